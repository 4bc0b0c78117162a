package zyxd.fish.live.api

/**
 * The app's server API.
 */
interface ApiService

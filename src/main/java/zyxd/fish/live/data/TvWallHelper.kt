package zyxd.fish.live.data

/**
 * The home page's TV wall. Its members come in with the home list pages that fill it.
 */
class TvWallHelper

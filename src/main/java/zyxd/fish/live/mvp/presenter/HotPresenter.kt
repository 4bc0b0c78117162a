package zyxd.fish.live.mvp.presenter

/**
 * The hot list's presenter; the home page only creates it.
 */
class HotPresenter

package zyxd.fish.live.ui.family

/**
 * The home page's family requests; the home part only holds one (HomePageData.getFamilyPresenter).
 */
class FamilyHomePresenter

package zyxd.fish.live.mvp.presenter

/**
 * The home page's guide dialogs; the home part only holds one (HomePageData.getGuidePre).
 */
class GuideDialogPre

package zyxd.fish.live.ui.activity

/** The registration page, opened at its avatar step. */
class IconActivity : GenderActivity()

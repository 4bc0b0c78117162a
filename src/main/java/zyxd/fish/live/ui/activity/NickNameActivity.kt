package zyxd.fish.live.ui.activity

/** The registration page, opened at its nickname step. */
class NickNameActivity : GenderActivity()

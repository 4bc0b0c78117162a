package zyxd.fish.live.mvp.bean

/** Verification-code request: b phone number, c channel. */
class Code(var b: String = "", var c: String = "")

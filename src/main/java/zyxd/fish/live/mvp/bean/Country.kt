package zyxd.fish.live.mvp.bean

/** A country and its dialling code. */
data class Country(val countryName: String = "", val countryAreaPhone: String = "")

/*
 * A request body with a single Long field a, 0 by default.
 */
package zyxd.fish.live.mvp.bean

class User(var a: Long = 0)

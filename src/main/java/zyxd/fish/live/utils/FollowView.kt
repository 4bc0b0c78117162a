/*
 * One-method callback that receives a numeric user id in followOther.
 */
package zyxd.fish.live.utils

interface FollowView {
    fun followOther(userId: Long)
}

package zyxd.fish.live.register

/**
 * The hobby tab a registration carries: only men pick one; 0 means none.
 */
object RegisterMyHobbyRouter {

    fun normalizeRegisterTabId(gender: Int, tabId: Int): Int {
        return if (gender == 1 && tabId > 0) tabId else 0
    }
}

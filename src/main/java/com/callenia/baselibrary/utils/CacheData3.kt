package com.callenia.baselibrary.utils

/**
 * The vendor offline-push registration (its token and the IM business id that goes with it) and
 * the registration state of this run.
 */
object CacheData3 {
    var offLinePushId: String = ""
    var offLinePushBid: Long = 0

    /** Whether the user agreed to the terms in the start agreement dialog. */
    var checkAgreement: Boolean = false

    /** Set once a registration has completed in this run. */
    var newRegister: Boolean = false

    /** -1 once the registration data went to the server; 0 before. */
    var registerState: Int = 0

    /** The address of the love story page to open. */
    var shareLoveHomeUrl: String = ""
}

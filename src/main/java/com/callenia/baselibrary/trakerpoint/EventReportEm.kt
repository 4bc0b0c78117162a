/*
 * Lists the events the app reports to its server, each passed on through ServerReportUtil as its
 * id. The id is the constant's name, so renaming a constant changes what is reported.
 */
package com.callenia.baselibrary.trakerpoint

/** Events reported to the app's server through ServerReportUtil. */
enum class EventReportEm {
    pop_tyyhxytk_Register,
    click_tyyhxytk_ty_Register,
    click_tyyhxytk_bty_Register,
    pop_SignIn,
    pop_Award_SignIn,
    click_BT_Award_SignIn,
    click_closeBT_Award_SignIn,
    click_ReturnBT_InGenderPage,
    click_WaitBT_DetentionBox_InGenderPage,
    click_QuitBT_DetentionBox_InGenderPage,
    click_MaleBT_InGenderPage,
    click_FemaleBT_InGenderPage,
    click_NextStepBT_InGenderPage,
    click_UploadAvatar_InAvatarPage,
    click_NicknamelB_InNicknamePage,
    click_InvitationCode_InNicknamePage,
    clickRandomUsername,
    clickAgeBT,
    click_dashan_inHomePage_uv,
    click_dashan_inHomePage_pv,
    click_pat_inHomePage_uv,
    click_pat_inHomePage_pv,
    click_nearby_Female_inHomePage_uv,
    click_nearby_Female_inHomePage_pv,
    click_nearby_Male_inHomePage_uv,
    /**
     * The semicolon ends the constants before the eventID member, so a new constant goes above it.
     */
    click_nearby_Male_inHomePage_pv;

    /** The id the report carries: the constant's name. */
    val eventID: String
        get() = name
}

/*
 * Sets how the recommend home tab lays out its users: at construction it reads the user's gender
 * and InitConfig.UI_TYPE and writes lineCount and userLayoutId into HomeFraBase. Gender 0 takes
 * initInfoGirl and every other value takes initInfoBoy, each a table pairing a column count with a
 * row layout. lineCount decides which bind path the adapter uses, so a layout must hold the cell
 * ids that path looks up.
 */
package zyxd.fish.live.ui.fragment

import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.utils.AppUtils
import com.syvadex.hl.R
import zyxd.fish.live.manager.InitConfig

class HomeFraFoundRecommend(tabId: Int, isFirst: Boolean) : HomeFraBase(tabId, isFirst) {

    /**
     * Kotlin runs HomeFraBase's constructor before this block, so values set here replace any the
     * base set, and code in the base constructor still sees the earlier values.
     */
    init {
        if (AppUtils.getMyGender() == 0) {
            initInfoGirl()
        } else {
            initInfoBoy()
        }
    }

    /**
     * UI2, UI6, UI9 and UI10 use one column; UI1, UI3, UI4, UI5, UI11 and every unlisted type use
     * two.
     */
    private fun initInfoBoy() {
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                this.lineCount = 2
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_recommend
            }
            AppUiType.UI2 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_newcomer_girl
            }
            AppUiType.UI3 -> {
                this.lineCount = 2
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_recommend
            }
            AppUiType.UI4 -> {
                this.lineCount = 2
                this.userLayoutId =
                    R.layout.threexdjy_ui_4_home_fra_adpter_view_recommend
            }
            AppUiType.UI5 -> {
                this.lineCount = 2
                this.userLayoutId =
                    R.layout.threexdjy_eview_home_fra_adpter_view_recommend
            }
            AppUiType.UI6 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_newcomer_girl
            }
            AppUiType.UI9 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_nine
            }
            AppUiType.UI10 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_j
            }
            // UI11 looks its layout up by resource name at runtime instead of through an R
            // constant.
            AppUiType.UI11 -> {
                this.lineCount = 2
                this.userLayoutId =
                    AppUtils.getLayoutId("threexdjy_eleven_home_fra_adpter_view_recommend")
            }
            else -> {
                this.lineCount = 2
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_recommend
            }
        }
    }

    /**
     * Only UI1 uses three columns, which sends rows through the adapter's three-cell path; every
     * other type uses one column.
     */
    private fun initInfoGirl() {
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                this.lineCount = 3
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_boy_ui_1
            }
            // UI2, UI3 and UI4 share one single-column layout.
            AppUiType.UI2, AppUiType.UI3, AppUiType.UI4 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_boy
            }
            AppUiType.UI5 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_eview_home_fra_adpter_view_boy
            }
            AppUiType.UI6 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_newcomer_girl
            }
            AppUiType.UI9 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_nine
            }
            AppUiType.UI10 -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_j
            }
            // Like the other branch, UI11 resolves its layout by name at runtime.
            AppUiType.UI11 -> {
                this.lineCount = 1
                this.userLayoutId =
                    AppUtils.getLayoutId("threexdjy_eleven_home_fra_adapter_view")
            }
            else -> {
                this.lineCount = 1
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_boy
            }
        }
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}

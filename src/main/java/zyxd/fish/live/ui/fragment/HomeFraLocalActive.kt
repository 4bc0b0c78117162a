/*
 * Sets up the local home tab: at construction it chooses lineCount and userLayoutId from the
 * user's gender and InitConfig.UI_TYPE, with the same mapping as the recommend tab, and on each
 * resume it shows a pending local tip once. Gender 0 goes to initInfoGirl and any other value to
 * initInfoBoy. The tip lives in Constants.localTips, and clearing it after showing keeps a later
 * resume from showing it again.
 */
package zyxd.fish.live.ui.fragment

import android.text.TextUtils
import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.ToastUtil
import com.syvadex.hl.R
import zyxd.fish.live.manager.InitConfig

/**
 * 首页-》同城界面
 */
class HomeFraLocalActive(tabId: Int, isFirst: Boolean) : HomeFraBase(tabId, isFirst) {


    /**
     * Runs after HomeFraBase's constructor, so these assignments override anything the base set
     * and are not visible to code in the base constructor.
     */
    init {
        if (AppUtils.getMyGender() == 0) {
            initInfoGirl()
        } else {
            initInfoBoy()
        }
    }

    /**
     * UI2, UI6, UI9 and UI10 give one column; UI1, UI3, UI4, UI5, UI11 and any unlisted type give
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
            // UI11 takes its layout id from a resource name lookup at runtime.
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
     * Each resume checks for a queued local tip after the base resume work.
     */
    override fun onResume() {
        super.onResume()
        // TextUtils.isEmpty treats both null and empty as no tip.
        if (!TextUtils.isEmpty(Constants.localTips)) {
            ToastUtil.showToast(Constants.localTips)
            // Clearing the tip after the toast makes each tip show only once, even across repeated
            // resumes.
            Constants.localTips = ""
        }
    }

    /**
     * UI1 is the only three-column case, routing rows to the adapter's three-cell binding; all
     * other types use one column.
     */
    private fun initInfoGirl() {
        when (InitConfig.UI_TYPE) {
            AppUiType.UI1 -> {
                this.lineCount = 3
                this.userLayoutId =
                    R.layout.threexdjy_home_fra_adpter_view_boy_ui_1
            }
            // UI2, UI3 and UI4 share the same single-column layout.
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
            // As in the other table, UI11 resolves its layout by name.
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
     * Only calls the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}

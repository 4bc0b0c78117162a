/*
 * Picks, once per instance, how many user cards each row shows and which card layout a home
 * recommendation tab uses, based on the viewer's gender and the configured UI type. The init block
 * runs after the HomeFraBase constructor and sends control to one of two private methods. Each
 * method only calls setLineCount and setUserLayoutId, which are inherited from HomeFraBase, so the
 * base class reads whatever the chosen branch stored.
 */
package zyxd.fish.live.ui.fragment

import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.utils.AppUtils
import com.syvadex.hl.R

import zyxd.fish.live.manager.InitConfig

/**
 * @Description 新人呈现类型
 */
class HomeFraNewComer2(tabId: Int, isFirst: Boolean) : HomeFraBase(tabId, isFirst) {

    init {
        // A gender of 0 selects girl mode. Any other value, including an unexpected one, falls
        // through to boy mode.
        if (AppUtils.getMyGender() == 0) {
            initInfoGirl()
        } else {
            initInfoBoy()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 男生模式(看女生推荐用户)，设置每行条数和条目布局
     */
    private fun initInfoBoy() {
        // UI9, UI10 and UI11 give the same result here as in girl mode. UI1 to UI6 all share one
        // single-column newcomer layout. A type not listed here, one outside UI1–UI6 and UI9–UI11,
        // is the only case that gets two cards per row with the recommend layout.
        when (InitConfig.UI_TYPE) {
            AppUiType.UI9 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_nine)
            }
            AppUiType.UI10 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_j)
            }
            AppUiType.UI11 -> {
                setLineCount(1)
                // UI11 resolves its layout from a resource name string at runtime instead of a
                // compile-time R reference.
                setUserLayoutId(AppUtils.getLayoutId("threexdjy_eleven_home_fra_adapter_view"))
            }
            AppUiType.UI1 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            AppUiType.UI2 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            AppUiType.UI3 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            AppUiType.UI4 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            AppUiType.UI5 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            AppUiType.UI6 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            else -> {
                setLineCount(2)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_recommend)
            }
        }
    }

    /**
     * 女生模式(看男生推荐用户)，设置每行条数和条目布局
     */
    private fun initInfoGirl() {
        // UI1 is the only type here with three cards per row. UI5 has its own layout. UI6 reuses
        // the newcomer layout from boy mode. Unlisted types behave like UI2 to UI4: one card per
        // row with the boy layout.
        when (InitConfig.UI_TYPE) {
            AppUiType.UI9 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_nine)
            }
            AppUiType.UI10 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_j)
            }
            AppUiType.UI11 -> {
                setLineCount(1)
                setUserLayoutId(AppUtils.getLayoutId("threexdjy_eleven_home_fra_adapter_view"))
            }
            AppUiType.UI1 -> {
                setLineCount(3)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_boy_ui_1)
            }
            AppUiType.UI2 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_boy)
            }
            AppUiType.UI3 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_boy)
            }
            AppUiType.UI4 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_boy)
            }
            AppUiType.UI5 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_eview_home_fra_adpter_view_boy)
            }
            AppUiType.UI6 -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_newcomer_girl)
            }
            else -> {
                setLineCount(1)
                setUserLayoutId(R.layout.threexdjy_home_fra_adpter_view_boy)
            }
        }

    }


}

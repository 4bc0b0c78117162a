/*
 * Keeps the state of a filter dialog in static fields and shows it over an activity, either as a
 * bottom dialog or as an overlay added to the activity's content view, depending on
 * InitConfig.UI_TYPE. show loads the filter entries once through HomeTopIndexData, copies the
 * saved selection of tab 1 or tab 3 into a working index list, and draws the entries as tappable
 * cells in rows of four. Taps change only the working list. Confirm copies it back to the tab's
 * saved list, records whether it changed, and passes the selected entries' getA() values to the
 * caller. Closing drops the working changes. clear resets data and selections so the next show
 * fetches again.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callenia.baselibrary.bean.SiftInfo;
import com.callenia.baselibrary.callback.CallbackThreeParams;
import com.callenia.baselibrary.dialog.CustomDialog;
import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.syvadex.hl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import zyxd.fish.live.data.HomeTopIndexData;
import zyxd.fish.live.utils.AppUtil;

/**
 * description 筛选弹窗管理类
 */
public abstract class SiftDialogManager {
    /**
     * Filter entries from the home tab data; null until the first show, and reset to null by clear
     * or by a fetch that delivers no data, so the next show fetches again.
     */
    private static List siftInfoList;
    /**
     * Taken from the fetched tab data. When true, several entries can be selected at once and the
     * siftCheckState label is shown; when false, each tap replaces the whole selection.
     */
    private static boolean isCheckbox;
    /**
     * Working selection of entry positions while a dialog is open. It is filled from the tab's
     * saved list on show, written back on confirm and emptied afterwards; loadContent draws from
     * it.
     */
    private static final CopyOnWriteArrayList clickItemIndexList = new CopyOnWriteArrayList();
    // tab1
    private static final CopyOnWriteArrayList clickItemIndexList1 = new CopyOnWriteArrayList();
    // tab3
    private static final CopyOnWriteArrayList clickItemIndexList3 = new CopyOnWriteArrayList();
    /**
     * Only 1 and 3 have saved selections and a callback; any other index leaves the working list
     * empty and confirm calls nothing back.
     */
    private static int mTabIndex = 1;
    /**
     * Set when a confirm changes the saved selection (see hasChange) and read once through the
     * isIsChange getters.
     */
    private static boolean isChangeTab1;
    private static boolean isChangeTab3;
    /**
     * Confirm-count state passed to the callback: 0 until the first confirm that changed the
     * selection, then 1, then 2 from the next confirm on.
     */
    private static int hasCheckTab1 = 0;
    private static int hasCheckTab3 = 0;
    /**
     * Measured height of the overlay content, kept across shows so only the first overlay show
     * waits for layout; clear does not reset it or halfHeight.
     */
    private static int height;
    /**
     * Half the screen height in pixels; the scroll area is capped to it when the content is
     * taller.
     */
    private static int halfHeight;

    /**
     * One-shot read: returns true only once after a confirm that changed the tab 1 selection, then
     * resets the flag.
     */
    public static boolean isIsChangeTab1() {
        if (isChangeTab1) {
            isChangeTab1 = false;
            return true;
        }
        return false;
    }

    /**
     * Same one-shot read for tab 3.
     */
    public static boolean isIsChangeTab3() {
        if (isChangeTab3) {
            isChangeTab3 = false;
            return true;
        }
        return false;
    }

    /**
     * initData and initTabCheckData run before the null check below, so the tab index and working
     * list are set even when nothing is shown.
     */
    public static void show(Activity context, int tabIndex, CallbackThreeParams callbackThreeParams) {
        // 获取筛选数据
        initData();
        // 记录tab类型
        initTabCheckData(tabIndex);

        if (context == null || context.isFinishing()) {
            return;
        }
        // On the very first call initData has just put an empty list here, so the dialog only
        // appears if the fetch callback has already replaced it with entries.
        if (siftInfoList == null || siftInfoList.size() <= 0) {
            return;
        }

        AppUiType type = InitConfig.UI_TYPE;

        View inflate;

        CustomDialog customDialog = null;
        // Single-element array so the click lambdas can reach the dialog created in the branch
        // below.
        final CustomDialog[] dialog = {customDialog};

        if (type == AppUiType.UI11) {
            dialog[0] = new CustomDialog(context, AppUtils.getLayoutId("threexdjy_eleven_dialog_sift_view"), R.style.FullScreenDialogDark);
            inflate = dialog[0].getContentView();
            dialog[0].fromBottom();
        } else if (type == AppUiType.UI5) {
            dialog[0] = new CustomDialog(context, R.layout.threexdjy_eview_dialog_sift_view, R.style.FullScreenDialogDark);
            inflate = dialog[0].getContentView();
            dialog[0].fromBottom();
        } else {
            // Other UI types inflate a plain view that is added over the activity content further
            // down and removed again in removeView.
            inflate = context.getLayoutInflater().inflate(R.layout.threexdjy_dialog_sift_view, null);
        }

        View siftParent = inflate.findViewById(R.id.siftParent);
        // Consumes every touch so taps on the overlay do not reach the views below it.
        siftParent.setOnTouchListener((v, event) -> true);

        TextView siftCheckPoint = inflate.findViewById(R.id.siftCheckState);
        if (isCheckbox) {
            siftCheckPoint.setVisibility(View.VISIBLE);
        } else {
            siftCheckPoint.setVisibility(View.GONE);
        }

        LinearLayout contentParent = inflate.findViewById(R.id.siftContentParent);
        loadContent(context, contentParent);

        final View[] finalInflate = {inflate};
        RelativeLayout close = inflate.findViewById(R.id.siftClose);
        // Close calls removeView with type 0, which skips setTabData, so taps made in this session
        // are not kept; the next show rebuilds the working list from the saved one.
        close.setOnClickListener(v -> {
            AppUiType currentType = InitConfig.UI_TYPE;
            if (currentType == AppUiType.UI11 || currentType == AppUiType.UI5) {
                dialog[0].closeDialog();
            } else {
                removeView(context, finalInflate[0], 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView confirm = inflate.findViewById(R.id.siftConfirm);
        // Order matters: removeView with type 1 runs setTabData, which commits the selection and
        // sets the change flag, before callBackResult reads the saved list and flag.
        confirm.setOnClickListener(v -> {
            AppUiType currentType = InitConfig.UI_TYPE;
            if (currentType == AppUiType.UI11 || currentType == AppUiType.UI5) {
                dialog[0].closeDialog();
            }
            removeView(context, finalInflate[0], 1);
            callBackResult(callbackThreeParams);

            AppUtil.trackEvent(context, "click_SureBT_Male_InExpectBox");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (type == AppUiType.UI11 || type == AppUiType.UI5) {
            dialog[0].show();
        } else {
            context.addContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            FrameLayout siftContentBg = inflate.findViewById(R.id.siftContentBg);

            ScrollView sScroll = inflate.findViewById(R.id.siftScroll);
            // Reuses the heights measured on an earlier show to cap the scroll area at half the
            // screen.
            if (halfHeight > 0 && height > halfHeight) {
                setSiftScrollHeight(sScroll, halfHeight);
            }
            // A height of 0 means nothing has been measured yet, so the animation waits for the
            // first layout pass.
            if (height == 0) {
                initHeight(context, siftContentBg, sScroll);
            } else {
                showAnimation(siftContentBg);
            }
        }
    }

    /**
     * Example for tab 1: with hasCheckTab1 at 0 and isChangeTab1 true, the first confirm sends 1,
     * the next sends 2, and later ones keep sending 2. Without a change it stays 0.
     */
    private static void callBackResult(CallbackThreeParams callbackThreeParams) {
        if (mTabIndex == 1) {
            if (hasCheckTab1 == 1) {
                hasCheckTab1 = 2;
            } else if (hasCheckTab1 == 0 && isChangeTab1) {
                hasCheckTab1 = 1;
            }
            callbackThreeParams.onBack(getResultIdList(clickItemIndexList1), hasCheckTab1, mTabIndex);
        } else if (mTabIndex == 3) {
            if (hasCheckTab3 == 1) {
                hasCheckTab3 = 2;
            } else if (hasCheckTab3 == 0 && isChangeTab3) {
                hasCheckTab3 = 1;
            }
            callbackThreeParams.onBack(getResultIdList(clickItemIndexList3), hasCheckTab3, mTabIndex);
        }
    }

    /**
     * Turns saved positions into the getA() values of those entries, skipping positions past the
     * current list. For example, [0, 2] with two entries returns only entry 0's value. Returns
     * null when there is no selection or no data.
     */
    private static List getResultIdList(CopyOnWriteArrayList list) {
        if (list.size() > 0 && siftInfoList != null && siftInfoList.size() != 0) {
            List resultList = new ArrayList();
            int size = siftInfoList.size();
            for (Object none : list) {
                int item = (int) none;
                if (item < size) {
                    resultList.add(((SiftInfo) siftInfoList.get(item)).getA());
                }
            }
            return resultList;
        }
        return null;
    }

    /**
     * Fetches at most once while siftInfoList is non-null; the empty placeholder list set here
     * blocks repeat fetches until the callback or clear sets it to null.
     */
    private static void initData() {
        if (siftInfoList == null) {
            siftInfoList = new ArrayList();
        } else {
            return;
        }
        new HomeTopIndexData().getHomeTab(tab -> {
            // A missing tab, or an empty entry list below, resets the field to null so the next
            // show tries the fetch again.
            if (tab == null) {
                siftInfoList = null;
                return;
            }
            isCheckbox = tab.getC();
            siftInfoList = tab.getB();
            if (siftInfoList != null && siftInfoList.isEmpty()) {
                siftInfoList = null;
            }
        });
    }

    /**
     * A tab with no saved selection starts on position 0, the default entry, so the working list
     * is never empty for tabs 1 and 3.
     */
    private static void initTabCheckData(int index) {
        mTabIndex = index;
        clickItemIndexList.clear();
        if (mTabIndex == 1) {
            if (clickItemIndexList1.size() <= 0) {
                clickItemIndexList1.add(0);
            }
            clickItemIndexList.addAll(clickItemIndexList1);
        } else if (mTabIndex == 3) {
            if (clickItemIndexList3.size() <= 0) {
                clickItemIndexList3.add(0);
            }
            clickItemIndexList.addAll(clickItemIndexList3);
        }
    }

    /**
     * Rebuilds the whole grid. A row view is inflated at positions 0, 4, 8 and so on, and each
     * fills up to four slots. For example, six entries give rows holding 0–3 and 4–5, and the last
     * two slots of the second row are left as the layout inflates them.
     */
    private static void loadContent(Activity context, LinearLayout contentParent) {
        int size = siftInfoList.size();
        contentParent.removeAllViews();

        // Cell texts are read from this copy made at the start.
        ArrayList cloneInfoList = new ArrayList(siftInfoList);

        for (int i = 0; i < size; i++) {
            if (i % 4 == 0) {
                View view;
                if (InitConfig.UI_TYPE == AppUiType.UI5) {
                    view = View.inflate(context, R.layout.threexdjy_eview_tag_view_two, null);
                } else {
                    view = View.inflate(context, R.layout.threexdjy_tag_view_two, null);
                }

                LinearLayout item1Parent = view.findViewById(R.id.siftItemParent1);
                loadItemView(context, contentParent, item1Parent, i, cloneInfoList);

                if (i + 1 < size) {
                    LinearLayout item2Parent = view.findViewById(R.id.siftItemParent2);
                    loadItemView(context, contentParent, item2Parent, i + 1, cloneInfoList);
                }
                if (i + 2 < size) {
                    LinearLayout item3Parent = view.findViewById(R.id.siftItemParent3);
                    loadItemView(context, contentParent, item3Parent, i + 2, cloneInfoList);
                }
                if (i + 3 < size) {
                    LinearLayout item4Parent = view.findViewById(R.id.siftItemParent4);
                    loadItemView(context, contentParent, item4Parent, i + 3, cloneInfoList);
                }
                contentParent.addView(view);
            }
        }
    }

    /**
     * An entry is drawn as checked when its position is in the working list; contains(pos) boxes
     * pos to an Integer and matches the boxed values stored there.
     */
    private static void loadItemView(Activity context, LinearLayout contentParent, LinearLayout parentView,
                                     int pos, List cloneInfoList) {
        parentView.setVisibility(View.VISIBLE);
        View itemContentBg = parentView.findViewById(R.id.siftContentBg);
        View itemUnCheckBg = parentView.findViewById(R.id.siftContentUnCheckBg);
        TextView itemContent = parentView.findViewById(R.id.siftContent);

        itemContent.setText(((SiftInfo) cloneInfoList.get(pos)).getB());

        if (clickItemIndexList.contains(pos)) {
            loadCheck(context, contentParent, itemContentBg, itemUnCheckBg, itemContent, pos);
        } else {
            loadUnCheck(context, contentParent, itemContentBg, itemUnCheckBg, itemContent, pos);
        }
    }

    /**
     * Tapping a checked cell when it is the only selection moves the selection back to the default
     * entry and redraws all cells, or does nothing if it is already the default, so at least one
     * entry always stays selected. With several selected, only this cell is removed and redrawn.
     */
    private static void loadCheck(Activity context, LinearLayout contentParent, View contentBg,
                                  View unCheckBg, TextView itemContent, int pos) {
        itemContent.setTextColor(context.getColor(R.color.white));
        contentBg.setVisibility(View.VISIBLE);
        unCheckBg.setVisibility(View.GONE);

        contentBg.setOnClickListener(v -> {
            // 当前已选下标数量只有1个
            if (clickItemIndexList.size() == 1) {
                if (pos != 0) {
                    clickItemIndexList.clear();
                    clickItemIndexList.add(0);
                    loadContent(context, contentParent);
                }
            } else {
                remove(pos);
                loadUnCheck(context, contentParent, contentBg, unCheckBg, itemContent, pos);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The unchecked text colour depends on the UI type; the checked colour in loadCheck is white
     * for all types.
     */
    private static void loadUnCheck(Activity context, LinearLayout contentParent, View contentBg,
                                    View unCheckBg, TextView itemContent, int pos) {
        contentBg.setVisibility(View.GONE);
        unCheckBg.setVisibility(View.VISIBLE);
        AppUiType type = InitConfig.UI_TYPE;
        if (type == AppUiType.UI11) {
            itemContent.setTextColor(Color.parseColor("#FF392649"));
        } else if (type == AppUiType.UI5) {
            itemContent.setTextColor(Color.parseColor("#FF4A4A4D"));
        } else {
            itemContent.setTextColor(context.getColor(R.color.color_8E8E93));
        }
        unCheckBg.setOnClickListener(v -> {
            startLoadCheck(context, contentParent, contentBg, unCheckBg, itemContent, pos);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Position 0 is the default entry. Choosing it, or any entry when isCheckbox is false,
     * replaces the selection and redraws every cell. Otherwise the new entry is added, and the
     * default is dropped if it was selected.
     */
    private static void startLoadCheck(Activity context, LinearLayout contentParent, View contentBg,
                                       View unCheckBg, TextView itemContent, int pos) {
        if (pos == 0 || !isCheckbox) {// 选中默认的类型-》更新所有类型状态
            clickItemIndexList.clear();
            clickItemIndexList.add(pos);
            loadContent(context, contentParent);
        } else { // 选中具体标签
            // 之前有选择默认的，取消默认的，更新具体标签
            if (clickItemIndexList.contains(0)) {
                remove(0);
                clickItemIndexList.add(pos);
                // A full redraw is needed here so the default entry's cell switches to unchecked;
                // in the branch below only the tapped cell changes.
                loadContent(context, contentParent);
            } else {// 之前没有选择默认的
                clickItemIndexList.add(pos);
                loadCheck(context, contentParent, contentBg, unCheckBg, itemContent, pos);
            }
        }
    }

    /**
     * The measured height is 0 until the first layout pass, so height and halfHeight are read in a
     * one-time global layout listener.
     */
    private static void initHeight(Activity context, FrameLayout siftContentBg, ScrollView sScroll) {
        siftContentBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除观察者，避免重复计算高度
                siftContentBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                height = siftContentBg.getMeasuredHeight();
                halfHeight = AppUtils.getHeightPx(context) / 2;

                if (height > halfHeight) {
                    setSiftScrollHeight(sScroll, halfHeight);
                }
                showAnimation(siftContentBg);
            }
        });
    }

    /**
     * Searches by value and removes by position: remove(i) with an int calls List.remove(int), not
     * remove(Object).
     */
    private static void remove(int index) {
        if (clickItemIndexList.contains(index)) {
            for (int i = 0; i < clickItemIndexList.size(); i++) {
                if ((int) clickItemIndexList.get(i) == index) {
                    clickItemIndexList.remove(i);
                }
            }
        }
    }

    /**
     * Slides the content down from its own height above its final place to its final place over
     * 500 ms.
     */
    private static void showAnimation(FrameLayout siftContentBg) {
        Animation mShowAnim = new TranslateAnimation(0, 0, -height, 0);
        mShowAnim.setDuration(500);
        siftContentBg.startAnimation(mShowAnim);
    }

    private static void setSiftScrollHeight(ScrollView sScroll, int height) {
        ViewGroup.LayoutParams params = sScroll.getLayoutParams();
        params.height = height;
        sScroll.setLayoutParams(params);
    }

    /**
     * Type 0 is a close and only removes the view; any other type also commits the working
     * selection through setTabData.
     */
    private static void removeView(Activity context, View view, int type) {
        ViewGroup contentView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.removeView(view);
        }

        if (type == 0) {
            return;
        }
        setTabData();
    }

    /**
     * hasChange must run before the saved list is overwritten, because it compares the working
     * list with the old saved one.
     */
    private static void setTabData() {
        if (mTabIndex == 1) {
            isChangeTab1 = hasChange(clickItemIndexList1);
            clickItemIndexList1.clear();
            if (clickItemIndexList.size() > 0) {
                clickItemIndexList1.addAll(clickItemIndexList);
            }
        } else if (mTabIndex == 3) {
            isChangeTab3 = hasChange(clickItemIndexList3);
            clickItemIndexList3.clear();
            if (clickItemIndexList.size() > 0) {
                clickItemIndexList3.addAll(clickItemIndexList);
            }
        }
        clickItemIndexList.clear();
    }

    /**
     * A first commit that leaves only the default entry selected does not count as a change.
     * Otherwise, a change is a different size or a working entry missing from the saved list. For
     * example, saved [0] and working [2, 3] is a change, while saved [1, 2] and working [2, 1] is
     * not.
     */
    private static boolean hasChange(CopyOnWriteArrayList list) {
        if (mTabIndex == 1 && hasCheckTab1 == 0 && clickItemIndexList.size() == 1 &&
                (int) clickItemIndexList.get(0) == 0) {
            return false;
        }

        if (mTabIndex == 3 && hasCheckTab3 == 0 && clickItemIndexList.size() == 1 &&
                (int) clickItemIndexList.get(0) == 0) {
            return false;
        }

        if (list.size() != clickItemIndexList.size()) {
            return true;
        }

        boolean isChange = false;
        if (clickItemIndexList.size() > 0) {
            for (Object none : clickItemIndexList) {
                if (!list.contains((int) none)) {
                    isChange = true;
                    break;
                }
            }
        }
        return isChange;
    }

    /**
     * Resets selections, confirm states and data so the next show fetches again; the measured
     * heights, isCheckbox and change flags keep their values.
     */
    public static void clear() {
        mTabIndex = 1;
        hasCheckTab1 = 0;
        hasCheckTab3 = 0;
        if (siftInfoList != null) {
            siftInfoList.clear();
            siftInfoList = null;
        }
        clickItemIndexList.clear();
        clickItemIndexList1.clear();
        clickItemIndexList3.clear();
    }
}

/*
 * Shows the daily sign-in popup and the reward dialog that follows a successful sign. show() asks
 * the DailySignHelper from HomePageData for the task data; on a result code of 1, startShow()
 * picks a layout and header by the configured UI type and member tier, and loadView() fills the
 * day cells and the action buttons. A sign tap goes to uploadSign(). It disables the button and
 * sends the request, then posts the result to the main handler, which greys the button, refreshes
 * the helper, closes the popup and opens showConfirmDialog() on whatever activity is in front. The
 * showing flag stops a second popup from opening while one is up. mCallBack is a one-shot listener
 * from show(), and dailyCallback is a separate listener told when the reward dialog closes. Tier
 * checks always test responds.getI() before getH(), so the _svip styling wins when both are true.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.JumpInfo;
import com.callenia.baselibrary.bean.SignInfo;
import com.callenia.baselibrary.bean.SignItem;
import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.dialog.AlertDialog;
import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.track.ShenCeTrackHelper;
import com.callenia.baselibrary.trakerpoint.EventReportEm;
import com.callenia.baselibrary.trakerpoint.ServerReportUtil;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.RichTextUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.callenia.baselibrary.widget.round.RoundLinearLayout;
import com.callenia.baselibrary.widget.round.RoundTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.syvadex.hl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zyxd.fish.live.data.HomePageData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.activity.DailyRewardActivity;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.SettingUtil;

// 每日签到任务
public class DailySignManager {
    /**
     * Log tag, used only when the sign request succeeds.
     */
    private String TAG = "签到弹框--";
    /**
     * Long-lived listener that is not cleared after use. It receives 1 from either button of the
     * reward dialog and is never called from the sign popup itself.
     */
    private CallbackInt dailyCallback;

    /**
     * Independent of show(). To be told about a completed sign, set it before the reward dialog is
     * closed, since the dialog reads the field at click time.
     */
    public void setDailyCallback(CallbackInt dailyCallback) {
        this.dailyCallback = dailyCallback;
    }

    /**
     * True from a successful dialog.show() in startShow until the popup is closed or dismissed.
     * Both show and startShow return early while it is set. A failed data request never writes it,
     * so it stays false and a later show() can try again.
     */
    private boolean showing;

    /**
     * Entry point. The listener is stored before the data request, so a later call that passes the
     * showing check replaces an earlier listener that is still pending. When no helper exists, the
     * request code is not 1, or the helper holds no data, no popup appears and the stored listener
     * is not called.
     */
    public void show(final Activity activity, final String enterPage, CallbackInt mCallBack) {


        if (showing) {
            return;
        }

        this.mCallBack = mCallBack;

        // Without a helper from HomePageData nothing is requested, and this call only leaves
        // mCallBack updated.
        final DailySignHelper dailySignHelper = HomePageData.getDailySign();
        if (dailySignHelper == null) {
            return;
        }

        // The data is fetched asynchronously. getData() is read inside the callback, and only
        // after the request reports code 1; any other code is silently dropped.
        dailySignHelper.request(new CallbackInt() {
            @Override
            public void onBack(int code) {
                if (code == 1) {
                    TaskResponds responds = dailySignHelper.getData();
                    if (responds == null) {
                        return;
                    }
                    startShow(activity, responds, enterPage);
                }
            }
        });
    }

    /**
     * Rechecks the activity and the flag because the data arrives later. By then the activity may
     * be finishing, or another call may have opened the popup. Example: two quick show() calls
     * both pass the first check; if the first callback has already shown its dialog, the second
     * callback finds showing true here and returns.
     */
    private void startShow(Activity activity, TaskResponds responds, String source) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (showing) {
            return;
        }
        AlertDialog dialog = null;
        // Header image resource. It stays 0 for ordinals 1 and 2, and setBackgroundResource(0) at
        // show time then clears the header's background rather than setting one.
        int imgTopBg = 0;
        // the cases are AppUiType ordinals
        switch (InitConfig.UI_TYPE.ordinal()) {
            case 1:
            case 2:
                break;
            default:
                // Tier order for the header: getI() first, then getH(), otherwise plain. For
                // example, getI() and getH() both true gives the _svip header.
                if (responds.getI()) {
                    imgTopBg = R.mipmap.threexdjy_bg_sign_top_svip;
                } else if (responds.getH()) {
                    imgTopBg = R.mipmap.threexdjy_bg_sign_top_vip;
                } else {
                    imgTopBg = R.mipmap.threexdjy_bg_sign_top;
                }
                break;
        }
        // Second switch, which picks the dialog layout. Because it matches ordinals, inserting or
        // reordering AppUiType constants silently moves UI types into other branches. Ordinals 1,
        // 2 and 8 to 10 get a layout per tier. Ordinals 3, 4 to 6 and 7 each have one fixed
        // layout. Every other ordinal falls back to the plain dialog1 layout.
        switch (InitConfig.UI_TYPE.ordinal()) {
            case 1:
            case 2:
            case 8:
            case 9:
            case 10:
                // The tiered group uses the _svip layout when getI() is true, the _vip layout when
                // only getH() is true, and otherwise the same plain dialog1 layout as the default
                // case.
                if (responds.getI()) {
                    dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                            .setContentView(R.layout.threexdjy_daily_sign_dialog_svip).setCancelable(false).fullWidth().create();
                } else if (responds.getH()) {
                    dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                            .setContentView(R.layout.threexdjy_daily_sign_dialog_vip).setCancelable(false).fullWidth().create();
                } else {
                    dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                            .setContentView(R.layout.threexdjy_daily_sign_dialog1).setCancelable(false).fullWidth().create();
                }
                break;
            case 3:
                dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                        .setContentView(R.layout.threexdjy_eview_daily_sign_dialog1).setCancelable(false).fullWidth().create();
                break;
            case 4:
            case 5:
            case 6:
                dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                        .setContentView(R.layout.threexdjy_daily_sign_dialog2).setCancelable(false).fullWidth().create();
                break;
            case 7:
                dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                        .setContentView(R.layout.threexdjy_daily_sign_dialog10).setCancelable(false).fullWidth().create();
                break;
            default:
                dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                        .setContentView(R.layout.threexdjy_daily_sign_dialog1).setCancelable(false).fullWidth().create();
                break;
        }
        // loadView runs before show, so cells and listeners are in place when the dialog appears.
        // The header image is set after show. UI11 skips that step, so its layouts are not read
        // for a signTopBg view. Any exception in these steps is printed and leaves showing false.
        try {
            loadView(activity, dialog, responds, source);
            dialog.show();
            if (InitConfig.UI_TYPE != AppUiType.UI11) {
                View signTopBg = dialog.getView(R.id.signTopBg);
                signTopBg.setBackgroundResource(imgTopBg);
            }
            // Set only after show and the header step succeeded, so a thrown exception leaves
            // later calls free to try again.
            showing = true;
            // Reports the popup-shown event to the server once per successful show.
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.pop_SignIn.getEventID());
        } catch (Exception ex) {
            ex.printStackTrace();
            showing = false;
        }
        // Any dismiss clears showing, including the one in uploadSign's success path, so the next
        // show() call can open a new popup. The listener is attached even when the try block
        // failed.
        dialog.setOnDismissListener(dialog1 -> showing = false);
    }

    /**
     * Fills the popup from responds.getB(): the streak text, one cell per child of the two row
     * layouts, the close button and the action buttons. It returns early when there is no
     * SignInfo. Cells are paired with signInfo.getG() by position, so that list needs at least as
     * many entries as the two rows have children combined; extra entries are not shown.
     */
    private void loadView(final Activity activity, final AlertDialog dialog, final TaskResponds responds, final String source) {
        if (activity == null) {
            return;
        }
        SignInfo signInfo = responds.getB();
        if (signInfo == null) {

            return;
        }

        // 签到天数
        int signDay = signInfo.getC();
        // Cells are gathered row 1 first, then row 2. With four children in the first row and
        // three in the second, index 4 is the first cell of row two and shows signItems.get(4).
        List<LinearLayout> items = new ArrayList<>(7);
        LinearLayout llLine1 = dialog.findViewById(R.id.dailySignLine1);
        LinearLayout llLine2 = dialog.findViewById(R.id.dailySignLine2);
        // Every child of both rows is cast to LinearLayout, so each row must hold only
        // LinearLayout cells and nothing else.
        for (int index = 0; index < llLine1.getChildCount(); index++) {
            items.add((LinearLayout) llLine1.getChildAt(index));
        }
        for (int index = 0; index < llLine2.getChildCount(); index++) {
            items.add((LinearLayout) llLine2.getChildAt(index));
        }

        TextView tvDay = dialog.findViewById(R.id.dailySignDay);
        // Default wording. Several UI ordinals below replace it with the bare number or a number
        // followed by 天, or only recolor it. Ordinals not listed keep it unchanged.
        tvDay.setText("已连续签到" + signDay + "天");
        // the cases are AppUiType ordinals
        switch (InitConfig.UI_TYPE.ordinal()) {
            case 11:
                tvDay.setTextColor(Color.parseColor("#0F99FE"));
                break;
            case 9:
            case 10:
            case 12:
            case 15:
            case 16:
            case 17:
                // Shows only the digits, for example 3 instead of 已连续签到3天.
                tvDay.setText("" + signDay);
                break;
            case 8:
                tvDay.setText(signDay + "天");
                break;
            // Ordinal 4 recolors the streak text by tier, with the same getI-then-getH order as
            // the rest of the class.
            case 4:
                if (responds.getI()) {
                    tvDay.setTextColor(Color.parseColor("#FF8F1800"));
                } else if (responds.getH()) {
                    tvDay.setTextColor(Color.parseColor("#FF00458F"));
                } else {
                    tvDay.setTextColor(Color.parseColor("#FFFF1A76"));
                }
                break;
        }
        // Holds the cell to be signed today. If several items report getE(), the last one wins. If
        // none does, it stays null, which loadButtonView treats as "already signed today".
        SignItem signItemToday = null;
        List<SignItem> signItems = signInfo.getG();
        for (int index = 0; index < items.size(); index++) {
            final SignItem signItem = signItems.get(index);
            LinearLayout llItem = items.get(index);
            // Each cell must contain tvSignDay, signIcon, tvSignGold, llNewSign and signItemTopFl.
            // getA() fills the day label and getC() the reward text.
            TextView tvSignDay = llItem.findViewById(R.id.tvSignDay);
            tvSignDay.setText(signItem.getA());

            ImageView ivSignIcon = llItem.findViewById(R.id.signIcon);
            if (InitConfig.UI_TYPE != AppUiType.UI11 && InitConfig.UI_TYPE != AppUiType.UI12) {
                // UI11 and UI12 skip the icon here because their state methods either load getB()
                // themselves or put a finished icon in its place.
                GlideUtilNew.load(ivSignIcon, signItem.getB());
            }

            TextView tvSignGold = llItem.findViewById(R.id.tvSignGold);
            tvSignGold.setText(signItem.getC());

            RoundLinearLayout rllItem = llItem.findViewById(R.id.llNewSign);
            FrameLayout frame = llItem.findViewById(R.id.signItemTopFl);
            // 之前已经签过到的
            if (signItem.getD()) {
                // getD() is tested before getE(), so an item flagged both ways is drawn as already
                // signed. UI18 hides the top frame for signed cells and other types show it.
                // loadHasSignView then hides the frame again for UI11 and UI12, or re-shows it for
                // UI14, UI19 and UI20.
                if (InitConfig.UI_TYPE == AppUiType.UI18) {
                    frame.setVisibility(View.GONE);
                } else {
                    frame.setVisibility(View.VISIBLE);
                }
                loadHasSignView(activity, llItem, frame, responds, signItem, tvSignDay, ivSignIcon, tvSignGold, rllItem);
            } else if (signItem.getE()) {
                frame.setVisibility(View.GONE);
                loadSignViewToday(activity, llItem, frame, responds, signItem, tvSignDay, ivSignIcon, tvSignGold, rllItem);
                signItemToday = signItem;
            } else { // 未签到
                frame.setVisibility(View.GONE);
                loadUnSign(activity, llItem, frame, responds, signItem, tvSignDay, ivSignIcon, tvSignGold, rllItem);
            }
        }
        // Closing clears showing directly, and the dismiss listener clears it as well. The
        // one-shot mCallBack gets 0 and is then dropped, so a later close or reward-dialog button
        // cannot fire it a second time.
        dialog.findViewById(R.id.dailySignClose).setOnClickListener(view -> {
            try {
                showing = false;
                dialog.dismiss();
                if (mCallBack != null) {
                    mCallBack.onBack(0);
                    mCallBack = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // signItemToday is passed as null when no cell is today's, which puts the button area into
        // its already-signed state.
        loadButtonView(activity, dialog, responds, signItemToday, source);
    }

    /**
     * Single-button mode, used when SignInfo has no getL() title. The confirm view is styled by
     * ordinal. Gradients need the RoundTextView delegate, so those branches do nothing when the
     * view is a plain TextView. Ordinal 8 instead sets a background drawable per tier, which works
     * on any TextView. Ordinals 10, 15 and 17 keep the layout's own look.
     */
    private void loadSingleButtonView(final Activity activity, final AlertDialog dialog, final TaskResponds responds, final SignItem signItem, final String source) {
        TextView tvSignConfirm = dialog.findViewById(R.id.dailySignConfirm);
        RoundTextView rtvSignConfirm = null;
        if (tvSignConfirm instanceof RoundTextView) {
            rtvSignConfirm = (RoundTextView) tvSignConfirm;
        }
        tvSignConfirm.setText("立即签到");
        // the cases are AppUiType ordinals
        switch (InitConfig.UI_TYPE.ordinal()) {
            case 9:
                if (rtvSignConfirm != null) {
                    if (responds.getI()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FDFD5F"), Color.parseColor("#FF3657")});
                        rtvSignConfirm.setTextColor(Color.parseColor("#51474A"));
                    } else if (responds.getH()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFE7B9"), Color.parseColor("#CE8F13")});
                        rtvSignConfirm.setTextColor(Color.parseColor("#51474A"));
                    } else {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF9F9A"), Color.parseColor("#FF3075")});
                        rtvSignConfirm.setTextColor(activity.getColor(R.color.white));
                    }
                }
                break;
            case 8:
                if (responds.getI()) {
                    tvSignConfirm.setBackgroundResource(AppUtils.getImageId("threexdjy_daily_dialog_button_svip"));
                } else if (responds.getH()) {
                    tvSignConfirm.setBackgroundResource(AppUtils.getImageId("threexdjy_daily_dialog_button_vip"));
                } else {
                    tvSignConfirm.setBackgroundResource(AppUtils.getImageId("threexdjy_daily_dialog_button"));
                }
                break;
            case 4:
                if (rtvSignConfirm != null) {
                    if (responds.getI()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF7F3310"), Color.parseColor("#FFE99245")});
                    } else if (responds.getH()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF103C7F"), Color.parseColor("#FF4586E9")});
                    } else {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFF005A"), Color.parseColor("#FFFF8AB9")});
                    }
                }
                break;
            case 13:
                if (rtvSignConfirm != null) {
                    if (responds.getI()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#0A0409"), Color.parseColor("#FF3ED7")});
                    } else if (responds.getH()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF9F31"), Color.parseColor("#FFE23E")});
                    } else {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF7C31"), Color.parseColor("#FF3ED7")});
                    }
                }
                break;
            case 7:
                if (rtvSignConfirm != null) {
                    if (responds.getI() || responds.getH()) {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#535462"), Color.parseColor("#1C1C29")});
                        rtvSignConfirm.setTextColor(Color.parseColor("#FFFFFD"));
                    } else {
                        rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FF9A00), activity.getColor(R.color.color_FFEDAE)});
                        rtvSignConfirm.setTextColor(activity.getColor(R.color.color_8D5F18));
                    }
                }
                break;
            case 17:
            case 10:
            case 15:
                break;
            default:
                if (rtvSignConfirm != null) {
                    rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.main_color_btn), activity.getColor(R.color.main_color_btn2)});
                }
                break;
        }
        // A tap first logs the tier's click event, then starts the sign request for today's item,
        // passing the confirm view so uploadSign can switch its clickability.
        tvSignConfirm.setOnClickListener(view -> {
            signButtonClickDot(activity, responds);
            uploadSign(dialog, tvSignConfirm, signItem, activity, responds, source);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (rtvSignConfirm != null) {
            rtvSignConfirm.setOnClickListener(view -> {
                signButtonClickDot(activity, responds);
                uploadSign(dialog, tvSignConfirm, signItem, activity, responds, source);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Chooses one of three button states. No item for today gives the greyed 明日再来 button. A
     * SignInfo without a getL() title gives the single sign button. A title gives the two-part
     * container, with sign on the left and a jump area on the right. If SignInfo is null, no
     * visibility changes and only the two-part listeners and the UI18 colors below are applied.
     */
    private void loadButtonView(final Activity activity, final AlertDialog dialog, final TaskResponds responds, final SignItem signItem, final String source) {
        TextView tvSignText = dialog.findViewById(R.id.dailySignText);
        TextView tvSignConfirm = dialog.findViewById(R.id.dailySignConfirm);
        LinearLayout llContainer = dialog.findViewById(R.id.dailySignButtonContainer);
        if (signItem == null) {
            tvSignConfirm.setText("明日再来");
            signButtonView(activity, dialog, responds);
            tvSignConfirm.setVisibility(View.VISIBLE);
            return;
        }
        SignInfo signInfo = responds.getB();
        if (signInfo != null) {
            // An empty getL() selects single-button mode. Any title, even whitespace, counts as
            // non-empty for TextUtils.isEmpty and selects the two-part container.
            if (TextUtils.isEmpty(signInfo.getL())) {
                tvSignText.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
                tvSignConfirm.setVisibility(View.VISIBLE);
                // The return here means the two-part listeners below are never attached in
                // single-button mode.
                loadSingleButtonView(activity, dialog, responds, signItem, source);
                return;
            } else {
                tvSignText.setVisibility(View.GONE);
                tvSignConfirm.setVisibility(View.GONE);
                llContainer.setVisibility(View.VISIBLE);
                TextView tvSignButtonTitle = dialog.findViewById(R.id.dailySignButtonTitle);
                String buttonTitle = signInfo.getL();
                if (TextUtils.isEmpty(buttonTitle)) {
                    tvSignButtonTitle.setVisibility(View.GONE);
                } else {
                    tvSignButtonTitle.setText(buttonTitle);
                }
                TextView tvSignButtonSubTitle = dialog.findViewById(R.id.dailySignButtonSubTitle);
                String subTitle = signInfo.getM();
                if (TextUtils.isEmpty(subTitle)) {
                    tvSignButtonSubTitle.setVisibility(View.GONE);
                } else {
                    tvSignButtonSubTitle.setText(subTitle);
                    // The HTML-parsed text replaces the plain text set just before it, so markup
                    // in getM() is rendered as styling instead of shown literally.
                    tvSignButtonSubTitle.setText(Html.fromHtml(subTitle));
                }
                ImageView dailySignButtonTagIcon = dialog.findViewById(R.id.dailySignButtonTagIcon);
                // The tag icon shows only when getN() is non-empty and is loaded with loadNoBg;
                // otherwise it is hidden.
                String tagIcon = signInfo.getN();
                if (TextUtils.isEmpty(tagIcon)) {
                    dailySignButtonTagIcon.setVisibility(View.GONE);
                } else {
                    dailySignButtonTagIcon.setVisibility(View.VISIBLE);
                    GlideUtilNew.loadNoBg(dailySignButtonTagIcon, tagIcon);
                }
            }
        }
        // These lookups run whenever a today item exists and single-button mode was not chosen. In
        // that case the layout needs dailySignButtonLeft as a RoundTextView and
        // dailySignButtonRight inside the container.
        RoundTextView leftView = llContainer.findViewById(R.id.dailySignButtonLeft);
        FrameLayout frameLayout = llContainer.findViewById(R.id.dailySignButtonRight);
        leftView.setOnClickListener(view -> {
            // uploadSign makes this button unclickable while the request is pending, so a double
            // tap cannot send two sign requests, and enables it again on failure.
            signButtonClickDot(activity, responds);
            uploadSign(dialog, leftView, signItem, activity, responds, source);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The right area runs every entry of the getI() jump map in turn, in the map's key-set
        // order, with the source label 每日签到. A null or empty map makes the tap do nothing but
        // track the click.
        frameLayout.setOnClickListener(view -> {
            SignInfo signInfo1 = responds.getB();
            if (signInfo1 != null) {
                Map<String, JumpInfo> rightJump = signInfo1.getI();
                if (rightJump != null && rightJump.size() > 0) {
                    Set<String> keys = rightJump.keySet();
                    for (String key : keys) {
                        RichTextUtil.doClickLogic(rightJump.get(key), 0, "每日签到");
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // UI18 tints the left button's stroke and text, and the right button's background, with
        // one color per tier.
        if (InitConfig.UI_TYPE == AppUiType.UI18) {
            if (responds.getI()) {
                leftView.getDelegate().setStrokeColor(Color.parseColor("#FF131418"));
                leftView.setTextColor(Color.parseColor("#FF131418"));
                RoundLinearLayout rllBg = llContainer.findViewById(R.id.dailySignButtonRightBt);
                rllBg.getDelegate().setBackgroundColor(Color.parseColor("#FF131418"));
            } else if (responds.getH()) {
                leftView.getDelegate().setStrokeColor(Color.parseColor("#FF6A83FF"));
                leftView.setTextColor(Color.parseColor("#FF6A83FF"));
                RoundLinearLayout rllBg = llContainer.findViewById(R.id.dailySignButtonRightBt);
                rllBg.getDelegate().setBackgroundColor(Color.parseColor("#FF6A83FF"));
            } else {
                leftView.getDelegate().setStrokeColor(Color.parseColor("#FFFF7EA8"));
                leftView.setTextColor(Color.parseColor("#FFFF7EA8"));
                RoundLinearLayout rllBg = llContainer.findViewById(R.id.dailySignButtonRightBt);
                rllBg.getDelegate().setBackgroundColor(Color.parseColor("#FFFF7EA8"));
            }
        }
    }

    /**
     * Styles a cell not yet signed. Java switch cases share one scope, so the rllTopBgUI11
     * declared in the UI11 case is reassigned, not redeclared, by the UI14, UI19, UI20 and UI13
     * cases. Removing the UI11 case would stop those cases from compiling. Types without a case
     * get the default orange palette from color resources.
     */
    private void loadUnSign(final Activity activity, LinearLayout llItem, FrameLayout frame, final TaskResponds responds, final SignItem signItem, TextView tvSignDay, ImageView ivSignIcon, TextView tvSignGold, RoundLinearLayout rllItem) {
        switch (InitConfig.UI_TYPE) {
            case UI11:
                GlideUtilNew.load(ivSignIcon, signItem.getB());
                RoundLinearLayout rllTopBgUI11 = null;
                if (responds.getI()) {
                    rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                } else if (responds.getH()) {
                    rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                } else {
                    rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                }
                rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#B9ABC4"));
                tvSignGold.setTextColor(Color.parseColor("#776982"));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#F1EAF6"), Color.parseColor("#F1EAF6")});
                break;
            case UI12:
                GlideUtilNew.load(ivSignIcon, signItem.getB());
                RoundLinearLayout rllTopBgUI12 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI12.getDelegate().setBackgroundColor(Color.parseColor("#BEBABC"));
                tvSignGold.setTextColor(Color.parseColor("#7D7577"));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#F1F1F1"), Color.parseColor("#F1F1F1")});
                break;
            case UI9:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FFDCDC), activity.getColor(R.color.color_FFDCDC)});
                tvSignDay.setTextColor(activity.getColor(R.color.color_FF0000));
                break;
            case UI18:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFF8EAFF"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#FFF8EAFF"));
                tvSignGold.setTextColor(Color.parseColor("#FFFF7EA8"));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                // UI18 switches between the day text and a check icon. Unsigned and today cells
                // show the text and hide ivDailySignConfirmIcon, and signed cells do the opposite.
                tvSignDay.setVisibility(View.VISIBLE);
                ImageView ivConfirm = llItem.findViewById(AppUtils.getViewId("ivDailySignConfirmIcon"));
                ivConfirm.setVisibility(View.GONE);
                break;
            case UI14:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFEBEB"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#FFEBEB"));
                // For unsigned cells, UI14, UI19 and UI20 show the top background and hide the
                // frame. This is the reverse of their signed state, where the top background
                // becomes INVISIBLE and the frame shows.
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
                break;
            case UI19:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#F8EAFF"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#F8EAFF"));
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
                break;
            case UI20:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#F8EAFF"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#F8EAFF"));
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
                break;
            case UI15:
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#DCF0FF"), Color.parseColor("#DCF0FF")});
                tvSignDay.setTextColor(Color.parseColor("#0F99FE"));
                break;
            case UI16:
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFDCF1"), Color.parseColor("#FFDCF1")});
                tvSignDay.setTextColor(Color.parseColor("#FF33A7"));
                break;
            case UI13:
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF8B43"), Color.parseColor("#FADE00")});
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFF7EB"));
                // UI13 sets stroke color and width to 0 for unsigned cells. Only its today cell
                // gets a stroke.
                rllItem.getDelegate().setStrokeColor(0);
                rllItem.getDelegate().setStrokeWidth(0);
                break;
            case UI10:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FFF3E2), activity.getColor(R.color.color_FFF3E2)});
                break;
            case UI5:
                // UI5 keeps one background color per tier and uses the same dark color for both
                // text views.
                if (responds.getI()) {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFDF6EC"), Color.parseColor("#FFFDF6EC")});
                    tvSignGold.setTextColor(Color.parseColor("#FF8F1800"));
                    tvSignDay.setTextColor(Color.parseColor("#FF8F1800"));
                } else if (responds.getH()) {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFECF2FD"), Color.parseColor("#FFECF2FD")});
                    tvSignGold.setTextColor(Color.parseColor("#FF00458F"));
                    tvSignDay.setTextColor(Color.parseColor("#FF00458F"));
                } else {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFDF8EC"), Color.parseColor("#FFFDF8EC")});
                    tvSignGold.setTextColor(Color.parseColor("#FF8F4F00"));
                    tvSignDay.setTextColor(Color.parseColor("#FF8F4F00"));
                }
                break;
            default:
                tvSignGold.setTextColor(activity.getColor(R.color.color_8F4F00));
                tvSignDay.setTextColor(activity.getColor(R.color.color_8F4F00));
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FFF0D6), activity.getColor(R.color.color_FFF6ED)});
                break;
        }
    }

    /**
     * Styles a cell signed on an earlier day. UI11 and UI12 hide the frame and replace the icon
     * with a finished icon for the tier. UI12's rllTopBgUI11 declaration is the one that the UI14,
     * UI19 and UI20 cases reassign. UI19 and UI20 share one branch here, though they have separate
     * cases in the other two state methods.
     */
    private void loadHasSignView(final Activity activity, LinearLayout llItem, FrameLayout frame, final TaskResponds responds, final SignItem signItem, TextView tvSignDay, ImageView ivSignIcon, TextView tvSignGold, RoundLinearLayout rllItem) {
        switch (InitConfig.UI_TYPE) {
            case UI11:
                frame.setVisibility(View.GONE);
                if (responds.getI()) {
                    ivSignIcon.setImageResource(AppUtils.getImageId("threexdjy_daily_sign_finish_icon_svip"));
                    RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#5E3095"));
                    tvSignGold.setTextColor(Color.parseColor("#5E3095"));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                } else if (responds.getH()) {
                    ivSignIcon.setImageResource(AppUtils.getImageId("threexdjy_daily_sign_finish_icon_vip"));
                    RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#FAE3AD"));
                    tvSignGold.setTextColor(Color.parseColor("#B18755"));
                    tvSignDay.setTextColor(Color.parseColor("#B18755"));
                } else {
                    ivSignIcon.setImageResource(AppUtils.getImageId("threexdjy_daily_sign_finish_icon"));
                    RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#FF7134"));
                    tvSignGold.setTextColor(Color.parseColor("#FF7134"));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                }
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#F1EAF6"), Color.parseColor("#F1EAF6")});
                break;
            case UI15:
                // #66000000 is black with alpha 0x66, about 40% opacity, drawn as the signed
                // cell's background.
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#66000000"), Color.parseColor("#66000000")});
                tvSignDay.setTextColor(Color.parseColor("#0F99FE"));
                break;
            case UI16:
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFDCF1"), Color.parseColor("#FFDCF1")});
                tvSignDay.setTextColor(Color.parseColor("#FF33A7"));
                break;
            case UI12:
                frame.setVisibility(View.GONE);
                RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                // UI12 treats both paid tiers alike: either flag gives the _svip finished icon and
                // the gold top background.
                if (responds.getI() || responds.getH()) {
                    ivSignIcon.setImageResource(AppUtils.getImageId("threexdjy_daily_sign_finish_icon_svip"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#FFD986"));
                    tvSignGold.setTextColor(Color.parseColor("#7D7577"));
                    tvSignDay.setTextColor(Color.parseColor("#51474A"));
                } else {
                    ivSignIcon.setImageResource(AppUtils.getImageId("threexdjy_daily_sign_finish_icon"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#FF3075"));
                    tvSignGold.setTextColor(Color.parseColor("#FF3075"));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                }
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#F1F1F1"), Color.parseColor("#F1F1F1")});
                break;
            case UI10:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FFF3E2), activity.getColor(R.color.color_FFF3E2)});
                break;
            case UI9:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FFDCDC), activity.getColor(R.color.color_FFDCDC)});
                tvSignDay.setTextColor(activity.getColor(R.color.color_FF0000));
                break;
            case UI18:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFEEE4F4"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#FFEEE4F4"));
                tvSignGold.setTextColor(Color.parseColor("#FFBFBFBF"));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                tvSignDay.setVisibility(View.GONE);
                ImageView ivConfirm = llItem.findViewById(AppUtils.getViewId("ivDailySignConfirmIcon"));
                ivConfirm.setVisibility(View.VISIBLE);
                break;
            case UI14:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#E8E8E8"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#E8E8E8"));
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                // INVISIBLE keeps the top background's space in the layout, where GONE would
                // remove it.
                rllTopBgUI11.setVisibility(View.INVISIBLE);
                frame.setVisibility(View.VISIBLE);
                break;
            case UI19:
            case UI20:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#EEE4F4"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#EEE4F4"));
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.INVISIBLE);
                frame.setVisibility(View.VISIBLE);
                break;
            case UI13:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFF7EB"));
                rllItem.getDelegate().setStrokeColor(0);
                rllItem.getDelegate().setStrokeWidth(0);
                break;
            // UI5 signed cells use white text on a gradient per tier. These are the same gradients
            // its today cells get, so the two states differ only in the unsigned styling around
            // them.
            case UI5:
                tvSignGold.setTextColor(activity.getColor(R.color.white));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                if (responds.getI()) {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFFE26D"), Color.parseColor("#FFF59535")});
                } else if (responds.getH()) {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF6DCAFF"), Color.parseColor("#FF4E78F7")});
                } else {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFD9833"), Color.parseColor("#FFF76A4E")});
                }
                break;
            default:
                tvSignGold.setTextColor(activity.getColor(R.color.white));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FD9833), activity.getColor(R.color.color_F76A4E)});
                break;
        }
    }

    /**
     * Styles the cell to be signed today. In this method UI14 declares rllTopBgUI11, and UI19 and
     * UI20 reuse it; those two differ only in stroke color. UI13 is the only type that sets a
     * stroke width here, and its other states set it back to 0.
     */
    private void loadSignViewToday(final Activity activity, LinearLayout llItem, FrameLayout frame, final TaskResponds responds, final SignItem signItem, TextView tvSignDay, ImageView ivSignIcon, TextView tvSignGold, RoundLinearLayout rllItem) {
        switch (InitConfig.UI_TYPE) {
            case UI11:
                GlideUtilNew.load(ivSignIcon, signItem.getB());
                if (responds.getI()) {
                    RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#5E3095"));
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#5E3095"), Color.parseColor("#5E3095")});
                    tvSignGold.setTextColor(activity.getColor(R.color.white));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                } else if (responds.getH()) {
                    RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#FAE3AD"));
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FAE3AD"), Color.parseColor("#FAE3AD")});
                    tvSignGold.setTextColor(Color.parseColor("#724919"));
                    tvSignDay.setTextColor(Color.parseColor("#724919"));
                } else {
                    RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                    rllTopBgUI11.getDelegate().setBackgroundColor(Color.parseColor("#FF7134"));
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF7134"), Color.parseColor("#FF7134")});
                    tvSignGold.setTextColor(activity.getColor(R.color.white));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                }
                break;
            case UI12:
                GlideUtilNew.load(ivSignIcon, signItem.getB());
                RoundLinearLayout rllTopBgUI12 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                if (responds.getI() || responds.getH()) {
                    rllTopBgUI12.getDelegate().setBackgroundColor(Color.parseColor("#FFD986"));
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFD986"), Color.parseColor("#FFD986")});
                    tvSignGold.setTextColor(Color.parseColor("#51474A"));
                    tvSignDay.setTextColor(Color.parseColor("#51474A"));
                } else {
                    rllTopBgUI12.getDelegate().setBackgroundColor(Color.parseColor("#FF3075"));
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF3075"), Color.parseColor("#FF3075")});
                    tvSignGold.setTextColor(activity.getColor(R.color.white));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                }
                break;
            case UI13:
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFF7EB"), Color.parseColor("#FFF7EB")});
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#FFB200"));
                // The width is set only for UI13's today cell; its unsigned and signed branches
                // set stroke color and width to 0.
                rllItem.getDelegate().setStrokeWidth(2);
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                break;
            case UI16:
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF7C31"), Color.parseColor("#FF3ED7")});
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                break;
            case UI15:
                rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#3EA5FF"), Color.parseColor("#3EA5FF")});
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                break;
            case UI14:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFEBEB"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#FF7CA0"));
                RoundLinearLayout rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
                break;
            case UI19:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#F0D0FF"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#9B2AED"));
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
                break;
            case UI20:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#F0D0FF"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#B01EF4"));
                rllTopBgUI11 = llItem.findViewById(AppUtils.getViewId("dailySignItemTopBg"));
                rllTopBgUI11.setVisibility(View.VISIBLE);
                frame.setVisibility(View.GONE);
                break;
            case UI18:
                rllItem.getDelegate().setBackgroundColor(Color.parseColor("#FFFFD0DC"));
                rllItem.getDelegate().setStrokeColor(Color.parseColor("#FFFF7EA8"));
                tvSignGold.setTextColor(Color.parseColor("#FFFF7EA8"));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                tvSignDay.setVisibility(View.VISIBLE);
                ImageView ivConfirm = llItem.findViewById(AppUtils.getViewId("ivDailySignConfirmIcon"));
                ivConfirm.setVisibility(View.GONE);
                break;
            case UI9:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FF0000), activity.getColor(R.color.color_FF7F22)});
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                break;
            // UI10 changes only the cell gradient for today and leaves the text colors from the
            // layout.
            case UI10:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FFA00D), activity.getColor(R.color.color_FFE59B)});
                break;
            case UI5:
                if (responds.getI()) {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFFE26D"), Color.parseColor("#FFF59535")});
                    tvSignGold.setTextColor(activity.getColor(R.color.white));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                } else if (responds.getH()) {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FF6DCAFF"), Color.parseColor("#FF4E78F7")});
                    tvSignGold.setTextColor(activity.getColor(R.color.white));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                } else {
                    rllItem.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFFD9833"), Color.parseColor("#FFF76A4E")});
                    tvSignGold.setTextColor(activity.getColor(R.color.white));
                    tvSignDay.setTextColor(activity.getColor(R.color.white));
                }
                break;
            default:
                rllItem.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_FD9833), activity.getColor(R.color.color_F76A4E)});
                tvSignGold.setTextColor(activity.getColor(R.color.white));
                tvSignDay.setTextColor(activity.getColor(R.color.white));
                break;
        }
    }

    /**
     * Logs one click event per tap, named by tier: click_SignInBT_SVIP, click_SignInBT_VIP or
     * click_SignInBT. A null activity or null data skips only the logging; callers still go on to
     * send the sign request.
     */
    private void signButtonClickDot(Activity activity, TaskResponds responds) {
        if (activity == null || responds == null) {
            return;
        }
        // 点击签到按钮
        if (responds.getI()) {
            AppUtil.trackEvent(activity, "click_SignInBT_SVIP");
        } else if (responds.getH()) {
            AppUtil.trackEvent(activity, "click_SignInBT_VIP");
        } else {
            AppUtil.trackEvent(activity, "click_SignInBT");
        }
    }

    /**
     * Puts the popup into its already-signed state. It shows the confirm view, hides the two-part
     * container and, when getB().getH() is non-empty, shows the tip text. responds.getB() is read
     * without a null check. Both callers meet that: loadView returned earlier when it was null,
     * and uploadSign passes the same responds.
     */
    private void signButtonView(final Activity activity, final AlertDialog dialog, final TaskResponds responds) {
        final TextView tvSignConfirm = dialog.findViewById(R.id.dailySignConfirm);
        RoundTextView rtvSignConfirm = null;
        if (tvSignConfirm instanceof RoundTextView) {
            rtvSignConfirm = (RoundTextView) tvSignConfirm;
            rtvSignConfirm.setVisibility(View.VISIBLE);
        }
        LinearLayout llContainer = dialog.findViewById(R.id.dailySignButtonContainer);
        // The container lookup is null-checked here, unlike in loadButtonView, so this state also
        // works with layouts that lack it.
        if (llContainer != null) {
            llContainer.setVisibility(View.GONE);
        }
        TextView tvSignText = dialog.findViewById(R.id.dailySignText);
        // When getH() is null or empty, the tip keeps the visibility it already had, for example
        // GONE after single-button mode hid it.
        if (responds.getB().getH() != null && !responds.getB().getH().equals("")) {
            tvSignText.setVisibility(View.VISIBLE);
            if (responds.getB().getI() != null) {
                // The jump map is copied into a new HashMap before being passed to loadRichText,
                // so any change loadRichText makes touches the copy and not the SignInfo's map.
                Map<String, JumpInfo> map = new HashMap<>();
                map.putAll(responds.getB().getI());
                RichTextUtil.loadRichText(tvSignText, responds.getB().getH(), map, 0, false, 0, "每日签到");
            } else {
                tvSignText.setText(responds.getB().getH());
            }
        }
        switch (InitConfig.UI_TYPE) {
            case UI13:
                if (rtvSignConfirm != null) {
                    rtvSignConfirm.getDelegate().setBackgroundColor(Color.parseColor("#D4D1D2"));
                    rtvSignConfirm.getDelegate().setCornerRadius(99);
                }
                tvSignConfirm.setTextColor(Color.parseColor("#51474A"));
                break;
            case UI12:
                if (rtvSignConfirm != null) {
                    rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#D4D1D2"), Color.parseColor("#D4D1D2")});
                }
                tvSignConfirm.setTextColor(Color.parseColor("#51474A"));
                break;
            case UI11:
                // Only UI11 gives the greyed button a click action, which closes the popup. Other
                // types keep any listener already attached; there is none on the no-today path, so
                // the close button is the only exit there.
                if (responds.getI()) {
                    tvSignConfirm.setBackgroundResource(AppUtils.getImageId("threexdjy_daily_dialog_button_svip1"));
                } else if (responds.getH()) {
                    tvSignConfirm.setBackgroundResource(AppUtils.getImageId("threexdjy_daily_dialog_button_vip1"));
                } else {
                    tvSignConfirm.setBackgroundResource(AppUtils.getImageId("threexdjy_daily_dialog_button1"));
                }
                tvSignConfirm.setOnClickListener(view -> {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                break;
            case UI10:
                if (rtvSignConfirm != null) {
                    rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#E5E6EB"), Color.parseColor("#E5E6EB")});
                }
                tvSignConfirm.setTextColor(activity.getColor(R.color.color_AAAEB7));
                break;
            case UI5:
                if (rtvSignConfirm != null) {
                    rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFD1D1D6"), Color.parseColor("#FFD1D1D6")});
                }
                tvSignConfirm.setTextColor(activity.getColor(R.color.white));
                break;
            default:
                if (rtvSignConfirm != null) {
                    rtvSignConfirm.getDelegate().setBackgroundColors(new int[]{activity.getColor(R.color.color_AEAEB2), activity.getColor(R.color.color_AEAEB2)});
                }
                tvSignConfirm.setTextColor(activity.getColor(R.color.white));
                break;
        }
    }

    /**
     * Sends the sign request and handles the result. The tapped view is made unclickable first so
     * repeated taps are ignored, and only onFail turns it back on. Both outcomes post their view
     * work to ZyBaseAgent.HANDLER rather than touching views directly from the callback.
     */
    private void uploadSign(final AlertDialog dialog, final TextView tvSignConfirm, final SignItem signItem, Activity activity, TaskResponds responds, final String source) {
        tvSignConfirm.setClickable(false);
        RequestManager.uploadSign(new RequestBack() {
            @Override
            public void onSuccess(Object obj, String successMsg, int successCode, int requestCode) {
                super.onSuccess(obj, successMsg, successCode, requestCode);
                // Only successCode 0 is sent to the ShenCe daily-sign event, tagged with the entry
                // page. The UI work below runs for any onSuccess, whatever its code.
                if (successCode == 0) {
                    ShenCeTrackHelper.INSTANCE.dailySign(source);
                }
                ZyBaseAgent.HANDLER.post(() -> {
                    LogUtil.logLogic(TAG, "每日签到任务 成功 更新数据");
                    tvSignConfirm.setText("明日再来");
                    tvSignConfirm.setClickable(false);
                    // Greys the button before dismissing. The dismiss then fires the listener from
                    // startShow, which clears showing.
                    signButtonView(activity, dialog, responds);
                    DailySignHelper dailySignHelper = HomePageData.getDailySign();
                    if (dailySignHelper != null) {
                        // Re-requests the helper's task data with a null callback, so nothing here
                        // waits on or reacts to the result.
                        dailySignHelper.request(null);
                    }
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The reward dialog opens on the activity currently in front, not the one
                    // given to show(), because the popup's activity may have changed while the
                    // request ran. showConfirmDialog returns without a dialog if that activity is
                    // null or finishing.
                    Activity curActivity = ZyBaseAgent.getActivity();
                    showConfirmDialog(curActivity, signItem);
                });

            }

            @Override
            public void onFail(String errMsg, int errCode, int requestCode) {
                super.onFail(errMsg, errCode, requestCode);
                // Re-enabled so the user can retry. The error is shown by SettingUtil, which gets
                // the code, the message and the foreground activity on the handler.
                tvSignConfirm.setClickable(true);
                ZyBaseAgent.HANDLER.post(() -> {
                    Activity curActivity = ZyBaseAgent.getActivity();
                    SettingUtil.INSTANCE.dealWithError(errCode, 0, curActivity, errMsg);
                });
            }
        });
    }

    /*成功后再弹一个*/
    private void showConfirmDialog(final Activity activity, final SignItem signItem) {
        // Reward dialog shown after a sign succeeds. It shows the signed item's icon from getB()
        // and reward text from getC(). Both buttons end the flow and notify the listeners. If
        // there is no usable activity, neither listener is ever called for this sign.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                .setContentView(R.layout.threexdjy_daily_sign_confirm).setCancelable(false).fullWidth().create();

        ImageView ivCoins = dialog.findViewById(R.id.dailySignRewardsCoinsIcon);
        GlideUtilNew.load(ivCoins, signItem.getB());
        TextView tvCoins = dialog.findViewById(R.id.dailySignRewardsCoins);
        tvCoins.setText(signItem.getC());

        // Closing dismisses the dialog, sends 1 to dailyCallback, sends 0 to mCallBack once and
        // clears it, then reports the close-click event. mCallBack is still set here because the
        // sign path never used the popup's close button.
        dialog.findViewById(R.id.dailySignClose).setOnClickListener(view -> {
            try {
                dialog.dismiss();
                if (dailyCallback != null) {
                    dailyCallback.onBack(1);
                }
                if (mCallBack != null) {
                    mCallBack.onBack(0);
                    mCallBack = null;
                }

                ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_closeBT_Award_SignIn.getEventID());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.findViewById(R.id.signGetMoreBtn).setOnClickListener(view -> {
            try {

                // Opens DailyRewardActivity only when the current activity is not already that
                // screen. The dialog is then dismissed and both listeners are notified just as
                // with the close button.
                if (!(activity instanceof DailyRewardActivity)) {
                    AppUtils.startActivity(activity, DailyRewardActivity.class, false);
                }
                dialog.dismiss();
                if (dailyCallback != null) {
                    dailyCallback.onBack(1);
                }
                if (mCallBack != null) {
                    mCallBack.onBack(0);
                    mCallBack = null;
                }
                // Reports the more-button event, separate from the close event, so the two exits
                // can be told apart on the server.
                ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_BT_Award_SignIn.getEventID());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // If show throws, the exception is printed, the pop event is not reported and neither
        // listener fires.
        try {
            dialog.show();
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.pop_Award_SignIn.getEventID());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One-shot listener from show(). The popup's close button and both reward-dialog buttons call
     * it with 0 and then null it, so a given listener fires at most once. A new show() call
     * replaces it.
     */
    private CallbackInt mCallBack;
}

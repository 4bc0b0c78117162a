/*
 * Shows the two login-agreement dialogs and turns their protocol titles into links to web pages
 * opened through MFGT. The four-argument show polls until AppInit has init info. Then startShow
 * fills a DialogBean, shows it through DialogBase and writes the agreement text into the dialog.
 * setContentClickListener then runs four span helpers over that text and sets it back as one
 * styled string. The two-argument show builds its own AlertDialog, records the user's choice in
 * CacheData3, reports events to ServerReportUtil and wires the link views, adding an extra link
 * when setQuickLoginBean has supplied a bean beforehand.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callenia.baselibrary.bean.DialogBean;
import com.callenia.baselibrary.bean.QuickLoginBean;
import com.callenia.baselibrary.callback.CallbackBoolean;
import com.callenia.baselibrary.dialog.AlertDialog;
import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.page.DialogBase;
import com.callenia.baselibrary.trakerpoint.EventReportEm;
import com.callenia.baselibrary.trakerpoint.ServerReportUtil;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.syvadex.hl.R;

import zyxd.fish.live.utils.AppInit;
import zyxd.fish.live.utils.MFGT;

/**
 * Holds no state except the optional quick-login bean, and that bean only affects the two-argument
 * show.
 */
public class LoginAgreementDialog {

    /**
     * Optional; when non-null, the start dialog shows one more protocol link. The field is read
     * when that link is clicked, not when the dialog is built.
     */
    private QuickLoginBean quickLoginBean;

    /**
     * Waits for init info before building the dialog. It re-posts itself every 100 ms until init
     * info exists, and stops once the activity is finishing or destroyed.
     */
    public void show(final Activity activity, final String confirmDes,
                     final String cancelDesc, final CallbackBoolean callback) {
        // A null activity passes this check; only an activity that is finishing or destroyed ends
        // the call, including any pending retry, since each retry re-enters here.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        if (AppInit.getInitInfo() == null) {
            // Init info not ready yet, retry shortly
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each retry passes the same arguments, so the retry chain keeps the activity
                    // and callback referenced until it ends.
                    show(activity, confirmDes, cancelDesc, callback);
                }
            }, 100);
        } else {
            startShow(activity, confirmDes, cancelDesc, callback);
        }
    }

    private void startShow(Activity activity, String confirmDes, String cancelDesc, CallbackBoolean callback) {
        DialogBean bean = new DialogBean();
        int layoutId;
        // UI11 looks its layout up by resource name at runtime, and every other UI type uses the
        // compiled default layout. Both layouts must hold the confirm, cancel and content ids set
        // below.
        switch (InitConfig.UI_TYPE) {
            case UI11:
                layoutId = AppUtils.getLayoutId("threexdjy_eleven_login_agreement_dialog_layout");
                break;
            default:
                layoutId = R.layout.threexdjy_login_agreement_dialog_layout;
                break;
        }
        bean.setLayoutId(layoutId);
        bean.setConfirmDesc(confirmDes);
        bean.setConfirmId(R.id.loginAgreementConfirm);
        bean.setCancelDesc(cancelDesc);
        bean.setCancelId(R.id.loginAgreementCancel);
        bean.setClickConfirmDismiss(true);
        bean.setCancelable(false);
        // Click type 2 maps to true and type 1 maps to false; any other type, or a null callback,
        // reports nothing.
        DialogBase.show(activity, bean, clickType -> {
            if (clickType == 2 && callback != null) {
                callback.onBack(true);
            }
            if (clickType == 1 && callback != null) {
                callback.onBack(false);
            }
        });
        String contentText;
        // The text variant follows whether a network protocol exists. With one, a third bracketed
        // title is added to both the intro and the closing sentence, and loadNetProtocol later
        // links it. Each variant names the user-agreement and privacy titles exactly twice, first
        // and last, which is what the indexOf/lastIndexOf pairs below rely on.
        if (TextUtils.isEmpty(AppInit.getNetProtocol())) {
            contentText = "感谢您使用本地同城聊，欢迎您点击查看《用户服务协议》和《隐私政策》。" +
                    "如您同意，请点击“同意并进入”接受我们的服务，感谢您的信任！" +
                    "\n1.为更好地帮助您找到心仪的朋友，会根据您的资料来向您做推荐；" +
                    "\n2.为了查看附近的用户，我们需要使用您的位置信息，您可以随时开启或关闭此项授权；" +
                    "\n3.在实名认证过程中，您需要提供面部特征信息进行相关的认证工作。如果您不提供以上信息，您将可能无法获得相关服务，但将不会影响您使用我们产品或服务的基本功能；" +
                    "\n4.为了更好地提供服务和保障账号安全，在您使用APP的过程中，我们需要申请IMEI、IMSI、设备 MAC 地址、SUPI、SUCI、软件安装列表、设备序列号、AndroidID、日志信息、读取WIFI的BSSID、位置、本机电话号码、图片、音视频等，您可以随时开启或关闭此项授权；" +
                    "\n5.您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道；" +
                    "\n6.未经您同意，我们不会从第三方获取、共享或向其提供您的信息;点击同意并进入即表示您已阅读并同意全部条款。我们非常重视您的隐私和个人信息保护。详情您可以点击《用户服务协议》和《隐私政策》进行了解。";
        } else {
            contentText = "感谢您使用本地同城聊，欢迎您点击查看《用户服务协议》和《隐私政策》、《网络安全承诺书》。" +
                    "如您同意，请点击“同意并进入”接受我们的服务，感谢您的信任！" +
                    "\n1.为更好地帮助您找到心仪的朋友，会根据您的资料来向您做推荐；" +
                    "\n2.为了查看附近的用户，我们需要使用您的位置信息，您可以随时开启或关闭此项授权；" +
                    "\n3.在实名认证过程中，您需要提供面部特征信息进行相关的认证工作。如果您不提供以上信息，您将可能无法获得相关服务，但将不会影响您使用我们产品或服务的基本功能；" +
                    "\n4.为了更好地提供服务和保障账号安全，在您使用APP的过程中，我们需要申请IMEI、IMSI、设备 MAC 地址、SUPI、SUCI、软件安装列表、设备序列号、AndroidID、日志信息、读取WIFI的BSSID、位置、本机电话号码、图片、音视频等，您可以随时开启或关闭此项授权；" +
                    "\n5.您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道；" +
                    "\n6.未经您同意，我们不会从第三方获取、共享或向其提供您的信息;点击同意并进入即表示您已阅读并同意全部条款。我们非常重视您的隐私和个人信息保护。详情您可以点击《用户服务协议》和《隐私政策》、《网络安全承诺书》进行了解。";
        }
        // Read only after DialogBase.show; if no dialog or no content view is found, the text is
        // never set and no links are added.
        Dialog dialog = bean.getDialog();
        if (dialog != null) {
            TextView content = dialog.findViewById(R.id.loginAgreementContent);
            if (content != null) {
                content.setText(contentText);
                // Must run after setText, because it reads the text back from the view.
                setContentClickListener(activity, content);
            }
        }
    }

    /**
     * Every helper marks the same SpannableString copy of the shown text, and that copy then
     * replaces the plain text. LinkMovementMethod is needed for taps to reach the ClickableSpans.
     */
    private void setContentClickListener(Activity activity, TextView content) {
        String text = content.getText().toString();
        SpannableString ssb = new SpannableString(text);
        loadUserAgreement(activity, text, ssb);
        loadPrivatePolicy(activity, text, ssb);
        loadUserInfo(text, ssb);
        loadNetProtocol(activity, text, ssb);
        content.setText(ssb);
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Links the first and last occurrence of the title. Example: the title appears in the intro
     * and again in clause 6, so indexOf and lastIndexOf give two ranges of 8 characters each, the
     * title plus its brackets. If it appeared only once, both spans would cover the same range.
     */
    private void loadUserAgreement(Activity activity, String text, SpannableString ssb) {
        String userAgreement = "《用户服务协议》";
        int start = text.indexOf(userAgreement);
        int end = text.lastIndexOf(userAgreement);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colours the link with main_color and removes the underline, replacing
                // ClickableSpan's default link look.
                ds.setColor(activity.getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, start, start + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same target code 2 as the first span, so both occurrences open the same page.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(activity.getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, end, end + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Follows the same pattern as loadUserAgreement, using the six-character privacy title and
     * target code 1. The start dialog's privacy view also uses code 1.
     */
    private void loadPrivatePolicy(Activity activity, String text, SpannableString ssb) {
        String privatePolicy = "《隐私政策》";
        int start = text.indexOf(privatePolicy);
        int end = text.lastIndexOf(privatePolicy);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(activity.getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, start, start + privatePolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(activity.getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        }, end, end + privatePolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Bolds the face-data sentence of clause 3 without making it clickable. The phrase appears
     * once in both variants, so only indexOf is used. The range stops before the following full
     * stop, so that stop stays regular weight.
     */
    private void loadUserInfo(String text, SpannableString ssb) {
        String userInfo = "在实名认证过程中，您需要提供面部特征信息进行相关的认证工作";
        int start = text.indexOf(userInfo);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, start + userInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void loadNetProtocol(Activity activity, String text, SpannableString ssb) {
        // Returns when no network protocol is set, matching startShow's choice of text: that
        // variant has no third title.
        if (TextUtils.isEmpty(AppInit.getNetProtocol())) {
            return;
        }
        String netProtocol = "《网络安全承诺书》";
        int start = text.indexOf(netProtocol);
        int end = text.lastIndexOf(netProtocol);
        // The > 0 checks skip a missing title, where indexOf returns -1, so this method works on
        // either text variant.
        if (start > 0) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MFGT.INSTANCE.gotoWebAgentActivity(activity, 13);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(activity.getColor(R.color.main_color));
                    ds.setUnderlineText(false);
                }
            }, start, start + netProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end > 0) {
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MFGT.INSTANCE.gotoWebAgentActivity(activity, 13);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(activity.getColor(R.color.main_color));
                    ds.setUnderlineText(false);
                }
            }, end, end + netProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Call this before the two-argument show for the extra link to appear. Passing null hides that
     * link on the next show.
     */
    public void setQuickLoginBean(QuickLoginBean quickLoginBean) {
        this.quickLoginBean = quickLoginBean;
    }

    /**
     * Unlike the four-argument show, a null activity returns here, and nothing waits for init
     * info.
     */
    public void show(final Activity activity, CallbackBoolean callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int layoutId;
        if (InitConfig.UI_TYPE == AppUiType.UI11) {
            layoutId = AppUtils.getLayoutId("threexdjy_eleven_login_agreement_start_dialog_layout");
        } else {
            layoutId = R.layout.threexdjy_login_agreement_start_dialog_layout;
        }
        // The dialog spans the full width and is not cancelable. It is created here but shown only
        // after both button listeners are set.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.theme_dialog)
                .setContentView(layoutId)
                .setCancelable(false)
                .fullWidth()
                .create();
        View login = dialog.findViewById(R.id.loginAgreeContinue);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is saved before the callback runs, so callback code already sees the
                // agreement as accepted. The dismiss and the event report follow, and any
                // exception from them is only printed.
                CacheData3.INSTANCE.setCheckAgreement(true);
                if (callback != null) {
                    callback.onBack(true);
                }
                try {
                    dialog.dismiss();
                    ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_tyyhxytk_ty_Register.getEventID());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View disagree = dialog.findViewById(R.id.loginDisagree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Disagree clears the flag and closes the dialog but never calls the callback,
                    // so callers only ever receive true from this dialog.
                    CacheData3.INSTANCE.setCheckAgreement(false);
                    dialog.dismiss();
                    ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_tyyhxytk_bty_Register.getEventID());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Showing the dialog and reporting the popup event share one try block, so if show throws,
        // the event is not reported.
        try {
            dialog.show();
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.pop_tyyhxytk_Register.getEventID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These link views are wired after the dialog is shown. Each layout must contain all three
        // ids, because the results are used without null checks.
        TextView userAgree = dialog.findViewById(R.id.loginUserAgree);
        TextView privateT = dialog.findViewById(R.id.loginPrivate);
        TextView promise = dialog.findViewById(R.id.loginPromise);

        userAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        privateT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        promise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, 13);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The quick-login link stays hidden unless a bean is set; its label wraps the protocol
        // name in the same brackets as the other titles.
        if (quickLoginBean != null) {
            TextView quickAgree = dialog.findViewById(R.id.loginUserQuickAgree);
            quickAgree.setVisibility(View.VISIBLE);
            quickAgree.setText("《" + quickLoginBean.getProtocolName() + "》");
            quickAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read from the field at click time, so a bean replaced after show
                    // changes the page that opens.
                    String url = quickLoginBean.getProtocolUrl();
                    MFGT.INSTANCE.gotoWebAgentActivity(activity, url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}

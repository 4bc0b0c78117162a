package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import zyxd.fish.live.R;

/**
 * The user agreement and privacy policy, asked before first use. "同意" reports 0; the two titles
 * report the web page to open (2 user service agreement, 1 privacy policy) and leave the dialog
 * open. "不同意" closes the dialog and the page, since the app cannot be used without agreeing.
 */
public class AgreementDialog extends Dialog {
    private final Activity activity;
    private Callback callback;

    public AgreementDialog(Activity activity) {
        super(activity, R.style.ViewsDialogStyle);
        this.activity = activity;
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        TextView content = findViewById(R.id.agreementContent);
        SpannableStringBuilder text = new SpannableStringBuilder(
                "欢迎使用本地同城聊！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        appendLink(text, "《用户服务协议》", 2);
        text.append("和");
        appendLink(text, "《隐私政策》", 1);
        text.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。");
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agreementAgree).setOnClickListener(v -> report(0));
        findViewById(R.id.agreementDisagree).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }

    private void appendLink(SpannableStringBuilder text, String title, int index) {
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                report(index);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF4C8C"));
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void report(int index) {
        if (callback != null) {
            callback.back(index);
        }
    }

    public interface Callback {
        /** 0 = agreed, otherwise the agreement page to open. */
        void back(int index);
    }
}

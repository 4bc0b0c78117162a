package zyxd.fish.live.web;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.R;

/**
 * A web page in a dialog over the page in front (the home page's H5 task pop-up and the like).
 * initWebView builds it and, given an address, starts loading so that show opens it ready; show
 * loads whatever address it is given that is not loaded yet. Closing it runs the close callback.
 */
public class HtmlTaskDialogWeb {
    private int themeId = R.style.ViewsFullScreenDialogStyle;
    private Dialog dialog;
    private WebView webView;
    private TextView titleView;
    private String loadedUrl;
    private Runnable closeCallback;

    public void setThemeId(int styleRes) {
        themeId = styleRes;
    }

    public void setCloseCallback(Runnable callback) {
        closeCallback = callback;
    }

    public void initWebView() {
        initWebView(null);
    }

    public void initWebView(String url) {
        Activity activity = ZyBaseAgent.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            build(activity);
        }
        load(url);
    }

    public void show(String title, String url) {
        Activity activity = ZyBaseAgent.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            build(activity);
        }
        load(url);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void build(Activity activity) {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            webView.destroy();
        }
        loadedUrl = null;
        dialog = new Dialog(activity, themeId);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(R.layout.dialog_html_task_web);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        webView = dialog.findViewById(R.id.htmlTaskWeb);
        webView.setBackgroundColor(Color.TRANSPARENT);
        CommonWeb.getInstance().initView(webView);
        titleView = dialog.findViewById(R.id.htmlTaskTitle);
        dialog.findViewById(R.id.htmlTaskClose).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (closeCallback != null) {
                closeCallback.run();
            }
        });
    }

    private void load(String url) {
        if (!TextUtils.isEmpty(url) && !url.equals(loadedUrl)) {
            loadedUrl = url;
            webView.loadUrl(url);
        }
    }
}

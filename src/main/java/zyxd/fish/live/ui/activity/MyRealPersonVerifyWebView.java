/*
 * Hosts the identity-verification web page in a WebView built in code, under a header bar with a
 * back button, and sends Alipay and other app-scheme links out to external apps. initData builds
 * the view, attaches the WebViewClient, the WebChromeClient and the "android" JavaScript bridge,
 * then loads the URL passed under CommonWeb.WEB_URL. When Alipay reopens this activity,
 * onNewIntent stores the incoming intent and onResume passes it to getSchemeData, which reloads
 * the page with a status flag. The isInit flag is reset on each resume. It lets the first failed
 * app launch fall back to a fixed Alipay page before any failure shows a dialog.
 */
package zyxd.fish.live.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import me.jessyan.autosize.utils.LogUtils;

import zyxd.fish.live.R;
import zyxd.fish.live.manager.LoginManger;
import zyxd.fish.live.web.CommonWeb;

/**
 * 实名认证
 */
public class MyRealPersonVerifyWebView extends MyBaseActivity {

    /**
     * Header height in pixels, shared by all instances; zero means not computed yet, so the 50 dp
     * conversion runs once per process.
     */
    private static int titleBarH;
    private TextView titleTv;
    private WebView webView;
    /**
     * Last app-scheme URL handed to an external app; a later link ending in ".apk" is swapped for
     * it.
     */
    private String tempUrl;
    /**
     * True until the first failed external launch since the last onResume; it decides between
     * loading aliPayUrl and showing the install dialog.
     */
    private boolean isInit = true;// 是否初次进入
    /**
     * Fixed fallback page, loaded in the WebView the first time launching an external app throws.
     */
    private final String aliPayUrl = "https://render.alipay.com/p/s/i/?scheme=alipays%3A%2F%2Fplatformapi%2Fstartapp%3FappId%3D20000067%26url%3Dhttps%253A%252F%252Fcustweb.alipay.com%252Fcertify%252Fopen%252Fpersonal%252Fdispatch%252F%253Falipay_exterface_invoke_assign_target%253DYOUR_INVOKE_TARGET%2526alipay_exterface_invoke_assign_sign%253DYOUR_INVOKE_SIGN%26closeCurrentWindow%3DYES%26startMultApp%3DYES%26appClearTop%3Dfalse";
    /**
     * Kept after loading so getSchemeData can rebuild the post-verification URL from it.
     */
    private String jumpUrl = "";

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a base layout; initBaseView later layers the real content over it with
        // addContentView.
        setContentView(R.layout.activity_nothing_layout);
        initData();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void initData() {
        try {
            // WebView construction can throw Resources.NotFoundException; the fallback builds it
            // on a context made from a fresh Configuration of the activity that ZyBaseAgent
            // returns.
            webView = new WebView(this);
        } catch (Resources.NotFoundException e) {
            LogUtil.d("realPerson WebView 异常：" + e);
            webView = new WebView(ZyBaseAgent.getActivity().createConfigurationContext(new Configuration()));
        }

        // 装载webView的主布局
        initBaseView(webView);

        CommonWeb.getInstance().initView(webView);
        
        // 给webView设置WEBViewClient
        setWebViewClient(webView);

        // 给webView设置WebChromeClient
        setWebChromeClient(webView);

        // 提供js调用的方法
        webView.addJavascriptInterface(new Jsface(), "android");

        jumpUrl = getIntent().getStringExtra(CommonWeb.WEB_URL);

        LogUtil.d("实名认证加载的url链接:" + jumpUrl);
        // Loaded only after the clients and the "android" bridge are attached, so the first page's
        // navigations and script calls already reach them.
        webView.loadUrl(jumpUrl);
    }

    private void initBaseView(WebView webView) {
        LinearLayout baseLayout = new LinearLayout(this);
        baseLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams baseLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 头部
        View topView = View.inflate(this, R.layout.view_top_layout, null);
        // Computed once, since the field is static and stays non-zero after this.
        if (titleBarH == 0) {
            titleBarH = ScreenUtil.getPxByDp(50);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = titleBarH;
        topView.setLayoutParams(layoutParams);
        // titleTv stays null if the header layout has no such id; onReceivedTitle checks for that
        // before writing to it.
        titleTv = (TextView) topView.findViewById(com.syvadex.hl.R.id.topViewTitle);
        if (titleTv != null) {
            titleTv.setText("实名认证");
        }
        baseLayout.addView(topView);

        // MATCH_PARENT after the fixed-height header lets the WebView take the remaining height of
        // the vertical layout.
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        baseLayout.addView(webView, webViewLayoutParams);

        RelativeLayout backRl = (RelativeLayout) topView.findViewById(com.syvadex.hl.R.id.topViewBack);
        // The header back button walks WebView history first, the same way onBackPressed handles
        // the system back key.
        backRl.setOnClickListener(view -> back());

        // addContentView adds baseLayout on top of the layout set in onCreate instead of replacing
        // it.
        addContentView(baseLayout, baseLayoutParams);
    }

    /**
     * Handles the deep link Alipay uses to return here. Only a data URI whose "action" query
     * parameter is "userAuthReturn" triggers a reload; a null intent, missing data or any other
     * action is ignored.
     */
    private void getSchemeData(Intent intent) {
        if (null == intent) {
            return;
        }
        LogUtil.d("实名认证 WebView-", "getSchemeData: -DataString->" + intent.getDataString());

        Uri data = intent.getData();
        if (data != null) {
            LogUtil.d("实名认证 WebView-", "getSchemeData: -queryString->" + data.getQuery());
            LogUtil.d("实名认证 WebView-", "getSchemeData: -queryParameter->" + data.getQueryParameter("action"));
            String action = data.getQueryParameter("action");
            if (action != null && action.equals("userAuthReturn")) {//从支付宝返回
                String newUrl = jumpUrl + "&status=1";
                LogUtil.d("实名认证加载的 url onResume:" + newUrl);
                webView.loadUrl(newUrl);
                // Clearing the data keeps the next onResume from reloading again for the same
                // return.
                intent.setData(null);
                // Runs 1000 ms after the reload is issued, so back cannot lead to pages from
                // before the return.
                ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 1000);
            }
        }
    }

    private void back() {
        // 判断webView还能否返回
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 设置WebViewClient
     */
    private void setWebViewClient(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("实名认证 WebView-支付宝：shouldOverrideUrlLoading：" + url);
                if (!checkAliPayInstalled(MyRealPersonVerifyWebView.this)) {
                    Uri uri = Uri.parse("https://d.alipay.com");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    // 返回值如果为true，表示不继续执行，返回值为false则会访问url请求回调。
                    return true;
                }
                // A link ending in ".apk" is replaced by the last app-scheme URL; if none was
                // launched yet, tempUrl is null and returning false leaves the link to the
                // WebView.
                if (url.endsWith(".apk")) {
                    url = tempUrl;
                }
                if (url == null) {
                    return false;
                }
                try {
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")//跳转拨号
                    ) {
                        // Stored before startActivity, so a later .apk link can reuse it even if
                        // this launch throws.
                        tempUrl = url;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // The first failure since onResume loads aliPayUrl without a prompt; any later
                    // failure shows a dialog whose install button opens the download site.
                    if (isInit) {//首次跳转失败时改为加载支付宝认证页
                        isInit = false;
                        view.loadUrl(aliPayUrl);
                    } else {
                        new AlertDialog.Builder(MyRealPersonVerifyWebView.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri uri = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                    }
                    return true;
                }
                // Links that are not app schemes load in this WebView; returning true stops the
                // default load, so the page does not load twice.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.d("实名认证 WebView-onPageStarted url" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.d("实名认证 WebView-onPageFinished url" + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode = 0;
                String msg = null;
                // WebResourceError getters exist only from API 23, so older versions log code 0
                // and a null message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                    errorCode = error.getErrorCode();
                    if (error.getDescription() != null) {
                        msg = error.getDescription().toString();
                    }
                }
                LogUtil.d("实名认证 WebView-onReceivedError 网络加载异常:" + errorCode + " msg:" + msg);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error; the error is then only
                // logged.
                handler.cancel();
                int errorCode = 0;
                String msg = "";
                if (error != null) {
                    errorCode = error.getPrimaryError();
                    msg = error.toString();
                }
                LogUtil.d("实名认证 WebView-onReceivedSslError 网络加载异常:" + errorCode + " msg:" + msg);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }
        });
    }

    /**
     * 设置WebChromeClient
     */
    private void setWebChromeClient(WebView webView) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url,
                                      String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title replaces the header text only when it is non-empty, has no "http"
                // and is under 15 characters: "认证结果" is shown, while a URL-like or longer title
                // leaves the current text.
                if (!TextUtils.isEmpty(title) && !title.contains("http") && title.length() < 15) {
                    if (null != titleTv) {
                        titleTv.setText("" + title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.d("实名认证 WebView-网页加载进度：" + newProgress + "%");
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bridge object exposed to page scripts as "android"; its methods are called on a WebView
     * thread, not the UI thread.
     */
    public class Jsface {
        @JavascriptInterface
        public void title(String title) {
            LogUtil.d("title:" + title);
        }

        // 跳转首页
        @JavascriptInterface
        public void jumpToHomePage() {
            LogUtil.d("实名认证 WebView-jumpToHomePage");
            // Posted to the main handler and run 1000 ms later, where LoginManger.startActivity
            // receives this activity, 6 and true.
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginManger.startActivity(MyRealPersonVerifyWebView.this, 6, true);
                }
            }, 1000);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here gives each return to the screen one aliPayUrl fallback before the dialog
        // is used.
        isInit = true;
        // getIntent returns the intent stored by onNewIntent, which the framework calls before
        // onResume when Alipay reopens this activity.
        getSchemeData(getIntent());
    }

    /**
     * 检查支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Asks the package manager whether any activity resolves an ACTION_VIEW intent for the
        // alipays scheme; a null component means none does.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Stores the return intent so getIntent in onResume reads it; without setIntent, the original
     * launch intent would be read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 支付宝回调
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            // Releases the WebView once the activity is destroyed.
            webView.destroy();
        }
    }

}

package com.callenia.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.callenia.baselibrary.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.utils.AppUtil;

public class AppUtils {
    private static final String KEY_USER_ID = "userId";
    private static long lastViewTime;
    private static long lastViewTime3;
    private static DisplayMetrics metrics;

    /**
     * True for a missing activity and for one that is finishing or gone.
     */
    public static boolean isPageFinish(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Lets the page draw under a transparent status bar.
     */
    public static void setTransBg(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity == null ? Resources.getSystem() : activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * The height between the status bar and the page's content; 0 before the window is laid out.
     */
    public static int getTitleBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        View content = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        return content == null ? 0 : Math.max(0, content.getTop() - getStatusBarHeight(activity));
    }

    /**
     * Remembers the screen size of the activity's display for the px conversions.
     */
    public static void myPx(Activity activity) {
        if (activity != null) {
            metrics = activity.getResources().getDisplayMetrics();
        }
    }

    private static DisplayMetrics metrics() {
        if (metrics != null) {
            return metrics;
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getHeightPx(Context context) {
        if (context == null) {
            return metrics().heightPixels;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void startActivity(Activity activity, Intent intent, boolean finish) {
        if (isPageFinish(activity) || intent == null) {
            return;
        }
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void startActivity(Activity activity, Class<?> cls, boolean finish) {
        if (activity == null) {
            return;
        }
        startActivity(activity, new Intent(activity, cls), finish);
    }

    public static void startActivity(Activity activity, Class<?> cls, Map<String, ?> extras) {
        startActivity(activity, cls, extras, false);
    }

    /**
     * Opens cls with each entry of extras as an intent extra of the value's own type.
     */
    public static void startActivity(Activity activity, Class<?> cls, Map<String, ?> extras, boolean finish) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, ?> e : extras.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) {
                    bundle.putString(e.getKey(), (String) v);
                } else if (v instanceof Integer) {
                    bundle.putInt(e.getKey(), (Integer) v);
                } else if (v instanceof Long) {
                    bundle.putLong(e.getKey(), (Long) v);
                } else if (v instanceof Boolean) {
                    bundle.putBoolean(e.getKey(), (Boolean) v);
                } else if (v instanceof Serializable) {
                    bundle.putSerializable(e.getKey(), (Serializable) v);
                } else if (v == null) {
                    bundle.putString(e.getKey(), null);
                }
            }
            intent.putExtras(bundle);
        }
        startActivity(activity, intent, finish);
    }

    /**
     * The id of the app resource of that type and name, 0 when there is none.
     */
    private static int getResId(String name, String type) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        Context context = KBaseAgent.context;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(String name) {
        return getResId(name, "layout");
    }

    public static int getViewId(String name) {
        return getResId(name, "id");
    }

    public static int getDrawableId(String name) {
        return getResId(name, "drawable");
    }

    /**
     * An image is a mipmap or a drawable.
     */
    public static int getImageId(String name) {
        int id = getResId(name, "mipmap");
        return id != 0 ? id : getDrawableId(name);
    }

    /** The app's colour resource. */
    public static int getColor(int resId) {
        return ZyBaseAgent.getApplication().getColor(resId);
    }

    /** The app's string resource. */
    public static String getString(int resId) {
        return ZyBaseAgent.getApplication().getString(resId);
    }

    public static String getStringByTv(TextView tv) {
        if (tv == null || tv.getText() == null) {
            return "";
        }
        return tv.getText().toString().trim();
    }

    /** Hides the soft keyboard that view's window shows. */
    public static void closeKeyBord(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getEditText(EditText et) {
        return getStringByTv(et);
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s) || "null".equals(s);
    }

    /**
     * The text cut to maxLen characters, with "..." when it was longer.
     */
    public static String splitDate(String text, int maxLen) {
        if (text == null) {
            return "";
        }
        if (text.length() <= maxLen) {
            return text;
        }
        return text.substring(0, maxLen) + "...";
    }

    /**
     * The parts of s between separators; none for an empty s.
     */
    public static String[] split(String s, String separator) {
        if (TextUtils.isEmpty(s)) {
            return new String[0];
        }
        return s.split(Pattern.quote(separator));
    }

    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True when at least ms have passed since the last time this answered true, so a second tap
     * within ms is ignored.
     */
    public static boolean updateViewTime(long ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastViewTime != 0 && now - lastViewTime < ms) {
            return false;
        }
        lastViewTime = now;
        return true;
    }

    /** As updateViewTime, on a clock of its own. */
    public static boolean updateViewTime3(long ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastViewTime3 != 0 && now - lastViewTime3 < ms) {
            return false;
        }
        lastViewTime3 = now;
        return true;
    }

    /**
     * Paints the text with the gold gradient of VIP names.
     */
    public static void setTextViewStyles(TextView tv) {
        if (tv == null) {
            return;
        }
        float width = tv.getPaint().measureText(tv.getText().toString());
        LinearGradient gradient = new LinearGradient(0, 0, width, 0,
                Color.parseColor("#FFD66B"), Color.parseColor("#FF8C1A"), Shader.TileMode.CLAMP);
        tv.getPaint().setShader(gradient);
        tv.invalidate();
    }

    /**
     * A fully rounded background going from startColor to endColor.
     */
    public static void setRoundBg(View view, String startColor, String endColor) {
        if (view == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        bg.setCornerRadius(dip2px(100));
        view.setBackground(bg);
    }

    /**
     * A background of fillColor with a one-pixel strokeColor border and corners of radius px.
     */
    public static void setCornerBg(View view, String fillColor, String strokeColor, int radius) {
        if (view == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor(fillColor));
        bg.setStroke(1, Color.parseColor(strokeColor));
        bg.setCornerRadius(radius);
        view.setBackground(bg);
    }

    public static long getUserId() {
        return Cache.getInstance(KBaseAgent.context).get(KEY_USER_ID, 0L);
    }

    public static void trackEvent(Context context, String event) {
        zyxd.fish.live.utils.AppUtil.trackEvent(context, event);
    }

    public static void trackEvent(String event) {
        trackEvent(ZyBaseAgent.getApplication(), event);
    }

    public static void jumpToMyWebPage(Activity activity, String url, String title, boolean share) {
        zyxd.fish.live.utils.AppUtil.jumpToMyWebPage(activity, url, title, share);
    }

    /** A drawable of the app by id, null for 0 or one that does not exist. */
    public static android.graphics.drawable.Drawable getLocalDrawable(int resId) {
        try {
            return resId == 0 ? null : KBaseAgent.context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** An unread count as a badge shows it: "99+" above 99. */
    public static String getUnReadNum(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** A random number from min to max, both included. */
    public static int randomNumber(int min, int max) {
        return min + new java.util.Random().nextInt(max - min + 1);
    }

    /** Plays the SVGA animation at url in view, in a loop. */
    public static void playGiftAnimation(Context context, com.opensource.svgaplayer.SVGAImageView view, String url) {
        com.callenia.baselibrary.svga.SvgaManager.INSTANCE.playUrl(context, view, url, com.callenia.baselibrary.svga.SvgaPlayOptions.Companion.loop(), null);
    }

    /** The page at position of a pager checks that its data is loaded. */
    public static void checkDataResult(java.util.List fragments, int position) {
        if (fragments != null && position >= 0 && position < fragments.size()
                && fragments.get(position) instanceof com.callenia.baselibrary.base.BaseSimpleFragment) {
            ((com.callenia.baselibrary.base.BaseSimpleFragment) fragments.get(position)).checkDataResult();
        }
    }

    /** The logged-in user's sex: 0 woman, 1 man. */
    public static int getMyGender() {
        return CacheData.INSTANCE.getMSex();
    }

    /** Takes view out of the layout it is in, if any. */
    public static void removeParentView2(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void cacheUserId(Context context, long userId) {
        Cache.getInstance(context).save(KEY_USER_ID, userId);
    }

    /**
     * 1 once the user has filled in the base profile.
     */
    public static void cacheBaseInfoState(Context context, int state) {
        Cache.getInstance(context).save("baseInfoState", state);
    }

    /** The user's price per minute of a voice call, in coins. */
    public static void cacheVoicePri(Context context, int price) {
        Cache.getInstance(context).save("voicePrice", price);
    }

    /** The user's price per minute of a video call, in coins. */
    public static void cacheVideoPri(Context context, int price) {
        Cache.getInstance(context).save("videoPrice", price);
    }

    /** Path of the privacy policy page on the app's web host. */
    public static String getProtect(Context context) {
        return "privacy-policy.html";
    }

    /** Path of the user service agreement page on the app's web host. */
    public static String getUserService(Context context) {
        return "user-service-agreement.html";
    }

    /** Path of the recharge agreement page on the app's web host. */
    public static String getChargeProtect(Context context) {
        return "recharge-agreement.html";
    }

    /** The user's coins as last told by the server. */
    public static long getMyMoney(Context context) {
        return Cache.getInstance(context).get("my_money", 0L);
    }

    public static void cacheMyMoney(Context context, Long money) {
        Cache.getInstance(context).save("my_money", money == null ? 0L : money);
    }

    /** The price of a text message in coins. */
    public static void cacheTextPri(Context context, Long price) {
        Cache.getInstance(context).save("text_price", price == null ? 0L : price);
    }

    /** A number from 0 to bound - 1, as text. */
    public static String getRandomNumber(int bound) {
        return String.valueOf(new java.util.Random().nextInt(Math.max(1, bound)));
    }

    /** The number in s, or -1 when s is not one. */
    public static int stringToInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** 1 for a picture about as wide as high, 2 for a wide one, 3 for a high one (or no size). */
    public static int calculatePictureScale(int width, int height) {
        if (width <= 0 || height <= 0) {
            return 3;
        }
        if ((float) width / height >= 1.2f) {
            return 2;
        }
        return (float) height / width >= 1.2f ? 3 : 1;
    }

    /** The view takes no tap for millis after this one. */
    public static void setViewClickableTime(View view, int millis) {
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), millis);
    }

    /** Shows the pictures at urls full screen, from the one at index. */
    public static void openAlbum(List urls, int index) {
        Activity activity = ZyBaseAgent.getActivity();
        if (isPageFinish(activity) || urls == null || urls.isEmpty()) {
            return;
        }
        List<LocalMedia> medias = new ArrayList<>();
        for (Object url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(String.valueOf(url));
            medias.add(media);
        }
        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(index, medias);
    }

    /** The full address of a stored file's path. */
    public static String getCompletePath(String path) {
        return AppUtil.getUrlPath(KBaseAgent.context, path);
    }

    /** The number of the app's UI style, as the web pages take it. */
    public static int getUiType() {
        return InitConfig.UI_TYPE.ordinal();
    }
}

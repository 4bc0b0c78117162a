package com.callenia.baselibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callenia.baselibrary.bean.JumpInfo;
import com.therouter.TheRouter;

import java.util.Map;

/**
 * Text in which some words are links to a page of the app or to a web page.
 */
public class RichTextUtil {
    private static final String TAG = "RichTextUtil";

    /**
     * Shows text in tv with every occurrence of a key of jumps made a link to that key's jump.
     * A linkColor of 0 takes the jump's own colour, or the text's when it has none.
     */
    public static void loadRichText(TextView tv, String text, Map<String, JumpInfo> jumps, int linkColor,
                                    boolean underline, int from, String source) {
        if (tv == null || text == null) {
            return;
        }
        SpannableString ss = new SpannableString(text);
        if (jumps != null) {
            for (Map.Entry<String, JumpInfo> entry : jumps.entrySet()) {
                String key = entry.getKey();
                JumpInfo info = entry.getValue();
                if (TextUtils.isEmpty(key) || info == null) {
                    continue;
                }
                int color = linkColor != 0 ? linkColor : parseColor(info.getColor(), tv.getCurrentTextColor());
                for (int start = text.indexOf(key); start >= 0; start = text.indexOf(key, start + key.length())) {
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            doClickLogic(info, from, source);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(color);
                            ds.setUnderlineText(underline);
                        }
                    }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv.setText(ss);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the jump's page of the app (a route path) or else its web address, on the page in
     * front.
     */
    public static void doClickLogic(JumpInfo info, int from, String source) {
        if (info == null) {
            return;
        }
        LogUtil.logLogic(TAG, source + " 跳转 page:" + info.getPage() + " url:" + info.getUrl() + " from:" + from);
        Activity activity = ZyBaseAgent.getActivity();
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        if (!TextUtils.isEmpty(info.getPage())) {
            TheRouter.build(info.getPage()).navigation(activity);
        } else if (!TextUtils.isEmpty(info.getUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
        }
    }

    private static int parseColor(String color, int def) {
        try {
            return TextUtils.isEmpty(color) ? def : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}

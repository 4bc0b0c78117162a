/*
 * Builds the system message list. For each SystemMsg it inflates a row, fills in time, title and
 * content, adds it to the parent, and shows an image when a picture URL is present. Rows with a
 * web URL get highlight colors and open that URL in a web page activity when tapped.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.SystemMsg;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.live.R;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.web.MyWebPageTwo;

public class SystemNewManager {
    /**
     * Rows are added to parent without removing its existing children. A null or empty list adds
     * nothing and shows a "no system messages" toast.
     */
    public static void loadView(Activity activity, LinearLayout parent, List<SystemMsg> data) {
        if (data != null && data.size() > 0) {
            for (SystemMsg msg : data) {
                View view;
                view = activity.getLayoutInflater().inflate(R.layout.system_type_six, null);
                String msgTime = msg.getMsgTime();
                String title = msg.getTitle();
                String content = msg.getContent();
                String webUrl = msg.getWebUrl();
                LogUtil.d("高亮文本：" + msg.getHightlight() + " ;" + webUrl);
                ((TextView) view.findViewById(R.id.systemTime)).setText(msgTime);
                TextView titleTv = view.findViewById(R.id.systemTitle);
                titleTv.setText(title);
                TextView contentTv = ((TextView) view.findViewById(R.id.systemContent));
                contentTv.setText(content);
                parent.addView(view);
                String url = msg.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    ImageView url_iv = view.findViewById(R.id.systemPic);
                    url_iv.setVisibility(View.VISIBLE);
                    GlideUtil.loadRoundRectangle(activity, url_iv, url);
                }
                // Rows with a web URL get colors #B355F4 and a click listener; the others get
                // #333333 and stay inert.
                if (!TextUtils.isEmpty(webUrl)) {
                    LogUtil.d("高亮文本 设置监听事件");
                    contentTv.setTextColor(Color.parseColor("#B355F4"));
                    titleTv.setTextColor(Color.parseColor("#B355F4"));
                    view.setOnClickListener(v -> goToWeb(activity, webUrl));
                } else {
                    contentTv.setTextColor(Color.parseColor("#333333"));
                    titleTv.setTextColor(Color.parseColor("#333333"));
                }
            }
        } else {
            AppUtil.showToast(activity, "没有系统消息");
        }
    }


    /**
     * Passes the URL under "myWebUrl" and web_type 11 as extras to the web page activity.
     */
    private static void goToWeb(Activity activity, String webUrl) {
        Map<String, Object> pmp = new HashMap<>();
        pmp.put("myWebUrl", webUrl);
        pmp.put("web_type", 11);
        AppUtils.startActivity(activity, MyWebPageTwo.class, pmp);
    }
}

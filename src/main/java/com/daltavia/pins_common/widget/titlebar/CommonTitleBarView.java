package com.daltavia.pins_common.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A page's title bar: a back button on the left and the title (android:text) in the middle.
 */
public class CommonTitleBarView extends FrameLayout {
    private final TextView back;

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        back = new TextView(context);
        back.setText("返回");
        back.setPadding(32, 24, 32, 24);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = new TextView(context);
        title.setTextSize(17);
        if (attrs != null) {
            title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnBackClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}

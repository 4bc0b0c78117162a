/*
 * Builds a title bar from the top_back_bar layout: the constructor inflates it into this view,
 * copies the XML android:text into the title, and keeps the back view for setOnBackClickListener.
 */
package com.daltavia.pins_common.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvadex.hl.R;

/**
 * A page's title bar: back on the left and the title (android:text) in the middle.
 */
public class CommonTitleBarView extends RelativeLayout {
    private final View back;

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.top_back_bar, this, true);
        back = findViewById(R.id.topViewBack);
        // Index 0 is android:text, the only attribute asked for; leaving it unset gives null, so
        // the title is empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.topViewTitle)).setText(a.getText(0));
        a.recycle();
    }

    public void setOnBackClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}

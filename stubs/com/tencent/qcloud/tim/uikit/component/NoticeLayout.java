package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zyxd.fish.live.R;

/** Stand-in for the app's TUIKit NoticeLayout: a notice line above the chat and the other user's card. */
public class NoticeLayout extends LinearLayout {
    public View card_level_lin;
    public View cardPrivilege;
    private final TextView content;
    private final TextView contentExtra;
    private final View card;
    private final ImageView cardImg;
    private final TextView cardName;
    private final TextView cardAge;
    private final View cardDwic;
    private final TextView cardCity;
    private final TextView cardUserLevel;
    private final TextView cardMlLevel;
    private final TextView cardSig;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.im_notice_layout, this);
        content = findViewById(R.id.im_notice_content);
        contentExtra = findViewById(R.id.im_notice_content_extra);
        card = findViewById(R.id.im_notice_card);
        cardImg = findViewById(R.id.im_notice_card_img);
        cardName = findViewById(R.id.im_notice_card_name);
        cardAge = findViewById(R.id.im_notice_card_age);
        cardDwic = findViewById(R.id.im_notice_card_dwic);
        cardCity = findViewById(R.id.im_notice_card_city);
        cardUserLevel = findViewById(R.id.im_notice_card_user_level);
        cardMlLevel = findViewById(R.id.im_notice_card_ml_level);
        cardSig = findViewById(R.id.im_notice_card_sig);
        card_level_lin = findViewById(R.id.im_notice_card_level);
        cardPrivilege = findViewById(R.id.im_notice_card_privilege);
    }

    /** Shows the notice (true) or hides it. */
    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public TextView getContent() {
        return content;
    }

    public TextView getContentExtra() {
        return contentExtra;
    }

    public TextView getcardname() {
        return cardName;
    }

    public ImageView getcardimg() {
        return cardImg;
    }

    public TextView getcardage() {
        return cardAge;
    }

    public TextView getcardcity() {
        return cardCity;
    }

    public TextView getcarduser_level() {
        return cardUserLevel;
    }

    public TextView getcardML_level() {
        return cardMlLevel;
    }

    public TextView getcardsig() {
        return cardSig;
    }

    public View getchat_notice_cardlin() {
        return card;
    }

    public View getcard_dwic() {
        return cardDwic;
    }
}

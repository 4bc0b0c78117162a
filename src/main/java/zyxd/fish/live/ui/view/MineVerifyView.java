/*
 * Inflates the verification rows into this BaseView and reports a tap on a row through callBack
 * with that row's tag. The constructor wires the clicks and draws the starting states, and the
 * update methods can later redraw a single row. A row's enabled flag follows its state, so a bound
 * phone or a verified or pending check stops that row from reporting taps.
 */
package zyxd.fish.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import zyxd.fish.live.R;

/**
 * The rows of the "我要认证" page: phone (tag 0), real name (tag 1) and video (tag 2), each with its
 * state. A row that is done or under review does not react. Tag 3 is the "back to login" button
 * shown to a user who is not logged in.
 */
public class MineVerifyView extends BaseView {
    private final TextView phoneState;
    private final TextView realNameState;
    private final TextView realNameRefuse;
    private final TextView videoState;
    private final TextView videoRefuse;
    private final View phoneRow;
    private final View realNameRow;
    private final View videoRow;

    public MineVerifyView(Context context, String userPhoneNumber, String realNameVerifyRefuse,
                          String videoVerifyRefuse, int realNameVerifyState, int videoVerifyState,
                          boolean isLogin) {
        super(context);
        // Attaching to this view makes the returned view this layout itself, so every lookup below
        // searches this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mine_verify, this, true);
        phoneRow = view.findViewById(R.id.mineVerifyPhone);
        phoneState = view.findViewById(R.id.mineVerifyPhoneState);
        realNameRow = view.findViewById(R.id.mineVerifyRealName);
        realNameState = view.findViewById(R.id.mineVerifyRealNameState);
        realNameRefuse = view.findViewById(R.id.mineVerifyRealNameRefuse);
        videoRow = view.findViewById(R.id.mineVerifyVideo);
        videoState = view.findViewById(R.id.mineVerifyVideoState);
        videoRefuse = view.findViewById(R.id.mineVerifyVideoRefuse);
        View back = view.findViewById(R.id.mineVerifyBack);

        phoneRow.setOnClickListener(v -> callBack(0));
        realNameRow.setOnClickListener(v -> callBack(1));
        videoRow.setOnClickListener(v -> callBack(2));
        back.setOnClickListener(v -> callBack(3));
        back.setVisibility(isLogin ? GONE : VISIBLE);

        updatePhoneState(userPhoneNumber);
        updateRealNameVerifyState(realNameVerifyRefuse, realNameVerifyState);
        updateVideoVerifyState(videoVerifyRefuse, videoVerifyState);
    }

    public void updatePhoneState(String userPhoneNumber) {
        // A null or empty number counts as unbound; the row then stays enabled so a tap reports
        // tag 0.
        boolean bound = !TextUtils.isEmpty(userPhoneNumber);
        phoneState.setText(bound ? "已绑定 " + maskPhone(userPhoneNumber) : "去绑定");
        phoneState.setTextColor(bound ? Color.parseColor("#999999") : Color.parseColor("#FF4C8C"));
        phoneRow.setEnabled(!bound);
    }

    public void updateRealNameVerifyState(String realNameVerifyRefuse, int realNameVerifyState) {
        showState(realNameRow, realNameState, realNameRefuse, realNameVerifyRefuse, realNameVerifyState);
    }

    public void updateVideoVerifyState(String videoVerifyRefuse, int videoVerifyState) {
        showState(videoRow, videoState, videoRefuse, videoVerifyRefuse, videoVerifyState);
    }

    // 0 未认证, 1 已认证, 2 审核中, 3 认证失败 (with the reason below)
    private void showState(View row, TextView state, TextView refuse, String reason, int value) {
        // Any value other than 1, 2 or 3, unknown ones included, shows 去认证 and keeps the row
        // active.
        switch (value) {
            case 1:
                state.setText("已认证");
                state.setTextColor(Color.parseColor("#999999"));
                break;
            case 2:
                state.setText("审核中");
                state.setTextColor(Color.parseColor("#F5A623"));
                break;
            case 3:
                state.setText("认证失败，重新认证");
                state.setTextColor(Color.parseColor("#FF5454"));
                break;
            default:
                state.setText("去认证");
                state.setTextColor(Color.parseColor("#FF4C8C"));
                break;
        }
        // The reason shows only for a failure that comes with one; otherwise it is emptied and
        // hidden, so an old reason does not linger after a redraw.
        boolean failed = value == 3 && !TextUtils.isEmpty(reason);
        refuse.setText(failed ? reason : "");
        refuse.setVisibility(failed ? VISIBLE : GONE);
        // Only verified and pending rows are disabled; failed and not-started rows can be tapped
        // to try again.
        row.setEnabled(value != 1 && value != 2);
    }

    private static String maskPhone(String phone) {
        // Numbers under 7 characters are shown whole, since the first 3 and the last 4 would
        // overlap; e.g. 12345678901 becomes 123****8901.
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}

package zyxd.fish.live.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import zyxd.fish.live.R;

/**
 * Says the coins are not enough for what the user asked; the callback gets 0 for cancel and 1 for
 * recharge.
 */
public class RechargeCoinsDialog extends Dialog {
    private BaseView.Callback callback;

    public RechargeCoinsDialog(Context context, String content) {
        super(context, R.style.ViewsDialogStyle);
        setContentView(R.layout.chat_dialog_recharge_coins);
        ((TextView) findViewById(R.id.rechargeCoinsContent)).setText(content);
        findViewById(R.id.rechargeCoinsCancel).setOnClickListener(v -> answer(0));
        findViewById(R.id.rechargeCoinsSure).setOnClickListener(v -> answer(1));
    }

    public void setCallback(BaseView.Callback callback) {
        this.callback = callback;
    }

    private void answer(int type) {
        if (callback != null) {
            callback.onCallback(type);
        } else {
            dismiss();
        }
    }
}

package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.app.Dialog;

import zyxd.fish.live.R;

/**
 * Shown to a new woman on her first login: how she earns on the app. One button closes it.
 */
public class GetMoneyDialog extends Dialog {

    public GetMoneyDialog(Activity activity) {
        super(activity, R.style.ViewsDialogStyle);
        setContentView(R.layout.dialog_get_money);
        setCancelable(false);
        findViewById(R.id.getMoneyKnow).setOnClickListener(v -> dismiss());
    }
}

package zyxd.fish.live.ui.family;

import android.app.Activity;

import com.callenia.baselibrary.bean.FamilyUserDataInfoRepo;
import com.callenia.baselibrary.callback.CallbackInt;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.data.CacheData;

/** The family's dialogs. */
public class FamilyDialog {
    /**
     * The more menu of a member's card: anyone may report the member (1); the patriarch and vice
     * patriarch (viewer role 10 or 20) may block another member from the family (6).
     */
    public void familyManagerReportDialogCard(Activity activity, int role, FamilyChatPresenter presenter, String familyId,
                                              FamilyUserDataInfoRepo member, CallbackInt back) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> options = new ArrayList<>();
        labels.add("举报");
        options.add(1);
        if ((role == 10 || role == 20) && member.getA() != CacheData.INSTANCE.getMUserId()) {
            labels.add("拉黑");
            options.add(6);
        }
        new android.app.AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> back.onBack(options.get(which)))
                .setNegativeButton("取消", null)
                .show();
    }
}

package zyxd.fish.live.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callenia.baselibrary.manager.MediaVoiceManager;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.callback.Callback;

/** The profile's own clicks: playing a voice sign, and picking tags. */
public class EditInfoClickManager {
    /** What a tag pick hands back: the picked tags, '#'-separated ("" for none). */
    public interface TagBack {
        void back(String tags);
    }

    /**
     * Plays the voice sign at url: playView shows the playing state with the animation gif and
     * otherView the stopped one; onEnd hears when it stops by itself.
     */
    public static void playVoice(Activity activity, TextView lengthView, int seconds, ImageView playView,
                                 ImageView otherView, String url, int gif, Callback onEnd) {
        playView.setImageResource(gif);
        MediaVoiceManager.playVoice(url, value -> activity.runOnUiThread(() -> {
            stopVoice(lengthView, seconds, playView);
            otherView.setVisibility(View.VISIBLE);
            if (onEnd != null) {
                onEnd.callback();
            }
        }));
    }

    public static void stopVoice(TextView lengthView, int seconds, ImageView playView) {
        MediaVoiceManager.stopVoice();
        lengthView.setText(seconds + "''");
        playView.setVisibility(View.GONE);
    }

    /** A list of allTags to tick, selected ticked first; back hears the ticked ones on OK. */
    public static void selectCharacter(Activity activity, List allTags, List selected, String title, TagBack back) {
        String[] names = new String[allTags.size()];
        boolean[] checked = new boolean[allTags.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(allTags.get(i));
            checked[i] = selected.contains(names[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<String> picked = new ArrayList<>();
                    for (int i = 0; i < names.length; i++) {
                        if (checked[i]) {
                            picked.add(names[i]);
                        }
                    }
                    back.back(TextUtils.join("#", picked));
                })
                .show();
    }
}

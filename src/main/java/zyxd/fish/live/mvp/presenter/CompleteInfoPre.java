package zyxd.fish.live.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.callenia.baselibrary.bean.CompleteRepo;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.mvp.contract.CompleteInfoView;

/**
 * How complete the user's profile is, from what the app holds of it: the avatar and the nickname
 * each make half.
 */
public class CompleteInfoPre {
    private CompleteInfoView view;

    public CompleteInfoPre(CompleteInfoView view) {
        this.view = view;
    }

    /** Tells the view the profile's completeness. */
    public void profilePercentage() {
        if (view == null) {
            return;
        }
        int percent = (TextUtils.isEmpty(CacheData.INSTANCE.getMAvatar()) ? 0 : 50)
                + (TextUtils.isEmpty(CacheData.INSTANCE.getMNick()) ? 0 : 50);
        view.setCompleteInfo(new CompleteRepo(percent));
    }

    public void setCompleteInfoHome(CompleteRepo repo, View remindView, FragmentActivity activity) {
        setCompleteInfoHome(repo, remindView, activity, false);
    }

    /** Shows remindView while the profile is not complete (repo null: as the app holds it now). */
    public void setCompleteInfoHome(CompleteRepo repo, View remindView, FragmentActivity activity, boolean home) {
        if (remindView == null) {
            return;
        }
        boolean complete = repo != null ? repo.getA() >= 100
                : !TextUtils.isEmpty(CacheData.INSTANCE.getMAvatar()) && !TextUtils.isEmpty(CacheData.INSTANCE.getMNick());
        remindView.setVisibility(complete ? View.GONE : View.VISIBLE);
    }

    public void onDestroy() {
        view = null;
    }
}

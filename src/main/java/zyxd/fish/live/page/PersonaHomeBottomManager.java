package zyxd.fish.live.page;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.callenia.baselibrary.bean.PersonaRespond;
import com.syvadex.hl.R;

/**
 * The profile page's bottom bar: video call, chat, and a pat (a woman's) or a greeting (a man's)
 * for another user; only a remove-from-blacklist button while that user is on my blacklist; none
 * on my own profile. Also the like (follow) button.
 */
public class PersonaHomeBottomManager {

    public void loadBottomView(Activity activity, PersonaRespond respond, boolean isSelf, boolean isMyselfFemale,
                               View.OnClickListener videoClick, View.OnClickListener chatClick,
                               View.OnClickListener patClick, View.OnClickListener helloClick,
                               View.OnClickListener removeBlackClick) {
        View bottom = activity.findViewById(R.id.personaBottomView);
        if (isSelf) {
            bottom.setVisibility(View.GONE);
            return;
        }
        bottom.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.personaVideoBtn).setOnClickListener(videoClick);
        activity.findViewById(R.id.personaChatBtn).setOnClickListener(chatClick);
        activity.findViewById(R.id.personaPatBtn).setOnClickListener(patClick);
        activity.findViewById(R.id.personaHelloBtn).setOnClickListener(helloClick);
        activity.findViewById(R.id.personaRemoveBlackBtn).setOnClickListener(removeBlackClick);
        activity.findViewById(R.id.personaPatBtn).setTag(isMyselfFemale);
        showAvailableBottom(activity, respond);
    }

    /** Shows the buttons that fit the blacklist state, getY() 1 meaning on my blacklist. */
    public static void showAvailableBottom(Activity activity, PersonaRespond respond) {
        boolean blocked = respond.getY() == 1;
        boolean female = Boolean.TRUE.equals(activity.findViewById(R.id.personaPatBtn).getTag());
        activity.findViewById(R.id.personaRemoveBlackBtn).setVisibility(blocked ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.personaVideoBtn).setVisibility(blocked ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.personaChatBtn).setVisibility(blocked ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.personaPatBtn).setVisibility(!blocked && female ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.personaHelloBtn).setVisibility(!blocked && !female ? View.VISIBLE : View.GONE);
    }

    /** The like button tells the follow state: getZ() 0 none, 1 I follow, 2 we follow each other. */
    public void loadLike(Activity activity, PersonaRespond respond, View.OnClickListener likeClick) {
        TextView like = activity.findViewById(R.id.personaLikeBtn);
        like.setText(respond.getZ() == 2 ? "相互喜欢" : respond.getZ() == 1 ? "已喜欢" : "喜欢");
        like.setSelected(respond.getZ() != 0);
        like.setOnClickListener(likeClick);
    }

    /** The tip over the video button, shown while the bar is and the other user is online. */
    public void showVideoTips(Activity activity, PersonaRespond respond) {
        boolean bar = activity.findViewById(R.id.personaBottomView).getVisibility() == View.VISIBLE;
        activity.findViewById(R.id.personaVideoTips).setVisibility(bar && "在线".equals(respond.getF()) ? View.VISIBLE : View.GONE);
    }
}

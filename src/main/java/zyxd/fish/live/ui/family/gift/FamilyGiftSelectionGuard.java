package zyxd.fish.live.ui.family.gift;

import android.text.TextUtils;

import com.callenia.baselibrary.bean.FamilyGiftItem;
import com.callenia.baselibrary.bean.FamilyUserDataInfoRepo;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.ui.family.FamilyChatPresenter;

/** What the gift panel needs before it reports, shows or draws. */
class FamilyGiftSelectionGuard {
    /** A live panel, a presenter and a real gift (not a placeholder). */
    static boolean canNotify(boolean sessionActive, FamilyChatPresenter presenter, FamilyGiftItem item) {
        return sessionActive && presenter != null && item != null && item.getA() > 0;
    }

    static boolean canUseFamilyId(String familyId) {
        return !TextUtils.isEmpty(familyId);
    }

    /** A copy that can be added to, empty for null. */
    static List mutableList(List list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    /** A card for a real user. */
    static boolean canRenderProfile(FamilyUserDataInfoRepo repo) {
        return repo != null && repo.getA() > 0;
    }
}

package com.callenia.baselibrary.callback;

import com.callenia.baselibrary.bean.FamilyGiftItem;
import com.callenia.baselibrary.bean.GiveFamilyGiftRepo;

/** Hears a family gift that the server took. */
public interface CallbackFamilyGift {
    void onBack(GiveFamilyGiftRepo repo, FamilyGiftItem item, String msg);
}

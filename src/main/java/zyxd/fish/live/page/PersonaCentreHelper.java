/*
 * Fills a user profile screen from one PersonaRespond by finding views on the given Activity and
 * binding the banner, certification badges, name and level badges, moments, album, tags, voice
 * signature, medals, couple space, live and family sections, and the top and bottom bars. Most
 * load methods take the Activity, the response, the profile owner's id and an entrance flag, where
 * 1 marks the viewer's own profile; some methods instead compare the owner id with CacheData's
 * user id. Some state lasts between calls: the banner and medal adapters, cached top-bar views,
 * the voice playback flag and the greeting presenter. release() clears that state so the same
 * helper can bind another profile. Clicks lead to other pages, to RequestManager calls, or to the
 * chat and call managers, and many visual choices branch on InitConfig.UI_TYPE.
 */
package zyxd.fish.live.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callenia.baselibrary.bean.CancelFollow;
import com.callenia.baselibrary.bean.ColorData;
import com.callenia.baselibrary.bean.DynamicInfo;
import com.callenia.baselibrary.bean.EditInfoOne;
import com.callenia.baselibrary.bean.EditUserBaseInfo;
import com.callenia.baselibrary.bean.EditUserDetailInfo;
import com.callenia.baselibrary.bean.EditUserDetailRequest;
import com.callenia.baselibrary.bean.Follow;
import com.callenia.baselibrary.bean.GiftWallInfoBean;
import com.callenia.baselibrary.bean.NextUserList;
import com.callenia.baselibrary.bean.PersonaLoveHouse;
import com.callenia.baselibrary.bean.PersonaRespond;
import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.helper.SwitchHelper;
import com.callenia.baselibrary.manager.ChatResourceLoader;
import com.callenia.baselibrary.track.ShenCeTrackHelper;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideEnum;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.callenia.baselibrary.view.BannerCustomPersona;
import com.callenia.baselibrary.widget.gift.AnimUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.daltavia.frame.utils.ActivityUtils;
import com.daltavia.pins_appconfig.helper.GlobalHtmlHelper;
import com.callenia.baselibrary.utils.GlideEngine;
import com.daltavia.pins_common.utils.ImageLoaderUtils;
import com.daltavia.pins_common.widget.AvatarDressView;
import com.syvadex.hl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.imnewlib.IMBaseActivity;
import zyxd.fish.imnewlib.init.IMNAgent;
import zyxd.fish.imnewlib.util.IMNAppUtil;
import zyxd.fish.live.adapter.PersonaBannerAdapter;
import zyxd.fish.live.adapter.PersonaGiftWallAdapter;
import zyxd.fish.live.adapter.PersonalBasicAdapter;
import zyxd.fish.live.callback.Callback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.data.HomePageData;
import zyxd.fish.live.manager.CallManager;
import zyxd.fish.live.manager.EditDataManager;
import zyxd.fish.live.manager.EditInfoClickManager;
import zyxd.fish.live.manager.EditInfoManager;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.manager.LoginManger;
import zyxd.fish.live.manager.PersonaHomeManager;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.activity.AlbumActivity;
import zyxd.fish.live.ui.activity.DynamicPersonPage;
import zyxd.fish.live.ui.activity.DynamicMinePage;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.PersonaHomePageData;
import zyxd.fish.live.ui.activity.SignTrueLoveActivity;
import zyxd.fish.live.ui.activity.SoundSignActivity;
import zyxd.fish.live.ui.activity.VerifyCentrePage;
import zyxd.fish.live.ui.family.FamilyPersonalView;
import zyxd.fish.live.ui.view.ChatRoomPersonalView;
import zyxd.fish.live.ui.view.MyIndicatorView;
import zyxd.fish.live.utils.AppInit;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.HelloPaiPaiPre;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

public class PersonaCentreHelper {
    /**
     * Pixel sizes are converted from dp once, when the object is created. They are shared by the
     * moment and album thumbnail rows: 80dp squares with a 9dp right margin, and a 30dp play icon
     * centred over video moments.
     */
    private int margin = AppUtils.dip2px(9);
    private int size = AppUtils.dip2px(80);
    private int playSize = AppUtils.dip2px(30);

    /**
     * Created by the first loadLevelMedal call that has medals. Later calls only swap its list.
     * release() sets it to null so the next profile builds a new adapter bound to its own
     * RecyclerView.
     */
    private LevelAdapter levelAdapter;
    /**
     * The medal image list last produced by ChatResourceLoader.getMedalList and handed to
     * levelAdapter. release() empties it and sets it to null.
     */
    private List medalList;
    /**
     * Built once by startLoadBanner. Later banner loads push new content and a new list into it
     * instead of replacing it. loadLike also gives it the latest response.
     */
    private PersonaBannerAdapter bannerAdapter;
    /**
     * Set from outside through setHelloPaiPaiPre. The bottom-bar greeting and pat handlers only
     * record their tracking event when it is null. release() destroys it and drops it.
     */
    public HelloPaiPaiPre helloPaiPaiPre;
    /**
     * Holds the banner url list from the last startLoadBanner call, so release() can clear it.
     * Each adapter update receives BannerDataSnapshot.copyOf of this list.
     */
    private List mBannerUrlList;

    /**
     * Public flag that clickDaSan and release() both set back to false.
     */
    public Boolean isNoRequestInfo=false;

    public void setHelloPaiPaiPre(HelloPaiPaiPre helloPaiPaiPre) {
        this.helloPaiPaiPre = helloPaiPaiPre;
    }


    /**
     * Written by the next/previous handlers with the user id picked from the browse list, just
     * before that profile is opened. release() resets it to 0.
     */
    private long otherId;
    /**
     * Stored only through setPersonaRespond. The load methods use the response passed to them.
     */
    private PersonaRespond personaRespond;
    /**
     * Draws the bottom action bar, the like button and the video tips. It is final and is not
     * touched by release(), so it lasts for the helper's whole life.
     */
    private final PersonaHomeBottomManager bottomManager = new PersonaHomeBottomManager();
    private long enterTime = System.currentTimeMillis();

    public PersonaCentreHelper() {
    }

    /**
     * Resets per-profile state so the helper can serve another profile. The presenter and banner
     * adapter get their own destroy/release calls before their references are dropped.
     * lastTopStyle goes back to -1, so the next updateTopViewAlpha looks up the top-bar views
     * again and reapplies a style.
     */
    public void release() {
        otherId = 0;
        isPlay = false;
        isNoRequestInfo = false;
        if (helloPaiPaiPre != null) {
            helloPaiPaiPre.onDestroy();
            helloPaiPaiPre = null;
        }
        if (bannerAdapter != null) {
            bannerAdapter.release();
            bannerAdapter = null;
        }
        if (medalList != null) {
            medalList.clear();
            medalList = null;
        }

        levelAdapter = null;
        cachedPersonaTopView = null;
        cachedPersonaBack = null;
        cachedPersonaId = null;
        cachedPersonaMore = null;
        cachedPersonaEdit = null;
        lastTopStyle = -1;

        if (mBannerUrlList != null) {
            mBannerUrlList.clear();
            mBannerUrlList = null;
        }
    }

    // 加载守护勋章图标
    public void loadMedalIconGuard(Activity activity, PersonaRespond _personaRespond) {
        // Only shows the guard medal, when getGuardNum() is above 0. It never hides the view, so
        // with a count of 0 the view keeps whatever visibility it already had.
        if (_personaRespond.getGuardNum() > 0) {
            ImageView personaMedalIconGuard = activity.findViewById(R.id.personaMedalIconGuard);
            personaMedalIconGuard.setVisibility(View.VISIBLE);
        }
    }

    // 加载亲密度勋章图标
    public void loadMedalIconIntimacy(Activity activity, PersonaRespond _personaRespond) {
        _personaRespond.getIntimacyLev();
        // The icon url comes from IMNAppUtil.getIntimacyIconUrl(getB4()). An empty url leaves the
        // view as it was; otherwise the view is shown and the image loaded into it.
        String intimacyIconUrl = IMNAppUtil.getIntimacyIconUrl(_personaRespond.getB4());
        if (!TextUtils.isEmpty(intimacyIconUrl)) {
            ImageView personaMedalIconIntimacy = activity.findViewById(R.id.personaMedalIconIntimacy);
            personaMedalIconIntimacy.setVisibility(View.VISIBLE);
            GlideUtilNew.load(personaMedalIconIntimacy, intimacyIconUrl);
        }
    }

    // 加载bannerView
    public void loadBanner(final Activity activity, final PersonaRespond personaRespond, long otherUserId, int sex) {
        // Builds two parallel lists, full banner urls and thumbnail urls, adding to both at each
        // step so their indexes match. The order is: the video cover (its thumbnail path completed
        // by AppUtils), then getL(), then at most five entries of getP(). Example: a video, an L
        // image and seven photos give seven entries, 1 + 1 + 5. A video always sits at index 0,
        // which updateSmallBanner relies on when it marks the video thumbnail.
        if (activity == null || personaRespond == null) {
            return;
        }

        // Stores the owner id on the response before the response reaches the banner adapter.
        personaRespond.setFriend(otherUserId);

        List bannerUrlList = new ArrayList();
        List smallUrlList = new ArrayList();
        boolean hasVideo = false;
        if (!TextUtils.isEmpty(personaRespond.getVideoCover())) {
            hasVideo = true;
            bannerUrlList.add(personaRespond.getVideoCover());
            smallUrlList.add(AppUtils.getCompletePath(personaRespond.getVideoCoverThumb()));
        }
        if (!TextUtils.isEmpty(personaRespond.getL())) {
            bannerUrlList.add(personaRespond.getL());
            smallUrlList.add(personaRespond.getL());
        }

        // The counter is raised before the check, so the sixth photo trips i > 5 and ends the
        // loop. Paths go through AppUtil.getUrlPath; the video thumbnail instead goes through
        // AppUtils.getCompletePath.
        int i = 0;
        if (personaRespond.getP().size() > 0) {
            for (String url : personaRespond.getP()) {
                ++i;
                if (i > 5) {
                    break;
                }
                String filePath = AppUtil.getUrlPath(activity, url);
                bannerUrlList.add(filePath);
                smallUrlList.add(filePath);
            }
        }

        // For UI17 and UI6 the thumbnail list is emptied. startLoadBanner then hides the thumbnail
        // strip, and updateSmallBanner's loop has nothing to draw.
        switch (InitConfig.UI_TYPE) {
            case UI17:
            case UI6:
                smallUrlList.clear();
                break;
        }

        startLoadBanner(activity, hasVideo, bannerUrlList, smallUrlList, personaRespond);
    }

    /**
     * Binds the main banner and the optional thumbnail strip below it. Thumbnail views are found
     * by resource name ("smallBannerBg1", "smallBannerParent1", "smallBannerPic1" and onward), one
     * set per banner url, so the layout must define at least as many sets as there are urls. A
     * thumbnail tap moves the banner to that index, and a page change reported by the indicator
     * moves the thumbnail highlight, so the two stay in step both ways.
     */
    public void startLoadBanner(final Activity activity, boolean hasVideo,
                                List bannerUrlList, List smallUrlList, PersonaRespond personaRespond) {
        if (activity == null) {
            return;
        }
        // With zero or one thumbnail there is nothing to choose between, so the strip is hidden.
        // That includes the emptied UI17/UI6 list and a profile with a single picture.
        if (smallUrlList.size() <= 1) {
            activity.findViewById(R.id.personalSmallLl).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.personalSmallLl).setVisibility(View.VISIBLE);
        }

        // The lists are sized from bannerUrlList, while updateSmallBanner loops over smallUrlList.
        // Both hold the same number of entries except in the emptied UI17/UI6 case, where the loop
        // runs zero times.
        List smallCheckBgViewList = new ArrayList(bannerUrlList.size());
        List smallParentList = new ArrayList(bannerUrlList.size());
        List smallPictureList = new ArrayList(bannerUrlList.size());
        LinearLayout smallBannerParent = activity.findViewById(R.id.smallBannerParent);
        final BannerCustomPersona banner = activity.findViewById(R.id.personaBanner);
        for (int i = 1; i < bannerUrlList.size() + 1; i++) {
            smallCheckBgViewList.add(smallBannerParent.findViewById(AppUtil.getResourceId(activity, "smallBannerBg" + i)));
            smallParentList.add((FrameLayout) smallBannerParent.findViewById(AppUtil.getResourceId(activity, "smallBannerParent" + i)));
            smallPictureList.add((ImageView) smallBannerParent.findViewById(AppUtil.getResourceId(activity, "smallBannerPic" + i)));
        }

        final View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag is the thumbnail's index, set by the first updateSmallBanner call with
                // needUrl true. Tapping index 2 resets the adapter at position 2 and highlights
                // thumbnail 2.
                int position = (int) v.getTag();
                if (bannerAdapter != null) {
                    banner.setAdapter(bannerAdapter, position);
                }

                // Passes this same listener back in, with needUrl false, so only the highlight
                // changes. Images, tags and listeners stay as they were.
                updateSmallBanner(smallCheckBgViewList, smallParentList, smallPictureList, hasVideo, smallUrlList, position, this, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        // The indicator's dot and selected colours are 0, which is fully transparent in ARGB. The
        // lambda gets the selected page index and moves the thumbnail highlight to match.
        MyIndicatorView bannerIndicator = (MyIndicatorView) new MyIndicatorView(
                activity,
                selectPosition -> updateSmallBanner(smallCheckBgViewList, smallParentList, smallPictureList, hasVideo, smallUrlList, selectPosition, onClickListener, false)
        ).setIndicatorColor(0).setIndicatorSelectorColor(0);
        // With a video cover first the banner does not turn by itself; a photo-only banner turns
        // every 3000 ms.
        if (hasVideo) {
            banner.setAutoPlay(false);
        } else {
            banner.setAutoPlay(true);
            banner.setAutoTurningTime(3000);
        }
        banner.setIndicator(bannerIndicator);
        mBannerUrlList = BannerDataSnapshot.copyOf(bannerUrlList);
        // The layout variant is chosen only once, when the adapter is first created: the fview
        // layout for UI17 and UI6, the eview layout for UI5, the default layout otherwise. Because
        // later calls keep the existing adapter, its layout stays the one chosen for the first
        // profile it showed.
        if (bannerAdapter == null) {
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                    bannerAdapter = new PersonaBannerAdapter(R.layout.threexdjy_fview_persona_home_banner_view, BannerDataSnapshot.copyOf(mBannerUrlList), hasVideo, CacheData.INSTANCE.getMSex(), this, personaRespond);
                    break;
                case UI5:
                    bannerAdapter = new PersonaBannerAdapter(R.layout.threexdjy_eview_persona_home_banner_view, BannerDataSnapshot.copyOf(mBannerUrlList), hasVideo, CacheData.INSTANCE.getMSex(), this, personaRespond);
                    break;
                default:
                    bannerAdapter = new PersonaBannerAdapter(R.layout.threexdjy_persona_home_banner_view, BannerDataSnapshot.copyOf(mBannerUrlList), hasVideo, CacheData.INSTANCE.getMSex(), this, personaRespond);
                    break;
            }
            banner.setAdapter(bannerAdapter, 0);
        } else {
            // Reuse path: updateContent takes the new video flag and response before setList swaps
            // the urls, so rebound items see current values.
            bannerAdapter.updateContent(hasVideo, personaRespond);
            bannerAdapter.setList(BannerDataSnapshot.copyOf(mBannerUrlList));
        }
        // The first pass uses needUrl true. It loads each thumbnail image, tags each parent with
        // its index, attaches the click listener and highlights index 0. Without this pass, taps
        // on thumbnails would find no tag.
        updateSmallBanner(smallCheckBgViewList, smallParentList, smallPictureList, hasVideo, smallUrlList, 0, onClickListener, true);
    }

    /**
     * Walks the thumbnail indexes and marks only the one at position. The others become INVISIBLE,
     * not GONE, so the row keeps its spacing. Example: position 2 of 4 shows background 2 and
     * hides 0, 1 and 3.
     */
    public void updateSmallBanner(List smallCheckBgViewList, List smallParentList, List smallPictureList, boolean hasVideo, List smallUrlList, final int position, View.OnClickListener onClickListener, boolean needUrl) {
        for (int i = 0; i < smallUrlList.size(); i++) {
            if (position == i) {
                ((View) smallCheckBgViewList.get(i)).setVisibility(View.VISIBLE);
            } else {
                ((View) smallCheckBgViewList.get(i)).setVisibility(View.INVISIBLE);
            }

            // Only on the binding pass: each parent gets its index tag, becomes visible, gets the
            // shared listener, and shows its image with rounded corners of radius 4.
            if (needUrl) {
                String imgUrl = (String) smallUrlList.get(i);
                FrameLayout smallBannerParent = (FrameLayout) smallParentList.get(i);
                smallBannerParent.setTag(i);
                smallBannerParent.setVisibility(View.VISIBLE);
                smallBannerParent.setOnClickListener(onClickListener);
                GlideUtilNew.loadRound((ImageView) smallPictureList.get(i), imgUrl, GlideEnum.ALL, 4);
                // Index 0 is the video cover whenever hasVideo is true, because loadBanner adds
                // the cover first. So only that thumbnail shows the smallVideo marker.
                if (i == 0 && hasVideo) {
                    View element = smallBannerParent.findViewById(R.id.smallVideo);
                    element.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    // 加载认证信息
    public void loadCertifyInfo(Activity activity, PersonaRespond personaRespond, long otherUserId) {
        // Binds the phone, real-person and real-name badges in that order, then the own-profile
        // edit entry.
        loadRealPhone(activity, personaRespond, otherUserId);
        loadRealMan(activity, personaRespond, otherUserId);
        loadRealName(activity, personaRespond, otherUserId);
        loadCertifyInfoEdit(activity, personaRespond, otherUserId);//查看自己资料时显示
    }

    //加载真人认证
    public void loadRealMan(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        // Picks the filled or outline icon from getL1() and places it above the text. Only UI17,
        // UI6, UI5, UI18, UI19 and UI21 show a caption; the other UI types set empty text so the
        // icon stands alone. A tap goes to realManClick with the same response and id.
        if (activity == null || personaRespond == null) {
            return;
        }
        TextView personalRealMan = activity.findViewById(R.id.personalRealMan);
        Drawable drawable;
        if (personaRespond.getL1() == 1) { //0 未认证 1 已认证
            drawable = activity.getResources().getDrawable(R.mipmap.threexdjy_personal_real_man);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI5:
                case UI18:
                case UI19:
                case UI21:
                    personalRealMan.setText(R.string.personal_certify_man_true);
                    break;
                default:
                    personalRealMan.setText("");
                    break;
            }
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.threexdjy_personal_real_man_normal);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI5:
                case UI18:
                case UI19:
                case UI21:
                    personalRealMan.setText(R.string.personal_certify_man);
                    break;
                default:
                    personalRealMan.setText("");
                    break;
            }
        }
        personalRealMan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        personalRealMan.setOnClickListener(v -> {
            realManClick(activity, personaRespond, otherUserId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Four cases by verified state and whose profile it is. Verified on one's own profile does
     * nothing. Verified on another profile shows a reassurance toast. Unverified on one's own
     * profile goes to AppUtil.startRealPersonPage when CacheData's verify type is 1, otherwise to
     * LoginManger.startActivity with 3. Unverified on another profile sends a type 1 invitation
     * through requestNoticeAuth.
     */
    private void realManClick(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        if (personaRespond.getL1() == 1) {
            if (CacheData.INSTANCE.getMUserId() == otherUserId) {
                return;
            }
            ToastUtil.showToast("对方已通过真人认证，请放心交友");
        } else {
            if (CacheData.INSTANCE.getMUserId() == otherUserId) { // 查看自己
                if (CacheData.INSTANCE.getVerifyType() == 1) {
                    AppUtil.startRealPersonPage();
                } else {
                    LoginManger.startActivity(activity, 3, false);
                }
            } else {
                requestNoticeAuth(otherUserId, 1, "已成功邀请ta去真人认证");
            }
        }
    }

    //加载手机认证
    public void loadRealPhone(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        // When ConfigValue.isLimitPhone() is true the badge is hidden and the method returns
        // before any icon, text or listener is set. Otherwise it mirrors loadRealMan, driven by
        // getI1() and the phone strings.
        if (activity == null || personaRespond == null) {
            return;
        }

        TextView personalRealPhone = activity.findViewById(R.id.personalPhone);
        if (ConfigValue.isLimitPhone()) {
            personalRealPhone.setVisibility(View.GONE);
            return;
        }

        personalRealPhone.setVisibility(View.VISIBLE);
        Drawable drawable;
        if (personaRespond.getI1() == 1) { //0 未认证 1 已认证
            drawable = activity.getResources().getDrawable(R.mipmap.threexdjy_personal_phone);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI5:
                case UI18:
                case UI19:
                case UI21:
                    personalRealPhone.setText(R.string.personal_certify_phone_true);
                    break;
                default:
                    personalRealPhone.setText("");
                    break;
            }
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.threexdjy_personal_phone_normal);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI5:
                case UI18:
                case UI19:
                case UI21:
                    personalRealPhone.setText(R.string.personal_certify_phone);
                    break;
                default:
                    personalRealPhone.setText("");
                    break;
            }
        }
        personalRealPhone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        personalRealPhone.setOnClickListener(v -> {
            realPhoneClick(activity, personaRespond, otherUserId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Same four-way split as realManClick, keyed on getI1(). An unverified own profile opens
     * LoginManger.startActivity with 1; an unverified other profile is sent a type 2 invitation.
     */
    private void realPhoneClick(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        if (personaRespond.getI1() == 1) {
            if (CacheData.INSTANCE.getMUserId() == otherUserId) {
                return;
            }
            ToastUtil.showToast("对方已通过手机认证，请放心交友");
        } else {
            if (CacheData.INSTANCE.getMUserId() == otherUserId) { // 查看自己
                LoginManger.startActivity(activity, 1, false);
            } else {
                requestNoticeAuth(otherUserId, 2, "已成功邀请ta去手机认证");
            }
        }
    }

    //加载实名认证
    public void loadRealName(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        // Mirrors loadRealMan with getM1() and the real-name icons and strings. Taps go to
        // realNameClick.
        if (activity == null || personaRespond == null) {
            return;
        }
        TextView personalRealName = activity.findViewById(R.id.personalRealName);
        Drawable drawable;
        if (personaRespond.getM1() == 1) { //0 未认证 1 已认证
            drawable = activity.getResources().getDrawable(R.mipmap.threexdjy_personal_real_name);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI5:
                case UI18:
                case UI19:
                case UI21:
                    personalRealName.setText(R.string.personal_certify_name_true);
                    break;
                default:
                    personalRealName.setText("");
                    break;
            }
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.threexdjy_personal_real_name_normal);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI5:
                case UI18:
                case UI19:
                case UI21:
                    personalRealName.setText(R.string.personal_certify_name);
                    break;
                default:
                    personalRealName.setText("");
                    break;
            }
        }
        personalRealName.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        personalRealName.setOnClickListener(v -> {
            realNameClick(activity, personaRespond, otherUserId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Keyed on getM1(). An unverified own profile opens the woman real-name flow with source
     * "VerifyCentrePage" when verify type is 1, and the man flow otherwise. An unverified other
     * profile is sent a type 3 invitation.
     */
    private void realNameClick(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        if (personaRespond.getM1() == 1) {
            if (CacheData.INSTANCE.getMUserId() == otherUserId) {
                return;
            }
            ToastUtil.showToast("对方已通过实名认证，请放心交友");
        } else {
            if (CacheData.INSTANCE.getMUserId() == otherUserId) {
                if (CacheData.INSTANCE.getVerifyType() == 1) {
                    AppUtil.goToRealNameVerifyWoman(activity, "VerifyCentrePage" , "个人主页");
                } else {
                    AppUtil.goToRealNameVerifyMan(activity, "", "个人主页", false, "");
                }
            } else {
                requestNoticeAuth(otherUserId, 3, "已成功邀请ta去实名认证");
            }
        }
    }

    /**
     * Asks the server to invite otherUserId to certify: type 1 real person, 2 phone, 3 real name,
     * as used by the click handlers above. On success a non-zero currentPage shows the server's
     * msg; 0 shows the fixed toast from the caller. Only onSuccess is overridden here.
     */
    public void requestNoticeAuth(long otherUserId, int type, String toast) {
        RequestManager.noticeAuth(otherUserId, type, new RequestBack() {
            @Override
            public void onSuccess(Object obj, String msg, int currentPage, int totalPage) {
                if (currentPage != 0) {
                    ToastUtil.showToast(msg);
                } else {
                    ToastUtil.showToast(toast);
                }
            }
        });
    }

    /**
     * True while a voice signature is playing. It is shared by the tap toggle and the stop
     * callbacks in playVoiceSign, and release() resets it.
     */
    private boolean isPlay;

    // 个人认证信息，查看自己资料时显示
    public void loadCertifyInfoEdit(Activity activity, PersonaRespond personaRespond, long otherUserId) {
        // Decides ownership by comparing ids, not by entrance. On one's own profile the container
        // becomes clickable, shows its edit icon and opens VerifyCentrePage. On another profile
        // the container is made unclickable and the icon hidden.
        if (activity == null) {
            return;
        }
        FrameLayout personaCertifyEditLl = activity.findViewById(R.id.personaCertifyEditLl);
        ImageView personaCertifyEdit = activity.findViewById(R.id.personaCertifyEdit);
        if (CacheData.INSTANCE.getMUserId() == otherUserId) {
            personaCertifyEditLl.setClickable(true);
            personaCertifyEdit.setVisibility(View.VISIBLE);
            personaCertifyEditLl.setOnClickListener(v -> {
                AppUtils.startActivity(activity, VerifyCentrePage.class, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            personaCertifyEditLl.setClickable(false);
            personaCertifyEdit.setVisibility(View.GONE);
        }
    }

    // 加载顶部信息，用户名，认证信息，人气财富值
    public void loadCardInfo(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Fills the header card in three steps: the name row with its VIP and excellence badges,
        // then the status and level badges, then gender, age, star sign, location and the copyable
        // id.
        if (activity == null || personaRespond == null) {
            return;
        }

        // 加载顶部用户名
        loadNickName(activity, personaRespond, otherUserId, entrance);
        // 部分信息
        loadMarkImg(activity, personaRespond, otherUserId, entrance);

        // 加载第二部分信息
        loadCardThreeInfo(activity, personaRespond, otherUserId, entrance);
    }

    // 顶部用户名
    public void loadNickName(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // On one's own profile (entrance 1 or matching ids) the plain nickname is shown and the
        // remark line hidden. For others, AppUtil.getRemarkName answers through a callback. A null
        // remark shows the nickname; a remark becomes the main name while the original nickname
        // appears in brackets on the remark line. Each branch picks the setNickName overload by UI
        // type, and UI19 always passes the nickname with white "#FFFFFFFF" text.
        if (activity == null || personaRespond == null) {
            return;
        }
        TextView personaNickName = activity.findViewById(R.id.personaNickName);
        TextView personaNickNameRemark = activity.findViewById(R.id.personaNickName_remark);
        if (entrance == 1 || CacheData.INSTANCE.getMUserId() == otherUserId) {
            personaNickNameRemark.setVisibility(View.GONE);
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                    AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), true);
                    break;
                case UI19:
                    AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), "#FFFFFFFF");
                    break;
                default:
                    AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip());
                    break;
            }
        } else {
            // The callback may run after this method has returned, so the excellence and VIP icons
            // below can be drawn before the name text.
            AppUtil.getRemarkName(otherUserId, personaRespond.getA(), remarkObj -> {
                if (otherUserId == CacheData.INSTANCE.getMUserId()) {
                    remarkObj = personaRespond.getA();
                }
                if (remarkObj == null) {
                    switch (InitConfig.UI_TYPE) {
                        case UI17:
                        case UI6:
                            AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), true);
                            break;
                        case UI19:
                            AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), "#FFFFFFFF");
                            break;
                        default:
                            AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip());
                            break;
                    }
                    personaNickNameRemark.setVisibility(View.GONE);
                } else {
                    personaNickNameRemark.setVisibility(View.VISIBLE);
                    personaNickNameRemark.setText("(" + personaRespond.getA() + ")");
                    // Users who have both SVIP and VIP, or who are super users, get the overloads
                    // that take the extra 7 argument. UI19 does not use the remark at all.
                    if ((personaRespond.isSvip() && personaRespond.isVip()) || personaRespond.isSuperUser()) {
                        switch (InitConfig.UI_TYPE) {
                            case UI17:
                            case UI6:
                                AppUtil.setNickName(remarkObj.toString(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), 7, true);
                                break;
                            case UI19:
                                AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), "#FFFFFFFF");
                                break;
                            default:
                                AppUtil.setNickName(remarkObj.toString(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), 7, false);
                                break;
                        }
                    } else {
                        switch (InitConfig.UI_TYPE) {
                            case UI17:
                            case UI6:
                                AppUtil.setNickName(remarkObj.toString(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), true);
                                break;
                            case UI19:
                                AppUtil.setNickName(personaRespond.getA(), personaNickName, personaRespond.isVip(), personaRespond.isSvip(), "#FFFFFFFF");
                                break;
                            default:
                                AppUtil.setNickName(remarkObj.toString(), personaNickName, personaRespond.isVip(), personaRespond.isSvip());
                                break;
                        }
                    }
                }
            });
        }
        // The excellence icon follows isSuperUser() alone, whatever the remark result.
        ImageView personaExcellentIcon = activity.findViewById(R.id.personaExcellentIcon);
        if (personaRespond.isSuperUser()) {
            personaExcellentIcon.setVisibility(View.VISIBLE);
        } else {
            personaExcellentIcon.setVisibility(View.GONE);
        }

        // vip等级
        loadVipImg(activity, personaRespond);
    }

    /**
     * SVIP is checked first, so a user with both flags gets the SVIP icon. A user with neither has
     * the icon hidden.
     */
    public void loadVipImg(Activity activity, PersonaRespond personaRespond) {
        if (activity == null || personaRespond == null) {
            return;
        }
        ImageView personalVipIcon = activity.findViewById(R.id.personaVipIcon);
        if (personaRespond.isSvip()) {
            personalVipIcon.setVisibility(View.VISIBLE);
            personalVipIcon.setImageResource(R.mipmap.threexdjy_svip_small_icon);
        } else if (personaRespond.isVip()) {
            personalVipIcon.setVisibility(View.VISIBLE);
            personalVipIcon.setImageResource(R.mipmap.threexdjy_vip_small_icon);
        } else {
            personalVipIcon.setVisibility(View.GONE);
        }
    }

    // 加载标识图片，新人，在线
    public void loadMarkImg(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // This method does not check activity or the response for null, so callers must pass both.
        // The online pill appears only when getF() is exactly "在线"; any other status, including
        // null or empty, hides it. The new-user icon depends on getNewTag() being 1. It then
        // delegates to the verify, level and anti-fraud badges.
        String online = personaRespond.getF();
        // 是否在线
        LinearLayout personaOnlineBg = activity.findViewById(R.id.personaOnlineBg);
        TextView personaOnlineDesc = activity.findViewById(R.id.personaOnlineDesc);
        if (!TextUtils.isEmpty(online) && "在线".equals(online)) {
            personaOnlineBg.setVisibility(View.VISIBLE);
            personaOnlineBg.setBackgroundResource(R.drawable.threexdjy_bg_personal_online);
            personaOnlineDesc.setText(activity.getString(R.string.personal_online));
        } else {
            personaOnlineBg.setVisibility(View.GONE);
        }

        // 新用户标识
        ImageView personaNewPersonIcon = activity.findViewById(R.id.personaNewPersonIcon);
        if (personaRespond.getNewTag() == 1) {
            personaNewPersonIcon.setVisibility(View.VISIBLE);
            personaNewPersonIcon.setImageResource(R.mipmap.threexdjy_new_person_icon);
        } else {
            personaNewPersonIcon.setVisibility(View.GONE);
        }
        // 认证
        loadVerifyImg(activity, personaRespond, otherUserId, entrance);
        // 魅力财富
        loadMeiLiCaiFu(activity, personaRespond, otherUserId, entrance);
        // 反诈服务
        loadAntiFraudView(activity, personaRespond, otherUserId, entrance);
    }

    /**
     * Uses the same getL1() flag as the real-person certification badge. The tap handler is
     * attached only when entrance is 1.
     */
    public void loadVerifyImg(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        ImageView personaVerifyIcon = activity.findViewById(R.id.personaVerifyIcon);
        if (personaRespond.getL1() == 1) {
            personaVerifyIcon.setVisibility(View.VISIBLE);
            personaVerifyIcon.setImageResource(R.mipmap.threexdjy_my_icon_true);
        } else {
            personaVerifyIcon.setVisibility(View.GONE);
        }
        if (entrance == 1) { // 查看自己
            personaVerifyIcon.setOnClickListener(v -> {
                AppUtils.startActivity(activity, VerifyCentrePage.class, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    // 加载 魅力财富

    public void loadMeiLiCaiFu(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Each level block appears when its hide flag is 0: the charm block uses getCharmLev(),
        // the wealth block getV(). On one's own profile both blocks get tap handlers that open the
        // level web page.
        if (activity == null || personaRespond == null) {
            return;
        }
        FrameLayout personalCaiFuBg = activity.findViewById(R.id.personaCaiFuBg);
        FrameLayout personalMeiLiBg = activity.findViewById(R.id.personaMeiLiBg);
        if (personaRespond.getHideCharm() == 0) {
            personalMeiLiBg.setVisibility(View.VISIBLE);
            int charmLev = personaRespond.getCharmLev();
            TextView meiLiLv = personalMeiLiBg.findViewById(R.id.tvLevelNum);
            // Layout variants name the level text differently, so tvLevelNum is tried first and
            // the older id is the fallback.
            if (meiLiLv == null) {
                meiLiLv = personalMeiLiBg.findViewById(R.id.personaMeiLiLv);
            }
            meiLiLv.setText(charmLev + "");
            ImageView ivLevelIcon;
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI2:
                    break;
                default:
                    ivLevelIcon = personalMeiLiBg.findViewById(R.id.ivLevelIcon);
                    // UI17, UI6 and UI2 skip the level background image. Elsewhere it is loaded
                    // only for a level of 0 or more, when the layout has ivLevelIcon and
                    // ChatResourceLoader returns a non-empty resource.
                    if (charmLev >= 0 && ivLevelIcon != null) {
                        String charmLevelBg = ChatResourceLoader.getChatRoomCharmLevelBg(charmLev);
                        if (!TextUtils.isEmpty(charmLevelBg)) {
                            ImageLoaderUtils.INSTANCE.loadIcon(ivLevelIcon, charmLevelBg);
                        }
                    }
                    break;
            }
        } else {
            personalMeiLiBg.setVisibility(View.GONE);
        }

        // Same steps as the charm block, with the wealth level and
        // ChatResourceLoader.getChatRoomWealthLevelBg.
        if (personaRespond.getHideWealth() == 0) {
            personalCaiFuBg.setVisibility(View.VISIBLE);
            int wealthLev = personaRespond.getV();
            TextView caiFuLv = personalCaiFuBg.findViewById(R.id.tvLevelNum);
            if (caiFuLv == null) {
                caiFuLv = personalCaiFuBg.findViewById(R.id.personaCaiFuLv);
            }
            caiFuLv.setText(wealthLev + "");
            ImageView ivLevelIcon;
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                case UI2:
                    break;
                default:
                    ivLevelIcon = personalCaiFuBg.findViewById(R.id.ivLevelIcon);
                    if (wealthLev >= 0 && ivLevelIcon != null) {
                        String wealthLevelBg = ChatResourceLoader.getChatRoomWealthLevelBg(wealthLev);
                        if (!TextUtils.isEmpty(wealthLevelBg)) {
                            ImageLoaderUtils.INSTANCE.loadIcon(ivLevelIcon, wealthLevelBg);
                        }
                    }
                    break;
            }
        } else {
            personalCaiFuBg.setVisibility(View.GONE);
        }

        if (entrance == 1) { //查看自己
            caiFuClick(activity, personaRespond);
        }
    }

    /**
     * Both badges open the same configured level page. The wealth badge appends "&type=1" and the
     * charm badge "&type=2", each followed by "&u=" and AppUtils.getUiType(). When
     * GlobalHtmlHelper has no url, a tap only records the click.
     */
    private void caiFuClick(Activity activity, PersonaRespond personaRespond) {
        activity.findViewById(R.id.personaCaiFuBg).setOnClickListener(v -> {
            String url = GlobalHtmlHelper.INSTANCE.getMeiLiCaiFuLevel();

            if (!TextUtils.isEmpty(url)) {
                AppUtil.jumpToMyWebPage(activity, url + "&type=1&u=" + AppUtils.getUiType(), "", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        activity.findViewById(R.id.personaMeiLiBg).setOnClickListener(v -> {
            String url = GlobalHtmlHelper.INSTANCE.getMeiLiCaiFuLevel();
            if (!TextUtils.isEmpty(url)) {
                AppUtil.jumpToMyWebPage(activity, url + "&type=2&u=" + AppUtils.getUiType(), "", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 是否有反诈服务标签
    public void loadAntiFraudView(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // On one's own profile the icon is always shown. An active service (getR1() true) shows
        // the filled icon and cannot be tapped; otherwise the outline icon is tappable and leads
        // to the service page. On other profiles the icon is never clickable and appears only
        // while getR1() is true.
        ImageView personalAntiFraudImg = activity.findViewById(R.id.personalAntiFraudImg);
        if (entrance == 1) {
            personalAntiFraudImg.setVisibility(View.VISIBLE);
            if (personaRespond.getR1()) {
                personalAntiFraudImg.setImageResource(R.mipmap.threexdjy_person_antifraud_icon);
                personalAntiFraudImg.setClickable(false);
            } else {
                personalAntiFraudImg.setImageResource(R.mipmap.threexdjy_person_antifraud_icon_normal);
                personalAntiFraudImg.setClickable(true);
                antiFraudClick(activity, personaRespond, personalAntiFraudImg);
            }
        } else {
            personalAntiFraudImg.setClickable(false);
            if (personaRespond.getR1()) {
                personalAntiFraudImg.setVisibility(View.VISIBLE);
                personalAntiFraudImg.setImageResource(R.mipmap.threexdjy_person_antifraud_icon);
            } else {
                personalAntiFraudImg.setVisibility(View.GONE);
            }
        }
    }

    private void antiFraudClick(final Activity activity, final PersonaRespond personaRespond, final ImageView personalAntiFraudImg) {
        personalAntiFraudImg.setOnClickListener(v -> {
            // Locks the icon for 1000 ms so repeated taps do not open the page twice.
            AppUtils.setViewClickableTime(personalAntiFraudImg, 1000);
            // The page address comes from getQ1(). It is shown only through HomeActivity's html
            // helper, and only while the home page exists and is not finishing; otherwise the tap
            // only records the tracking event.
            if (!TextUtils.isEmpty(personaRespond.getQ1())) {
                HomeActivity homePage = HomePageData.getPage();
                if (!AppUtils.isPageFinish(homePage)) {
                    homePage.getHtmlTaskHelper().show("", personaRespond.getQ1());
                }
            }
            AppUtils.trackEvent(activity, "click_TheAntifraudStar_InMainStateHP");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 性别，年龄，星座，位置
    public void loadCardThreeInfo(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Gender text is "女" only for getB() equal to 0; any other value shows "男". The age chip
        // hides only for negative values, so 0 shows "0岁". An empty star sign from
        // getBase().getH() hides the star chip.
        if (activity == null || personaRespond == null) {
            return;
        }
        TextView personaGender = activity.findViewById(R.id.personaGender);
        if (personaRespond.getB() == 0) {
            personaGender.setText("女");
        } else {
            personaGender.setText("男");
        }

        TextView personaAge = activity.findViewById(R.id.personaAge);
        if (personaRespond.getC() < 0) {
            personaAge.setVisibility(View.GONE);
        } else {
            personaAge.setVisibility(View.VISIBLE);
            personaAge.setText(personaRespond.getC() + "岁");
        }

        // 星座
        String star = personaRespond.getBase().getH();
        LinearLayout starBg = activity.findViewById(R.id.personaStarBg);
        if (TextUtils.isEmpty(star)) {
            starBg.setVisibility(View.GONE);
        } else {
            starBg.setVisibility(View.VISIBLE);
            TextView personaStar = activity.findViewById(R.id.personaStar);
            personaStar.setText(star);
        }
        // 位置
        loadLocation(activity, personaRespond, otherUserId, entrance);
        // id复制
        loadUserId(activity, personaRespond, otherUserId);
    }

    private void loadLocation(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        // Empty or null location text hides the location chip; otherwise it shows getI().
        String location = personaRespond.getI();
        LinearLayout locationBg = activity.findViewById(R.id.personaLocationBg);
        if (TextUtils.isEmpty(location)) {
            locationBg.setVisibility(View.GONE);
        } else {
            locationBg.setVisibility(View.VISIBLE);
            TextView personaLocation = activity.findViewById(R.id.personaLocation);
            personaLocation.setText(location);
        }
    }

    private void loadUserId(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        TextView personalId = activity.findViewById(R.id.personalId);
        // Shows "ID:" followed by the owner id, for example "ID:12345". A tap copies only the
        // digits, "12345", and shows the "已复制" message.
        personalId.setText("ID:" + otherUserId);
        personalId.setOnClickListener(v -> {
            AppUtil.copyData(activity, String.valueOf(otherUserId), "已复制");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 加载底部
    public void loadBottomView(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        // The five handlers must stay in the order loadBottomView expects: video call, chat, pat,
        // greet, remove from blacklist. The own-profile flag and whether the viewer's sex is 0 are
        // worked out here, from CacheData.
        if (activity == null || personaRespond == null) {
            return;
        }
        // Video-first mode needs both the server flag and a personVideoFirstView in the current
        // layout. Without that view, the pat handler behaves as in plain mode.
        final boolean personVideoFirst = personaRespond.getVideoButtonFirst() && activity.findViewById(R.id.personVideoFirstView) != null;
        bottomManager.loadBottomView(
                activity,
                personaRespond,
                CacheData.INSTANCE.getMUserId() == otherUserId,
                CacheData.INSTANCE.getMSex() == 0,
                view -> {
                    clickVideo(activity, otherUserId, personaRespond, view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                },
                view -> {
                    openChat(activity, personaRespond, otherUserId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                },
                view -> {
                    clickPaiPai(activity, personaRespond, otherUserId, personVideoFirst);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                },
                view -> {
                    clickDaSan(activity, personaRespond, otherUserId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                },
                view -> {
                    removeBlackByBottom(activity, personaRespond, otherUserId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
    }

    /**
     * Sends RequestManager.addBlackList for the viewer and this user, with no loading view. On
     * success the response's Y state and the global Constants.addBlackState are both set to 0,
     * then the bottom bar is redrawn with PersonaHomeBottomManager.showAvailableBottom. A failure
     * changes nothing.
     */
    private void removeBlackByBottom(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        RequestManager.addBlackList(activity, CacheData.INSTANCE.getMUserId(), otherUserId, null, new RequestBack() {
            @Override
            public void onFail(String msg, int errorCode, int page) {
                super.onFail(msg, errorCode, page);
            }

            @Override
            public void onSuccess(Object obj, String msg, int currentPage, int totalPage) {
                super.onSuccess(obj, msg, currentPage, totalPage);
                personaRespond.setY(0);
                Constants.addBlackState = 0;
                PersonaHomeBottomManager.showAvailableBottom(activity, personaRespond);
            }
        });
    }

    /**
     * The tracking event is recorded before the presenter check, so a tap counts even when no
     * presenter is set.
     */
    private void clickPaiPai(Activity activity, PersonaRespond personaRespond, long otherUserId, boolean personVideoFirst) {
        if (activity == null || personaRespond == null) {
            return;
        }

        AppUtil.trackEvent(activity, "click_PatBT_InHP_Female");
        if (helloPaiPaiPre == null) {
            return;
        }

        // In video-first mode the pat goes through paiPaiBack, and a requestCode of 0 in its
        // callback opens the chat right away. Otherwise paiPai is fired with no follow-up.
        if (personVideoFirst) {
            helloPaiPaiPre.paiPaiBack(otherUserId, personaRespond.getA(), "个人主页", (requestCode, msg, obj) -> {
                if (requestCode == 0) {
                    openChat(activity, personaRespond, otherUserId);
                }
            });
        } else {
            helloPaiPaiPre.paiPai(otherUserId, personaRespond.getA(), "个人主页");
        }
    }

    private void clickDaSan(Activity activity, PersonaRespond personaRespond, long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        // Resets the public isNoRequestInfo flag on every greet tap, before the presenter is
        // checked.
        isNoRequestInfo=false;

        AppUtil.trackEvent(activity, "click_SayHiBT_InHP_Male");
        if (helloPaiPaiPre != null) {
            helloPaiPaiPre.hello(otherUserId, personaRespond.getA(), "个人主页");
        }
    }

    /**
     * Opens a chat with the profile owner, using the nickname and getL() as the header. Users of
     * the same sex get the family_chat_tip toast and no chat.
     */
    private void openChat(Activity activity, PersonaRespond personaRespond, long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        String toUserId = String.valueOf(otherUserId);
        String chatPageUserId = Constants.chatPageUserId;
        int mySex = CacheData.INSTANCE.getMSex();
        int otherSex = personaRespond.getB();
        if (mySex == otherSex) {
            ToastUtil.showToast(AppUtils.getString(R.string.family_chat_tip));
            return;
        }
        // Constants.chatPageUserId names the user of the chat page already open. If it is someone
        // else and a chat page exists, that page is finished, the new chat is started and this
        // profile page is also finished. Example: chatting with 100 while viewing 200 leaves only
        // the chat with 200. If the open chat is with this same user, a new chat is started
        // without finishing anything.
        if (!TextUtils.equals(toUserId, chatPageUserId)) {
            IMBaseActivity chatPage = IMNAppUtil.getChatPage();
            if (chatPage != null) {//先结束原来的页面
                chatPage.finish();
                IMNAgent.startChatActivity(activity, toUserId, personaRespond.getA(), personaRespond.getL(), "个人主页");
                activity.finish();
                return;
            }
        }
        IMNAgent.startChatActivity(activity, toUserId, personaRespond.getA(), personaRespond.getL(), "个人主页");
    }

    private void clickVideo(final Activity activity, final long otherUserId, final PersonaRespond personaRespond, View view) {
        if (activity == null) {
            return;
        }
        // The 1000 ms lock is applied before the sex check, so even the toast path blocks a quick
        // second tap.
        AppUtils.setViewClickableTime(view, 1000);
        int mySex = CacheData.INSTANCE.getMSex();
        int otherSex = personaRespond.getB();
        if (mySex == otherSex) {
            ToastUtil.showToast(AppUtils.getString(R.string.family_video_tip));
            return;
        }
        CallManager manager = new CallManager();
        Intent intent = activity.getIntent();
        // The source label comes from the "source" extra of the launching intent. With no intent
        // it is empty; a missing extra is null, and string joining turns it into the text "null".
        // The activity must be an AppCompatActivity because of the cast below.
        String from = intent != null ? intent.getStringExtra("source") : "";
        manager.callVideo((AppCompatActivity) activity, otherUserId, "个人主页:" + from);
    }

    /**
     * First gives the banner adapter the latest response, so its items reflect the new follow
     * state. Then the bottom manager redraws the like button. A tap locks the view for 1000 ms,
     * toggles the follow through updateFollow with no extra callback, and records a tracking
     * event.
     */
    public void loadLike(Activity page, long otherId, PersonaRespond tempPersonaRespond) {
        if (page == null || tempPersonaRespond == null) {
            return;
        }
        if (bannerAdapter != null) {
            bannerAdapter.setRespond(tempPersonaRespond);
        }
        bottomManager.loadLike(page, tempPersonaRespond, view -> {
            AppUtils.setViewClickableTime(view, 1000);
            updateFollow(page, otherId, tempPersonaRespond, null);
            ShenCeTrackHelper.INSTANCE.mainFunction("点击喜欢按钮");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * getZ() chooses the action: 1 or 2 cancels the follow, 0 follows, and any other value sends
     * nothing. Each success writes the new value into the response (0 after cancelling, 1 after
     * following) and calls loadLike, which redraws the button from it. The caller's requestBack is
     * forwarded only on the cancel path. tempPersonaRespond must not be null, as it is read before
     * any check.
     */
    public void updateFollow(final Activity page, final long otherId, final PersonaRespond tempPersonaRespond, final RequestBack requestBack) {
        if (page == null) {
            return;
        }
        int followType = tempPersonaRespond.getZ();
        if (followType == 1 || followType == 2) {
            RequestManager.cancelFollow(page, new CancelFollow(CacheData.INSTANCE.getMUserId(), otherId), null, new RequestBack() {
                @Override
                public void onFail(String msg, int errorCode, int page) {
                    super.onFail(msg, errorCode, page);
                    if (requestBack != null) {
                        requestBack.onFail(msg, errorCode, page);
                    }
                }

                @Override
                public void onSuccess(Object userBeans, String msg, int currentPage, int totalPage) {
                    super.onSuccess(userBeans, msg, currentPage, totalPage);
                    if (requestBack != null) {
                        requestBack.onSuccess(userBeans, msg, currentPage, totalPage);
                    }
                    tempPersonaRespond.setZ(0);
                    loadLike(page, otherId, tempPersonaRespond);
                }
            });
        }

        if (followType == 0) {
            List<Long> otherIds = new ArrayList<>();
            otherIds.add(otherId);
            // The follow request takes a list of target ids; here it holds just the one profile
            // owner.
            RequestManager.follow(page, new Follow(CacheData.INSTANCE.getMUserId(), otherIds), null, new RequestBack() {
                @Override
                public void onFail(String msg, int errorCode, int page) {
                    super.onFail(msg, errorCode, page);
                }

                @Override
                public void onSuccess(Object userBeans, String msg, int currentPage, int totalPage) {
                    super.onSuccess(userBeans, msg, currentPage, totalPage);
                    tempPersonaRespond.setZ(1);
                    loadLike(page, otherId, tempPersonaRespond);
                    ShenCeTrackHelper.INSTANCE.follow("个人主页");
                }
            });
        }
    }

    // 在信息下面显示官方提示
    public void loadOfficialTip(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Layouts without officialTip are skipped, and one's own profile never shows the tip. For
        // others, getN1() text is shown when present and the view is hidden when it is empty.
        if (activity == null || personaRespond == null) {
            return;
        }
        TextView officialTip = activity.findViewById(R.id.officialTip);
        if (officialTip == null) {
            return;
        }
        if (entrance == 1) {
            officialTip.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(personaRespond.getN1())) {
            if (!TextUtils.isEmpty(personaRespond.getN1())) {
                officialTip.setVisibility(View.VISIBLE);
                officialTip.setText(personaRespond.getN1());
            }
        } else {
            officialTip.setVisibility(View.GONE);
        }
    }

    // 基本信息
    public void loadBasicInfo(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // With no getS1() items, entrance 0 hides the whole section. Any other entrance keeps the
        // section visible (with only the list hidden) so the owner can still see it. With items, a
        // new PersonalBasicAdapter is created on each call, using a FlexboxLayoutManager so the
        // chips wrap across lines.
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout personaBasicLl = activity.findViewById(R.id.personaBasicLl);
        TextView personaBasicTitle = activity.findViewById(R.id.personaBasicTitle);
        RecyclerView personaBasicRl = activity.findViewById(R.id.personaBasicRl);

        if (personaRespond.getS1() == null || personaRespond.getS1().size() <= 0) {
            if (entrance == 0) {
                personaBasicLl.setVisibility(View.GONE);
            } else {
                personaBasicLl.setVisibility(View.VISIBLE);
                personaBasicRl.setVisibility(View.GONE);
            }
        } else {
            personaBasicLl.setVisibility(View.VISIBLE);
            personaBasicRl.setVisibility(View.VISIBLE);
            personaBasicTitle.setText(R.string.personal_info_title);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
            PersonalBasicAdapter basicAdapter = new PersonalBasicAdapter(personaRespond.getS1());
            personaBasicRl.setAdapter(basicAdapter);
            personaBasicRl.setNestedScrollingEnabled(true);
            personaBasicRl.setLayoutManager(flexboxLayoutManager);
            personaBasicRl.setHasFixedSize(true);

            // 初始化回调
            initClick(activity, otherUserId, basicAdapter);
        }
    }

    /**
     * Ownership is checked by id. The owner sees the right arrow, and both the section and each
     * chip open the editor with target 1. For others the arrow is hidden and no click handler is
     * attached here.
     */
    private void initClick(final Activity activity, final long otherUserId, final PersonalBasicAdapter basicAdapter) {
        if (activity == null || basicAdapter == null) {
            return;
        }
        if (CacheData.INSTANCE.getMUserId() == otherUserId) {
            activity.findViewById(R.id.personaBasicRight).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.personaBasicLl).setOnClickListener(v -> {
                jumpToEditInfoPage(activity, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            basicAdapter.setOnItemClickListener((adapter, view, position) -> jumpToEditInfoPage(activity, 1));
        } else {
            activity.findViewById(R.id.personaBasicRight).setVisibility(View.GONE);
        }
    }

    /**
     * 跳转至编辑信息页面
     */
    public void jumpToEditInfoPage(final Activity activity, int target) {
        // Calls EditDataManager.reset() before the editor opens. Then it records one tracking
        // event by target: 0 from the edit button, 1 from more info, 2 from add photo. Any other
        // target records nothing.
        if (activity == null) {
            return;
        }
        EditDataManager.reset();
        MFGT.INSTANCE.gotoEditActivity(activity, false);
        if (target == 0) { // 编辑按钮
            AppUtil.trackEvent(activity, "click_EditBT_InMainStateHP");
        } else if (target == 1) { // 更多信息
            AppUtil.trackEvent(activity, "click_MoreInfoBT_InMainStateHP");
        } else if (target == 2) { // 添加相册
            AppUtil.trackEvent(activity, "click_AddPhotoAlbumBT_InMainStateHP");
        }
    }


    public void loadNextBtn(Activity activity, long otherUserId, int entrance) {
        if (activity == null) {
            return;
        }
        TextView up_user = (TextView) activity.findViewById(R.id.up_user);
        TextView next_user = (TextView) activity.findViewById(R.id.next_user);
        // The previous/next arrows are hidden on one's own profile and whenever the viewer's sex
        // is 0.
        if (CacheData.INSTANCE.getMUserId() == otherUserId || CacheData.INSTANCE.getMSex() == 0) {
            up_user.setVisibility(View.GONE);
            next_user.setVisibility(View.GONE);
        } else {
            up_user.setVisibility(View.VISIBLE);
            next_user.setVisibility(View.VISIBLE);
            // useranim_num is the current position in the browse list. Previous hides at position
            // 0, and next hides once the position reaches useranim_page - 1. Example:
            // useranim_page 5 and position 4 shows only previous; position 0 shows only next.
            if (CacheData.INSTANCE.getUseranim_num() < 1) {
                up_user.setVisibility(View.GONE);
            } else {
                up_user.setVisibility(View.VISIBLE);
            }
            if (CacheData.INSTANCE.getUseranim_num() >= CacheData.INSTANCE.getUseranim_page() - 1) {
                next_user.setVisibility(View.GONE);
            } else {
                next_user.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadNextBtnClick(Activity activity, long otherUserId, int entrance) {
        if (activity == null) {
            return;
        }

        activity.findViewById(R.id.next_user).setOnClickListener(view -> {
            // AppUtils.updateViewTime(1000) lets the move through at most about once a second. The
            // tracking event below is recorded even for blocked taps.
            if (AppUtils.updateViewTime(1000)) {
                // Both the manager and the page data are released before moving, so the next
                // profile page starts with fresh state.
                PersonaCentreManager.release();
                PersonaHomePageData.onDestroy();
                // The position moves in CacheData, but the id is picked using getUserAnim_num(),
                // which reads SharedPreferences. So CacheData's setter and that preference have to
                // agree. The list itself is parsed again from the JSON held in useranim_msg.
                CacheData.INSTANCE.setUseranim_num(CacheData.INSTANCE.getUseranim_num() + 1);
                NextUserList data = new Gson().fromJson(CacheData.INSTANCE.getUseranim_msg(), NextUserList.class);
                if (data != null) {
                    otherId = data.getA().get(getUserAnim_num(activity));
                    activity.finish();
                    MFGT.INSTANCE.gotoUserInfoActivity(activity, otherId, "个人主页下一个");
                    activity.finish();
                    // The new profile slides in with the up-in/up-out animations. The
                    // previous-user handler below does the same with the "2" animation pair and
                    // moves the position down by one.
                    activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                }
            }
            AppUtil.trackEvent(activity, "click_NextBT_InHP");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        activity.findViewById(R.id.up_user).setOnClickListener(view -> {
            if (AppUtils.updateViewTime(1000)) {
                PersonaCentreManager.release();
                PersonaHomePageData.onDestroy();
                CacheData.INSTANCE.setUseranim_num(CacheData.INSTANCE.getUseranim_num() - 1);
                NextUserList data = new Gson().fromJson(CacheData.INSTANCE.getUseranim_msg(), NextUserList.class);
                if (data != null) {
                    otherId = data.getA().get(getUserAnim_num(activity));
                    activity.finish();
                    MFGT.INSTANCE.gotoUserInfoActivity(activity, otherId, "个人主页上一个");
                    activity.finish();
                    activity.overridePendingTransition(R.anim.push_up_in2, R.anim.push_up_out2);
                }
            }
            AppUtil.trackEvent(activity, "click_PreviousBT_InHP");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    private int getUserAnim_num(Activity activity)
    {
        //读取一个配置参数
        SharedPreferences preferences = activity.getSharedPreferences(
                "kotlin_demo_file", Context.MODE_PRIVATE);
        // Reads "useranim_num" from the private "kotlin_demo_file" preferences, with 0 when the
        // key is missing.
        int userAnim_num = preferences.getInt("useranim_num", 0);
        return userAnim_num;
    }


    public void loadDynamic(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (entrance == 1) {
            // 加载自己
            dynamicViewOwn(activity, personaRespond, otherUserId, entrance);
        } else {
            // 加载他人
            dynamicView(activity, personaRespond, otherUserId, entrance);
        }
    }

    /**
     * Moments section for another user's profile; the add button is always hidden. The title is
     * the plain "最新动态" when SwitchHelper.showUnreadMsg() is on. Otherwise UI1 uses a gendered
     * title and other UI types a neutral one, each with the getV1() count, for example "她的动态(8)".
     */
    public void dynamicView(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null) {
            return;
        }
        List<DynamicInfo> dynamicList = personaRespond.getQ();

        LinearLayout dynamicContainer = activity.findViewById(R.id.personaDynamicContainer);
        TextView dynamicTitle = activity.findViewById(R.id.personaDynamicTitle);
        ImageView dynamicPicAdd = activity.findViewById(R.id.dynamicPicAdd);
        dynamicPicAdd.setVisibility(View.GONE);
        if (dynamicList != null && dynamicList.size() > 0) { // 有动态
            dynamicContainer.setVisibility(View.VISIBLE);
            if (SwitchHelper.INSTANCE.showUnreadMsg()) {
                dynamicTitle.setText("最新动态");
            } else {
                if (InitConfig.UI_TYPE == AppUiType.UI1) {
                    if (1 == personaRespond.getB()) {
                        dynamicTitle.setText("他的动态(" + personaRespond.getV1() + ")");
                    } else {
                        dynamicTitle.setText("她的动态(" + personaRespond.getV1() + ")");
                    }
                } else {
                    dynamicTitle.setText("最新动态(" + personaRespond.getV1() + ")");
                }
            }

            LinearLayout dynamicPicContainer = activity.findViewById(R.id.dynamicPicContainer);
            int childCount = dynamicPicContainer.getChildCount();
            // If thumbnails were already added by an earlier call, the method stops here. Only the
            // title and visibility above are refreshed, and the thumbnails and click handlers from
            // the first call stay.
            if (childCount > 0) {
                return;
            }
            dynamicPicContainer.removeAllViews();
            // Null entries are skipped. Each non-null entry adds one fixed-size thumbnail through
            // loadDynamicView.
            for (DynamicInfo dynamicInfo : dynamicList) {
                if (dynamicInfo != null) {
                    loadDynamicView(activity, dynamicPicContainer, dynamicInfo, margin, size, playSize);
                }
            }
            // Both the section and the thumbnail row open DynamicPersonPage for this user, passing
            // the id and nickname.
            dynamicContainer.setOnClickListener(v -> {
                jumpToDynamicPersonPage(personaRespond, otherUserId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dynamicPicContainer.setOnClickListener(v -> {
                jumpToDynamicPersonPage(personaRespond, otherUserId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else { // 无动态
            dynamicContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Moments section for one's own profile. The section and add icon are always visible, even
     * with no moments, so the owner can post. With moments, the title shows the getV1() count and
     * the thumbnails are rebuilt on every call.
     */
    public void dynamicViewOwn(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        List<DynamicInfo> dynamicList = personaRespond.getQ();
        LinearLayout dynamicContainer = activity.findViewById(R.id.personaDynamicContainer);
        LinearLayout dynamicPicContainer = activity.findViewById(R.id.dynamicPicContainer);
        ImageView dynamicPicAdd = activity.findViewById(R.id.dynamicPicAdd);
        TextView dynamicTitle = activity.findViewById(R.id.personaDynamicTitle);
        FrameLayout dynamicMyleft = activity.findViewById(R.id.personaDynamicMy);
        dynamicContainer.setVisibility(View.VISIBLE);
        dynamicPicAdd.setVisibility(View.VISIBLE);
        if (dynamicList != null && dynamicList.size() > 0) { // 有动态
            dynamicTitle.setText("最新动态(" + personaRespond.getV1() + ")");
            dynamicPicContainer.setVisibility(View.VISIBLE);
            // 加载自己动态
            loadDynamicOwn(activity, dynamicList);

            // Tapping the thumbnail row opens the own moments page with target 1, which records no
            // event. The title area, left area and add icon use target 0, which records the
            // add-moment event.
            dynamicPicContainer.setOnClickListener(v -> {
                jumpToDynamicMinePage(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else { // 无动态
            dynamicTitle.setText("最新动态");
            dynamicPicContainer.setVisibility(View.GONE);
        }

        dynamicContainer.setOnClickListener(v -> {
            jumpToDynamicMinePage(0);
            AppUtil.trackEvent(activity, "click_Moments_InPersonalHomepage");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dynamicMyleft.setOnClickListener(v -> {
            jumpToDynamicMinePage(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dynamicPicAdd.setOnClickListener(v -> {
            jumpToDynamicMinePage(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Unlike dynamicView, this clears the row before adding, so repeated calls replace the
     * thumbnails instead of adding more. Every element must be a DynamicInfo, since each is cast.
     */
    public void loadDynamicOwn(Activity activity, List dynamicList) {
        LinearLayout dynamicPicContainer = activity.findViewById(R.id.dynamicPicContainer);
        dynamicPicContainer.removeAllViews();

        for (Object o : dynamicList) {
            DynamicInfo dynamicInfo = (DynamicInfo) o;
            if (dynamicInfo != null) {
                loadDynamicView(activity, dynamicPicContainer, dynamicInfo, margin, size, playSize);
            }
        }
    }

    private void loadDynamicView(final Activity activity, ViewGroup picContainer, DynamicInfo dynamicInfo, int marginRight, int dynamicPicSize, int playSize) {
        FrameLayout frameLayout = new FrameLayout(activity);
        // Each thumbnail is a square FrameLayout, dynamicPicSize on each side with marginRight to
        // its right. Being a frame, it lets the play icon sit over the image.
        LinearLayout.LayoutParams frameLayoutParams = new LinearLayout.LayoutParams(dynamicPicSize, dynamicPicSize);
        frameLayoutParams.rightMargin = marginRight;
        frameLayout.setLayoutParams(frameLayoutParams);
        picContainer.addView(frameLayout);

        // The layout is inflated without a parent, so its root gets the frame's default parameters
        // when added. The inner image view is therefore sized to the square explicitly.
        View imageViewLayout = activity.getLayoutInflater().inflate(R.layout.threexdjy_round_image_view, null, false);
        ImageView imageView = imageViewLayout.findViewById(R.id.roundImageView);
        ViewGroup.LayoutParams imageViewLp = imageView.getLayoutParams();
        imageViewLp.width = dynamicPicSize;
        imageViewLp.height = dynamicPicSize;
        imageView.setLayoutParams(imageViewLp);

        frameLayout.addView(imageViewLayout);

        String coverUrl = AppUtil.getUrlPath(activity, dynamicInfo.getB());

        // Viewers whose gender is 1 get loadRoundIcon and everyone else loadRound, both with
        // corner radius 5. The cover path comes from AppUtil.getUrlPath on getB().
        if (AppUtils.getMyGender() == 1) {
            GlideUtilNew.loadRoundIcon(imageView, coverUrl, GlideEnum.ALL, 5);
        } else {
            GlideUtilNew.loadRound(imageView, coverUrl, GlideEnum.ALL, 5);
        }

        // Only entries whose getA() is 3 get the centred play icon, playSize square.
        if (dynamicInfo.getA() == 3) { // 视频
            ImageView playImageView = new ImageView(activity);
            playImageView.setImageResource(R.mipmap.threexdjy_video_pause_icon);
            FrameLayout.LayoutParams playImgLp = new FrameLayout.LayoutParams(playSize, playSize);
            playImgLp.gravity = Gravity.CENTER;
            playImageView.setLayoutParams(playImgLp);

            frameLayout.addView(playImageView);
        }
    }

    // 加载相册
    public void loadAlbum(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Entrance 1 shows the owner's editable album; any other value shows the read-only album
        // of another user.
        if (activity == null || personaRespond == null) {
            return;
        }
        if (entrance == 1) {
            // 查看自己相册
            albumViewOwn(activity, personaRespond);
        } else {
            // 查看他人相册
            albumView(activity, personaRespond, otherUserId);
        }
    }

    /**
     * Album section for another user, taken from getP() without the five-photo cap used by the
     * banner. The count replaces "{0}" in the title: three photos give "个人相册(3)" outside UI1. UI1
     * uses "他的相册" when getB() is 1 and "她的相册" otherwise. An empty or null list hides the section.
     */
    public void albumView(final Activity activity, final PersonaRespond personaRespond, final long otherUserId) {
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout albumContainer = activity.findViewById(R.id.personaAlbumContainer);
        ImageView albumAdd = activity.findViewById(R.id.dynamicAlbumAdd);
        albumAdd.setVisibility(View.GONE);
        List albumPhtoList = personaRespond.getP();
        if (albumPhtoList != null && albumPhtoList.size() > 0) {
            albumContainer.setVisibility(View.VISIBLE);
            TextView albumTitle = activity.findViewById(R.id.personaAlbumTitle);
            if (InitConfig.UI_TYPE == AppUiType.UI1) {
                if (1 == personaRespond.getB()) {
                    albumTitle.setText("他的相册({0})".replace("{0}", albumPhtoList.size() + ""));
                } else {
                    albumTitle.setText("她的相册({0})".replace("{0}", albumPhtoList.size() + ""));
                }
            } else {
                albumTitle.setText("个人相册({0})".replace("{0}", albumPhtoList.size() + ""));
            }

            loadAlbumView(activity, albumPhtoList);

            // Both the section and the thumbnail row open AlbumActivity with this user's id.
            albumContainer.setOnClickListener(v -> {
                jumpToAlbumPage(otherUserId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            activity.findViewById(R.id.dynamicAlbumContainer).setOnClickListener(v -> {
                jumpToAlbumPage(otherUserId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else { // 无相册
            albumContainer.setVisibility(View.GONE);
        }
    }

    // 自己相册item
    public void albumViewOwn(final Activity activity, final PersonaRespond personaRespond) {
        // The owner's album section is always visible with the add icon. With photos the title
        // carries the count and the thumbnail row is filled. With none the title has no count and
        // the row is hidden. The section, the add icon and the row all open the owner's album
        // page.
        if (activity == null || personaRespond == null) {
            return;
        }
        List albumPhtoList = personaRespond.getP();

        LinearLayout albumContainer = activity.findViewById(R.id.personaAlbumContainer);
        ImageView albumAdd = activity.findViewById(R.id.dynamicAlbumAdd);
        LinearLayout dynamicAlbumContainer = activity.findViewById(R.id.dynamicAlbumContainer);
        TextView albumTitle = activity.findViewById(R.id.personaAlbumTitle);

        albumContainer.setVisibility(View.VISIBLE);
        albumAdd.setVisibility(View.VISIBLE);

        if (albumPhtoList != null && albumPhtoList.size() > 0) {
            albumTitle.setText("个人相册({0})".replace("{0}", albumPhtoList.size() + ""));
            dynamicAlbumContainer.setVisibility(View.VISIBLE);
            loadAlbumView(activity, albumPhtoList);
        } else { // 无相册
            albumTitle.setText("个人相册");
            dynamicAlbumContainer.setVisibility(View.GONE);
        }

        albumContainer.setOnClickListener(v -> {
            jumpToAlbumOwnPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        albumAdd.setOnClickListener(v -> {
            jumpToAlbumOwnPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dynamicAlbumContainer.setOnClickListener(v -> {
            jumpToAlbumOwnPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void loadAlbumView(Activity activity, List albumPhtoList) {
        LinearLayout dynamicAlbumContainer = activity.findViewById(R.id.dynamicAlbumContainer);
        int childCount = dynamicAlbumContainer.getChildCount();
        // Once the row has children, later calls return right away and keep the thumbnails already
        // there.
        if (childCount > 0) {
            return;
        }
        dynamicAlbumContainer.removeAllViews();
        for (Object o : albumPhtoList) {
            String url = (String) o;
            // Empty urls are skipped. So the count in the title, taken from the list size, can be
            // higher than the number of thumbnails shown.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            View imageViewLayout = activity.getLayoutInflater().inflate(R.layout.threexdjy_round_image_view, null, false);
            ImageView imageView = imageViewLayout.findViewById(R.id.roundImageView);
            String path = AppUtil.getUrlPath(activity, url);
            // The inflated root gets LinearLayout parameters with the thumbnail size and right
            // margin, and the inner image is set to the same square.
            LinearLayout.LayoutParams imageViewLp = new LinearLayout.LayoutParams(size, size);
            imageViewLp.rightMargin = margin;
            imageViewLayout.setLayoutParams(imageViewLp);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            imageView.setLayoutParams(layoutParams);
            dynamicAlbumContainer.addView(imageViewLayout);

            // Same gender rule as moment thumbnails, with corner radius 6.
            if (AppUtils.getMyGender() == 1) {
                GlideUtilNew.loadRoundIcon(imageView, path, GlideEnum.ALL, 6);
            } else {
                GlideUtilNew.loadRound(imageView, path, GlideEnum.ALL, 6);
            }
        }
    }


    public void jumpToDynamicMinePage(int target) {
        // Uses the activity held by ZyBaseAgent instead of an activity passed in. Only target 0
        // records the add-moment event.
        AppUtils.startActivity(ZyBaseAgent.getActivity(), DynamicMinePage.class, false);
        if (target == 0) {
            AppUtil.trackEvent(ZyBaseAgent.getActivity(), "click_AddMonmentBT_InMainStateHP");
        }
    }

    public void jumpToDynamicPersonPage(PersonaRespond personaRespond, long otherUserId) {
        // The target page reads the "userId" and "nickName" entries from this map.
        Map parameter = new HashMap();
        parameter.put("userId", otherUserId);
        parameter.put("nickName", personaRespond.getA());
        AppUtils.startActivity(ZyBaseAgent.getActivity(), DynamicPersonPage.class, parameter, false);
    }

    public void jumpToAlbumPage(long otherUserId) {
        Map parameter = new HashMap();
        parameter.put("userId", otherUserId);
        AppUtils.startActivity(ZyBaseAgent.getActivity(), AlbumActivity.class, parameter, false);
    }

    public void jumpToAlbumOwnPage() {
        // Opens the owner's album from whichever activity ActivityUtils reports as topmost.
        Activity activity = ActivityUtils.INSTANCE.getTopActivity();
        MFGT.INSTANCE.gotoMyAlbumActivity(activity);
    }


    // 加载真情告白
    public void loadLoveSign(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Entrance 1 gives the editable own version; anything else gives the read-only version.
        if (activity == null || personaRespond == null) {
            return;
        }
        if (entrance == 1) { // 查看自己
            loveSignOwn(activity, personaRespond);
        } else { // 查看他人
            loveSign(activity, personaRespond);
        }
    }

    public void loveSign(Activity activity, PersonaRespond personaRespond) {
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout loveLl = activity.findViewById(R.id.personaLoveLl);
        TextView loveEdit = activity.findViewById(R.id.personaLoveEdit);
        TextView loveTxt = activity.findViewById(R.id.personaLoveTxt);
        ImageView ivLoveTxtLeft = activity.findViewById(R.id.ivLoveTxtLeft);
        ImageView ivLoveTxtRight = activity.findViewById(R.id.ivLoveTxtRight);
        // The edit label is hidden and the text background cleared first, so UI types that set no
        // background do not keep one from an earlier bind.
        loveEdit.setVisibility(View.GONE);
        loveTxt.setBackgroundDrawable(null);
        if (!TextUtils.isEmpty(personaRespond.getT1())) {
            loveLl.setVisibility(View.VISIBLE);
            // UI6, UI17 and UI2 wrap the text in a doubled single quote on each side over a
            // rounded background. UI1 uses its own background and shows the left and right
            // decoration images. Other UI types show the plain text.
            switch (InitConfig.UI_TYPE) {
                case UI6:
                case UI17:
                case UI2:
                    loveTxt.setBackgroundDrawable(AppUtils.getLocalDrawable(R.drawable.threexdjy_corner_bg_radius6_fffbf5ff));
                    loveTxt.setText("''" + personaRespond.getT1() + "''");
                    break;
                case UI1:
                    loveTxt.setBackgroundDrawable(AppUtils.getLocalDrawable(R.drawable.threexdjy_persona_shape_love_text_bg));
                    loveTxt.setText(personaRespond.getT1());
                    ivLoveTxtRight.setVisibility(View.VISIBLE);
                    ivLoveTxtLeft.setVisibility(View.VISIBLE);
                    break;
                default:
                    loveTxt.setText(personaRespond.getT1());
                    break;
            }

        } else {
            loveLl.setVisibility(View.GONE);
        }
    }

    public void loveSignOwn(final Activity activity, final PersonaRespond personaRespond) {
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout loveLl = activity.findViewById(R.id.personaLoveLl);
        TextView loveEdit = activity.findViewById(R.id.personaLoveEdit);
        TextView loveTxt = activity.findViewById(R.id.personaLoveTxt);
        // The section is always visible on one's own profile. With text the edit label is emptied;
        // without text it shows the "complete" prompt and the text view is hidden. The section and
        // personaLoveFl both open the editor.
        loveLl.setVisibility(View.VISIBLE);
        loveEdit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(personaRespond.getT1())) { // 有真心告白
            loveTxt.setVisibility(View.VISIBLE);
            switch (InitConfig.UI_TYPE) {
                case UI6:
                case UI17:
                case UI2:
                    loveTxt.setText("''" + personaRespond.getT1() + "''");
                    break;
                default:
                    loveTxt.setText(personaRespond.getT1());
                    break;
            }
            loveEdit.setText("");
        } else {
            loveTxt.setVisibility(View.GONE);
            loveEdit.setText(activity.getString(R.string.personal_complete));
        }

        loveLl.setOnClickListener(v -> {
            jumpToSignLovePage(activity, personaRespond);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        activity.findViewById(R.id.personaLoveFl).setOnClickListener(v -> {
            jumpToSignLovePage(activity, personaRespond);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 跳转至真心告白页面
     */
    public void jumpToSignLovePage(Activity activity, PersonaRespond personaRespond) {
        // The editor gets the current text under "editSign", or "" when there is none, so it never
        // receives null.
        String s = TextUtils.isEmpty(personaRespond.getT1()) ? "" : personaRespond.getT1();
        Map parameter = new HashMap();
        parameter.put("editSign", s);
        AppUtils.startActivity(activity, SignTrueLoveActivity.class, parameter, false);
    }

    // 加载语音签名
    public void loadVoiceSign(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // With no voice signature the player is hidden. The record prompt appears only on one's
        // own profile, opening SoundSignActivity and recording an event. Other profiles leave the
        // prompt as it is. With a signature the prompt is hidden and the player is set up.
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout personVoceBg = activity.findViewById(R.id.personVoceBg);
        LinearLayout personRecordVoiceView = activity.findViewById(R.id.personRecordVoiceView);
        String sign = personaRespond.getVoiceSign();
        if (TextUtils.isEmpty(sign)) {
            personVoceBg.setVisibility(View.GONE);
            if (entrance == 1) { // 查看自己资料
                personRecordVoiceView.setVisibility(View.VISIBLE);
                personRecordVoiceView.setOnClickListener(v -> {
                    AppUtils.startActivity(activity, SoundSignActivity.class, false);
                    AppUtil.trackEvent(activity, "click_RecordVoiceSignatureBT_InMainStateHP");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            personVoceBg.setVisibility(View.VISIBLE);
            personRecordVoiceView.setVisibility(View.GONE);
            playVoiceSign(activity, personaRespond);
        }
    }

    public void playVoiceSign(final Activity activity, final PersonaRespond personaRespond) {
        if (activity == null || personaRespond == null) {
            return;
        }
        // Sets up the collapsed player: the length reads, for example, "12''" for 12 seconds, with
        // the pause view shown and the expanded play view hidden. A tap flips isPlay to start or
        // stop playback. When getVoicePlay() is 1, playback starts at once.
        LinearLayout personVoceBg = activity.findViewById(R.id.personVoceBg);
        final int time = personaRespond.getVoiceTime();
        final String playUrl = personaRespond.getVoiceSign();

        final ImageView personaVoicePause = activity.findViewById(R.id.personaVoicePause);
        final ImageView personaVoicePlay = activity.findViewById(R.id.personaVoicePlay);
        final TextView personaVoiceLength = activity.findViewById(R.id.personaVoiceLength);

        personaVoiceLength.setText(time + "''"); // 显示语音时长
        personaVoicePlay.setVisibility(View.GONE);
        personaVoicePause.setVisibility(View.VISIBLE);

        personVoceBg.setOnClickListener(v -> {
            if (!isPlay) { // 播放声音
                isPlay = true;
                personaVoicePlay.setVisibility(View.VISIBLE); // 显示展开的播放控件
                // EditInfoClickManager.playVoice receives this callback, which sets isPlay back to
                // false. That lets the next tap start playback again instead of stopping it.
                Callback callback = () -> isPlay = false;
                // UI5 hides its separate play background and keeps the pause view visible, passing
                // the background as the view to swap. Other UI types hide the pause view and pass
                // it with the default animation.
                switch (InitConfig.UI_TYPE) {
                    case UI5:
                        ImageView personaVoicePlayBg = activity.findViewById(R.id.personaVoicePlayBg);
                        personaVoicePlayBg.setVisibility(View.GONE);
                        personaVoicePause.setVisibility(View.VISIBLE);
                        EditInfoClickManager.playVoice(activity, personaVoiceLength, time, personaVoicePlay, personaVoicePlayBg, playUrl, R.drawable.threexdjy_eview_voice_persona_play_gif, callback);
                        break;
                    default:
                        personaVoicePause.setVisibility(View.GONE);
                        EditInfoClickManager.playVoice(activity, personaVoiceLength, time, personaVoicePlay, personaVoicePause, playUrl, R.drawable.threexdjy_persona_voice_gif, callback);
                        break;
                }
                AppUtil.trackEvent(activity, "click_VoiceSignature_InPH");
            } else {  // 停止播放
                // Stopping puts the player back in its collapsed state. On UI5 the play background
                // is shown again, undoing what the start branch hid.
                isPlay = false;
                personaVoicePlay.setVisibility(View.GONE); // 隐藏展开的播放控件
                personaVoicePause.setVisibility(View.VISIBLE); // 显示收起的播放控件
                AppUtil.trackEvent(activity, "click_VoiceSignature_InPH_stop");
                EditInfoClickManager.stopVoice(personaVoiceLength, time, personaVoicePlay);
                switch (InitConfig.UI_TYPE) {
                    case UI5:
                        activity.findViewById(R.id.personaVoicePlayBg).setVisibility(View.VISIBLE);
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 需要自动播放时直接开始播放
        if (personaRespond.getVoicePlay() == 1) {
            // Autoplay always uses the default (non-UI5) views and animation, whatever the UI
            // type.
            isPlay = true;
            personaVoicePause.setVisibility(View.GONE);
            personaVoicePlay.setVisibility(View.VISIBLE); // 显示一行展开的语音播放控件
            EditInfoClickManager.playVoice(activity, personaVoiceLength, time, personaVoicePlay, personaVoicePause, playUrl, R.drawable.threexdjy_persona_voice_gif, () -> isPlay = false);
        }
    }

    // 视频封面
    public void loadVideoCover(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout personVideoPhotoView = activity.findViewById(R.id.personVideoPhotoView);
        // The video cover entry appears only on one's own profile when the viewer's sex is 0. It
        // opens the video cover page.
        if (entrance == 1 && CacheData.INSTANCE.getMSex() == 0) {
            personVideoPhotoView.setVisibility(View.VISIBLE);
            personVideoPhotoView.setOnClickListener(v -> {
                MFGT.INSTANCE.gotoVideoCoverAt(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            personVideoPhotoView.setVisibility(View.GONE);
        }
    }

    /**
     * Top-bar views found once by the first updateTopViewAlpha call, so later calls skip the
     * lookups. lastTopStyle of -1 means no style has been applied yet, which forces the first call
     * to apply one. release() clears all of these.
     */
    private ImageView cachedPersonaEdit;
    private ImageView cachedPersonaMore;
    private TextView cachedPersonaId;
    private ImageView cachedPersonaBack;
    private LinearLayout cachedPersonaTopView;
    private int lastTopStyle = -1;

    public void updateTopViewAlpha(Activity activity, int value) {
        if (activity == null) {
            return;
        }
        // UI5 is left as it is; every other UI type goes through the caching and styling below.
        switch (InitConfig.UI_TYPE) {
            case UI5:
                break;
            default:
                if (cachedPersonaTopView == null) {
                    cachedPersonaTopView = activity.findViewById(R.id.personaTopView);
                    cachedPersonaBack = activity.findViewById(R.id.personaBackImg);
                    cachedPersonaId = activity.findViewById(R.id.personaName);
                    cachedPersonaMore = activity.findViewById(R.id.personaMore);
                    cachedPersonaEdit = activity.findViewById(R.id.personaEdit);
                }
                if (cachedPersonaTopView == null
                        || cachedPersonaBack == null
                        || cachedPersonaId == null
                        || cachedPersonaMore == null
                        || cachedPersonaEdit == null) {
                    return;
                }

                // Above 100 the bar switches to the solid style: white background, black icons and
                // the name shown. At 100 or below it uses the default top background with light
                // icons and no name. Example: 180 picks the solid style, 60 the default.
                int currentStyle = value > 100 ? 1 : 0;
                // Backgrounds change only when the style actually flips, so a stream of small
                // changes rebinds no resources.
                if (lastTopStyle != currentStyle) {
                    if (currentStyle == 1) {
                        cachedPersonaTopView.setBackgroundResource(R.color.white);
                        cachedPersonaBack.setBackgroundResource(R.mipmap.threexdjy_black_back_icon);
                        cachedPersonaMore.setBackgroundResource(R.mipmap.threexdjy_persona_home_more_black);
                        cachedPersonaEdit.setBackgroundResource(R.mipmap.threexdjy_person_home_edit_black);
                        cachedPersonaId.setVisibility(View.VISIBLE);
                    } else {
                        cachedPersonaTopView.setBackgroundResource(R.drawable.threexdjy_bg_personal_top);
                        cachedPersonaBack.setBackgroundResource(R.mipmap.threexdjy_persona_home_back);
                        cachedPersonaMore.setBackgroundResource(R.mipmap.threexdjy_persona_home_more);
                        cachedPersonaEdit.setBackgroundResource(R.mipmap.threexdjy_person_home_edit);
                        cachedPersonaId.setVisibility(View.GONE);
                    }
                }
                lastTopStyle = currentStyle;

                // The same value is then used as the background alpha, which Drawable.setAlpha
                // treats as 0 to 255. A value of 180 gives the white bar a mostly opaque look.
                if (cachedPersonaTopView.getBackground() != null) {
                    cachedPersonaTopView.getBackground().setAlpha(value);
                }
                break;
        }
    }

    // 加载topView
    public void loadTopView(final Activity activity, final PersonaRespond personaRespond, final long otherUserId, int entrance) {
        // personaRespond is read without a null check, so callers must pass one. The name comes
        // from getA(). Entrance 1 shows the edit button, which opens the editor with target 0.
        // Other entrances show the more button instead.
        if (activity == null) {
            return;
        }

        ImageView personaMore = activity.findViewById(R.id.personaMore);
        ImageView personaEdit = activity.findViewById(R.id.personaEdit);
        TextView personaName = activity.findViewById(R.id.personaName);
        personaName.setText(personaRespond.getA());

        if (entrance == 1) { // 查看自己资料
            // 隐藏右侧更多
            personaMore.setVisibility(View.GONE);
            // 显示右侧编辑
            personaEdit.setVisibility(View.VISIBLE);

            personaEdit.setOnClickListener(v -> {
                jumpToEditInfoPage(activity, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else { // 查看他人资料
            // 加载拉黑状态
            personaMore.setVisibility(View.VISIBLE);
            personaEdit.setVisibility(View.GONE);
            // The tracking event depends on getY() at tap time: 0 records the add-to-blacklist
            // event and any other value the remove event. Then PersonaHomeManager.addBlackList is
            // called with this response.
            personaMore.setOnClickListener(v -> {
                int addBlackState = personaRespond.getY();
                if (addBlackState == 0) {
                    AppUtil.trackEvent(activity, "click_AddToBlacklist_InMsgPage");
                } else {
                    AppUtil.trackEvent(activity, "click_RemoveBlacklist_InPersonalHomepage");
                }
                new PersonaHomeManager().addBlackList(activity, otherUserId, personaRespond);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    // 性格标签，兴趣标签
    public void loadLabelView(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Entrance 1 gives the editable own tags, loaded from the server; any other value renders
        // the tags stored in the response.
        if (activity == null) {
            return;
        }
        if (entrance == 1) {
            initLabelOwn(activity, personaRespond);
        } else {
            initLabel(activity, personaRespond);
        }
    }

    public void initLabel(Activity activity, PersonaRespond info) {
        if (activity == null) {
            return;
        }
        activity.findViewById(R.id.personaCharacterEdit).setVisibility(View.GONE);
        activity.findViewById(R.id.personaCharacterEdit).setVisibility(View.GONE);
        TextView personaCharaterTitle = activity.findViewById(R.id.tvCharacterTitle);
        String personaCharacter = AppUtils.getString(R.string.personal_interest_title);
        // On UI1 the title becomes "他的" plus the interest title when getB() is 1, and "她的" plus it
        // otherwise. Other UI types keep the layout's title.
        if (InitConfig.UI_TYPE == AppUiType.UI1) {
            if (1 == info.getB()) {
                personaCharaterTitle.setText("他的" + personaCharacter);
            } else {
                personaCharaterTitle.setText("她的" + personaCharacter);
            }
        }
        // Personality tags come from getBase().getF() and interest tags from getBase().getG(),
        // each drawn into its own parent and container.
        EditUserBaseInfo baseInfo = info.getBase();

        // 性格标签
        LinearLayout characterParent = activity.findViewById(R.id.personaCharacterParent);
        FlexboxLayout mFlayCharacters = activity.findViewById(R.id.personaCharacterContainer);
        loadLabel(activity, baseInfo.getF(), mFlayCharacters, characterParent);

        // 兴趣标签
        LinearLayout hobbyParent = activity.findViewById(R.id.personaHobbyParent);
        FlexboxLayout mFlayHobby = activity.findViewById(R.id.personaHobbyContainer);
        loadLabel(activity, baseInfo.getG(), mFlayHobby, hobbyParent);
    }

    public void initLabelOwn(Activity activity, PersonaRespond _personaRespond) {
        if (activity == null) {
            return;
        }
        TextView personaCharacterEdit = activity.findViewById(R.id.personaCharacterEdit);
        TextView personaInterestEdit = activity.findViewById(R.id.personaInterestEdit);
        personaCharacterEdit.setVisibility(View.VISIBLE);
        personaInterestEdit.setVisibility(View.VISIBLE);
        // Asks the server for the current user's edit detail info and renders both groups only
        // when the result is an EditUserDetailInfo. The selected tags still come from this
        // response's base info, while the returned info supplies the full option lists. Target 0
        // draws the personality group and target 1 the interest group.
        RequestManager.getEditDetailInfo(new EditUserDetailRequest(CacheData.INSTANCE.getMUserId()), null, new RequestBack() {
            @Override
            public void onSuccess(Object obj, String msg, int currentPage, int totalPage) {
                super.onSuccess(obj, msg, currentPage, totalPage);
                if (obj instanceof EditUserDetailInfo) {
                    final EditUserDetailInfo editUserDetailInfo = (EditUserDetailInfo) obj;
                    EditUserBaseInfo baseInfo = _personaRespond.getBase();

                    // 性格标签
                    LinearLayout characterParent = activity.findViewById(R.id.personaCharacterParent);
                    TextView personaCharaterEdit = activity.findViewById(R.id.personaCharacterEdit);
                    FlexboxLayout mFlayCharacters = activity.findViewById(R.id.personaCharacterContainer);

                    loadLabelOwn(activity, baseInfo.getF(), mFlayCharacters, characterParent, personaCharaterEdit, editUserDetailInfo, 0);

                    // 兴趣标签
                    LinearLayout hobbyParent = activity.findViewById(R.id.personaHobbyParent);
                    TextView personaInterestEdit = activity.findViewById(R.id.personaInterestEdit);
                    FlexboxLayout mFlayHobby = activity.findViewById(R.id.personaHobbyContainer);

                    loadLabelOwn(activity, baseInfo.getG(), mFlayHobby, hobbyParent, personaInterestEdit, editUserDetailInfo, 1);
                }
            }
        });
    }


    /**
     * 加载标签
     */
    public void loadLabel(Activity activity, String labels, FlexboxLayout tagFl, LinearLayout tagParent) {
        // Clears the container first, so every call replaces the tags. An empty label string, or a
        // null activity, hides the whole group.
        tagFl.removeAllViews();

        if (activity == null || TextUtils.isEmpty(labels)) {
            tagParent.setVisibility(View.GONE);
            return;
        }
        tagParent.setVisibility(View.VISIBLE);

        // Plain-style UI types use fixed colours from PersonaLabelStyleHelper and skip building
        // the palette.
        boolean isPlainStyle = PersonaLabelStyleHelper.isPlainStyle(InitConfig.UI_TYPE);
        List<ColorData> colorDataList = isPlainStyle ? null : colorList();

        List<String> temp = new ArrayList<>();
        // Tags are separated by "#". A string without "#" becomes one tag; "a#b#c" becomes three.
        if (!labels.contains("#")) {
            temp.add(labels);
        } else {
            String[] split = AppUtils.split(labels, "#");
            if (split.length > 0) {
                temp.addAll(Arrays.asList(split));
            }
        }
        if (temp.size() > 0) {
            int index = 0;
            for (String info : temp) {
                ++index;
                final View tagView;
                String bgStr;
                String textColor;
                if (isPlainStyle) {
                    bgStr = PersonaLabelStyleHelper.getPlainBgColor();
                    textColor = PersonaLabelStyleHelper.getPlainTextColor();
                }else {
                    // The counter starts at 1. Tags 1 to 3 use palette entry 0, tags 4 to 6 entry
                    // 1, and the rest entry 2. Example: "a#b#c#d" colours a, b and c with the
                    // first shuffled pair and d with the second.
                    switch (index) {
                        case 1:
                        case 2:
                        case 3:
                            bgStr = colorDataList.get(0).getColor1();
                            textColor = colorDataList.get(0).getColor2();
                            break;
                        case 4:
                        case 5:
                        case 6:
                            bgStr = colorDataList.get(1).getColor1();
                            textColor = colorDataList.get(1).getColor2();
                            break;
                        default:
                            bgStr = colorDataList.get(2).getColor1();
                            textColor = colorDataList.get(2).getColor2();
                            break;
                    }
                }
                tagView = View.inflate(activity, R.layout.threexdjy_tag_view, null);
                TextView tagTv = tagView.findViewById(R.id.tagTv);
                tagTv.setText(info);
                // Plain style gets 6dp corners. The palette style gets 48dp pill corners, except
                // UI11, which keeps the tag layout's own text colour and background.
                if (isPlainStyle) {
                    tagTv.setTextColor(Color.parseColor(textColor));
                    int corner = AppUtil.dip2px(activity, 6);
                    AppUtils.setCornerBg(tagTv, bgStr, bgStr, corner);
                } else {
                    switch (InitConfig.UI_TYPE) {
                        case UI11:

                            break;
                        default:
                            tagTv.setTextColor(Color.parseColor(textColor));
                            int corner = AppUtil.dip2px(activity, 48);
                            AppUtils.setCornerBg(tagTv, bgStr, bgStr, corner);
                            break;
                    }
                }
                tagFl.addView(tagView);
            }
        }
    }

    public void loadLabelOwn(Activity activity, String labels, FlexboxLayout tagFl, LinearLayout tagParent, TextView tagEdit, EditUserDetailInfo editUserDetailInfo, int target) {
        tagFl.removeAllViews();
        List<EditInfoOne> dataList;
        String title;
        String type;
        // Target 1 picks the interest options, the "兴趣标签" title and type "m". Any other target
        // picks the personality options, "性格标签" and type "l".
        if (target == 1) {
            dataList = editUserDetailInfo.getG();
            title = "兴趣标签";
            type = "m";
        } else {
            dataList = editUserDetailInfo.getF();
            title = "性格标签";
            type = "l";
        }

        tagParent.setVisibility(View.VISIBLE);

        boolean isPlainStyle = PersonaLabelStyleHelper.isPlainStyle(InitConfig.UI_TYPE);
        List<ColorData> colors = isPlainStyle ? null : colorList();

        List selectDataList = new ArrayList();
        // A non-empty string without "#" is one selection. Otherwise the string is split on "#"
        // and empty pieces are dropped, so "a##b" selects a and b.
        if (!TextUtils.isEmpty(labels) && !labels.contains("#")) {
            selectDataList.add(labels);
        } else {
            List<String> temp = Arrays.asList(AppUtils.split(labels, "#"));
            if (temp != null && temp.size() > 0) {
                for (int i = 0; i < temp.size(); i++) {
                    if (!TextUtils.isEmpty(temp.get(i))) {
                        selectDataList.add(temp.get(i));
                    }
                }
            }
        }

        // The tag picker gets a copy of the current selection, and getAllTag supplies every
        // available option from the server data.
        final List selectDataListTemp = new ArrayList(selectDataList);
        final List otherList = EditInfoManager.getAllTag(dataList);

        final String finalTitle = title;
        final String finaType = type; // l 性格标签 m 兴趣标签
        // With selections the edit label is emptied and tags are coloured as in loadLabel. With
        // none, the edit label shows the "complete" prompt. The group stays visible either way.
        if (selectDataList.size() > 0) {
            tagEdit.setText("");
            int index = 0;
            for (Object object : selectDataList) {
                String info = (String) object;
                ++index;
                final View tagView;
                String bgStr;
                String textColor;
                if (isPlainStyle) {
                    bgStr = PersonaLabelStyleHelper.getPlainBgColor();
                    textColor = PersonaLabelStyleHelper.getPlainTextColor();
                } else {
                    switch (index) {
                        case 1:
                        case 2:
                        case 3:
                            bgStr = colors.get(0).getColor1();
                            textColor = colors.get(0).getColor2();
                            break;
                        case 4:
                        case 5:
                        case 6:
                            bgStr = colors.get(1).getColor1();
                            textColor = colors.get(1).getColor2();
                            break;
                        default:
                            bgStr = colors.get(2).getColor1();
                            textColor = colors.get(2).getColor2();
                            break;
                    }
                }
                tagView = View.inflate(activity, R.layout.threexdjy_tag_view, null);
                TextView tagTv = tagView.findViewById(R.id.tagTv);
                tagTv.setText(info);
                if (isPlainStyle) {
                    tagTv.setTextColor(Color.parseColor(textColor));
                    int corner = AppUtil.dip2px(activity, 6);
                    AppUtils.setCornerBg(tagTv, bgStr, bgStr, corner);
                } else {
                    switch (InitConfig.UI_TYPE) {
                        case UI11:

                            break;
                        default:
                            tagTv.setTextColor(Color.parseColor(textColor));
                            int corner = AppUtil.dip2px(activity, 48);
                            AppUtils.setCornerBg(tagTv, bgStr, bgStr, corner);
                            break;
                    }
                }
                tagFl.addView(tagView);
            }
        } else {// 未设置
            tagEdit.setText(activity.getString(R.string.personal_complete));
        }

        // A tap opens the picker. Its result clears the shown tags, saves a change, then redraws
        // the group with the new string. The redraw attaches a new listener, so the next
        // comparison is against the string just chosen.
        tagParent.setOnClickListener(v -> {// 编辑个人信息
            EditInfoClickManager.selectCharacter(activity, otherList, selectDataListTemp, finalTitle, character -> {
                        tagFl.removeAllViews();
                        String id;
                        // A non-empty pick that differs from the original string is turned into an
                        // id with EditInfoManager.getId and saved, but only when an id is found.
                        // Example: going from "a#b" to "a#c" saves the id for "a#c".
                        if (!TextUtils.isEmpty(character) && !character.equals(labels)) { // 选择了item，并且item不同于原本内容
                            id = EditInfoManager.getId(dataList, character);
                            if (!TextUtils.isEmpty(id)) {
                                EditInfoManager.updateInfo(activity, finaType, id, -1);
                            }
                        }
                        // An empty pick saves "" for this type, which clears the stored tags.
                        if (TextUtils.isEmpty(character)) {
                            EditInfoManager.updateInfo(activity, finaType, "", -1);
                        }
                        loadLabelOwn(activity, character, tagFl, tagParent, tagEdit, editUserDetailInfo, target);
                    }
            );
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Three fixed pairs, background then text colour, read back through getColor1 and getColor2.
     * They are shuffled on each call, so the colour bands change from one render to the next and
     * between the two tag groups.
     */
    public List colorList() {
        List<ColorData> colorList = new ArrayList<>();
        colorList.add(new ColorData("#FFF7E9", "#F0BB30"));
        colorList.add(new ColorData("#F6EDFE", "#AE69FC"));
        colorList.add(new ColorData("#FEEDED", "#FC4C5F"));
        Collections.shuffle(colorList);
        return colorList;
    }


    public void loadLiveView(final Activity activity, final PersonaRespond personaRespond, final long otherUserId, final int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout personalLiveLl = activity.findViewById(R.id.personalLiveLl);
        TextView manLiveLevelNum = activity.findViewById(R.id.homepage_live_level_num);
        TextView manLiveLevelText = activity.findViewById(R.id.homepage_live_level_text);
        // When AppInit.isOpenLive() is false the live row is hidden for everyone and nothing else
        // is bound.
        if (!AppInit.isOpenLive()) {
            personalLiveLl.setVisibility(View.GONE);
            return;
        }
        // On one's own profile the row appears only when the anchor level getX1() is above 0. It
        // then shows the getY1() background, "3" and "3级主播" for a level of 3, and opens the
        // getZ1() web page when tapped.
        if (entrance == 1) { // 查看自己
            int anchorLevel = personaRespond.getX1();
            if (anchorLevel <= 0) {
                personalLiveLl.setVisibility(View.GONE);
                return;
            }
            personalLiveLl.setVisibility(View.VISIBLE);
            // 隐藏主播未入驻
            activity.findViewById(R.id.homepage_live_level_text2).setVisibility(View.GONE);
            GlideUtilNew.load((ImageView) activity.findViewById(R.id.homepage_live_level_bg), personaRespond.getY1());
            manLiveLevelNum.setText(anchorLevel + "");
            manLiveLevelText.setText(anchorLevel + "级主播");
            personalLiveLl.setOnClickListener(v -> {
                AppUtil.jumpToMyWebPage(activity, personaRespond.getZ1(), "", false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // For others the row appears only when getB() is 0 and getW1() is true. A tap opens
            // that user's live room with mode 2 and records the jump.
            if (personaRespond.getB() == 0 && personaRespond.getW1()) { // 已入驻主播

                personalLiveLl.setVisibility(View.VISIBLE);
                GlideUtilNew.load((ImageView) activity.findViewById(R.id.homepage_live_level_bg), personaRespond.getY1());
                manLiveLevelNum.setText("" + personaRespond.getX1());
                manLiveLevelText.setText(personaRespond.getX1() + "级主播");

                personalLiveLl.setOnClickListener(v -> {
                    MFGT.INSTANCE.gotoLiveActivity(activity, otherUserId, 2);
                    ShenCeTrackHelper.INSTANCE.jumpToLiveRoom("对方主页跳转");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            } else {
                personalLiveLl.setVisibility(View.GONE);
            }
        }
    }

    // 加载勋章
    public void loadMedalView(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        FrameLayout personalMedalBg = activity.findViewById(R.id.personalMedalBg);
        // Medals are never shown on one's own profile (checked by id). For others the row is
        // hidden when there is no guard count, no intimacy icon, no getA3() flag and no getA4()
        // medals. Otherwise it is shown, and the couple image, intimacy icon, guard icon and level
        // medals are each bound.
        if (CacheData.INSTANCE.getMUserId() == otherUserId) {
            personalMedalBg.setVisibility(View.GONE);
        } else {
            String intimacyIconUrl = IMNAppUtil.getIntimacyIconUrl(personaRespond.getB4());
            int guardNum = personaRespond.getGuardNum();
            if (guardNum <= 0 && TextUtils.isEmpty(intimacyIconUrl) && !personaRespond.getA3() && (personaRespond.getA4() == null
                    || personaRespond.getA4().size() <= 0)) {
                personalMedalBg.setVisibility(View.GONE);
            } else {
                personalMedalBg.setVisibility(View.VISIBLE);
                // 情侣空间展示
                if (personaRespond.getA3()) {
                    activity.findViewById(R.id.personaCoupleImg).setVisibility(View.VISIBLE);
                } else {
                    activity.findViewById(R.id.personaCoupleImg).setVisibility(View.GONE);
                }
                // 加载亲密度
                loadMedalIconIntimacy(activity, personaRespond);
                // 加载守护勋章
                loadMedalIconGuard(activity, personaRespond);
                // 加载等级勋章
                loadLevelMedal(activity, personaRespond, otherUserId, entrance);
            }
        }
    }

    public void loadCoupleHouse(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        // Hidden on one's own profile and whenever getA2() is null. Otherwise the house image
        // starts an up-down loop animation, and the name, background, house image and couple name
        // are filled when each value is present.
        LinearLayout perCoupleHouseBg = activity.findViewById(R.id.PerCoupleHouseBg);
        if (entrance == 1) {
            perCoupleHouseBg.setVisibility(View.GONE);
        } else {
            PersonaLoveHouse perCoupleHouse = personaRespond.getA2();
            if (perCoupleHouse == null) {
                perCoupleHouseBg.setVisibility(View.GONE);
            } else {
                perCoupleHouseBg.setVisibility(View.VISIBLE);
                View imageView = activity.findViewById(R.id.perCoupleHouseImg);
                AnimUtils.animUpDownLoop(imageView, 0, 0);

                TextView perCoupleHouseName = activity.findViewById(R.id.perCoupleHouseName);
                if (perCoupleHouseName != null && !TextUtils.isEmpty(perCoupleHouse.getB())) {
                    perCoupleHouseName.setText(perCoupleHouse.getB());
                }

                // 加载个人情侣空间背景
                if (!TextUtils.isEmpty(perCoupleHouse.getD())) {
                    // Without a custom background url, the default couple background resource is
                    // loaded.
                    GlideUtilNew.loadNoBg((ImageView) activity.findViewById(R.id.coupleBg), perCoupleHouse.getD());
                } else {
                    GlideUtilNew.load((ImageView) activity.findViewById(R.id.coupleBg), "", R.mipmap.threexdjy_bg_couple_personal);
                }
                if (!TextUtils.isEmpty(perCoupleHouse.getC())) {
                    GlideUtilNew.loadNoBg((ImageView) activity.findViewById(R.id.perCoupleHouseImg), perCoupleHouse.getC());
                }
                TextView coupleName = activity.findViewById(R.id.coupleName);
                if (!TextUtils.isEmpty(perCoupleHouse.getG())) {
                    coupleName.setText(perCoupleHouse.getG());
                }

                // The left avatar is the profile owner, with the getE() frame resolved for the
                // owner's sex. The right avatar is the viewer, with the getF() frame and
                // CacheData's avatar and sex. An empty frame id leaves that avatar unbound.
                AvatarDressView leftHeadFrameIv = activity.findViewById(R.id.coupleLeftHead);
                if (!TextUtils.isEmpty(perCoupleHouse.getE())) {
                    String headFrameBoyUrl = ChatResourceLoader.getIconCoverCircleSvga(perCoupleHouse.getE(), personaRespond.getB());
                    leftHeadFrameIv.setAvatar(personaRespond.getL(), personaRespond.getB(), headFrameBoyUrl, 0);
                }

                AvatarDressView rightHeadFrameIv = activity.findViewById(R.id.coupleRightHead);
                if (!TextUtils.isEmpty(perCoupleHouse.getF())) {
                    String headFrameBoyUrl = ChatResourceLoader.getIconCoverCircleSvga(perCoupleHouse.getF(), CacheData.INSTANCE.getMSex());
                    rightHeadFrameIv.setAvatar(CacheData.INSTANCE.getMAvatar(), CacheData.INSTANCE.getMSex(), headFrameBoyUrl, 0);
                }
            }
        }
    }


    // 加载自我介绍
    public void loadSelfIntroduce(final Activity activity, final PersonaRespond personaRespond, long otherUserId, int entrance) {
        if (activity == null || personaRespond == null) {
            return;
        }
        LinearLayout personaSelfIntrodution = activity.findViewById(R.id.personaSelf_introdution);
        ImageView personalSelfEdit = activity.findViewById(R.id.personalSelfEdit);
        TextView personalSelfContent = activity.findViewById(R.id.personalSelfContent);
        ImageView personalSelfImg = activity.findViewById(R.id.personalSelfImg);

        String introduce = personaRespond.getIc();
        // With no introduction the section is hidden for others. On one's own profile it stays
        // visible, and selfJump hides the empty text and image and wires the edit entry.
        if (TextUtils.isEmpty(introduce)) { // 没有自我介绍
            personaSelfIntrodution.setVisibility(View.GONE);
            if (entrance == 1) { // 查看自己
                personaSelfIntrodution.setVisibility(View.VISIBLE);
                selfJump(activity, personaRespond);
            }
        } else { // 显示自我介绍
            personaSelfIntrodution.setVisibility(View.VISIBLE);
            personalSelfContent.setVisibility(View.VISIBLE);
            personalSelfImg.setVisibility(View.VISIBLE);
            personalSelfContent.setText(introduce);
            // UI17, UI6 and UI11 load the image with radius 0; other UI types use radius 6.
            switch (InitConfig.UI_TYPE) {
                case UI17:
                case UI6:
                    GlideUtilNew.loadRound(personalSelfImg, personaRespond.getIm(), GlideEnum.ALL, 0);
                    break;
                case UI11:
                    GlideUtilNew.loadRound(personalSelfImg, personaRespond.getIm(), GlideEnum.ALL, 0);
                    break;
                default:
                    GlideUtilNew.loadRound(personalSelfImg, personaRespond.getIm(), GlideEnum.ALL, 6);
                    break;
            }

            // Tapping the image opens a PictureSelector preview of that single image at index 0.
            // An exception while opening is only printed, so the tap simply does nothing.
            personalSelfImg.setOnClickListener(v -> {
                ArrayList selectList = new ArrayList();
                LocalMedia media = new LocalMedia();
                media.setPath(personaRespond.getIm());
                selectList.add(media);
                try {
                    PictureSelector.create(activity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, selectList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            if (entrance == 1) { // 查看自己
                // 个人介绍修改
                selfJump(activity, personaRespond);
            } else {
                personalSelfEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 个人介绍item跳转
     */
    private void selfJump(final Activity activity, final PersonaRespond personaRespond) {
        // Returns when the page is finishing, otherwise shows the edit icon. An empty introduction
        // hides the text and image, and on UI6 and UI17 also the image container when the layout
        // has one.
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        activity.findViewById(R.id.personalSelfEdit).setVisibility(View.VISIBLE);
        TextView personalSelfContent = activity.findViewById(R.id.personalSelfContent);
        if (TextUtils.isEmpty(personaRespond.getIc())) {
            personalSelfContent.setVisibility(View.GONE);
            activity.findViewById(R.id.personalSelfImg).setVisibility(View.GONE);
            switch (InitConfig.UI_TYPE) {
                case UI6:
                case UI17:
                    View imgContainer = activity.findViewById(R.id.personalSelfImgContainer);
                    if (imgContainer != null) {
                        imgContainer.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
        // A tap first calls RequestManager.introduceCheck. The editor opens, with the current text
        // and image, only from its success callback.
        activity.findViewById(R.id.personaSelf_introdution).setOnClickListener(view -> {
            RequestManager.introduceCheck(new RequestBack() {
                @Override
                public void onSuccess(Object obj, String msg, int currentPage, int totalPage) {
                    super.onSuccess(obj, msg, currentPage, totalPage);
                    MFGT.INSTANCE.goToSelfIntroductionAt(activity, personaRespond.getIc(), personaRespond.getIm());
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void loadLevelMedal(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Once the adapter exists, later calls only swap in the new medal list, even an empty one.
        // They return without changing the row's visibility.
        if (levelAdapter != null) {
            medalList = ChatResourceLoader.getMedalList(personaRespond.getA4());
            levelAdapter.setList(medalList);
            return;
        }
        RecyclerView perMedalRl = activity.findViewById(R.id.perMedalRl);
        // First call: no getA4() medals hides the row. Otherwise a horizontal LevelAdapter is
        // created, with nested scrolling off and a fixed size.
        if (personaRespond.getA4() == null || personaRespond.getA4().size() == 0) {
            perMedalRl.setVisibility(View.GONE);
        } else {
            perMedalRl.setVisibility(View.VISIBLE);
            medalList = ChatResourceLoader.getMedalList(personaRespond.getA4());
            levelAdapter = new LevelAdapter(medalList);
            perMedalRl.setAdapter(levelAdapter);
            perMedalRl.setNestedScrollingEnabled(false);
            perMedalRl.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            perMedalRl.setHasFixedSize(true);
        }
    }

    /**
     * Inner adapter showing one medal image per url string in threexdjy_item_level_medal. An empty
     * string loads nothing, so that row's image view is left as it was.
     */
    public class LevelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LevelAdapter(List<String> data) {
            super(R.layout.threexdjy_item_level_medal, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (!TextUtils.isEmpty(item)) {
                GlideUtilNew.loadNoBg((ImageView) helper.getView(R.id.levelMedalImg), item);
            }
        }
    }

    public void setPersonaRespond(PersonaRespond personaRespond) {
        this.personaRespond = personaRespond;
    }

    public void showVideoTips(final Activity activity, PersonaRespond personaRespond) {
        // Passes the request straight to the bottom manager, which owns the bottom bar views.
        bottomManager.showVideoTips(activity, personaRespond);
    }

    /**
     * 家族信息展示
     */
    public void loadFamilyInfo(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // Only when the layout contains FamilyPersonalView, it is given getC4(), the owner id and
        // whether entrance is 1.
        if (activity == null || personaRespond == null) {
            return;
        }
        FamilyPersonalView familyPersonalView =
                (FamilyPersonalView) activity.findViewById(R.id.personalFamilyView);
        if (familyPersonalView != null) {
            familyPersonalView.updateDataView(personaRespond.getC4(), otherUserId, entrance == 1);
        }
    }

    /**
     * 展示礼物墙数据
     */
    public void loadFamilyGiftWallInfo(Activity activity,PersonaRespond personaRespond, long otheruserId, int entrance) {
        // Layouts without the gift wall container are skipped, and an empty or null getU3() list
        // hides the section. Otherwise a new PersonaGiftWallAdapter is set on each call, and the
        // more button opens the getU2() page when it is present. The container is made visible
        // last.
        if (activity == null || personaRespond == null) {
            return;
        }
        List<GiftWallInfoBean> giftWallInfoBeans = personaRespond.getU3();
        View giftWallVw = activity.findViewById(R.id.clGiftWallContainer);
        if(giftWallVw == null){
            return;
        }
        if(giftWallInfoBeans==null || giftWallInfoBeans.isEmpty()){
            giftWallVw.setVisibility(View.GONE);
            return;
        }

        RecyclerView recyclerView = activity.findViewById(R.id.rvGiftWall);
        PersonaGiftWallAdapter personaGiftWallAdapter = new PersonaGiftWallAdapter(giftWallInfoBeans);
        recyclerView.setAdapter(personaGiftWallAdapter);

        ImageView ivMore = activity.findViewById(R.id.ivMore);
        String makeMoreData = personaRespond.getU2();
        ivMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(makeMoreData)) {
                AppUtil.jumpToMyWebPage(activity, makeMoreData, "", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        giftWallVw.setVisibility(View.VISIBLE);
    }

    /**
     * 聊天室信息展示
     */
    public void loadChatRoomInfo(Activity activity, PersonaRespond personaRespond, long otherUserId, int entrance) {
        // When the layout has ChatRoomPersonalView, it receives the current voice room info, the
        // owner id, the own-profile flag and the live row view personalLiveLl.
        if (activity == null || personaRespond == null) {
            return;
        }

        ChatRoomPersonalView chatRoomPer =
                (ChatRoomPersonalView) activity.findViewById(R.id.personalChatRoomView);
        View personalLiveLl = activity.findViewById(R.id.personalLiveLl);
        if (chatRoomPer != null) {
            chatRoomPer.updateDataView(personaRespond.getCurrentVoiceRoomInfo(), otherUserId, entrance == 1, personalLiveLl);
        }
    }

}

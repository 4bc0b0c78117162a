/*
 * Runs one registration screen by binding its back button, avatar, nickname, gender, birthday,
 * invite code, hobby list and submit button to the static fields of RegisterPageData, seeding each
 * field from memory, a saved value or a default. Submitting checks those fields, uploads a local
 * avatar through UploadUtils and builds its URL from the domain prefix that RequestOss returns. It
 * then waits for a YiDun token and sends a PerfectNew through RequestManager.completeBaseInfo. On
 * success it fills CacheData and opens HomeActivity with a hobby tab id for males, or the verify
 * centre or home for females. The hobby adapter and tab id are instance state shared by
 * choiceGender, initMyHobby and startRegister, and track() sends a ShenCe record with an outcome
 * reason at each exit.
 */
package zyxd.fish.live.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.MyHobbyoption;
import com.callenia.baselibrary.bean.PerfectNew;
import com.callenia.baselibrary.bean.PerfectRespond;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.callback.CallbackString;
import com.callenia.baselibrary.loading.MyLoadViewManager;
import com.callenia.baselibrary.manager.YiDunHelper;
import com.callenia.baselibrary.track.ShenCeTrackHelper;
import com.callenia.baselibrary.trakerpoint.EventReportEm;
import com.callenia.baselibrary.trakerpoint.ServerReportUtil;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.CacheDataUtils;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideEnum;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.SpKey;
import com.callenia.baselibrary.utils.SpUtils2;
import com.callenia.baselibrary.utils.UploadIconManager;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.callenia.baselibrary.widget.round.RoundLinearLayout;
import com.daltavia.pins_account.helper.AppAccountHelper;
import com.daltavia.pins_common.interf.IAccountState;
import com.daltavia.pins_common.manager.GlobalAppConfigManager;
import com.syvadex.hl.R;

import java.io.File;
import java.util.List;

import zyxd.fish.live.adapter.RegisterMyHobbyAdapter;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.dialog.UploadAvatarTipDialogDialog;
import zyxd.fish.live.manager.GDTManager;
import zyxd.fish.live.manager.IMLoginManager;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.request.RequestOss;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.VerifyCentrePage;
import zyxd.fish.live.ui.view.DateDialog;
import zyxd.fish.live.utils.AppInit;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.ToastUtil;
import zyxd.fish.live.utils.UploadListener;
import zyxd.fish.live.utils.UploadUtils;

/**
 * 作用：新埋点注册页面
 */
public class RegisterPageManager2 {
    private final String TAG = "RegisterPageManager2_";
    /**
     * Set on the first tap of the submit button, even when validation then fails, and never reset
     * in this class; doBack reads it to choose the reason that track() records.
     */
    private boolean isClickSubmit = false; //是否点击了过提交按钮
    /**
     * Stays empty until the YiDunHelper.register callback in uploadUserInfo stores a token; only
     * doBack reads it, to tell whether a submitted but abandoned registration had received a
     * token.
     */
    private String yiDunToken = "";//易盾token
    /**
     * Built once by setupMyHobbyAdapter and then reused; it stays null when the backend sends no
     * male options, and updateMyHobbyVisible treats null as a reason to keep the hobby section
     * hidden.
     */
    private RegisterMyHobbyAdapter myHobbyAdapter;//注册页兴趣列表适配器
    /**
     * A value of 0 means nothing is selected. updateMyHobbyVisible resets it to 0 whenever the
     * section is hidden, and it is normalised through RegisterMyHobbyRouter before each use in the
     * request or the HomeActivity intent.
     */
    private int myHobbyTabId = 0;//当前男性选中的标签id

    //初始化页面顶部返回按钮
    public void initTopBack(Activity activity) {
        // The click only tracks the tap and hands off to doBack; the finishing check skips taps
        // that arrive while the activity is already closing.
        activity.findViewById(R.id.topBackLeftClick).setOnClickListener(v -> {

            //点击了注册页返回按钮
            AppUtil.trackEvent(activity, "click_ReturnBT_inRegisterPage_Style2_UI1zyq_np");
            AppUtil.trackEvent(activity, "click_ReturnBT_inRegisterPage_Style2_UI4");
            ShenCeTrackHelper.INSTANCE.active(false);

            if (activity != null && !activity.isFinishing()) {
                doBack(activity);
            }
        });
    }

    //注册页后面点击触发
    public void doBack(Activity activity) {
        // Reports the back tap and then lets AppUtil.isShowSecondStay choose an outcome through an
        // int callback. Result 0 goes with the "wait" event and result 1 goes with the "quit"
        // event; any other value does nothing here.
        ServerReportUtil.getInstance()
                .setReportEvent(EventReportEm.click_ReturnBT_InGenderPage.getEventID());
        try {
            // An unset gender (-1) is changed to 0 so that isShowSecondStay gets a concrete value.
            // This writes to the shared static field, so the rest of the page sees female from
            // then on.
            if (RegisterPageData.gender == -1) {
                RegisterPageData.gender = 0;
            }
            AppUtil.isShowSecondStay(activity, RegisterPageData.gender, result -> {
                if (result == 0) {
                    ServerReportUtil.getInstance()
                            .setReportEvent(EventReportEm.click_WaitBT_DetentionBox_InGenderPage.getEventID());
                    // On result 0 only a male continues registration, showing the loading view and
                    // running the same upload-then-register chain as the submit button; a female
                    // only logs the event and stays on the page.
                    if (RegisterPageData.gender == 1) {
                        AppUtil.trackEvent(activity, "click_GetBT_Male_inRegisterPage_Style2_UI4");
                        MyLoadViewManager.show(activity);
                        // Registration goes ahead only when uploadIcon calls back with 1; its
                        // failure paths report on their own and never call back.
                        uploadIcon(activity, type -> {
                            if (type == 1) {
                                uploadUserInfo(activity);
                            }
                        });
                    } else {
                        AppUtil.trackEvent(activity, "click_GetBT_Female_inRegisterPage_Style2_UI4");
                    }
                } else if (result == 1) {
                    // The abandonment reason depends on two fields: with no submit tap it is "not
                    // submitted"; if submit was tapped but yiDunToken is still empty it is the
                    // "token was null" reason; otherwise it is "already submitted".
                    if (isClickSubmit) {
                        if (TextUtils.isEmpty(yiDunToken)) {
                            track(false, "用户放弃注册，已点击过提交注册，且易盾信息为null");
                        } else {
                            track(false, "用户放弃注册，已点击过提交注册");
                        }
                    } else {
                        track(false, "用户放弃注册，未点击提交注册资料");
                    }
                    ServerReportUtil.getInstance()
                            .setReportEvent(EventReportEm.click_QuitBT_DetentionBox_InGenderPage.getEventID());
                    // Only a male who quits has RegisterPageData recycled; a female who quits
                    // leaves her entries in the static fields.
                    if (RegisterPageData.gender == 1) {
                        RegisterPageData.recycle();
                        AppUtil.trackEvent(activity, "click_GiveUpBT_Male_inRegisterPage_Style2_UI4");
                    } else {
                        AppUtil.trackEvent(activity, "click_GiveUpBT_Female_inRegisterPage_Style2_UI4");
                    }
                    // Only result 1 closes the page.
                    activity.finish();
                }
            });
        } catch (Exception e) {
            // Any exception thrown while starting the retention flow is printed and swallowed,
            // which leaves the page open.
            e.printStackTrace();
        }
    }


    /**
     * 选择头像
     */
    public void choiceIcon(Activity activity) {
        //注册页头像
        ImageView registerIcon = activity.findViewById(R.id.registerIcon2);
        // The avatar path comes from memory first, then from the saved value via getLocalIconPath,
        // then from the current gender's default icon, which is loaded at once. With gender -1
        // neither default applies and the path can stay empty.
        if (TextUtils.isEmpty(RegisterPageData.localIconPath)) {
            RegisterPageData.localIconPath = RegisterPageData.getLocalIconPath();
            if (RegisterPageData.gender == 1) {
                if (TextUtils.isEmpty(RegisterPageData.localIconPath)) {
                    RegisterPageData.localIconPath = AppInit.defaultIconBoy();
                    loadIconPath(registerIcon, RegisterPageData.localIconPath);
                }
            }
            if (RegisterPageData.gender == 0) {
                if (TextUtils.isEmpty(RegisterPageData.localIconPath)) {
                    RegisterPageData.localIconPath = AppInit.defaultIconGirl();
                    loadIconPath(registerIcon, RegisterPageData.localIconPath);
                }
            }
        }
        // A path is shown here only when it holds no "http" and names a file that still exists on
        // disk, so a deleted local pick is not drawn.
        if (!TextUtils.isEmpty(RegisterPageData.localIconPath)) {
            if (!RegisterPageData.localIconPath.contains("http")) {
                if (new File(RegisterPageData.localIconPath).exists()) {
                    loadIconPath(registerIcon, RegisterPageData.localIconPath);
                }
            }
        }

        registerIcon.setOnClickListener(view -> {

            AppUtil.trackEvent(activity, "click_UploadAvatarBT_inRegisterPage_Style2_UI4");
            AppUtil.trackEvent(activity, "click_UploadAvatarBT_inRegisterPage_Style2_UI1zyq_np");
            ServerReportUtil.getInstance()
                    .setReportEvent(EventReportEm.click_UploadAvatar_InAvatarPage.getEventID());
            // Gender 0 reads the woman flag; every other value, including -1, reads the man flag.
            boolean open = false;
            if (RegisterPageData.gender == 0) {
                open = AppInit.isShowAvatarDialogWoman();
            } else {
                open = AppInit.isShowAvatarDialogMan();
            }
            if (open) {
                // The tip dialog's callback goes on to loadIcon, so picking starts only after the
                // tip. The cast requires the activity to be a FragmentActivity.
                UploadAvatarTipDialogDialog.Companion.newInstance("RegisterPageStyle2", RegisterPageData.gender, o -> {
                    loadIcon(activity, registerIcon);
                }).show(((FragmentActivity) activity).getSupportFragmentManager(), "UploadAvatarTipDialogDialog");
            } else {
                loadIcon(activity, registerIcon);
            }
        });
    }

    //加载头像
    public void loadIcon(Activity activity, ImageView view) {
        // The picked path replaces localIconPath and is drawn at once; it is uploaded only later,
        // by uploadIcon.
        new UploadIconManager().getIconLocalPath(activity, (path) -> {
            RegisterPageData.localIconPath = path;
            loadIconPath(view, path);
        });
    }


    /**
     * 输入昵称
     */
    public void editNickName(Activity activity) {
        EditText editText = activity.findViewById(R.id.registerEtName2);

        // The nickname comes from memory, then from the saved value; if both are empty a random
        // name is fetched, and it arrives asynchronously through startRandomNickName.
        if (TextUtils.isEmpty(RegisterPageData.nickName)) {
            RegisterPageData.nickName = RegisterPageData.getNickName();
        }
        if (TextUtils.isEmpty(RegisterPageData.nickName)) {
            startRandomNickName(activity);
        } else {
            editText.setText(RegisterPageData.nickName);
        }
        // Gaining focus only sends tracking events and changes no data.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AppUtil.trackEvent(activity, "click_NicknameInputBox_inRegisterPage_Style2_UI4");
                ServerReportUtil.getInstance()
                        .setReportEvent(EventReportEm.click_NicknamelB_InNicknamePage.getEventID());
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                // nickName always mirrors the box, editName keeps only text the user typed, and
                // randomName keeps only an untouched generated name. Example: setting the random
                // name "Abc" makes the text equal randomName, so editName is cleared; typing
                // "Abcd" then sets editName to "Abcd" and clears randomName. The gender buttons
                // use this pair to decide whether a name may be replaced.
                if (edit != null) {
                    RegisterPageData.editName = edit.toString();
                    RegisterPageData.nickName = edit.toString();

                    if (TextUtils.equals(RegisterPageData.editName, RegisterPageData.randomName)) {
                        RegisterPageData.editName = "";
                    } else {
                        RegisterPageData.randomName = "";
                    }
                }
            }
        });
    }

    /**
     * 随机昵称
     */
    public void randomNickName(Activity activity) {
        // Each tap requests a new random name, which overwrites whatever the box holds.
        activity.findViewById(R.id.registerRandomName2).setOnClickListener(v -> {
            //点击随机昵称按钮
            AppUtil.trackEvent(activity, "click_RandomNicknameBT_inRegisterPage_Style2_UI4");
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.clickRandomUsername.getEventID());
            startRandomNickName(activity);
        });
    }

    /**
     * An empty result changes nothing. editName is cleared before setText, so the afterTextChanged
     * that setText triggers sees text equal to randomName and keeps it marked as generated. The
     * name is also saved under KEY_RANDOM_NICKNAME, which track() uses to leave generated names
     * out of its report.
     */
    private void startRandomNickName(Activity activity) {
        RegisterPageData.getRandomNickName(name -> {
            if (!TextUtils.isEmpty(name)) {
                RegisterPageData.editName = "";
                RegisterPageData.randomName = name;
                RegisterPageData.nickName = name;
                SpUtils2.INSTANCE.putString(SpKey.KEY_RANDOM_NICKNAME, name);
                EditText editText = activity.findViewById(R.id.registerEtName2);

                editText.setText(RegisterPageData.randomName);
            }
        });
    }


    /**
     * 选择性别
     */
    public void choiceGender(Activity activity) {
        // Gender codes: -1 means unset, 0 means female and 1 means male. When nothing is in memory
        // the saved value is used, and if that is also unset the page starts as male.
        if (RegisterPageData.gender == -1) {
            RegisterPageData.gender = RegisterPageData.getGender();
            if (RegisterPageData.gender == -1) {
                RegisterPageData.gender = 1;
            }
        }
        View boy = activity.findViewById(R.id.registerGenderBoy2);
        View girl = activity.findViewById(R.id.registerGenderGirl2);
        // The selection styling and hobby visibility are drawn once before the listeners are
        // attached, so the first frame matches the stored gender.
        updateChoiceGenderUi(activity, boy, girl);
        updateMyHobbyVisible(activity);

        //点击选择男性
        boy.setOnClickListener(v -> {

            AppUtil.trackEvent(activity, "click_MaleBT_inRegisterPage_Style2_UI4");
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_MaleBT_InGenderPage.getEventID());
            // Picking a gender, even the one already selected, resets the birthday to that
            // gender's default and drops any picked date, then redraws the styling and hobby
            // section.
            RegisterPageData.gender = 1;
            resetBirthDay(activity);
            updateChoiceGenderUi(activity, boy, girl);
            updateMyHobbyVisible(activity);
            // The nickname is replaced only when the user has not typed one, that is when editName
            // is empty or still equals the generated name.
            if (TextUtils.equals(RegisterPageData.randomName, RegisterPageData.editName)
                    || TextUtils.isEmpty(RegisterPageData.editName)) {
                startRandomNickName(activity);
            }
        });

        //点击选择女性
        girl.setOnClickListener(v -> {

            //点击选择女性
            AppUtil.trackEvent(activity, "click_FemaleBT_inRegisterPage_Style2_UI4");
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_FemaleBT_InGenderPage.getEventID());
            RegisterPageData.gender = 0;
            resetBirthDay(activity);
            updateChoiceGenderUi(activity, boy, girl);
            updateMyHobbyVisible(activity);

            if (TextUtils.equals(RegisterPageData.randomName, RegisterPageData.editName)
                    || TextUtils.isEmpty(RegisterPageData.editName)) {
                startRandomNickName(activity);
            }
        });
    }

    /**
     * Picks drawables and text colours for InitConfig.UI_TYPE, then styles the selected option:
     * gender 0 marks the girl option and every other value marks the boy option. It also swaps an
     * empty or http avatar for that gender's default, and it always reloads the avatar at the end.
     */
    private void updateChoiceGenderUi(Activity activity, View boy, View girl) {
        //注册页头像
        ImageView registerIcon = activity.findViewById(R.id.registerIcon2);
        TextView registerGenderBoyName = activity.findViewById(R.id.registerGenderBoyName2);//（男性图标文字）
        ImageView registerGenderBoyIcon = activity.findViewById(R.id.registerGenderBoyIcon2);//（男性图标）
        TextView registerGenderGirlName = activity.findViewById(R.id.registerGenderGirlName2);//（女性图标文字）
        ImageView registerGenderGirlIcon = activity.findViewById(R.id.registerGenderGirlIcon2);//（女性图标）

        // These are the default resources, which some UI types override below. The four text
        // colours have no default, so Java's definite-assignment rule forces every switch case to
        // set all four.
        int bgGirlSel = R.drawable.threexdjy_ui_four_register_gender_bg_girl_check_2;
        int bgGirlUnSel = R.drawable.threexdjy_ui_four_register_gender_bg_girl_uncheck_2;
        int bgBoySel = R.drawable.threexdjy_ui_four_register_gender_bg_boy_check_2;
        int bgBoyUnSel = R.drawable.threexdjy_ui_four_register_gender_bg_boy_uncheck_2;

        int girlIconSel = R.mipmap.threexdjy_icon_female;
        int girlIconUnSel = R.mipmap.threexdjy_icon_female_uncheck;
        int boyIconSel = R.mipmap.threexdjy_icon_male;
        int boyIconUnSel = R.mipmap.threexdjy_icon_male_uncheck;

        int boyTextSelColor;
        int boyTextUnSelColor;

        int girlTextSelColor;
        int girlTextUnSelColor;

        // UI11 swaps icons and backgrounds through name-based resource lookups; the other cases
        // change only colours, except UI9.
        switch (InitConfig.UI_TYPE) {
            case UI11:
                boyIconSel = AppUtils.getImageId("threexdjy_eleven_register_gender_icon_boy_check");
                bgBoySel = AppUtils.getDrawableId("threexdjy_eleven_register_gender_check_bg_boy");
                boyIconUnSel = AppUtils.getImageId("threexdjy_eleven_register_gender_icon_boy_uncheck");
                bgBoyUnSel = AppUtils.getDrawableId("threexdjy_eleven_register_gender_uncheck_bg_boy");
                girlIconSel = AppUtils.getImageId("threexdjy_eleven_register_gender_icon_girl_check");
                bgGirlSel = AppUtils.getDrawableId("threexdjy_eleven_register_gender_check_bg_girl");
                girlIconUnSel = AppUtils.getImageId("threexdjy_eleven_register_gender_icon_girl_uncheck");
                bgGirlUnSel = AppUtils.getDrawableId("threexdjy_eleven_register_gender_uncheck_bg_girl");
                boyTextUnSelColor = Color.parseColor("#776982");
                girlTextUnSelColor = Color.parseColor("#776982");
                girlTextSelColor = Color.parseColor("#FF6DDF");
                boyTextSelColor = Color.parseColor("#508BFF");
                break;
            case UI2:
            case UI3:
                boyTextUnSelColor = activity.getColor(R.color.main_color_default);
                girlTextUnSelColor = activity.getColor(R.color.main_color_default);
                girlTextSelColor = activity.getColor(R.color.main_color);
                boyTextSelColor = Color.parseColor("#B110FD");
                break;
            case UI4:
                boyTextUnSelColor = activity.getColor(R.color.main_color_default);
                girlTextUnSelColor = activity.getColor(R.color.main_color_default);
                girlTextSelColor = activity.getColor(R.color.main_color);
                boyTextSelColor = activity.getColor(R.color.main_color);
                break;
            case UI5:
                boyTextUnSelColor = Color.parseColor("#FFA8A3A5");
                girlTextSelColor = Color.parseColor("#FFF87B7D");
                boyTextSelColor = Color.parseColor("#FF1EA9F4");
                girlTextUnSelColor = boyTextUnSelColor;
                break;
            //纯色背景
            case UI9:
                // For UI9 these variables hold ARGB colour ints, not resource ids; the UI9
                // branches below pass them only to the RoundLinearLayout delegate and never to
                // setBackgroundResource.
                bgBoySel = Color.parseColor("#FF4B86DE");
                bgGirlUnSel = Color.parseColor("#33FFFFFF");
                bgGirlSel = Color.parseColor("#FFDE4B81");
                bgBoyUnSel = bgGirlUnSel;
                boyTextUnSelColor = Color.parseColor("#FFA8A3A5");
                girlTextUnSelColor = boyTextUnSelColor;
                girlTextSelColor = Color.WHITE;
                boyTextSelColor = Color.WHITE;
                break;
            case UI10:
                boyTextUnSelColor = Color.parseColor("#A8A3A5");
                girlTextUnSelColor = Color.parseColor("#A8A3A5");
                girlTextSelColor = Color.parseColor("#ED70A2");
                boyTextSelColor = Color.parseColor("#1E7EF4");
                break;
            default: //特殊ui设置+默认UI
                boyTextUnSelColor = activity.getColor(R.color.color_AEAEB2);
                girlTextUnSelColor = activity.getColor(R.color.color_AEAEB2);
                girlTextSelColor = activity.getColor(R.color.white);
                boyTextSelColor = activity.getColor(R.color.white);
                break;
        }

        //当前是女性选中
        if (RegisterPageData.gender == 0) {
            switch (InitConfig.UI_TYPE) {
                case UI9:
                    // UI9 styling works only on RoundLinearLayout; a container of any other type
                    // keeps its current background. A stroke colour of 0 removes the border.
                    if (boy instanceof RoundLinearLayout) {
                        RoundLinearLayout layout = (RoundLinearLayout) boy;
                        layout.getDelegate().setStrokeColor(0);
                        layout.getDelegate().setBackgroundColor(bgBoyUnSel);
                    }
                    if (girl instanceof RoundLinearLayout) {
                        RoundLinearLayout layout = (RoundLinearLayout) girl;
                        layout.getDelegate().setStrokeColor(0);
                        layout.getDelegate().setBackgroundColor(bgGirlSel);
                    }
                    break;
                default:
                    boy.setBackgroundResource(bgBoyUnSel);
                    girl.setBackgroundResource(bgGirlSel);
                    break;
            }
            registerGenderGirlName.setTextColor(girlTextSelColor);
            registerGenderGirlIcon.setBackgroundResource(girlIconSel);

            registerGenderBoyName.setTextColor(boyTextUnSelColor);
            registerGenderBoyIcon.setBackgroundResource(boyIconUnSel);

            // An empty or http avatar counts as not chosen by the user and becomes the girl
            // default; a local file the user picked is kept when the gender changes.
            if (TextUtils.isEmpty(RegisterPageData.localIconPath) || RegisterPageData.localIconPath.contains("http")) {
                RegisterPageData.localIconPath = AppInit.defaultIconGirl();
            }

        } else {
            switch (InitConfig.UI_TYPE) {
                case UI9:
                    if (boy instanceof RoundLinearLayout) {
                        RoundLinearLayout layout = (RoundLinearLayout) boy;
                        layout.getDelegate().setStrokeColor(0);
                        layout.getDelegate().setBackgroundColor(bgBoySel);
                    }
                    if (girl instanceof RoundLinearLayout) {
                        RoundLinearLayout layout = (RoundLinearLayout) girl;
                        layout.getDelegate().setStrokeColor(0);
                        layout.getDelegate().setBackgroundColor(bgGirlUnSel);
                    }
                    break;
                default:
                    boy.setBackgroundResource(bgBoySel);
                    girl.setBackgroundResource(bgGirlUnSel);
                    break;
            }

            registerGenderBoyName.setTextColor(boyTextSelColor);
            registerGenderBoyIcon.setBackgroundResource(boyIconSel);

            registerGenderGirlName.setTextColor(girlTextUnSelColor);
            registerGenderGirlIcon.setBackgroundResource(girlIconUnSel);

            // Same rule as the female branch, but the replacement is the boy default.
            if (TextUtils.isEmpty(RegisterPageData.localIconPath) || RegisterPageData.localIconPath.contains("http")) {
                RegisterPageData.localIconPath = AppInit.defaultIconBoy();
            }

        }
        // The avatar is reloaded on every call so the picture follows any default swap made above.
        loadIconPath(registerIcon, RegisterPageData.localIconPath);
    }

    /**
     * 选择出生日期
     */
    public void choiceBirth(Activity activity) {
        // The birthday comes from memory, then from the saved value; if both are empty the gender
        // default is used, 1990-01-01 for male and 1995-01-01 for any other value.
        if (TextUtils.isEmpty(RegisterPageData.birth)) {
            RegisterPageData.birth = RegisterPageData.getBirthday();

        }
        LinearLayout registerBirth = activity.findViewById(R.id.registerBirth2);
        TextView registerBirthDetail = activity.findViewById(R.id.registerBirthDetail2);

        if (!TextUtils.isEmpty(RegisterPageData.birth)) {
            registerBirthDetail.setText(RegisterPageData.birth);
        } else {
            if (RegisterPageData.gender == 1) {
                RegisterPageData.birth = "1990-01-01";
            } else {
                RegisterPageData.birth = "1995-01-01";
            }
            registerBirthDetail.setText(RegisterPageData.birth);
        }

        registerBirth.setOnClickListener(v -> {
            AppUtil.trackEvent(activity, "click_BirthdayInputBox_inRegisterPage_Style2_UI4");
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.clickAgeBT.getEventID());
            // The dialog opens at the current birthday. An empty result falls back to
            // AppInit.birthdayDefault() and is not saved. A non-empty result is saved under
            // KEY_UPLOAD_BIRTHDAY, which is the value track() reports.
            new DateDialog()
                    .show(activity, RegisterPageData.birth, new CallbackString() {
                        @Override
                        public void onBack(String birthday) {

                            RegisterPageData.birth = birthday;
                            if (TextUtils.isEmpty(birthday)) {
                                RegisterPageData.birth = AppInit.birthdayDefault();
                            } else {
                                SpUtils2.INSTANCE.putString(SpKey.KEY_UPLOAD_BIRTHDAY, birthday);
                            }
                            registerBirthDetail.setText(RegisterPageData.birth);
                        }
                    });
        });
    }

    /**
     * Uses the same gender defaults as choiceBirth and updates the label, but leaves the saved
     * KEY_UPLOAD_BIRTHDAY value untouched.
     */
    private void resetBirthDay(Activity activity) {
        TextView registerBirthDetail = activity.findViewById(R.id.registerBirthDetail2);
        if (RegisterPageData.gender == 1) {
            RegisterPageData.birth = "1990-01-01";
            registerBirthDetail.setText(RegisterPageData.birth);
        } else {
            RegisterPageData.birth = "1995-01-01";
            registerBirthDetail.setText(RegisterPageData.birth);
        }
    }


    /**
     * 填写邀请码
     */
    public void editInviteCode(Activity activity) {
        EditText editText = activity.findViewById(R.id.registerInviteContent2);
        // The code comes from memory, then from the saved value; a non-empty value from
        // CacheDataUtils.getInviteInfo then overrides both.
        if (TextUtils.isEmpty(RegisterPageData.inviteCode)) {
            RegisterPageData.inviteCode = RegisterPageData.getInviteCode();
        }
        if (!TextUtils.isEmpty(RegisterPageData.inviteCode)) {
            editText.setText(RegisterPageData.inviteCode);
        }
        // This sets only the hint; whether the code is required is checked again in clickNext.
        if (AppInit.isNeedInviteCode()) {
            editText.setHint("邀请码(必填)");
        } else {
            editText.setHint("邀请码(选填)");
        }
        String inviteCode = CacheDataUtils.INSTANCE.getInviteInfo();
        if (!TextUtils.isEmpty(inviteCode)) {
            editText.setText(inviteCode);
            // This assignment is needed because the TextWatcher below is not attached yet, so the
            // setText calls above do not update inviteCode.
            RegisterPageData.inviteCode = inviteCode;
        }
        // Every later edit, including clearing the box, is copied into inviteCode.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                if (edit != null) {
                    RegisterPageData.inviteCode = edit.toString();
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AppUtil.trackEvent(activity, "click_InvitationCode_inRegisterPage_Style2_UI4");
                ServerReportUtil.getInstance()
                        .setReportEvent(EventReportEm.click_InvitationCode_InNicknamePage.getEventID());
            }
        });
    }

    /**
     * 进入app
     */
    public void clickNext(Activity activity) {
        View registerNextPress = activity.findViewById(R.id.registerNextPress);
        FrameLayout registerNextParent = activity.findViewById(R.id.registerNextParent);
        // Shows the press overlay on touch down and hides it on touch up. Returning false lets the
        // touch go on, so the click listener below still fires.
        registerNextParent.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                registerNextPress.setVisibility(View.VISIBLE);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                registerNextPress.setVisibility(View.GONE);
            }
            return false;
        });

        registerNextParent.setOnClickListener(v -> {
            // Set before validation, so even a tap that fails validation counts as a submit
            // attempt for doBack.
            isClickSubmit = true;
            AppUtil.trackEvent(activity, "click_EnterAppBT_inRegisterPage_Style2_UI1zyq_np");
            AppUtil.trackEvent(activity, "click_EnterAppBT_inRegisterPage_Style2_UI4");
            //点击下一步按钮
            ServerReportUtil.getInstance().setReportEvent(EventReportEm.click_NextStepBT_InGenderPage.getEventID());

            // The checks run in order: nickname, birthday, invite code when required, then the
            // female avatar unless it is configured as optional. The first check that fails shows
            // a toast, records the reason and stops.
            if (TextUtils.isEmpty(RegisterPageData.nickName)) {
                AppUtil.trackEvent(activity, "Enternamef_inRegisterPage_Style2_UI1zyq_np");
                ToastUtil.showToast("请填写昵称");
                track(false, "用户未填写昵称");
                return;
            }
            if (TextUtils.isEmpty(RegisterPageData.birth)) {
                AppUtil.trackEvent(activity, "Enterbrithdayf_inRegisterPage_Style2_UI1zyq_np");
                ToastUtil.showToast("请填写生日");
                track(false, "用户未填写生日");
                return;
            }
            if (AppInit.isNeedInviteCode()) {
                if (TextUtils.isEmpty(RegisterPageData.inviteCode)) {
                    AppUtil.trackEvent(activity, "Enteryaoqingmf_inRegisterPage_Style2_UI1zyq_np");
                    ToastUtil.showToast("请填写邀请码");
                    track(false, "用户未填写邀请码");
                    return;
                }
            }

            // For a female, an empty path or an http path counts as no uploaded avatar; for a male
            // any path passes here.
            if (RegisterPageData.gender == 0 && !ConfigValue.girlAvatarNoChose()) {
                if (TextUtils.isEmpty(RegisterPageData.localIconPath) || RegisterPageData.localIconPath.contains("http")) {
                    AppUtil.trackEvent(activity, "portraitf_inRegisterPage_Style2_UI1zyq_np");
                    ToastUtil.showToast("请上传头像");
                    track(false, "用户未上传头像");
                    return;
                }
            }
            // The loading view stays up until an upload or request failure closes it, or the
            // success handler in startRegister does.
            MyLoadViewManager.show(activity);
            uploadIcon(activity, type -> {
                if (type == 1) {
                    uploadUserInfo(activity);
                }
            });
        });
    }


    /**
     * Sends a ShenCe record holding the saved avatar URL, a gender label ("男" for every value
     * except 0), the nickname, the saved birthday, the invite code, the active flag and the
     * reason. The nickname is sent only when it differs from the saved random name; for example,
     * an untouched generated name is sent as "".
     */
    private void track(Boolean active, String desc) {
        String uploadAvatarUrl = SpUtils2.INSTANCE.getString(SpKey.KEY_UPLOAD_ICON, "");
        String gender = "男";
        if (RegisterPageData.gender == 0) {
            gender = "女";
        }
        String nickName = "";

        String randomName = SpUtils2.INSTANCE.getString(SpKey.KEY_RANDOM_NICKNAME, "");
        if (!TextUtils.equals(RegisterPageData.nickName, randomName)) {
            nickName = RegisterPageData.nickName;
        }

        String getBrithDay = SpUtils2.INSTANCE.getString(SpKey.KEY_UPLOAD_BIRTHDAY, "");
        ShenCeTrackHelper.INSTANCE.saveInformation(uploadAvatarUrl, gender, nickName, getBrithDay, RegisterPageData.inviteCode, active, desc);
    }


    /**
     * 上传本地头像
     */
    public void uploadIcon(Activity activity, CallbackInt callback) {
        // With no avatar path, a female whose avatar is required gets a toast and no callback;
        // anyone else gets callback 1 without an upload, and iconUrlPath is left as it is.
        if (TextUtils.isEmpty(RegisterPageData.localIconPath)) {//未有头像
            if (RegisterPageData.gender == 0 && !ConfigValue.girlAvatarNoChose()) {
                ToastUtil.showToast("请上传头像");
                track(false, "用户未上传头像");
            } else {
                if (callback != null) {
                    callback.onBack(1);
                }
            }
            return;
        }
        // A male whose path is already a URL skips the upload and calls uploadUserInfo directly
        // instead of the callback.
        if (RegisterPageData.gender == 1) {
            if (RegisterPageData.localIconPath.contains("http")) {//网络图片
                uploadUserInfo(activity);
                return;
            }
        }
        // A female with an http path takes the same shortcut only when her avatar is optional;
        // when it is required, clickNext has already rejected http paths.
        if (RegisterPageData.gender == 0) {
            if (ConfigValue.girlAvatarNoChose()) {//无头像限制提交
                if (RegisterPageData.localIconPath.contains("http")) {//网络图片
                    uploadUserInfo(activity);
                    return;
                }
            }
        }

        AppUtil.trackEvent(activity, "oss_portrait_inRegisterPage_Style2_UI1zyq_np");

        UploadListener listener = new UploadListener() {
            @Override
            public void uploadSuccess(String path, int type) {
                // After the file upload, the domain prefix is fetched and the URL is built as
                // prefix + "img/" + user id + "_" + the path the listener received. For example,
                // prefix P, user id 42 and path "123.png" give P + "img/42_123.png". An empty
                // prefix aborts with a toast and closes the loading view.
                RequestOss.getSourceDomain(activity, AppUtils.getUserId(), url -> {//获取的是前缀链接地址
                    if (TextUtils.isEmpty(url)) {
                        AppUtil.trackEvent(activity, "ossf_portrait_inRegisterPage_Style2_UI1zyq_np");
                        ToastUtil.showToast("图片上传异常");
                        MyLoadViewManager.close();
                        track(false, "上传头像异常，获取前缀链接失败");
                        return;
                    }
                    RegisterPageData.iconUrlPath = url + "img/" + CacheData.INSTANCE.getMUserId() + "_" + path;

                    LogUtil.logLogic(TAG, "头像上传链接：" + RegisterPageData.iconUrlPath);

                    // Saved so that track() reports the uploaded avatar URL.
                    SpUtils2.INSTANCE.putString(SpKey.KEY_UPLOAD_ICON, RegisterPageData.iconUrlPath);
                    AppUtil.trackEvent(activity, "osss_portrait_inRegisterPage_Style2_UI1zyq_np");
                    // Continues the chain that the caller passed in, normally into uploadUserInfo.
                    callback.onBack(1);
                });
            }

            @Override
            public void uploadFail(String msg) {
                // A failed upload closes the loading view and records the message, so the user
                // stays on the page and can submit again.
                AppUtil.trackEvent(activity, "ossf_portrait_inRegisterPage_Style2_UI1zyq_np");
                ToastUtil.showToast("头像上传失败：" + msg);
                MyLoadViewManager.close();
                track(false, "上传头像失败：" + msg);
            }

            @Override
            public void uploadProgress(long currentSize, long totalSize) {

            }
        };
        // The remote folder is "img/" and the file name is the current time in milliseconds plus
        // ".png", so each upload gets a new name, for example "1700000000000.png".
        String path = "img/";
        String filePath = System.currentTimeMillis() + ".png";
        UploadUtils.INSTANCE.upload(path, filePath, RegisterPageData.localIconPath, 1, listener, activity, AppUtils.getUserId(), null);
    }

    /**
     * 上传用户信息
     */
    public void uploadUserInfo(Activity activity) {
        // Slashes become dashes, so "1995/01/01" is sent as "1995-01-01"; an empty birthday is
        // sent as "".
        String birth = "";
        if (!TextUtils.isEmpty(RegisterPageData.birth)) {
            birth = RegisterPageData.birth.replace("/", "-");
        }
        // A still-unset gender is sent as male.
        if (RegisterPageData.gender == -1) {
            RegisterPageData.gender = 1;
        }

        String finalBirth = birth;
        // Registration waits for the YiDun token. The callback uses ZyBaseAgent's current activity
        // rather than the parameter, and goes on only while that activity is not finished;
        // otherwise it just records a tracking reason.
        YiDunHelper.INSTANCE.register(token -> {
            if (!AppUtils.isPageFinish(ZyBaseAgent.getActivity())) {

                yiDunToken = token;

                startRegister(ZyBaseAgent.getActivity(), finalBirth, token);

            } else {
                track(false, "获取易盾异常，拿不到当前activity");
            }
        });
    }

    private void startRegister(Activity activity, String birth, String token) {
        // The hobby tab id is normalised for the current gender before upload, and for females
        // updateMyHobbyVisible has already reset it to 0.
        int myHobbyTabIdForUpload = RegisterMyHobbyRouter.INSTANCE.normalizeRegisterTabId(
                RegisterPageData.gender, myHobbyTabId);
        // The request holds the cached user id, the uploaded avatar URL, the nickname, the gender,
        // the birthday, the invite code, a fixed 0, the YiDun token and the hobby tab id.
        PerfectNew perfect = new PerfectNew(CacheData.INSTANCE.getMUserId(), RegisterPageData.iconUrlPath
                , RegisterPageData.nickName, RegisterPageData.gender, birth
                , RegisterPageData.inviteCode, 0, token, myHobbyTabIdForUpload);
        AppUtil.trackEvent(activity, "request_inRegisterPage_Style2_UI1zyq_np");

        RequestManager.completeBaseInfo(perfect, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int tag) {
                super.onFail(msg, code, tag);

                // On failure the loading view closes and the server message is shown, and the user
                // stays on the page, where the button can run the whole chain again.
                track(false, "上传注册信息失败：" + msg);

                AppUtil.trackEvent(activity, "requestf_inRegisterPage_Style2_UI1zyq_np");
                ToastUtil.showToast(msg);
                MyLoadViewManager.close();
                ShenCeTrackHelper.INSTANCE.active(false);
            }

            @Override
            public void onSuccess(Object object, String msg, int code, int tag) {
                super.onSuccess(object, msg, code, tag);


                GDTManager.INSTANCE.logAction("REGISTER");

                track(true, "上传注册信息成功");

                AppUtil.trackEvent(activity, "requests_inRegisterPage_Style2_UI1zyq_np");
                CacheData cacheData = CacheData.INSTANCE;
                cacheData.setMNick(RegisterPageData.nickName);
                cacheData.setMSex(RegisterPageData.gender);
                // A female's cached avatar is the default girl icon and her uploaded URL goes only
                // into the review field; a male's URL fills both fields.
                if (cacheData.getMSex() == 0) {//女性
                    cacheData.setMAvatar(AppInit.defaultIconGirl());
                } else {//男
                    cacheData.setMAvatar(RegisterPageData.iconUrlPath);
                }
                cacheData.setMAvatarReview(RegisterPageData.iconUrlPath);

                // The IM login starts before navigation, and the loading view is closed before the
                // account state is updated.
                IMLoginManager.init();//提前登录IM
                MyLoadViewManager.close();// 关闭发起注册请求loading

                // The account helper's sex type and the app-wide onUserLogin notice are updated
                // whether or not the response below can be read.
                AppAccountHelper.INSTANCE.getAccountInfoBean().setSexType(cacheData.getMSex());
                IAccountState accountStateManager = GlobalAppConfigManager.INSTANCE.getAppConfig().getAccountStateManager();
                if (accountStateManager != null) {
                    accountStateManager.onUserLogin("注册成功");
                }

                // Navigation happens only when the response is a PerfectRespond; any other object
                // leaves the user on this page with the loading view already closed.
                if (object != null && object instanceof PerfectRespond) {
                    PerfectRespond req = (PerfectRespond) object;
                    CacheData data = CacheData.INSTANCE;

                    // authTag only chooses the verify-centre UI type stored in CacheData; it does
                    // not decide whether that page opens.
                    data.setVerifyType(req.getAuthTag());//设置当前真人认证的ui类型标签

                    // A male has his page data recycled and goes home with the hobby tab. A female
                    // keeps RegisterPageData, has her register state set to -1, and goes to the
                    // verify centre or home depending on loginAuthentication.
                    if (RegisterPageData.gender == 1) {
                        RegisterPageData.recycle();
                        ShenCeTrackHelper.INSTANCE.active(true);
                        startHomeWithMyHobby(activity);
                    } else {
                        if (ConfigValue.isNewTrackRule()) {
                            CacheData3.INSTANCE.setNewRegister(true);
                        }
                        CacheData3.INSTANCE.setRegisterState(-1);
                        ShenCeTrackHelper.INSTANCE.active(true);
                        if (shouldStartVerifyCentreAfterRegister(req)) {
                            startVerifyCentreAfterRegister(activity);
                        } else {
                            AppUtils.startActivity(activity, HomeActivity.class, true);
                        }
                    }
                } else {
                    ShenCeTrackHelper.INSTANCE.active(false);
                }
            }
        });
        // This runs as soon as completeBaseInfo returns, whatever the outcome, so an "uploading"
        // record is always sent for the request.
        track(false, "正在上传中");
    }


    //加载本地头像/网络头像
    private void loadIconPath(ImageView registerIcon, String localIconPath) {
        // Draws a file path or a URL the same way: a circle for these four UI types, and corners
        // of radius 12 on all sides for the rest.
        switch (InitConfig.UI_TYPE) {
            case UI12:
            case UI13:
            case UI14:
            case UI20: {
                GlideUtilNew.loadCircleIcon(registerIcon, localIconPath);
                break;
            }
            default: {
                GlideUtilNew.loadRoundIcon(registerIcon, localIconPath, GlideEnum.ALL, 12);
            }
        }
    }

    /**
     * 初始化我的爱好列表
     */
    public void initMyHobby(Activity activity) {
        // Layouts without the hobby list skip this setup, and updateMyHobbyVisible then returns
        // early for them too.
        RecyclerView listView = activity.findViewById(R.id.registerMyHobbyList);//我的爱好列表
        if (listView == null) {
            return;
        }

        List<MyHobbyoption> maleOptions = AppInit.getMyHobbyOptionMale();
        // With no male options, the tab id and adapter are cleared and the section is hidden, so
        // any later updateMyHobbyVisible keeps it hidden and the upload sends tab 0 before
        // normalisation.
        if (maleOptions == null || maleOptions.isEmpty()) {
            myHobbyTabId = 0;
            myHobbyAdapter = null;
            listView.setAdapter(null);
            View parent = activity.findViewById(R.id.registerMyHobbyParent);
            if (parent != null) {
                parent.setVisibility(View.GONE);
            }
            return;
        }

        // The default tab is worked out before the adapter is built so the first render already
        // shows a selection.
        myHobbyTabId = resolveDefaultMyHobbyTabId(maleOptions);
        setupMyHobbyAdapter(activity, listView, maleOptions);

        updateMyHobbyVisible(activity);
    }

    /**
     * 男性兴趣可选且当前无选中时：优先接口 select → 否则 tabId==1 → 否则列表第一项。
     */
    private int resolveDefaultMyHobbyTabId(List<MyHobbyoption> maleOptions) {
        // A tab id of 0 means "none", so an option with id 0 is never returned as first or
        // default. Example: [null, tab 5, tab 1, tab 3 marked select] returns 3; without the
        // select mark it returns 1; without tab 1 it returns 5; an all-null list returns 0.
        int firstTabId = 0;
        int defaultTabId = 0;
        for (MyHobbyoption option : maleOptions) {
            if (option == null) {
                continue;
            }
            if (option.getSelect()) {
                return option.getTabId();
            }
            if (firstTabId == 0) {
                firstTabId = option.getTabId();
            }
            if (defaultTabId == 0 && option.getTabId() == 1) {
                defaultTabId = option.getTabId();
            }
        }
        if (defaultTabId != 0) {
            return defaultTabId;
        }
        return firstTabId;
    }

    private void setupMyHobbyAdapter(Activity activity, RecyclerView listView, List<MyHobbyoption> maleOptions) {
        // The horizontal layout manager and list flags are set only once, on the first call.
        if (listView.getLayoutManager() == null) {
            listView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            listView.setNestedScrollingEnabled(false);
            listView.setHasFixedSize(true);
        }
        // The adapter and its click listener are made once; later calls replace the data through
        // setList. The listener reads the item from the adapter's current data, so a position
        // always matches the list on screen.
        if (myHobbyAdapter == null) {
            myHobbyAdapter = new RegisterMyHobbyAdapter(maleOptions);
            myHobbyAdapter.setOnItemClickListener((adapter, view, position) -> {
                MyHobbyoption option = myHobbyAdapter.getData().get(position);
                if (option == null) {
                    return;
                }
                myHobbyTabId = option.getTabId();
                myHobbyAdapter.setSelectedTabId(myHobbyTabId);
            });
            listView.setAdapter(myHobbyAdapter);
        } else {
            myHobbyAdapter.setList(maleOptions);
        }
        // Reapplied after a data swap so the highlight follows myHobbyTabId.
        myHobbyAdapter.setSelectedTabId(myHobbyTabId);
    }

    /**
     * 兴趣编辑区仅在「已选男」且后台下发了兴趣列表时展示；女性或无列表则隐藏。
     */
    private void updateMyHobbyVisible(Activity activity) {
        View parent = activity.findViewById(R.id.registerMyHobbyParent);
        RecyclerView listView = activity.findViewById(R.id.registerMyHobbyList);
        if (parent == null || listView == null) {
            return;
        }
        boolean visible = RegisterPageData.gender == 1
                && myHobbyAdapter != null
                && myHobbyAdapter.getItemCount() > 0;
        parent.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Hiding the section clears the selection, and showing it with nothing selected restores
        // the default. Example: a male picks tab 3, switches to female (tab becomes 0), then back
        // to male and gets the default tab, not 3.
        if (!visible) {
            myHobbyTabId = 0;
        } else if (myHobbyTabId == 0) {
            myHobbyTabId = resolveDefaultMyHobbyTabId(myHobbyAdapter.getData());
        }
        // Compact item widths apply only while the section is visible; 0 returns items to the
        // adapter's default width.
        if (myHobbyAdapter != null) {
            if (visible) {
                updateMyHobbyCompactItemWidth(listView);
            } else {
                myHobbyAdapter.setCompactItemWidthPx(0);
            }
            myHobbyAdapter.setSelectedTabId(myHobbyTabId);
        }
    }

    //双选项左右各半
    private void updateMyHobbyCompactItemWidth(RecyclerView listView) {
        if (myHobbyAdapter == null) {
            return;
        }
        int size = myHobbyAdapter.getData().size();
        // Only a list of exactly two options gets split widths; any other count uses the default.
        if (size != 2) {
            myHobbyAdapter.setCompactItemWidthPx(0);
            return;
        }
        // Before layout the list width is 0, so the calculation waits for the first pre-draw. The
        // listener removes itself there, so it runs once for each call that adds it.
        if (listView.getWidth() > 0) {
            applyMyHobbyCompactItemWidth(listView);
            return;
        }
        listView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (listView.getViewTreeObserver().isAlive()) {
                    listView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                applyMyHobbyCompactItemWidth(listView);
                return true;
            }
        });
    }

    private void applyMyHobbyCompactItemWidth(RecyclerView listView) {
        if (myHobbyAdapter == null) {
            return;
        }
        int optionCount = myHobbyAdapter.getData().size();
        if (optionCount != 2) {
            myHobbyAdapter.setCompactItemWidthPx(0);
            return;
        }
        // Example: at density 3 with a 900px content width, the gap is (int)(69 + 0.5) = 69, each
        // item is (900 - 69) / 2 = 415 and the cap is (int)(438 + 0.5) = 438. Since 415 < 438, 415
        // is used; a 1000px width gives 465, which is not below the cap, so the default width (0)
        // is used.
        int contentWidth = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        // With no usable width yet, the current setting is left unchanged.
        if (contentWidth <= 0) {
            return;
        }
        float density = listView.getResources().getDisplayMetrics().density;
        int gapPx = (int) (23f * density + 0.5f);
        int itemWidth = (contentWidth - gapPx) / 2;
        int maxWidthPx = (int) (146f * density + 0.5f);
        if (itemWidth > 0 && itemWidth < maxWidthPx) {
            myHobbyAdapter.setCompactItemWidthPx(itemWidth);
        } else {
            myHobbyAdapter.setCompactItemWidthPx(0);
        }
    }

    //男性注册/更新完成进入首页，并携带「我的爱好」的 tab id
    private void startHomeWithMyHobby(Activity activity) {
        // The flag is set before HomeActivity starts.
        Constants.isFromRegisterToEntertainment = true;
        // Reached only from the male success path, after RegisterPageData.recycle() has run.
        Intent intent = new Intent(activity, HomeActivity.class);
        // Uses the same normalisation as the request in startRegister, so home opens on the tab id
        // sent to the server for the same gender value.
        int selectedMyHobbyTabId = RegisterMyHobbyRouter.INSTANCE.normalizeRegisterTabId(
                RegisterPageData.gender, myHobbyTabId);
        // HomeActivity receives the normalised tab id under the extra key "myHobbyTabId".
        intent.putExtra("myHobbyTabId", selectedMyHobbyTabId);
        AppUtils.startActivity(activity, intent, true);
    }

    /**
     * 注册 / 首次补全资料接口返回后，仅当 loginAuthentication=true 时进入认证中心；
     * authTag 仅影响认证中心页面 UI，不影响是否弹出。
     */
    static boolean shouldStartVerifyCentreAfterRegister(PerfectRespond req) {
        // A null response returns false, so the female success path then opens HomeActivity.
        return req != null && req.getLoginAuthentication();
    }

    private void startVerifyCentreAfterRegister(Activity activity) {
        // The boolean extra tells VerifyCentrePage that it was opened straight after registration.
        Intent intent = new Intent(activity, VerifyCentrePage.class);
        intent.putExtra("extra_back_home_after_register", true);
        AppUtils.startActivity(activity, intent, true);
    }
}

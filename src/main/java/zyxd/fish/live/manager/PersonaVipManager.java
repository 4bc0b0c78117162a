/*
 * Decides which contact-exchange dialog to show on a persona page and runs the requests that
 * follow from it. doVipLogic resets the shared fields, then inviteContact asks the server for the
 * contact state. The reply either starts the VIP recharge flow (code 4) or the coin recharge
 * dialog (code 5), or passes a state number to a callback that opens an invite, write, exchange or
 * copy dialog. Each show method sets the button text and descriptions and calls showContactDialog,
 * which builds a YuJDialog and wires its bottom button to doContactBtClick. updateState sends an
 * invite or exchange request and then an IM message to the target user.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.ContactInviteRespond;
import com.callenia.baselibrary.bean.ContactRespond;
import com.callenia.baselibrary.bean.GoodsInfo;
import com.callenia.baselibrary.bean.PersonaRespond;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.message.CallModel;

import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.request.RequestRecharge;
import com.daltavia.module_riches.activity.RechargeCenterActivity;
import zyxd.fish.live.ui.activity.SetContactInformationActivity;
import zyxd.fish.live.ui.view.VipMemberOpenDialog;
import zyxd.fish.live.ui.view.YuJDialog;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.ImUtils;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

/**
 * One instance holds all dialog state, so values from one persona stay in the fields until the
 * next doVipLogic call resets them.
 */
public class PersonaVipManager {
    /**
     * Set to the server message when inviteContact hands a state to its callback; doVipLogic
     * resets it to null.
     */
    private String mMsg;
    /**
     * Dialog texts and contact values shared by the show methods and the request callbacks.
     * requestContact overwrites phone and wx before the copy dialog opens, and copyContact reads
     * them when its button is tapped.
     */
    private String desc1 = "", desc2 = "", btText = "", wx = "", phone = "***";
    /**
     * Viewing price in coins. It is first taken from the persona response, then replaced by getB()
     * of the invite response before any dialog text is built from it.
     */
    private int price = 0;
    /**
     * -100 means no state. inviteContact also passes -100 on failure; it matches no branch in
     * doVipLogic, so no dialog opens. doContactBtClick reads this field to tell an invite already
     * sent (2, 5) or an exchange already requested (6) from a new one.
     */
    private int contactType = -100;

    private static PersonaVipManager ourInstance;

    /**
     * Lazily creates the shared instance on first use and returns it on every later call.
     */
    public static PersonaVipManager getInstance() {
        if (ourInstance == null) {
            synchronized (PersonaVipManager.class) {
                ourInstance = new PersonaVipManager();
            }
        }
        return ourInstance;
    }

    /**
     * Clears every dialog field first so text from an earlier persona cannot appear in the new
     * dialog. phone is cleared and then set at once from getConnectTel. The state from the server
     * is stored in contactType before dispatch, because the button handler depends on it later.
     */
    public void doVipLogic(Activity context, PersonaRespond mResp, long aimUid, long uid) {
        wx = "";
        desc1 = "";
        desc2 = "";
        phone = "";
        btText = "";
        mMsg = null;
        contactType = -100;
        phone = mResp.getConnectTel();
        price = mResp.getConnectPrice();
        String url = AppUtil.getUrlPath(context, mResp.getL());
        // Type 0 only queries the current contact state; updateState uses the same endpoint with 1
        // or 2 to send requests.
        inviteContact(context, mResp, url, aimUid, uid, 0, new MsgCallback() {
            @Override
            public void onUpdate(int type) {
                // Types 1, 2 and 5 all show the invite dialog. For 2 and 5 the button only shows a
                // toast saying an invite was already sent.
                contactType = type;

                //邀请
                if (type == 1) {
                    showInvite(context, mResp, aimUid, uid, url);
                } else if (type == 2) {
                    showInvite(context, mResp, aimUid, uid, url);
                } else if (type == 3) {
                    // State 3 asks the viewer to fill in their own contact details before any
                    // exchange.
                    showWriteContact(context, mResp, aimUid, uid, url);
                } else if (type == 4) {
                    // States 4 and 6 show the paid-view dialog; for 6 the button only reports that
                    // a request is pending.
                    showExchangeContact(context, mResp, aimUid, uid, url);
                } else if (type == 5) {
                    showInvite(context, mResp, aimUid, uid, url);
                } else if (type == 6) {
                    showExchangeContact(context, mResp, aimUid, uid, url);
                } else if (type == 7) {
                    // State 7 fetches the full contact details before opening the copy dialog.
                    showCopyContact(context, mResp, aimUid, uid, url);
                }
            }
        });
    }

    private void showInvite(Activity activity, PersonaRespond resp, long aimUid, long uid, String url) {
        btText = "点击邀请填写";
        desc1 = "对方还没有填写联系方式，暂不可交换";
        showContactDialog(activity, resp, url, phone, wx, "对方还没有填写联系方式，暂不可交换", desc2, "点击邀请填写", 0, aimUid, uid);
    }

    private void showWriteContact(Activity activity, PersonaRespond resp, long aimUid, long uid, String url) {
        btText = "去填写联系方式";
        desc1 = "你需要填写联系方式后才可与对方交换哦";
        showContactDialog(activity, resp, url, phone, "", "你需要填写联系方式后才可与对方交换哦", desc2, "去填写联系方式", 0, aimUid, uid);
    }

    /**
     * Reached only from inviteContact code 5, after price has been updated from the invite
     * response. With price 50, the first line reads "对方设置了查看价格为50金币，您的余额不足".
     */
    private void showRecharge(Activity activity, PersonaRespond resp, long aimUid, long uid, String url) {
        btText = "立即充值";
        desc1 = "对方设置了查看价格为" + price + "金币，您的余额不足";
        desc2 = "24小时内未同意或拒绝，金币将被退回";
        showContactDialog(activity, resp, url, phone, wx, "对方设置了查看价格为" + price + "金币，您的余额不足", "24小时内未同意或拒绝，金币将被退回", btText, 0, aimUid, uid);
    }

    /**
     * desc2 comes from the field, which doVipLogic cleared, so only the first description appears.
     */
    private void showExchangeContact(Activity activity, PersonaRespond resp, long aimUid, long uid, String url) {
        btText = "立即查看";
        desc1 = "对方设置了查看价格为" + price + "金币，24小时内未同意或拒绝，金币将被退回";
        showContactDialog(activity, resp, url, phone, wx, desc1, desc2, btText, 0, aimUid, uid);
    }

    /**
     * The dialog opens only after requestContact succeeds; on failure a toast is shown and nothing
     * more happens. desc1 and desc2 are passed but not shown, because type 1 skips
     * loadContactDesc.
     */
    private void showCopyContact(Activity context, PersonaRespond mResp, long aimUid, long uid, String url) {
        btText = "复制联系方式";
        requestContact(context, aimUid, uid, new MsgCallback() {
            @Override
            public void onUpdate(int state) {
                showContactDialog(context, mResp, url, phone, wx, desc1, desc2, btText, 1, aimUid, uid);
            }
        });
    }

    /**
     * type 0 uses the layout with a masked phone and descriptions; any other type uses the layout
     * with the full contact values. The agreement row appears only for the two paid labels. The
     * dialog is not cancelable, so only the close view or the button dismisses it.
     */
    private void showContactDialog(Activity context, PersonaRespond mResp, String url, String phone, String wx, String desc1, String desc2, String btText, int type, long aimUid, long uid) {
        int id = type == 0 ? R.layout.dialog_vip_view : R.layout.dialog_vip_contact_view;
        YuJDialog dialog = new YuJDialog(context, id);
        setClose(dialog);
        loadContact(dialog, phone, wx, type);
        loadContactIcon(context, dialog, mResp.getB(), url);
        if (type == 0) {
            loadContactDesc(dialog, desc1, desc2);
            if ("立即充值".equals(btText) || "立即查看".equals(btText)) {
                setAgreement(context, dialog, btText);
            }
        }
        loadContactButton(context, dialog, btText, aimUid, uid);

        dialog.setCancelable(false);
        dialog.fromBottom();
        dialog.show();
    }

    private void loadContactButton(Activity context, YuJDialog dialog, String btText, long aimUid, long uid) {
        View itemView = dialog.getItemView(R.id.vipDialogBottom);
        if (itemView != null) {
            TextView tv = (TextView) itemView;
            tv.setText(btText);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doContactBtClick(context, dialog, btText, aimUid, uid);
                }
            });
        }
    }

    /**
     * Branches on the label text, so each label here must match exactly the text set by the show
     * methods.
     */
    private void doContactBtClick(Activity context, YuJDialog dialog, String btText, long aimUid, long uid) {
        if ("点击邀请填写".equals(btText)) {
            if (contactType == 2 || contactType == 5) {
                AppUtil.showToast(context, "您已邀请对方填写，请耐心等待对方填写哦");
            } else {
                // Sends the fill invite; the dialog closes only on this path, not when the invite
                // was already sent.
                updateState(context, aimUid, uid, 1);
                dialog.dismiss();
                AppUtil.trackEvent(context, "click_InviteFill_InSheNotFillBox");
            }
        } else if ("去填写联系方式".equals(btText)) {
            // Opens the screen where the user fills in their own contact details.
            AppUtils.startActivity(context, SetContactInformationActivity.class, false);
            dialog.dismiss();
            AppUtil.trackEvent(context, "click_GoToFill_InMyselfNotFillBox");
        } else if ("立即充值".equals(btText)) {
            AppUtils.startActivity(context, RechargeCenterActivity.class, false);
            dialog.dismiss();
            AppUtil.trackEvent(context, "click_TopUpBT_InTopUpBoxOfContactDetails");
        } else if ("立即查看".equals(btText)) {
            if (contactType == 6) {
                AppUtil.showToast(context, "您已向对方发送交换申请，请耐心等待对方的回应");
            } else {
                // Sends the exchange request; the coin charge is described in the dialog text.
                updateState(context, aimUid, uid, 2);
                dialog.dismiss();
                AppUtil.trackEvent(context, "click_ViewNowBT_InViewBoxOfContactDetails");
            }
        } else if ("复制联系方式".equals(btText)) {
            // Copies the values requestContact stored in phone and wx.
            copyContact(context);
            dialog.dismiss();
            AppUtil.trackEvent(context, "click_CopyContactDetails_InViewBox_InHP");
        }
    }

    /**
     * On success stores getB() as wx and getA() as phone, then calls back with 1. On failure only
     * the server message is shown as a toast.
     */
    private void requestContact(Activity activity, long aimUid, long uid, MsgCallback callback) {
        RequestManager.requestContact(activity, aimUid, uid, 1, null, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int tag) {
                super.onFail(msg, code, tag);
                AppUtil.showToast(activity, msg);
            }

            @Override
            public void onSuccess(Object o, String msg, int code, int tag) {
                super.onSuccess(o, msg, code, tag);
                ContactRespond respond = (ContactRespond) o;
                wx = respond.getB();
                phone = respond.getA();
                callback.onUpdate(1);
            }
        });
    }

    /**
     * With both values set, the text is "手机号：<phone>;微信号：<wx>". With only wx, no leading separator
     * is added. With neither, an empty string is copied.
     */
    private void copyContact(Activity context) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(phone)) {
            builder.append("手机号：" + phone);
        }
        if (!TextUtils.isEmpty(wx)) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(";");
            }
            builder.append("微信号：" + wx);
        }
        AppUtil.copyData(context, builder.toString());
    }


    /**
     * Loads goods with type 4. A successful reply with a non-empty list opens the VIP purchase
     * dialog; anything else shows a network error toast. After purchase, the activity's VIP icon
     * is shown and the IM VIP state is set to 1.
     */
    private void rechargeVip(Activity context, long aimUid) {
        RequestRecharge.getInstance().request(context, aimUid, 4, new MsgCallback() {
            @Override
            public void onUpdate(int suc) {
                List<GoodsInfo> mVideoDialogDatas = RequestRecharge.getInstance().getGoods();
                if (suc == 1 && mVideoDialogDatas != null && mVideoDialogDatas.size() > 0) {
                    new VipMemberOpenDialog().vipMemberRechargeDialog(context, mVideoDialogDatas, aimUid, 0, new MsgCallback() {
                        @Override
                        public void onUpdate(int state) {
                            ((ImageView) context.findViewById(R.id.personaVipIcon)).setVisibility(View.VISIBLE);
                            ImUtils.INSTANCE.updateVip(1);
                        }
                    });
                } else {
                    AppUtil.showToast(context, "网络异常，请重试！");
                }
            }
        });
    }


    /**
     * On failure the callback gets -100, which opens no dialog. price is updated from the reply
     * before the code is checked, so the recharge and exchange texts use the server value.
     */
    private void inviteContact(Activity context, PersonaRespond resp, String url, long aimUid, long uid, int type, MsgCallback callback) {
        RequestManager.requestInviteContact(context, aimUid, uid, type, null, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int tag) {
                super.onFail(msg, code, tag);
                LogUtil.d("邀请填写联系方式:" + code + " " + msg);
                if (callback != null) {
                    callback.onUpdate(-100);
                }
            }

            @Override
            public void onSuccess(Object o, String msg, int code, int tag) {
                super.onSuccess(o, msg, code, tag);
                ContactInviteRespond respond = (ContactInviteRespond) o;
                price = respond.getB();
                LogUtil.d("邀请填写联系方式:" + respond.toString());
                // Codes 4 and 5 skip the callback, so contactType keeps the -100 that doVipLogic
                // set.
                if (code == 4) {
                    rechargeVip(context, aimUid);
                } else if (code == 5) {
                    showRecharge(context, resp, aimUid, uid, url);
                } else {
                    mMsg = msg;
                    if (callback != null) {
                        callback.onUpdate(respond.getA());
                    }
                }
            }
        });
    }

    /**
     * @param type 1 向对方发送填写邀请 2 向对方发送交换联系方式的申请
     */
    private void updateState(Activity context, long aimUid, long uid, int type) {
        // On success, sends a CallModel as JSON in a one-to-one IM message to aimUid; any other
        // type gets no message.
        RequestManager.requestInviteContact(context, aimUid, uid, type, null, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int tag) {
                super.onFail(msg, code, tag);
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object o, String msg, int code, int tag) {
                super.onSuccess(o, msg, code, tag);
                if (type == 1) {
                    AppUtil.showToast(context, "已向对方发送填写邀请，请等待对方填写");
                    CallModel callModel = new CallModel();
                    callModel.setRequestUser("" + uid);
                    callModel.setBusinessID("chatcontact");
                    callModel.setAction(9);
                    // The request user is set from uid and the receiver from aimUid. Action 9 goes with
                    // the fill invite and action 10 with the exchange request.
                    ImUtils.INSTANCE.sendC2CMsg3(new Gson().toJson(callModel), "" + aimUid);
                } else if (type == 2) {
                    AppUtil.showToast(context, "已向对方发送申请，同意后双方交换联系方式");
                    CallModel callModel = new CallModel();
                    callModel.setRequestUser("" + uid);
                    callModel.setBusinessID("chatcontact");
                    callModel.setAction(10);
                    ImUtils.INSTANCE.sendC2CMsg3(new Gson().toJson(callModel), "" + aimUid);
                }
            }
        });
    }

    /**
     * Gender 0 fills the girl icon view and any other value fills the boy icon view. The view is
     * then made visible and loaded with a round image.
     */
    private void loadContactIcon(Activity context, YuJDialog dialog, int gender, String url) {
        View itemView = gender == 0 ? dialog.getItemView(R.id.vipDialogGirlIcon) : dialog.getItemView(R.id.vipDialogBoyIcon);
        if (itemView != null) {
            ImageView iv = (ImageView) itemView;
            iv.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundIv(context, iv, url);
        }
    }

    /**
     * Type 0 masks the phone. An 11-digit value such as "12345678901" has indices 3 to 9 replaced,
     * which gives "123*******1". Empty values and other lengths show "***".
     */
    private void loadContact(YuJDialog dialog, String phone, String wx, int type) {
        if (type == 0) {
            View dialogItem = dialog.getItemView(R.id.vipDialogPhone);
            if (dialogItem != null) {
                TextView tv = (TextView) dialogItem;
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    StringBuilder builder = new StringBuilder(phone);
                    builder.replace(3, 10, "*******");
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("手机号：" + builder.toString());
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("手机号：" + "***");
                }
            }
        } else if (type == 1) {
            // Type 1 shows each value in full when present and hides its row when empty.
            View itemPhone = dialog.getItemView(R.id.vipDialogWx);
            if (!TextUtils.isEmpty(wx)) {
                if (itemPhone != null) {
                    TextView tp = (TextView) itemPhone;
                    tp.setVisibility(View.VISIBLE);
                    tp.setText("微信号：" + wx);
                }
            } else {
                if (itemPhone != null) {
                    TextView tp = (TextView) itemPhone;
                    tp.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(phone)) {
                View vw = dialog.getItemView(R.id.vipDialogPhone);
                if (vw != null) {
                    TextView vi = (TextView) vw;
                    vi.setVisibility(View.VISIBLE);
                    vi.setText("手机号：" + phone);
                }
            } else {
                View vw = dialog.getItemView(R.id.vipDialogPhone);
                if (vw != null) {
                    TextView vi = (TextView) vw;
                    vi.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only non-empty descriptions are set and made visible; empty ones keep the layout's default
     * visibility.
     */
    private void loadContactDesc(YuJDialog dialog, String desc1, String desc2) {
        if (!TextUtils.isEmpty(desc1)) {
            View dialogItem = dialog.getItemView(R.id.vipDialogDesc1);
            if (dialogItem != null) {
                TextView tv = (TextView) dialogItem;
                tv.setText(desc1);
                tv.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(desc2)) {
            View dialogItem = dialog.getItemView(R.id.vipDialogDesc2);
            if (dialogItem != null) {
                TextView tv = (TextView) dialogItem;
                tv.setText(desc2);
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setClose(YuJDialog dialog) {
        View itemView = dialog.getItemView(R.id.vipDialogClose );
        if (itemView != null) {
            RelativeLayout rl = (RelativeLayout) itemView;
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Shows the agreement row and makes its text open web page 9, tracking the click under the
     * current button label.
     */
    private void setAgreement(Activity context, YuJDialog dialog, String btText) {
        View itemView = dialog.getItemView(R.id.vipDialogAgreement);
        View parent = dialog.getItemView(R.id.personaVipAgreementParent);
        parent.setVisibility(View.VISIBLE);
        if (itemView != null) {
            TextView agreement = (TextView) itemView;
            agreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MFGT.INSTANCE.gotoWebAgentActivity(context, 9);
                    if ("立即充值".equals(btText)) {
                        AppUtil.trackEvent(context, "click_ExchangeContactDetailsServiceAgreement_InTopUpBox");
                    } else if ("立即查看".equals(btText)) {
                        AppUtil.trackEvent(context, "click_ExchangeContactDetailsServiceAgreement_InViewBox");
                    }
                }
            });
        }


    }

}

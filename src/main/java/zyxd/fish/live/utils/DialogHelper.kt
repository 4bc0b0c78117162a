package zyxd.fish.live.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.bean.GiftList
import com.callenia.baselibrary.bean.UserHelloContentVo
import com.callenia.baselibrary.bean.VideoGiftPackInfo
import com.callenia.baselibrary.callback.CallbackInt
import com.callenia.baselibrary.utils.GlideUtil
import com.callenia.baselibrary.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.R
import zyxd.fish.live.dialog.ChatGiftAdapter
import zyxd.fish.live.dialog.HelloContentAdapter
import zyxd.fish.live.event.Opengift
import zyxd.fish.live.event.zptsevent
import zyxd.fish.live.mvp.contract.PicContract

/**
 * The app's common dialogs. The one open last is kept in dialog; a greeting list keeps its list in
 * madapter, whose player the page lets go when it stops.
 */
class DialogHelper() {
    var dialog: Dialog? = null
    var madapter: HelloContentAdapter? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context) : this()

    /** "Not enough coins": ok opens the recharge page. */
    fun showCloseDialog(context: Context, msg: String, cancel: String, ok: String) {
        showConfirm(context, "", msg, cancel, ok, onOk = { MFGT.gotoEtcActivity(context) })
    }

    /** ok reports exitLiveRoom, cancel openLiveRed. */
    fun showCloseDialog(context: Context, msg: String, cancel: String, ok: String, listener: LiveRoomListener?) {
        showConfirm(context, "", msg, cancel, ok,
            onOk = { listener?.exitLiveRoom() },
            onCancel = { listener?.openLiveRed() })
    }

    /** Intimacy below what a feature needs: cancel ("送礼物") opens the chat's gift panel, ok closes. */
    fun showCloseDialog2(context: Context, msg: String, cancel: String, ok: String) {
        showConfirm(context, "", msg, cancel, ok,
            onOk = {},
            onCancel = { EventBus.getDefault().post(Opengift()) })
    }

    /** Gifted coins cannot pay for this: "去充值" opens the recharge page. */
    fun showPresentCoinsDialog(context: Context, msg: String) {
        showConfirm(context, "", msg, "取消", "去充值", onOk = { MFGT.gotoEtcActivity(context) })
    }

    /** Not enough coins for a call: "去充值" opens the recharge page. */
    fun showNoGoldDialog(context: Context, msg: String) {
        showConfirm(context, "", msg, "取消", "去充值", onOk = { MFGT.gotoEtcActivity(context) })
    }

    /** The intimacy with the chat partner between the two avatars; its button starts a video call. */
    @Suppress("UNUSED_PARAMETER")
    fun showintmacyDialog(
        context: Context, intimacy: String, otherAvatar: String, myAvatar: String, sex: Int, type: Int,
        listener: VideoChatListener
    ) {
        if (context is Activity && context.isFinishing) return
        val d = Dialog(context, R.style.ViewsDialogStyle)
        d.setContentView(R.layout.chatdlg_intimacy)
        GlideUtil.loadRoundIv(context, d.findViewById(R.id.chatdlgIntimacyOther), otherAvatar)
        GlideUtil.loadRoundIv(context, d.findViewById(R.id.chatdlgIntimacyMine), myAvatar)
        d.findViewById<TextView>(R.id.chatdlgIntimacyValue).text =
            context.getString(R.string.chatdlg_intimacy_value, intimacy)
        d.findViewById<View>(R.id.chatdlgIntimacyVideo).setOnClickListener {
            d.dismiss()
            listener.videolook()
        }
        keep(d).show()
    }

    /**
     * The gift panel at the bottom: the gifts with their price and the user's coins; "赠送" reports
     * the picked gift, once, to clickGift, and a tap on the panel around the gifts to onClick. The
     * panel stays open until the page closes it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showGiftDialog(context: Context, giftList: GiftList, callback: GiftClickCallBack, sex: Int) {
        if (context is Activity && context.isFinishing) return
        val d = Dialog(context, R.style.ViewsDialogStyle)
        d.setContentView(R.layout.chatdlg_gift)
        d.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val adapter = ChatGiftAdapter(giftList.a)
        d.findViewById<TextView>(R.id.chatdlgGiftBalance).text =
            context.getString(R.string.chatdlg_gift_balance, giftList.b)
        d.findViewById<RecyclerView>(R.id.chatdlgGiftList).apply {
            layoutManager = GridLayoutManager(context, 4)
            this.adapter = adapter
        }
        d.findViewById<View>(R.id.chatdlgGift).setOnClickListener { callback.onClick() }
        d.findViewById<View>(R.id.chatdlgGiftSend).setOnClickListener {
            val item = adapter.selected ?: return@setOnClickListener
            callback.clickGift(adapter.selectedPosition, item, 1)
        }
        keep(d).show()
    }

    /** A chat notice of kind tag ("1" photos, "2" refused calls) with one button. */
    fun showintimacySoundVideoDialog(context: Context, msg: String, tag: String) {
        showintimacySoundVideoDialog2(context, msg, tag, null)
    }

    /**
     * The same notice; its button reports the kind to onUpdate, and after the photo notice ("1")
     * the chat goes on to the album.
     */
    fun showintimacySoundVideoDialog2(context: Context, msg: String, tag: String, listener: LiveRoomListener?) {
        showTip(context, msg, "我知道了") {
            if (tag == "1") EventBus.getDefault().post(zptsevent())
            listener?.onUpdate(tag.toIntOrNull() ?: 0)
        }
    }

    /** The user may not send messages; msg, when empty, is the usual notice. */
    fun showForbidView(context: Context, msg: String) {
        showTip(context, if (msg.isEmpty()) context.getString(R.string.chatdlg_forbid) else msg, "我知道了") {}
    }

    /** A gift refused for its price (msg may be coloured): ok reports openLiveRed. */
    fun showgiftgoldDialog(context: Context, msg: CharSequence, ok: String, listener: LiveRoomListener?) {
        showTip(context, msg, ok) { listener?.openLiveRed() }
    }

    /**
     * Location is off for the app: "去设置" opens its settings page (request 101). The callback
     * hears 1 after that and 0 when the user declines.
     */
    fun openLocation(activity: Activity, callback: CallbackInt?) {
        showConfirm(activity, "开启定位权限", "开启定位后才能看到附近的人，请在设置-权限中允许本应用使用位置信息",
            "取消", "去设置",
            onOk = {
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null))
                    activity.startActivityForResult(intent, 101)
                } catch (e: Exception) {
                    LogUtil.d("打开设置失败：$e")
                }
                callback?.onBack(1)
            },
            onCancel = { callback?.onBack(0) })
    }

    /** Asks before a moment is deleted: callback hears 1 to delete. */
    fun deleteDynamic(activity: Activity, callback: CallbackInt) {
        showConfirm(activity, "", "确定删除这条动态吗？", "取消", "删除", onOk = { callback.onBack(1) }, onCancel = { callback.onBack(0) })
    }

    /** The newcomer gift pack; c, when set, says what is in it. */
    fun showNewGift(activity: Activity, info: VideoGiftPackInfo?) {
        if (activity.isFinishing) return
        val d = Dialog(activity, R.style.ViewsDialogStyle)
        d.setContentView(R.layout.dialog_new_gift)
        if (info != null && !TextUtils.isEmpty(info.c)) {
            d.findViewById<TextView>(R.id.newGiftContent).text = info.c
        }
        d.findViewById<View>(R.id.newGiftGet).setOnClickListener { d.dismiss() }
        keep(d).show()
    }

    /** Voice greetings to pick from: the pick is sent with its id and its label. */
    fun showHelloSoundDialog(context: Context, title: String, list: List<UserHelloContentVo>, listener: CustHelloV2Listener) {
        showHelloList(context, title, list) { item, label -> listener.SendMessage(item.a, label) }
    }

    /** Text greetings to pick from: the pick is sent with its id and its text. */
    fun showHelloTextDialog(context: Context, title: String, list: List<UserHelloContentVo>, listener: CustHelloV2Listener) {
        showHelloList(context, title, list) { item, label -> listener.SendMessage(item.a, label) }
    }

    /** The user's own greetings to pick from. */
    fun showCustHelloDialog(context: Context, list: List<UserHelloContentVo>, listener: CustHelloListener) {
        showHelloList(context, "选择招呼", list) { item, _ -> listener.SendMessage(item.a, item) }
    }

    private fun showHelloList(
        context: Context, title: String, list: List<UserHelloContentVo>,
        onSend: (UserHelloContentVo, String) -> Unit
    ) {
        if (context is Activity && context.isFinishing) return
        val d = Dialog(context, R.style.ViewsDialogStyle)
        d.setContentView(R.layout.dialog_hello_list)
        val adapter = HelloContentAdapter(list)
        madapter = adapter
        d.findViewById<TextView>(R.id.helloListTitle).text = title
        d.findViewById<RecyclerView>(R.id.helloListRecycler).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        d.setOnDismissListener { adapter.stopPlaying() }
        d.findViewById<View>(R.id.helloListClose).setOnClickListener { d.dismiss() }
        d.findViewById<View>(R.id.helloListSend).setOnClickListener {
            val item = adapter.selected ?: return@setOnClickListener
            onSend(item, adapter.label(item))
            d.dismiss()
        }
        keep(d).show()
    }

    /** Asks before deleting the photo at position of the album. */
    fun showDeletePicDialog(context: Context?, view: PicContract.View, position: Int) {
        context ?: return
        showConfirm(context, "", "确定删除这张照片吗？", "取消", "删除", { view.deletePic(position) })
    }

    private fun showConfirm(
        context: Context, title: String, msg: String, cancel: String, ok: String,
        onOk: () -> Unit, onCancel: () -> Unit = {}
    ) {
        if (context is Activity && context.isFinishing) return
        val d = Dialog(context, R.style.ViewsDialogStyle)
        d.setContentView(R.layout.dialog_helper_confirm)
        d.findViewById<TextView>(R.id.helperConfirmTitle).apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        d.findViewById<TextView>(R.id.helperConfirmContent).text = msg
        d.findViewById<TextView>(R.id.helperConfirmCancel).apply {
            text = cancel
            setOnClickListener {
                d.dismiss()
                onCancel()
            }
        }
        d.findViewById<TextView>(R.id.helperConfirmOk).apply {
            text = ok
            setOnClickListener {
                d.dismiss()
                onOk()
            }
        }
        keep(d).show()
    }

    private fun showTip(context: Context, msg: CharSequence, ok: String, onOk: () -> Unit) {
        if (context is Activity && context.isFinishing) return
        val d = Dialog(context, R.style.ViewsDialogStyle)
        d.setContentView(R.layout.chatdlg_tip)
        d.findViewById<TextView>(R.id.chatdlgTipContent).text = msg
        d.findViewById<TextView>(R.id.chatdlgTipOk).apply {
            text = ok
            setOnClickListener {
                d.dismiss()
                onOk()
            }
        }
        keep(d).show()
    }

    private fun keep(d: Dialog): Dialog {
        dialog = d
        return d
    }
}

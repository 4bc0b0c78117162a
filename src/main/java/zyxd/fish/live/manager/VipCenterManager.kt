/*
 * Supplies the VIP centre's display texts and dialogs by implementing VipCenterImpl. The text
 * getters read the current tier flags and sex from CacheData, plus the two InitConfig hide-contact
 * flags, so their results change whenever those shared values change. Each dialog method returns
 * at once on a null activity and builds an AlertDialog from a fixed layout. It wires the buttons
 * to dismiss through DialogManger and shows the dialog inside a try block that catches failures
 * from wiring and display. getOrderId is a bounds-checked lookup into the list held in
 * RechargeInfo.a.
 */
package zyxd.fish.live.manager

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.callenia.baselibrary.bean.RechargeInfo
import com.callenia.baselibrary.dialog.AlertDialog
import com.callenia.baselibrary.manager.DialogManger
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.GlideUtilNew
import com.syvadex.hl.R

import zyxd.fish.live.callback.MsgCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.VipCenterImpl
import zyxd.fish.live.ui.activity.VipMemberCenterActivity

/**
 * VIP中心管理实现类
 * 
 * 功能说明:
 * 该类是VipCenterImpl接口的具体实现，负责处理VIP相关功能的具体逻辑，
 * 包括获取VIP描述文本、显示VIP开通成功对话框、显示取消VIP对话框等操作，
 * 从而将VIP功能的实现与接口定义分离。
 * 
 * 处理内容:
 * 1. 根据不同条件动态返回相应的VIP描述文本
 * 2. 展示VIP开通成功的个性化对话框界面
 * 3. 展示VIP取消订单的中断对话框和隐藏状态管理
 * 
 * 特点:
 * 1. 实现VipCenterImpl接口定义的所有方法
 * 2. 支持VIP和SVIP不同类型的功能区分展示
 * 3. 提供个性化的对话框UI展示
 * 
 * 依赖关系:
 * - 依赖VipCenterImpl作为接口规范
 * - 依赖CacheData进行用户状态判断
 * - 依赖AlertDialog进行对话框展示
 * - 依赖InitConfig获取配置信息
 */
open class VipCenterManager : VipCenterImpl {
    
    /**
     * 日志标签前缀
     */
    private val TAG = "VipCenterManager_"
    
    /**
     * 获取未开通VIP描述
     * 
     * 功能说明:
     * 根据用户性别和VIP/SVIP状态返回相应的描述文本，用于在未开通时显示。
     * 
     * 处理内容:
     * 1. 根据是否为VIP及用户性别判断描述文本
     * 2. 考虑隐藏交换联系方式配置的影响
     * 
     * 实现方式:
     * - 根据用户性别和VIP/SVIP状态返回不同的描述文本
     * - 考虑隐藏交换联系方式配置的影响
     *
     * @param vip 是否为VIP，true表示VIP，false表示SVIP
     * @return String 返回相应的未开通描述文本
     */
    override fun getNoVipDes(vip: Boolean): String {
        // Only the vip flag changes the result: true gives 尚未开通VIP and false gives 尚未开通SVIP,
        // whatever CacheData.mSex or the InitConfig hide flags hold.
        val noVipDes = if (vip) {
            if (CacheData.mSex == 0) {
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "尚未开通VIP" else "尚未开通VIP"
            } else {
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "尚未开通VIP" else "尚未开通VIP"
            }
        } else CacheData.mSex.let {
            if (it == 0) {
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "尚未开通SVIP" else "尚未开通SVIP"
            } else {
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "尚未开通SVIP" else "尚未开通SVIP"
            }
        }
        return noVipDes
    }

    /**
     * 获取开通VIP描述
     * 
     * 功能说明:
     * 根据用户是否已开通VIP/SVIP返回相应的开通或续订描述文本。
     * 
     * 处理内容:
     * 1. 根据是否为VIP判断描述文本
     * 2. 区分已开通和未开通状态的文本显示
     * 
     * 实现方式:
     * - 根据用户VIP/SVIP状态返回不同的开通/续订提示文本
     *
     * @param vip 是否为VIP，true表示VIP，false表示SVIP
     * @return String 返回相应的开通描述文本
     */
    override fun getOpenVipDes(vip: Boolean): String {
        val openVipDes = if (vip) {
            // Example: vip=false with CacheData.isSVip true returns 续费SVIP会员 (renew); with isSVip
            // false it returns 获取SVIP会员 (get).
            if (CacheData.isVip) "续费VIP会员" else "获取VIP会员"
        } else {
            if (CacheData.isSVip) "续费SVIP会员" else "获取SVIP会员"
        }
        return openVipDes
    }

    /**
     * 获取VIP数量描述
     * 
     * 功能说明:
     * 根据用户类型和VIP/SVIP状态返回相应的VIP权益描述文本。
     * 
     * 处理内容:
     * 1. 根据是否为VIP及用户性别判断描述文本
     * 2. 考虑隐藏交换联系方式配置的影响
     * 
     * 实现方式:
     * - 根据用户性别和VIP/SVIP状态返回不同的权益描述文本
     * - 考虑隐藏交换联系方式配置的影响
     *
     * @param vip 是否为VIP，true表示VIP，false表示SVIP
     * @return String 返回相应的VIP权益描述文本
     */
    override fun getVipNumDes(vip: Boolean): String {
        // 如果是VIP
        val vipNumDes = if (vip) {
            // mSex 0 and any other value select different counts. Example: mSex 0, vip true and
            // either hide flag set gives VIP尊享6大特权.
            if (CacheData.mSex == 0) {
                // 隐藏交换联系方式时特权少一项
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "VIP尊享6大特权" else "VIP尊享7大特权"
            } else {
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "VIP尊享7大特权" else "VIP尊享8大特权"
            }
        } else { // 如果不是VIP
            if (CacheData.mSex == 0) {
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "SVIP尊享7大特权" else "SVIP尊享8大特权"
            } else {
                // Every branch lowers its count by exactly one when either hide flag is set, for
                // example 8 to 7 and 11 to 10 for SVIP.
                if (InitConfig.isRemoveExchangeContact || InitConfig.isRemoveExchangeContactOnVip) "SVIP尊享10大特权" else "SVIP尊享11大特权"
            }
        }
        return vipNumDes
    }

    /**
     * 显示开通成功对话框
     * 
     * 功能说明:
     * 显示VIP/SVIP开通成功的个性化对话框，包含用户头像和VIP/SVIP标识。
     * 
     * 处理内容:
     * 1. 根据VIP/SVIP类型显示不同的对话框样式
     * 2. 设置用户头像和VIP/SVIP标识
     * 3. 处理确定按钮点击事件
     * 
     * 实现方式:
     * - 创建对话框并设置内容视图
     * - 根据VIP/SVIP状态切换对话框样式
     * - 加载用户头像并处理确定按钮点击
     *
     * @param activity 用于显示对话框的上下文
     */
    override fun showOpenSuccessDialog(activity: Activity?) {
        // A null activity returns before any dialog is built, as in every dialog method here.
        if (activity == null) {
            return
        }
        // Not cancelable, so only the confirm button closes it.
        val mVipSuccessDialog = AlertDialog.Builder(activity)
            .setContentView(R.layout.threexdjy_dialog_vip_center_open_success_view)
            .setCancelable(false).create()
        // Any failure finding or casting a view is swallowed silently, and the dialog is then not
        // shown.
        try {
            (mVipSuccessDialog.getView(R.id.vip_member_user_img) as ImageView?)?.let { civAvatar ->
                GlideUtilNew.loadCircleIcon(civAvatar, CacheData.mAvatar)
            }
            when {
                // SVIP is checked first, so a user with both flags gets the SVIP styling; with
                // neither flag, the tip and background views keep their layout visibility.
                CacheData.isSVip -> {
                    (mVipSuccessDialog.getView(R.id.vip_member_tip) as TextView?)?.visibility = View.GONE
                    (mVipSuccessDialog.getView(R.id.svip_member_tip) as TextView).visibility = View.VISIBLE
                    (mVipSuccessDialog.getView(R.id.vip_member_user_bg) as ImageView).visibility = View.GONE
                    (mVipSuccessDialog.getView(R.id.svip_member_user_bg) as ImageView).visibility = View.VISIBLE
                }
                CacheData.isVip -> {
                    (mVipSuccessDialog.getView(R.id.vip_member_tip) as TextView).visibility = View.VISIBLE
                    (mVipSuccessDialog.getView(R.id.svip_member_tip) as TextView).visibility = View.GONE
                    (mVipSuccessDialog.getView(R.id.vip_member_user_bg) as ImageView).visibility = View.VISIBLE
                    (mVipSuccessDialog.getView(R.id.svip_member_user_bg) as ImageView).visibility = View.GONE
                }
            }
            // Confirm only dismisses; nothing is reported back to a caller.
            mVipSuccessDialog.setOnClickListener(R.id.vip_member_sure_text) {
                DialogManger.dismiss(mVipSuccessDialog)
            }
            mVipSuccessDialog.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * 显示取消VIP对话框
     * 
     * 功能说明:
     * 显示取消VIP订单的对话框，询问用户是否确定取消订单。
     * 
     * 处理内容:
     * 1. 创建取消订单对话框界面
     * 2. 设置对话框标题和内容
     * 3. 处理取消订单和继续开通的按钮事件
     * 
     * 实现方式:
     * - 创建对话框并设置标题、内容等
     * - 处理取消订单和继续开通的按钮点击事件
     *
     * @param activity 用于显示对话框的上下文
     * @param title 对话框标题文本
     * @param content 对话框内容文本
     * @param type 对话框类型参数
     * @param callback 消息回调接口，用于处理用户点击后的回调
     */
    override fun showBackVipDialog(
        activity: Activity?,
        title: String,
        content: String,
        type: Int,
        callback: MsgCallback?
    ) {
        if (activity == null) {
            return
        }
        // Title and content come from the arguments before create; cancelable is false, so only
        // the two buttons close the dialog.
        val backVipDialog = AlertDialog.Builder(activity)
            .setContentView(R.layout.threexdjy_dialog_vip_center_back_view)
            .setText(R.id.vip_title, title)
            .setText(R.id.vip_content, content)
            .setCancelable(false).create()
        try {
            backVipDialog?.setOnClickListener(R.id.vip_center_back_text) {
                DialogManger.dismiss(backVipDialog)
                // onUpdate(1) fires only for the leave button, after dismissal; the stay button
                // reports nothing.
                callback?.onUpdate(1)
            }
            backVipDialog?.setOnClickListener(R.id.vip_center_stay_text) {
                DialogManger.dismiss(backVipDialog)
            }
            backVipDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取订单ID
     * 
     * 功能说明:
     * 根据索引从充值信息中获取对应的订单ID。
     * 
     * 处理内容:
     * 1. 验证充值信息和商品列表的有效性
     * 2. 根据索引获取对应商品的ID
     * 
     * 实现方式:
     * - 验证rechargeInfo和商品列表的有效性
     * - 根据索引获取对应商品的ID
     *
     * @param index 索引值，表示要获取的商品在列表中的位置
     * @param rechargeInfo 充值信息，包含商品列表
     * @return Int 返回订单ID，如果无效则返回0
     */
    override fun getOrderId(index: Int, rechargeInfo: RechargeInfo?): Int {
        // Example: with three entries in rechargeInfo.a, index 2 returns the a of the third entry
        // and index 3 returns 0; a null rechargeInfo, a null list or an empty list also returns 0.
        if (rechargeInfo != null) {
            rechargeInfo.a?.let { mList ->
                if (mList.isNotEmpty() && index < mList.size) {
                    return mList[index].a
                }
            }
        }
        return 0
    }

    /**
     * 显示开通VIP隐藏对话框
     * 
     * 功能说明:
     * 显示用于隐藏时开通VIP的对话框。
     * 
     * 处理内容:
     * 1. 创建开通VIP隐藏对话框界面
     * 2. 处理开通VIP按钮点击事件
     * 3. 对话框显示后触发回调
     * 
     * 实现方式:
     * - 创建开通VIP隐藏对话框并设置可取消属性
     * - 处理开通VIP按钮点击事件
     * - 对话框显示后触发回调
     *
     * @param activity 用于显示对话框的上下文
     * @param callback 消息回调接口，对话框显示后回调
     */
    override fun showOpenHideDialog(activity: Activity?, callback: MsgCallback?) {
        if (activity == null) {
            return
        }
        // Cancelable, unlike the other dialogs here, so it can close without any button click.
        val cancelDialog = AlertDialog.Builder(activity)
            .setContentView(R.layout.threexdjy_dialog_vip_open_hide).setCancelable(true).create()
        try {
            cancelDialog?.setOnClickListener(R.id.openVipBtn) {
                DialogManger.dismiss(cancelDialog)
                // Cleared to false each time the user leaves this dialog for
                // VipMemberCenterActivity.
                CacheData.rechargeVipSuccess = false
                AppUtils.startActivity(activity, VipMemberCenterActivity::class.java, false)
            }
            cancelDialog?.show()
            // Fires right after show, not on a button click, and only if show did not throw.
            callback?.onUpdate(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示取消订单隐藏对话框
     * 
     * 功能说明:
     * 显示用于隐藏时取消订单的对话框。
     * 
     * 处理内容:
     * 1. 创建取消订单隐藏对话框界面
     * 2. 设置对话框内容文本
     * 3. 处理关闭按钮点击事件
     * 4. 更新隐藏状态标志
     * 
     * 实现方式:
     * - 创建取消订单隐藏对话框并设置内容文本
     * - 处理关闭按钮点击事件
     * - 更新隐藏状态标志
     *
     * @param activity 用于显示对话框的上下文
     * @param txt 对话框内容文本
     */
    override fun showCancelHideDialog(activity: Activity?, txt: String) {
        if (activity == null) {
            return
        }
        // Not cancelable, so only the acknowledge button closes it.
        val cancelDialog = AlertDialog.Builder(activity)
            .setContentView(R.layout.threexdjy_dialog_vip_cancel_hide)
            .setText(R.id.cancelHideTxt, txt)
            .setCancelable(false).create()
        try {
            // The icon view and its image are then looked up by resource name through AppUtils,
            // and the image is set only if the view exists.
            cancelDialog?.setOnClickListener(R.id.cancelHideIKnow) {
                DialogManger.dismiss(cancelDialog)
            }
            (cancelDialog.getView(AppUtils.getViewId("ivHideDialogIcon")) as ImageView?)?.let { iv  ->
                iv.setImageResource(AppUtils.getImageId("threexdjy_message_icon_hide"))
            }
            cancelDialog?.show()
            // hideTag is reset to 0 only after the dialog has been shown; an earlier exception
            // leaves it unchanged.
            Constants.hideTag = 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

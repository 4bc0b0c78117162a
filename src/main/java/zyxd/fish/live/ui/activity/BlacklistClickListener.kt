/*
 * Handles the blacklist button of the report dialog opened by ChatInitClickListener, sending an
 * add-black request for the chat partner either at once or after a confirmation dialog, depending
 * on iminfo's q.
 */
package zyxd.fish.live.ui.activity

import android.view.View
import com.callenia.baselibrary.bean.AddBlack
import com.callenia.baselibrary.dialog.AlertDialog
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.DialogHelper
import zyxd.fish.live.utils.LiveRoomListener

internal class BlacklistClickListener(
    private val dialog: AlertDialog,
    private val listener: ChatInitClickListener
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // When q is true the request goes out with no confirmation; otherwise it is sent only from
        // the confirm dialog's exitLiveRoom callback.
        if (listener.activity.iminfo!!.q) {
            listener.activity.mPresenter.addBlackList(
                AddBlack(
                    CacheData.mUserId, AppUtil.toLong(listener.activity.otherId)))
        } else {
            DialogHelper().showCloseDialog(
                listener.activity,
                "拉黑后ta将无法给你发消息 确认把ta拉黑吗？",
                "取消",
                "确定",
                object : LiveRoomListener {
                    override fun exitLiveRoom() {
                        listener.activity.mPresenter.addBlackList(
                            AddBlack(
                                CacheData.mUserId, AppUtil.toLong(listener.activity.otherId)
                            )
                        )
                    }

                    override fun openLiveRed() {
                    }
                }
            )
        }
        // Runs in both branches, so the report dialog closes before the user answers the
        // confirmation.
        dialog.dismiss()
    }
}

/*
 * Opens the chat screen's report dialog, first labelling its blacklist button from iminfo's q
 * (remove from blacklist when true, add otherwise, and also add when iminfo is null) and then
 * wiring the report, blacklist and cancel buttons.
 */
package zyxd.fish.live.ui.activity

import android.view.View
import android.widget.TextView
import zyxd.fish.live.R

internal class ChatInitClickListener(val activity: ChatActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (activity.iminfo != null) {
            if (activity.iminfo!!.q) {
                activity.mReportDialog.getView<TextView>(R.id.tv_black_status).text = "解除黑名单"
            } else {
                activity.mReportDialog.getView<TextView>(R.id.tv_black_status).text = "加入黑名单"
            }
        }else{
            activity.mReportDialog.getView<TextView>(R.id.tv_black_status).text = "加入黑名单"
        }
        // Listeners are rebuilt on every click, each given the current dialog and this listener;
        // show is skipped if the dialog is already visible.
        activity.mReportDialog.setOnClickListener(R.id.btn_report, ReportClickListener(activity.mReportDialog,this))
        activity.mReportDialog.setOnClickListener(R.id.btn_blacklist, BlacklistClickListener(activity.mReportDialog,this))
        activity.mReportDialog.setOnClickListener(com.syvadex.hl.R.id.btn_cancel, CancelClickListener(activity.mReportDialog))
        if (!activity.mReportDialog.isShowing){
            activity.mReportDialog.show()
        }
    }
}

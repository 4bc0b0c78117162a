/*
 * Closes the report dialog, then opens the report screen for the chat partner, passing the partner
 * id converted with toLong, the chat name and iminfo's z.
 */
package zyxd.fish.live.ui.activity

import android.view.View
import com.callenia.baselibrary.dialog.AlertDialog
import zyxd.fish.live.utils.MFGT

internal class ReportClickListener(
    private val dialog: AlertDialog,
    private val listener: ChatInitClickListener
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        MFGT.gotoReportActivity(
            listener.activity,
            listener.activity.otherId.toLong(), listener.activity.chatInfo.chatName, listener.activity.iminfo!!.z
        )
    }
}

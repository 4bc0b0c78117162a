/*
 * Closes the report dialog when its cancel button is tapped, doing nothing else.
 */
package zyxd.fish.live.ui.activity

import android.view.View
import com.callenia.baselibrary.dialog.AlertDialog

internal class CancelClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }

}

package com.daltavia.module_riches.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.callenia.baselibrary.bean.NewcomerGiftPackGoodsRes
import zyxd.fish.live.utils.MFGT

/** The newcomer gift pack: what it holds, and the way to the recharge page to get it. */
class NewcomerGiftPackDialog : DialogFragment() {
    private var res: NewcomerGiftPackGoodsRes? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val goods = res?.a.orEmpty().joinToString("\n") { "${it.c}金币  ${it.d ?: ""}" }
        return AlertDialog.Builder(requireContext())
            .setTitle("新人礼包")
            .setMessage(goods)
            .setPositiveButton("去充值") { _, _ -> MFGT.gotoEtcActivity(context) }
            .setNegativeButton("取消", null)
            .create()
    }

    companion object {
        /** source names the page that offers it. */
        fun newInstance(res: NewcomerGiftPackGoodsRes, source: String): NewcomerGiftPackDialog =
            NewcomerGiftPackDialog().apply {
                this.res = res
                arguments = Bundle().apply { putString("source", source) }
            }
    }
}

package zyxd.fish.live.mvp.presenter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.callenia.baselibrary.bean.CompleteRepo
import com.callenia.baselibrary.utils.AppUtils
import zyxd.fish.live.mvp.contract.CompleteInfoView
import zyxd.fish.live.ui.activity.EditMyInfoPage
import zyxd.fish.live.utils.MyUserInfoInit

/** Works out how complete the user's profile is, and reminds the user to complete it. */
class CompleteInfoPre(private var view: CompleteInfoView?) {

    /** Tells the view the share of the profile filled in (nickname, avatar, voice sign). */
    fun profilePercentage() {
        val info = MyUserInfoInit.info ?: return
        val missing = listOfNotNull(
            "昵称".takeIf { info.a.isEmpty() }, "头像".takeIf { info.l.isEmpty() }, "语音签名".takeIf { info.voiceSign.isNullOrEmpty() })
        view?.setCompleteInfo(CompleteRepo((3 - missing.size) * 100 / 3, missing))
    }

    /** Shows remindView while the profile is incomplete; a tap opens the edit page. */
    @JvmOverloads
    fun setCompleteInfoHome(repo: CompleteRepo?, remindView: View?, activity: FragmentActivity?, home: Boolean = false) {
        if (repo == null || repo.a >= 100) {
            remindView?.visibility = View.GONE
            return
        }
        remindView?.visibility = View.VISIBLE
        (remindView as? TextView)?.text = "资料完成度${repo.a}%，去完善${repo.b.joinToString("、")}"
        remindView?.setOnClickListener { AppUtils.startActivity(activity, EditMyInfoPage::class.java, false) }
    }

    fun onDestroy() {
        view = null
    }
}

/*
 * Builds a profile screen in two phases: onCreate wires the back button and the header fade, then
 * asks the server for the profile, and draw hands the reply section by section to one helper
 * object. The helper lives as long as the activity and is released on destroy, together with the
 * static hand-over data in PersonaHomePageData.
 */
package zyxd.fish.live.ui.activity

import android.os.Bundle
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.bean.PersonaRespond
import com.syvadex.hl.R
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.page.PersonaCentreManager
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.HelloPaiPaiPre
import zyxd.fish.live.utils.ToastUtil

/**
 * A user's profile page (extras "userId", "source"): fetches the profile from the server and
 * draws it through PersonaCentreHelper, whose code handles the page's taps.
 */
class PersonaHomePage : AppCompatActivity() {
    /**
     * One helper per activity instance, so the calls in onCreate, draw and onDestroy all reach the
     * same object.
     */
    private val helper = PersonaCentreManager.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threexdjy_activity_persona_home)
        findViewById<android.view.View>(R.id.personaBackImg).setOnClickListener { finish() }
        // A missing extra gives 0; draw compares this id with CacheData.mUserId to tell the user's
        // own profile from someone else's.
        val userId = intent.getLongExtra("userId", 0)
        helper.setHelloPaiPaiPre(HelloPaiPaiPre())
        helper.updateTopViewAlpha(this, 0)
        // The scroll offset y is capped at 255 and used directly as the header alpha, so the
        // header is fully opaque after 255 px of scrolling; e.g. y = 100 gives 100, y = 600 gives
        // 255.
        findViewById<ScrollView>(R.id.personaScroll).setOnScrollChangeListener { _, _, y, _, _ ->
            helper.updateTopViewAlpha(this, y.coerceAtMost(255))
        }
        RequestManager.getPersona(userId, object : RequestBack() {
            override fun onFail(msg: String?, code: Int, type: Int) = ToastUtil.showToast(msg)

            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                // isFinishing stops drawing into a page that is already closing when the reply
                // arrives.
                if (!isFinishing) draw(data as PersonaRespond, userId)
            }
        })
    }

    private fun draw(respond: PersonaRespond, userId: Long) {
        // entrance is 1 when viewing one's own profile and 0 otherwise, and is passed to most of
        // the section loaders below.
        val entrance = if (userId == CacheData.mUserId) 1 else 0
        helper.setPersonaRespond(respond)
        helper.loadTopView(this, respond, userId, entrance)
        helper.loadBanner(this, respond, userId, respond.b)
        helper.loadCardInfo(this, respond, userId, entrance)
        helper.loadCertifyInfo(this, respond, userId)
        helper.loadOfficialTip(this, respond, userId, entrance)
        helper.loadMedalView(this, respond, userId, entrance)
        helper.loadCoupleHouse(this, respond, userId, entrance)
        helper.loadLiveView(this, respond, userId, entrance)
        helper.loadChatRoomInfo(this, respond, userId, entrance)
        helper.loadFamilyInfo(this, respond, userId, entrance)
        helper.loadVoiceSign(this, respond, userId, entrance)
        helper.loadVideoCover(this, respond, userId, entrance)
        helper.loadSelfIntroduce(this, respond, userId, entrance)
        helper.loadLoveSign(this, respond, userId, entrance)
        helper.loadBasicInfo(this, respond, userId, entrance)
        helper.loadLabelView(this, respond, userId, entrance)
        helper.loadAlbum(this, respond, userId, entrance)
        helper.loadDynamic(this, respond, userId, entrance)
        helper.loadFamilyGiftWallInfo(this, respond, userId, entrance)
        helper.loadBottomView(this, respond, userId)
        helper.loadLike(this, userId, respond)
        helper.showVideoTips(this, respond)
        helper.loadNextBtn(this, userId, entrance)
        helper.loadNextBtnClick(this, userId, entrance)
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.release()
        PersonaHomePageData.onDestroy()
    }
}

package zyxd.fish.live.ui.activity

import android.os.Bundle
import com.syvadex.hl.R
import zyxd.fish.live.register.RegisterPageManager2

/**
 * The registration page: avatar, nickname, gender, birthday, invite code and hobbies, sent with
 * the next button (RegisterPageManager2). NickNameActivity and IconActivity are this page too.
 */
open class GenderActivity : MyBaseActivity() {
    private val manager = RegisterPageManager2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_style2)
        manager.initTopBack(this)
        manager.choiceIcon(this)
        manager.editNickName(this)
        manager.randomNickName(this)
        manager.choiceGender(this)
        manager.choiceBirth(this)
        manager.editInviteCode(this)
        manager.initMyHobby(this)
        manager.clickNext(this)
    }

    override fun onBackPressed() {
        manager.doBack(this)
    }
}

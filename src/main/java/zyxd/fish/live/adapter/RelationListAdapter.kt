/*
 * Binds user relation rows with avatar, live time, fan count and nickname. The nickname is swapped
 * for a remark name when AppUtil.getRemarkName supplies a different one. mRelationType, set
 * through setRelationType, switches rows between the fans layout and a remove-from-blacklist
 * button. Row and button taps are forwarded through the adapter's item-child click mechanism.
 */
package zyxd.fish.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.Relation
import com.callenia.baselibrary.utils.GlideEnum
import com.callenia.baselibrary.utils.GlideUtilNew
import com.syvadex.hl.R
import zyxd.fish.live.utils.AppUtil

/**
 * 关注相关的适配器
 */
class RelationListAdapter(list: MutableList<Relation>) :
    BaseQuickAdapter<Relation, BaseViewHolder>(R.layout.threexdjy_item_relation_user, list) {
    /**
     * Defaults to 1, and only 4 changes the layout. Setting it does not refresh existing rows, so
     * the new type applies only to rows bound afterwards.
     */
    private var mRelationType = 1

    override fun convert(helper: BaseViewHolder, item: Relation) {
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)

        GlideUtilNew.loadRoundIcon(ivAvatar, item.c, GlideEnum.ALL, 3)

        helper.setText(R.id.tv_live_time, item.g)
            .setText(R.id.tv_fans_num, "${item.f}")
        val name: String = item.b
        helper.setText(R.id.tv_nick, name)
        val ivNameState = helper.getView<TextView>(R.id.tv_nick)
        AppUtil.setNickName(name, ivNameState, item.i, item.j)
        // The callback restyles the name only for a non-null remark that differs from item.b. A
        // remark equal to the nickname leaves the first styling in place.
        AppUtil.getRemarkName(item.a, item.b) {
            if (it != null) {
                if (name != it) {
                    helper.setText(R.id.tv_nick, it)
                    AppUtil.setNickName(it, ivNameState, item.i, item.j)
                }
            }
        }
        if (mRelationType == 4) {
            helper.getView<LinearLayout>(R.id.layout_fans).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_remove_blacklist).visibility = View.VISIBLE
            addChildClickViewIds(R.id.iv_remove_blacklist)
            bindViewClickListener(helper, R.id.iv_remove_blacklist)
        } else {
            helper.getView<ImageView>(R.id.iv_remove_blacklist).visibility = View.GONE
        }

        val ivUserState = helper.getView<ImageView>(R.id.iv_user_state)
        if (item.k) {
            ivUserState.visibility = View.VISIBLE
        } else {
            ivUserState.visibility = View.GONE
        }
        // Registering and binding these ids on every convert lets taps on the whole row, and in
        // type 4 on the remove button, reach the item-child click listener.
        addChildClickViewIds(R.id.layout_item)
        bindViewClickListener(helper, R.id.layout_item)
    }

    fun setRelationType(type: Int) {
        mRelationType = type
    }
}

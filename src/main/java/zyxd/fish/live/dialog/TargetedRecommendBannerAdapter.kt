/*
 * Binds recommended users to banner pages. Each page inflates one card, loads the user's avatar as
 * a round icon and shows the name with the age. A null list becomes an empty one, so the banner
 * has no pages.
 */
package zyxd.fish.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_imbase.bean.TargetedRecommendBean
import com.syvadex.hl.R
import com.youth.banner.adapter.BannerAdapter

/** TargetedRecommendDialog's cards: a recommended user's picture, name and age. */
class TargetedRecommendBannerAdapter(list: List<TargetedRecommendBean.RecommendUser>?) :
    BannerAdapter<TargetedRecommendBean.RecommendUser, TargetedRecommendBannerAdapter.Holder>(list.orEmpty()) {

    /**
     * Inflates the card without attaching it to parent, and looks up both views once for each
     * holder.
     */
    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.threexdjy_item_targeted_recommend, parent, false)) {
        val avatar: ImageView = itemView.findViewById(R.id.targetedRecommendAvatar)
        val name: TextView = itemView.findViewById(R.id.targetedRecommendName)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindView(holder: Holder, data: TargetedRecommendBean.RecommendUser, position: Int, size: Int) {
        ImageLoaderUtils.loadRoundIcon(holder.avatar, data.avatar)
        // A null name shows as empty. For example, a null name with age 20 gives " 20岁".
        holder.name.text = "${data.name.orEmpty()} ${data.age}岁"
    }
}

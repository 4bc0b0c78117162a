package zyxd.fish.live.adapter

import android.util.Log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callenia.baselibrary.bean.Admin

import zyxd.fish.live.R
import zyxd.fish.live.utils.ImageLoader

/**
 * 场控人员界面的列表适配器
 */
class AdminAdapter(data: MutableList<Admin>) :
    BaseQuickAdapter<Admin, BaseViewHolder>(R.layout.item_admin, data) {

    override fun convert(holder: BaseViewHolder, item: Admin) {
        Log.i("获取场控人员列表", "item = $item")
        ImageLoader.loadCircle(
            context,
            item.c,
            holder.getView(R.id.iv_avatar)
        )
        holder.setText(R.id.tv_nick,item.b)
        // Registers check_ad for the adapter's child click listener; done on every bind, so each
        // recycled row gets it again.
        addChildClickViewIds(R.id.check_ad)
        bindViewClickListener(holder, R.id.check_ad)
    }
}

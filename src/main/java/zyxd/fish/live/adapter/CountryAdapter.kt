package zyxd.fish.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import zyxd.fish.live.R
import zyxd.fish.live.mvp.bean.Country

class CountryAdapter(data: MutableList<Country>) :
    BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country, data) {

    override fun convert(holder: BaseViewHolder, item: Country) {
        holder
            .setText(R.id.tv_country_name, item.countryName)
            .setText(R.id.tv_country_area_phone, "+" + item.countryAreaPhone)

        // Registers content_item for child clicks on each bind.
        addChildClickViewIds(R.id.content_item)
        bindViewClickListener(holder, R.id.content_item)
    }
}

/*
 * Binds each LocationBean to a row with its title, its joined address and a marker icon.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.LocationBean

class LocationAdapter (data: List<LocationBean>) :
    BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_location, data) {

    override fun convert(helper: BaseViewHolder?, item: LocationBean) {
        helper?.setText(R.id.location_name_tv,item.tilte)
        // City, region and address are joined with no separator.
        helper?.setText(R.id.location_tv,"${item.city}${item.region}${item.address}")
        // Only sign 1 shows the marker; setVisible(false) makes it INVISIBLE, so it keeps its
        // space.
        if (item.sign==1){
            helper?.setVisible(R.id.location_iv,true)
        }else{
            helper?.setVisible(R.id.location_iv,false)
        }

    }

}

/*
 * Binds each nearby-person entry into an item_advertisement row. The row shows the avatar through
 * GlideUtil, the nickname, and a distance label whose unit depends on its size.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyPersonBean

import java.math.BigDecimal

class AdvertisementAdapter(data : List<NearlyPersonBean.DataBean>): BaseQuickAdapter<NearlyPersonBean.DataBean, BaseViewHolder>(R.layout.item_advertisement,data) {
    override fun convert(helper: BaseViewHolder?, item: NearlyPersonBean.DataBean) {
        GlideUtil.showImage(mContext,item.avatar,helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv,item.nickname)
        // Distances of 1000 or more are divided by 1000, wrapped in BigDecimal and rounded half-up
        // to one decimal place before "km" is appended. Smaller values print unchanged with "m",
        // so 850 shows as "850m".
        if ((item.distance) >= 1000){
            val b = BigDecimal(item.distance / 1000)
            val bigDecimal = b.setScale(1, BigDecimal.ROUND_HALF_UP)
            helper?.setText(R.id.distance_tv,bigDecimal.toString() + "km")
        }else{
            helper?.setText(R.id.distance_tv,item.distance.toString() + "m")
        }
    }
}

/*
 * Binds one nearby-person card: avatar as the background image, VIP icon, gender and age pill,
 * nickname, and a single line joining distance and online status. Each of these views is set on
 * both branches, so a recycled card shows no values from a previous item.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyPersonBean

class HomePersonThreeAdapter(data: List<NearlyPersonBean.DataBean>) : BaseQuickAdapter<NearlyPersonBean.DataBean, BaseViewHolder>(R.layout.item_home_person_three,data){
    override fun convert(helper: BaseViewHolder?, item: NearlyPersonBean.DataBean) {
        GlideUtil.showImage(mContext,item.avatar,helper?.getView(R.id.background_iv))

        // vip_level 0 uses setVisible, which leaves the icon INVISIBLE and keeps its space. A
        // value of 1 shows the VIP icon, and any other non-zero value shows the SVIP icon.
        if (item.vip_level == 0){
            helper?.setVisible(R.id.vip_iv,false)
        }else{
            helper?.setVisible(R.id.vip_iv,true)
            if (item.vip_level == 1) helper?.setImageResource(R.id.vip_iv, R.mipmap.icon_vip) else helper?.setImageResource(R.id.vip_iv, R.mipmap.icon_svip)
        }
        if (item.gender == 0) {
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.age_sex_ll, R.drawable.bg_shape_red2)
        } else {
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.age_sex_ll, R.drawable.bg_shape_blue2)
        }
        helper?.setText(R.id.mine_age_tv,item.age.toString())
        helper?.setText(R.id.name_tv,item.nickname)

        // Status codes 0 to 3 map to online, busy, do-not-disturb and offline labels; any other
        // code keeps the online default.
        var state = "在线"
        if (item.state == 0) {
            //在线
            state = "在线"
        } else if (item.state == 1) {
            //忙碌
            state = "忙碌"
        } else if (item.state == 2) {
            //勿扰
            state = "勿扰"
        } else if (item.state == 3) {
            //离线
            state = "离线"
        }
        //距离
        if (item.distance >= 1000) {
            // Example: distance 850 with state 0 prints as 850m·在线. Distances of 1000 and above
            // switch to kilometres.
            val km = (item.distance) /1000
            helper?.setText(R.id.distance_tv, "$km" + "km" + "·" + "$state")
        } else {
            helper?.setText(R.id.distance_tv, "${item.distance}" + "m" + "·" + "${state}")
        }
    }
}

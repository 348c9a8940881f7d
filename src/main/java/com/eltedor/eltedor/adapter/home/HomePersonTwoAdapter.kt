/*
 * Binds one nearby-person card in the two-column style: avatar background, signature text, a rank
 * tag or star badge, VIP level and icon, gender pill, nickname and status text. The presence of
 * user_level decides both whether the level badge shows and which of the two distance views is
 * used. Most views are set on both branches, because cards are recycled between items.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyPersonBean

class HomePersonTwoAdapter(data: List<NearlyPersonBean.DataBean>) :
        BaseQuickAdapter<NearlyPersonBean.DataBean, BaseViewHolder>(R.layout.item_home_person_two, data) {
    override fun convert(helper: BaseViewHolder?, item: NearlyPersonBean.DataBean) {


        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.background_iv))
        helper?.setText(R.id.content_tv,item.sign)


        // star_resident is compared as a string. "0" shows the tag, if there is one, on the
        // ranking background; any other value shows a fixed star-resident label on the star
        // background.
        if(item.star_resident=="0"){
            if (item.tag != null && item.tag != "") {
                helper?.setGone(R.id.rank_tv,true)
                helper?.setText(R.id.rank_tv,item.tag)
                helper?.setBackgroundRes(R.id.rank_tv,R.mipmap.icon_paihang)
            } else {
                helper?.setGone(R.id.rank_tv,false)
                helper?.setBackgroundRes(R.id.rank_tv,R.mipmap.icon_paihang)
            }
        }else {
            helper?.setGone(R.id.rank_tv,true)
            helper?.setText(R.id.rank_tv,"明星驻场")
            helper?.setBackgroundRes(R.id.rank_tv,R.mipmap.icon_mingxing)
        }

        //vip等级
        helper?.setGone(R.id.vip_level_tv, true)
        // With a level, distance_tv is shown and distance_tv1 is hidden; without one the roles
        // swap, so exactly one distance view is visible.
        if (item.user_level != null &&  item.user_level != "") {
            helper?.setGone(R.id.vip_level_tv, true)
            helper?.setText(R.id.vip_level_tv, item.user_level)
            helper?.setGone(R.id.distance_tv,true)
            helper?.setGone(R.id.distance_tv1,false)
        }else{
            helper?.setGone(R.id.vip_level_tv, false)
            helper?.setGone(R.id.distance_tv,false)
            helper?.setGone(R.id.distance_tv1,true)
        }



        //性别
        if (item?.gender == 0) {//女
            // The level badge background depends on gender, using the same woman and man badge
            // drawables as the dynamic feed adapter.
            helper?.setBackgroundRes(R.id.vip_level_tv,R.mipmap.icon_vip_woman)
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.age_sex_ll, R.drawable.bg_shape_red2)
        }else{//男
            helper?.setBackgroundRes(R.id.vip_level_tv,R.mipmap.icon_man)
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.age_sex_ll, R.drawable.bg_shape_blue2)
        }

        helper?.setText(R.id.name_tv, item.nickname)

        //状态
        if (item.state == 0) {
            //在线
            helper?.setText(R.id.state_tv, "在线")
            helper?.setText(R.id.state_tv, "在线")
        } else if (item.state == 1) {
            //忙碌
            helper?.setText(R.id.state_tv, "忙碌")
            helper?.setText(R.id.state_tv, "忙碌")
        } else if (item.state == 2) {
            //勿扰
            helper?.setText(R.id.state_tv, "勿扰")
            helper?.setText(R.id.state_tv, "勿扰")
        } else if (item.state == 3) {
            //离线
            helper?.setText(R.id.state_tv, "离线")
            helper?.setText(R.id.state_tv, "离线")
        }

        // vip_level 0 hides the icon with setVisible, which keeps its space. A value of 1 shows
        // the VIP icon, and any other non-zero value shows the SVIP icon.
        if (item.vip_level == 0){
            helper?.setVisible(R.id.vip_iv,false)
        }else{
            helper?.setVisible(R.id.vip_iv,true)
            if (item.vip_level == 1) helper?.setImageResource(R.id.vip_iv, R.mipmap.icon_vip) else helper?.setImageResource(R.id.vip_iv, R.mipmap.icon_svip)
        }


    }
}

/*
 * Binds follower records to item_fans_list rows: avatar, name, age, level badge, verified marker,
 * gender styling and a line with distance and state. Unlike the nearby-people adapter, it formats
 * the distance itself in m or km, and it hides an empty level with INVISIBLE, which keeps the
 * badge's space. Each branch sets both outcomes because the list reuses holders.
 */
package com.eltedor.eltedor.adapter.mine

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.FansBean

class FansListAdapter : BaseQuickAdapter<FansBean.DataBean, BaseViewHolder>(R.layout.item_fans_list) {
    override fun convert(helper: BaseViewHolder?, item: FansBean.DataBean) {
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.nickname)
        helper?.setText(R.id.mine_age_tv, item.age.toString())
        helper?.setText(R.id.mine_vip_level_tv, item.user_level)
        helper?.setText(R.id.sign_tv, item.sign)
        // setVisible with false makes the badge INVISIBLE, so an empty level still takes its
        // width.
        if (item.user_level.isEmpty()) {
            helper?.setVisible(R.id.mine_vip_level_tv, false)
        } else {
            helper?.setVisible(R.id.mine_vip_level_tv, true)
        }
        // Only 0 removes the verified marker as GONE; any other value shows it.
        if (item.verified == 0) {
            helper?.setGone(R.id.mine_is_real_name_tv, false)
        } else {
            helper?.setGone(R.id.mine_is_real_name_tv, true)
        }
        // Gender 1 gets the male icon, badge and blue shape; every other value gets the female
        // set.
        if (item.gender == 1) {
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_male)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_man)
            helper?.getView<LinearLayout>(R.id.mine_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_blue2)
        } else {
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_female)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_vip_woman)
            helper?.getView<LinearLayout>(R.id.mine_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_red2)
        }

        // States 0 to 3 pick one of four labels; any other value leaves the text after " · "
        // empty.
        var stateString = ""
        if (item.state == 0) {
            stateString = "在线"
        } else if (item.state == 1) {
            stateString = "忙碌"
        } else if (item.state == 2) {
            stateString = "勿扰"
        } else if (item.state == 3) {
            stateString = "离线"
        }
        // e.g. distance 600 with state 3 shows "600m · " followed by the state-3 label; 1000 or
        // more is divided by 1000 and shown with "km".
        if (item.distance >= 1000) {
            val distance = item.distance / 1000
            helper?.setText(R.id.distance_minutes_tv, distance.toString() + "km · " + stateString)
        } else {
            helper?.setText(R.id.distance_minutes_tv, item.distance.toString() + "m · " + stateString)
        }
    }
}

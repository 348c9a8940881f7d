/*
 * Binds ForPushBean.DataBean users into cards whose style is fixed by the constructor's type. With
 * type 0, each row uses item_home_person_two and shows avatar, tag, sign, age, level, gender,
 * distance, VIP badge and a status label. Any other type shows only the first image, the sign and
 * the nickname. Type 1 also alternates each row between a long and a short layout, chosen by the
 * parity of the item's num.
 */
package com.eltedor.eltedor.adapter.msg

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.ForPushBean

class ForPushAdapter(type: Int) : BaseQuickAdapter<ForPushBean.DataBean, BaseViewHolder>(R.layout.item_home_person_two) {

    /**
     * Set from the constructor in init, and read by convert on every bind, so it picks one branch
     * for the whole list.
     */
    var type = 0
    /**
     * View-type keys returned by getItemType and registered against layouts below, so the two must
     * stay different.
     */
    var long = 1
    var short = 2

    init {
        this.type = type
        if (type == 1) {
            setMultiTypeDelegate(object : MultiTypeDelegate<ForPushBean.DataBean>() {
                override fun getItemType(t: ForPushBean.DataBean): Int {
                    // Even num picks the long layout and odd num the short one: num 4 gives
                    // item_follow_long, and num 7 gives item_follow_short.
                    return if (t.num % 2 == 0) long else short
                }
            })
            // The delegate read here is the one set just above, so these registrations must come
            // after setMultiTypeDelegate.
            multiTypeDelegate
                    .registerItemType(long, R.layout.item_follow_long)
                    .registerItemType(short, R.layout.item_follow_short)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ForPushBean.DataBean) {
        if (type == 0) {
            GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.background_iv))
            // The tag label is shown only when the tag is neither null nor empty.
            if (item.tag != null && item.tag != "") {
                helper?.setGone(R.id.rank_tv, true)
                helper?.setText(R.id.rank_tv, item.tag)
            } else {
                helper?.setGone(R.id.rank_tv, false)
            }
            helper?.setText(R.id.content_tv, item.sign)
            helper?.setText(R.id.mine_age_tv, item.age.toString())
            helper?.setGone(R.id.vip_level_tv, true)
            // With no user_level, the level badge is collapsed and distance_tv1 shows instead of
            // distance_tv. With a level, the pair swaps back, so exactly one distance label is
            // visible.
            if (item?.user_level == null || item.user_level == "") {
                helper?.setGone(R.id.vip_level_tv, false)
                helper?.setGone(R.id.distance_tv, false)
                helper?.setGone(R.id.distance_tv1, true)
            } else {
                helper?.setGone(R.id.vip_level_tv, true)
                helper?.setText(R.id.vip_level_tv, item.user_level)
                helper?.setGone(R.id.distance_tv, true)
                helper?.setGone(R.id.distance_tv1, false)
            }
            // Here gender 0 means female and every other value means male. The badge background
            // follows gender even while the badge is collapsed.
            if (item.gender == 0) {
                helper?.setBackgroundRes(R.id.vip_level_tv, R.mipmap.icon_vip_woman)
                helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_female)
            } else {
                helper?.setBackgroundRes(R.id.vip_level_tv, R.mipmap.icon_man)
                helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_male)
            }
            helper?.setText(R.id.name_tv, item.nickname)

            // Distances of 1000 or more are divided by 1000 and labelled km. Smaller ones keep
            // their value with an m suffix, so 850 shows as 850m. Both labels get the same text,
            // so whichever one is visible is correct.
            if (item.distance >= 1000) {
                val distanceKm = item.distance / 1000
                helper?.setText(R.id.distance_tv, distanceKm.toString() + "km")
                helper?.setText(R.id.distance_tv1, distanceKm.toString() + "km")
            } else {
                helper?.setText(R.id.distance_tv, item.distance.toString() + "m")
                helper?.setText(R.id.distance_tv1, item.distance.toString() + "m")
            }
            // vip_level 0 hides the icon but keeps its space. 1 shows the VIP icon, and any other
            // value shows the SVIP icon.
            if (item.vip_level == 0) {
                helper?.setVisible(R.id.vip_iv, false)
            } else {
                helper?.setVisible(R.id.vip_iv, true)
                if (item.vip_level == 1) {
                    helper?.setImageResource(R.id.vip_iv, R.mipmap.icon_vip)
                } else {
                    helper?.setImageResource(R.id.vip_iv, R.mipmap.icon_svip)
                }
            }
            // The default equals the label for state 0, so a state outside 0 to 3 shows the same
            // text as state 0.
            var state: String = "在线"

            if (item.state==0){
                state="在线"
            }else if (item.state==1){
                state="忙碌"
            }else if (item.state==2){
                state="勿扰"
            }else if (item.state==3){
                state="离线"
            }

            helper?.setText(R.id.state_tv, state)
        } else {
            // Non-zero types read only the first entry of imgs, so that list must hold at least
            // one image.
            GlideUtil.showImage(mContext, item.imgs[0], helper?.getView(R.id.photo_iv))
            helper?.setText(R.id.sign_tv, item.sign)
            helper?.setText(R.id.name_tv, item.nickname)
        }
    }
}

/*
 * Binds each group member into an item_group_person row with avatar, name, distance, gender
 * styling, level badge, age, verified tag and signature. The owner value given at construction
 * applies to every row and decides whether the more button shows. Taps on the more button, row
 * container and avatar reach the adapter's child click listener, where the caller tells them apart
 * by view id.
 */
package com.eltedor.eltedor.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.GroupDetailBean

class GroupPersonAdapter(
        data: List<GroupDetailBean.MembersBean>, private val owner: Int
) : BaseQuickAdapter<GroupDetailBean.MembersBean, BaseViewHolder>(R.layout.item_group_person, data) {

    override fun convert(helper: BaseViewHolder?, item: GroupDetailBean.MembersBean) {
        helper?.addOnClickListener(R.id.more_iv)
        helper?.addOnClickListener(R.id.cl)
        helper?.addOnClickListener(R.id.photo_iv)

        // setGone(id, false) hides the view, so the more button appears only when owner is
        // nonzero; owner 0 hides it on every row.
        if (owner == 0) {
            helper?.setGone(R.id.more_iv, false)
        } else {
            helper?.setGone(R.id.more_iv, true)
        }

        helper?.setText(R.id.name_tv, item.name)

        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.photo_iv))

        // 1000 or more is divided by 1000 and shown with km, anything smaller in metres, e.g. 800
        // shows as 800m.
        if (item.user.distance >= 1000) {
            helper?.setText(R.id.distance_tv, "${item.user.distance / 1000}km")
        } else {
            helper?.setText(R.id.distance_tv, "${item.user.distance}m")
        }

        // Only gender 1 gets the male icon and blue styling; every other value gets the female
        // set.
        if (item.user.gender == 1) {
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_male)
            helper?.setBackgroundRes(R.id.mine_vip_level_tv, R.mipmap.icon_man)
            helper?.setBackgroundRes(R.id.mine_age_sex_ll, R.drawable.bg_shape_blue2)
        } else {
            helper?.setImageResource(R.id.mine_sex_iv, R.mipmap.icon_female)
            helper?.setBackgroundRes(R.id.mine_vip_level_tv, R.mipmap.icon_vip_woman)
            helper?.setBackgroundRes(R.id.mine_age_sex_ll, R.drawable.bg_shape_red2)
        }

        // A null or empty level hides the badge, otherwise it shows the level text.
        if (item.user.user_level != null && "" != item.user.user_level) {
            helper?.setText(R.id.mine_vip_level_tv, item.user.user_level)
            helper?.setGone(R.id.mine_vip_level_tv, true)
        } else {
            helper?.setGone(R.id.mine_vip_level_tv, false)
        }
        helper?.setText(R.id.mine_age_tv, item.user.age.toString())

        // The verified tag is hidden only for 0; any other value shows it.
        if (item.user.verified == 0) {
            helper?.setGone(R.id.mine_is_real_name_tv, false)
        } else {
            helper?.setGone(R.id.mine_is_real_name_tv, true)
        }
        helper?.setText(R.id.mine_sign_tv, item.user.sign)
    }
}

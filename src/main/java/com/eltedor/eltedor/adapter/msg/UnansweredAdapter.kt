/*
 * Fills item_unanswered rows from PhoneListBean.DataBean records with the user's avatar, nickname,
 * sign, level and a time from updated_at, plus an amount line. The avatar and the whole row (cl)
 * are registered as child click views for the adapter's listener. Gender chooses the sex icon and
 * both badge backgrounds, and a null or empty level hides the level badge.
 */
package com.eltedor.eltedor.adapter.msg

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.PhoneListBean
import com.eltedor.eltedor.utils.DateUtil

class UnansweredAdapter : BaseQuickAdapter<PhoneListBean.DataBean, BaseViewHolder>(R.layout.item_unanswered) {

    override fun convert(helper: BaseViewHolder?, item: PhoneListBean.DataBean) {
        helper?.addOnClickListener(R.id.photo_iv)?.addOnClickListener(R.id.cl)
        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.user.nickname)?.setText(R.id.sign_tv, item.user.sign)
        helper?.setText(R.id.time_tv, DateUtil.getTimeShowString1(item.updated_at))
        // The level text is set here, and the null-or-empty check below then decides whether the
        // badge is shown.
        helper?.setText(R.id.mine_vip_level_tv, item.user.user_level)
        // An amount of 0 shows a fixed not-booked label. Any other value follows a booking-fee
        // label, e.g. 30 gives "预约费用：30".
        if (item.amount == 0) {
            helper?.setText(R.id.money_tv, "未预约")
        } else {
            helper?.setText(R.id.money_tv, "预约费用：${item.amount}")
        }
        // The null test comes first and short-circuits, so length is read only on a non-null
        // level. setGone false makes the badge GONE, so an empty one takes no space.
        if (item.user.user_level == null || item.user.user_level.length == 0) {
            helper?.setGone(R.id.mine_vip_level_tv, false)
        } else {
            helper?.setGone(R.id.mine_vip_level_tv, true)
        }
        // Only gender 1 is treated as male. Here 0 and any other value get the female icon and
        // backgrounds, the opposite default from NoticeMsgAdapter, where only 0 counts as female.
        if (item.user.gender == 1) {//男
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_male)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_man)
            helper?.setBackgroundRes(R.id.mine_age_sex_ll, R.drawable.bg_shape_blue2)
        } else {
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_female)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_vip_woman)
            helper?.setBackgroundRes(R.id.mine_age_sex_ll, R.drawable.bg_shape_red2)
        }
    }

}

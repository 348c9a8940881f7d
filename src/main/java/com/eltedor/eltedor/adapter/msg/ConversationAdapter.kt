/*
 * Binds PhoneListBean.DataBean records into item_conversation rows. Each row holds two alternative
 * blocks, and its position picks which one shows. The row at adapter position 0 shows only the
 * unanswered block, with the item's title and update time. Every later row shows the answered
 * block, with the user's avatar, name, sign, level, age and gender styling, plus a delete button.
 * Taps on four child views reach the adapter's item child click listener.
 */
package com.eltedor.eltedor.adapter.msg

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.PhoneListBean
import com.eltedor.eltedor.utils.DateUtil

class ConversationAdapter : BaseQuickAdapter<PhoneListBean.DataBean, BaseViewHolder>(R.layout.item_conversation) {

    override fun convert(helper: BaseViewHolder?, item: PhoneListBean.DataBean) {
        // Registering these ids sends taps on both blocks, the delete button and the avatar to the
        // item child click listener set on this adapter.
        helper?.addOnClickListener(R.id.un_answered_cl)
        helper?.addOnClickListener(R.id.answered_cl)
        helper?.addOnClickListener(R.id.delete_btn)
        helper?.addOnClickListener(R.id.answered_iv)

        // The layout depends on position, not on the data, so inserting an item at the top changes
        // which record becomes the summary row. In setGone, true shows the view and false
        // collapses it, while setVisible(false) would keep its space.
        if (helper?.adapterPosition == 0) {
            helper.setVisible(R.id.un_answered_cl, true)
            helper.setGone(R.id.answered_cl, false)
            helper.setGone(R.id.delete_btn, false)

            helper.setText(R.id.un_answered_content, item.title)
            // An updated_at of 0 counts as having no time, so the time label is collapsed instead
            // of showing a formatted zero.
            if (item.updated_at != 0L){
                helper.setText(R.id.un_answered_time_tv, DateUtil.getTimeShowString1(item.updated_at))
                helper.setGone(R.id.un_answered_time_tv, true)
            }else{
                helper.setGone(R.id.un_answered_time_tv, false)
            }
        } else {
            // Both branches set both blocks and the delete button every time, because a holder may
            // arrive already set up for the other case.
            helper?.setVisible(R.id.answered_cl, true)
            helper?.setGone(R.id.un_answered_cl, false)
            helper?.setGone(R.id.delete_btn, true)
            // type 1 gets the incoming-call icon, and every other value, including 0, gets the
            // outgoing one.
            if (item.type == 1){
                helper?.setImageResource(R.id.call_iv, R.mipmap.icon_in)
            }else{
                helper?.setImageResource(R.id.call_iv, R.mipmap.icon_out)
            }
            GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.answered_iv))
            helper?.setText(R.id.answered_title, item.user.nickname)
            helper?.setText(R.id.answered_content, item.user.sign)
            helper?.setText(R.id.answered_time_tv, DateUtil.getTimeShowString1(item.updated_at))
            helper?.setText(R.id.vip_level_tv, item.user.user_level)
            // A null or empty user_level collapses the level badge, after its text was already set
            // above.
            if (item.user.user_level == null || item.user.user_level.length == 0){
                helper?.setGone(R.id.vip_level_tv, false)
            }else{
                helper?.setGone(R.id.vip_level_tv, true)
            }
            helper?.setText(R.id.mine_age_tv, item.user.age.toString())

            // Gender 1 selects the male icon, badge and blue background, and any other value gets
            // the female styling.
            if (item.user.gender==1) {
                helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_male)
                helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_man)
                helper?.setBackgroundRes(R.id.age_sex_ll, R.drawable.bg_shape_blue2)
            } else {
                helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_female)
                helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_vip_woman)
                helper?.setBackgroundRes(R.id.age_sex_ll, R.drawable.bg_shape_red2)
            }

        }
    }
}

/*
 * Binds each nearby-person record to an item_friends_list row: avatar through GlideUtil, nickname,
 * a distance-and-state line, age, gender styling, a verified marker, level badge and signature.
 * The list calls convert for each row it shows and reuses holders, so every branch sets both
 * outcomes and clears what an earlier item left in the views.
 */
package com.eltedor.eltedor.adapter.mine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyPersonBean
import com.eltedor.eltedor.utils.StringUtil

class AddFriendsAdapter : BaseQuickAdapter<NearlyPersonBean.DataBean, BaseViewHolder>(R.layout.item_friends_list) {
    override fun convert(helper: BaseViewHolder?, item: NearlyPersonBean.DataBean) {
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.nickname)
        var stateString = ""
        // States 0 to 3 each pick one of four labels; any other value keeps the empty string, so
        // the line ends in " · " with nothing after it.
        if (item.state == 0) {
            stateString = "在线"
        } else if (item.state == 1) {
            stateString = "忙碌"
        } else if (item.state == 2) {
            stateString = "勿扰"
        } else if (item.state == 3) {
            stateString = "离线"
        }
        // StringUtil.howDistance formats the distance, and the state label is joined after " · ".
        helper?.setText(R.id.distance_minutes_tv, StringUtil.howDistance(item.distance) + " · " + stateString)
        // Prefixing an empty string makes the age text, so setText uses its CharSequence overload
        // rather than reading an integer as a string resource id.
        helper?.setText(R.id.mine_age_tv, "" + item.age)
        // Gender 1 gets the male icon, badge background and blue shape; every other value gets the
        // female set.
        if (item.gender == 1) {
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_male)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_man)
            helper?.getView<LinearLayout>(R.id.mine_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_blue2)
        } else {
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_female)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_vip_woman)
            helper?.getView<LinearLayout>(R.id.mine_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_red2)
        }
        // Only 0 hides the verified marker as GONE; any other value shows it.
        if (item.verified == 0) {
            helper?.getView<TextView>(R.id.mine_is_real_name_tv)?.visibility = View.GONE
        } else {
            helper?.getView<TextView>(R.id.mine_is_real_name_tv)?.visibility = View.VISIBLE
        }
        helper?.setText(R.id.mine_vip_level_tv, item.user_level)
        // setGone with false makes the view GONE, so an empty level takes no room in the row; a
        // non-empty level is shown.
        if (item.user_level == "") {
            helper?.setGone(R.id.mine_vip_level_tv, false)
        } else {
            helper?.setGone(R.id.mine_vip_level_tv, true)
        }
        helper?.setText(R.id.sign_tv, item.sign)
    }
}

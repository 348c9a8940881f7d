/*
 * Binds friend entries to rows of a quick-adapter list, one row per FriendsAttentionBean.DataBean.
 * The adapter library calls convert for each visible row, and it fills in the avatar, age, level,
 * signature, gender styling, a distance and status line, and the nickname. The search field is the
 * only state shared across rows, so callers set it before the list redraws to get the highlighted
 * names.
 */
package com.braverio.colorfulmall.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.FriendsAttentionBean
import com.eltedor.eltedor.utils.StringUtil

import java.math.BigDecimal

class FriendsListAdapter : BaseQuickAdapter<FriendsAttentionBean.DataBean, BaseViewHolder> (R.layout.item_friends_list){

    /**
     * When this is non-empty, convert passes each nickname through StringUtil.searchText with it
     * instead of showing the plain name.
     */
    var search: String = ""

    /**
     * Every view update is safe-called on helper, so a null holder skips all binding.
     */
    override fun convert(helper: BaseViewHolder?, item: FriendsAttentionBean.DataBean) {

        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.mine_age_tv, item.user.age.toString())
        helper?.setText(R.id.mine_vip_level_tv, item.user.user_level)
        helper?.setText(R.id.sign_tv, item.user.sign)

        // setVisible(false) hides the level badge but keeps its space in the layout, unlike the
        // setGone calls below.
        if (item.user.user_level.isEmpty()){
            helper?.setVisible(R.id.mine_vip_level_tv, false)
        }else{
            helper?.setVisible(R.id.mine_vip_level_tv, true)
        }
        // A verified value of 0 removes the real-name badge from the layout, and any other value
        // shows it.
        if (item.user.verified == 0){
            helper?.setGone(R.id.mine_is_real_name_tv, false)
        }else{
            helper?.setGone(R.id.mine_is_real_name_tv, true)
        }
        // Only gender 1 gets the male styling, and every other value falls through to the female
        // set.
        if (item.user.gender == 1){
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_male)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_man)
            helper?.getView<LinearLayout>(R.id.mine_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_blue2)
        }else{
            helper?.getView<ImageView>(R.id.mine_sex_iv)?.setImageResource(R.mipmap.icon_female)
            helper?.getView<TextView>(R.id.mine_vip_level_tv)?.setBackgroundResource(R.mipmap.icon_vip_woman)
            helper?.getView<LinearLayout>(R.id.mine_age_sex_ll)?.setBackgroundResource(R.drawable.bg_shape_red2)
        }

        var status = ""
        // A state outside 0 to 3 leaves status empty, so the line ends in a bare " · ".
        if (item.user.state == 0){
            status = "在线"
        }else if(item.user.state == 1){
            status = "忙碌"
        }else if (item.user.state == 2){
            status = "勿扰"
        }else if (item.user.state == 3){
            status = "离线"
        }

        // For example, 1250 divides to 1.25, rounds half-up to 1.3, and shows as "1.3km · status".
        // Values under 1000 are shown unscaled in metres.
        if (item.user.distance >= 1000){
            var km = BigDecimal(item.user.distance).divide(BigDecimal(1000))
            var distance = km.setScale(1, BigDecimal.ROUND_HALF_UP)
            helper?.setText(R.id.distance_minutes_tv, "" + distance.toString() + "km · " + status)
        }else{
            helper?.setText(R.id.distance_minutes_tv, "" + item.user.distance.toString() + "m · " + status)
        }

        if (!search.isEmpty()){
            helper?.setText(R.id.name_tv, StringUtil.searchText(search, item.user.nickname))
        }else{
            helper?.setText(R.id.name_tv, item.user.nickname)
        }
    }
}

/*
 * Binds one NearlyPersonBean.DataBean to each row of the home second-floor list in its normal
 * style. It loads the avatar with GlideUtil and fills the text fields from the bean. Rows are
 * recycled, so every bind shows or hides each optional label and sets its badge again.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyPersonBean

//首页二楼，正常样式摆设
class HomePersonTwoNormalAdapter(data: List<NearlyPersonBean.DataBean>): BaseQuickAdapter<NearlyPersonBean.DataBean, BaseViewHolder>(R.layout.item_home_person_two_normal, data) {
    override fun convert(helper: BaseViewHolder?, item: NearlyPersonBean.DataBean) {
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.background_iv))
        // setGone(id, true) makes the view visible and false makes it GONE, so a null or empty tag
        // takes the rank label out of the layout.
        if (item.tag  != null&& item.tag != ""){
            helper?.setGone(R.id.rank_tv,true)
            helper?.setText(R.id.rank_tv,item.tag)
        }else{
            helper?.setGone(R.id.rank_tv,false)

        }

        helper?.setText(R.id.content_tv,item.sign)

        if (item.user_level != null && item.user_level != "") {
            helper?.setGone(R.id.vip_level_tv, true)
            helper?.setText(R.id.vip_level_tv, item.user_level)
        } else {
            helper?.setGone(R.id.vip_level_tv, false)

        }
        // Gender 0 picks the woman badge and any other value the man badge; this happens even when
        // the level view is hidden.
        if (item.gender==0){
            helper?.setBackgroundRes(R.id.vip_level_tv,R.mipmap.icon_vip_woman)
        }else{
            helper?.setBackgroundRes(R.id.vip_level_tv,R.mipmap.icon_man)
        }

        // Only states 0 to 3 have labels; any other value writes nothing, so state_tv keeps the
        // text the recycled view last had.
        when (item.state) {
            0->{
                helper?.setText(R.id.state_tv,"在线")
                helper?.setText(R.id.state_tv,"在线")

            }
            1->{
                helper?.setText(R.id.state_tv,"忙碌")
                helper?.setText(R.id.state_tv,"忙碌")

            }
            2->{
                helper?.setText(R.id.state_tv,"勿扰")
                helper?.setText(R.id.state_tv,"勿扰")

            }
            3->{
                helper?.setText(R.id.state_tv,"离线")
                helper?.setText(R.id.state_tv,"离线")

            }

        }
        helper?.setText(R.id.name_tv, item.nickname)

    }
}

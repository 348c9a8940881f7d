/*
 * Binds in-progress party entries, of type PartyListBean.InProgressBean, to the same
 * item_party_list layout that the ended-party adapter uses. The binding steps are the same, so
 * both lists look alike.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.PartyListBean
import com.eltedor.eltedor.utils.DateUtil

class PartyListAdapter(data: List<PartyListBean.InProgressBean>) :
    BaseQuickAdapter<PartyListBean.InProgressBean, BaseViewHolder>(R.layout.item_party_list, data) {
    override fun convert(helper: BaseViewHolder?, item: PartyListBean.InProgressBean) {
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv,item.name)
        // join 0 gives the gray badge and any other value gives the blue one; both branches set
        // the text and the background.
        if (item.join==0){
            helper?.setText(R.id.status_tv,"未参加")
            helper?.setBackgroundRes(R.id.status_tv,R.drawable.bg_shape_gray17)
        }else{
            helper?.setText(R.id.status_tv,"已参加")
            helper?.setBackgroundRes(R.id.status_tv,R.drawable.bg_shape_blue17)

        }
        helper?.setText(R.id.time_tv, DateUtil.stampToDateAll(item.time))
        helper?.setText(R.id.location_tv, item.address)
        helper?.setText(R.id.num_tv, "${item.count}人已报名")

    }

}

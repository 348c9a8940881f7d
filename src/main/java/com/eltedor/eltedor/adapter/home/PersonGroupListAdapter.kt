/*
 * Binds PersonInfoBean.GroupBean entries to group rows showing avatar, name, member count,
 * introduction and distance. The join button and the row container cl are registered as
 * child-click targets, so the adapter's item-child click listener gets their taps.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.PersonInfoBean

class PersonGroupListAdapter(data: List<PersonInfoBean.GroupBean>) :
    BaseQuickAdapter<PersonInfoBean.GroupBean, BaseViewHolder>(R.layout.item_group_home_list, data) {
    override fun convert(helper: BaseViewHolder?, item: PersonInfoBean.GroupBean) {
        helper?.addOnClickListener(R.id.join_tv)
        helper?.addOnClickListener(R.id.cl)
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv,item.name)
        helper?.setText(R.id.num_tv,"${item.member}人")
        helper?.setText(R.id.sign_tv,"群介绍："+item.content)
        // Values of 1000 or more are divided by 1000 and shown with a km suffix; smaller ones are
        // shown as they are with an m suffix, so 850 takes the metre branch.
        if (item.distance>=1000){
            var i=item.distance/1000
            helper?.setText(R.id.distance_tv,"${i}km")
        }else{
            helper?.setText(R.id.distance_tv,"${item.distance}m")
        }
        // Only join 1 hides the join button; setVisible(false) keeps its space in the row.
        if (item.join==1){
            helper?.setVisible(R.id.join_tv,false)
        }else{
            helper?.setVisible(R.id.join_tv,true)
        }
    }
}

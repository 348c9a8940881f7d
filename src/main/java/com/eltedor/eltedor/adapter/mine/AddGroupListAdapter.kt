/*
 * Binds nearby-group records to item_add_group rows and registers both the add button and the
 * whole group view as child click targets, so the host's child-click listener is told which one
 * was tapped and at which position.
 */
package com.eltedor.eltedor.adapter.mine

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyGroupBean

class AddGroupListAdapter : BaseQuickAdapter<NearlyGroupBean.DataBean, BaseViewHolder>(R.layout.item_add_group) {
    override fun convert(helper: BaseViewHolder?, item: NearlyGroupBean.DataBean) {
        helper?.addOnClickListener(R.id.add_tv)
        helper?.addOnClickListener(R.id.group_view)
        // join 1 makes the add button INVISIBLE, not GONE, so the row keeps its layout; any other
        // value shows it.
        if (item.join == 1) {
            helper?.setVisible(R.id.add_tv, false)
        } else {
            helper?.setVisible(R.id.add_tv, true)
        }
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.name)
        helper?.setText(R.id.num_tv, item.member.toString() + "人")
        helper?.setText(R.id.sign_tv, "群介绍：" + item.content)
        // Distances of 1000 and up are divided by 1000 and labelled km, smaller ones are shown as
        // metres, e.g. 800 gives "800m".
        if (item.distance >= 1000) {
            val distance = item.distance / 1000
            helper?.setText(R.id.distance_tv, distance.toString() + "km")
        } else {
            helper?.setText(R.id.distance_tv, item.distance.toString() + "m")
        }
    }
}

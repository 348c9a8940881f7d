/*
 * Binds nearby groups into item_group_home_list rows with avatar, name, member count, intro and
 * distance, and reports taps on the join button and the row container through the child click
 * listener.
 */
package com.eltedor.eltedor.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyGroupBean

class HomeGroupListAdapter(
        data: List<NearlyGroupBean.DataBean>
) : BaseQuickAdapter<NearlyGroupBean.DataBean, BaseViewHolder>(
        R.layout.item_group_home_list, data) {
    override fun convert(helper: BaseViewHolder?, item: NearlyGroupBean.DataBean) {
        helper?.addOnClickListener(R.id.join_tv)
        helper?.addOnClickListener(R.id.cl)

        //join 为 1 表示已加入群
        if (item.join == 1) {
            // setVisible(false) makes the button INVISIBLE, so it keeps its space in the row; any
            // join value other than 1 shows it.
            helper?.setVisible(R.id.join_tv, false)
        } else {
            helper?.setVisible(R.id.join_tv, true)
        }


        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.name)
        helper?.setText(R.id.num_tv, "${item.member}人")
        helper?.setText(R.id.sign_tv, "群介绍：${item.content}")

        // Same threshold as the member rows: 1000 and above is divided by 1000 with km, below that
        // in metres.
        if (item.distance >= 1000) {
            helper?.setText(R.id.distance_tv, "${item.distance / 1000}km")
        } else {
            helper?.setText(R.id.distance_tv, "${item.distance}m")
        }
    }
}

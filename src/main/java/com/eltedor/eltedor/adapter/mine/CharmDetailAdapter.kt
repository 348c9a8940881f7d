/*
 * Binds each charm record to an item_charm_detail row: its remark, its creation time through
 * DateUtil.dateFormatAll and its value with a leading plus sign, and registers delete_btn so taps
 * on it reach the host's child-click listener.
 */
package com.eltedor.eltedor.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.DetailInfoBean
import com.eltedor.eltedor.utils.DateUtil

class CharmDetailAdapter : BaseQuickAdapter<DetailInfoBean.DataBean, BaseViewHolder>(R.layout.item_charm_detail) {
    override fun convert(helper: BaseViewHolder?, item: DetailInfoBean.DataBean) {
        helper?.addOnClickListener(R.id.delete_btn)
        helper?.setText(R.id.name_tv, item.remark)
        helper?.setText(R.id.time_tv, DateUtil.dateFormatAll(item.created_at))
        helper?.setText(R.id.value_tv, "+" + item.value)
    }
}

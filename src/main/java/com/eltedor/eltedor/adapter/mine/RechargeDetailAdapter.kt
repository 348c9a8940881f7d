/*
 * Binds diamond detail rows from a list given at construction into item_money_detail. Unlike the
 * other detail adapters, the time goes through DateUtil.stampToDateAll and the value is set as
 * given, with no sign added.
 */
package com.eltedor.eltedor.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.DiamondDetailBean
import com.eltedor.eltedor.utils.DateUtil

class RechargeDetailAdapter(data: List<DiamondDetailBean.DataBean>) : BaseQuickAdapter<DiamondDetailBean.DataBean, BaseViewHolder>(R.layout.item_money_detail, data) {
    override fun convert(helper: BaseViewHolder?, item: DiamondDetailBean.DataBean) {
        helper?.addOnClickListener(R.id.delete_btn)
        helper?.setText(R.id.name_tv, item.remark)
        helper?.setText(R.id.value_tv, item.value)
        helper?.setText(R.id.time_tv, DateUtil.stampToDateAll(item.created_at))
    }

}

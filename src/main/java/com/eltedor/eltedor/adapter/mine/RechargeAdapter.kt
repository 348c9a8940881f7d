/*
 * Lists diamond packages with their amount and sale price, and marks one row as chosen by swapping
 * its background.
 */
package com.eltedor.eltedor.adapter.mine

import android.support.constraint.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.RechargeBean

class RechargeAdapter : BaseQuickAdapter<RechargeBean.DataBean, BaseViewHolder>(R.layout.item_recharge) {
    override fun convert(helper: BaseViewHolder?, item: RechargeBean.DataBean) {
        helper?.setText(R.id.num_tv, "${item.price.toString()} 钻石")
        helper?.setText(R.id.price_tv, "售价：${item.promote_price}元")


        // Each item carries the selected index, and a row gets icon_xuanzhong only when that index
        // equals its own position, so select 2 highlights the third row. The caller must update
        // select and refresh the list for a change to show.
        val select = item.select

        if (select == helper?.adapterPosition) {
            helper.getView<ConstraintLayout>(R.id.rechage_cl).setBackgroundResource(R.mipmap.icon_xuanzhong)
        } else {
            helper?.getView<ConstraintLayout>(R.id.rechage_cl)?.setBackgroundResource(R.mipmap.icon_select)
        }
    }
}

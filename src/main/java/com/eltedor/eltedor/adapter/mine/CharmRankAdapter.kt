/*
 * Fills item_money_rank rows from rank records with avatar, rank number, name and value.
 */
package com.eltedor.eltedor.adapter.mine

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.RankBean

class CharmRankAdapter : BaseQuickAdapter<RankBean.DataBean, BaseViewHolder>(R.layout.item_money_rank) {

    override fun convert(helper: BaseViewHolder?, item: RankBean.DataBean) {
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))
        // rank and value pass through toString so setText takes its CharSequence overload; an Int
        // passed directly would be read as a string resource id.
        helper?.setText(R.id.rank_num_tv, item.rank.toString())
        helper?.setText(R.id.name_tv, item.name)
        helper?.setText(R.id.rank_value_tv, item.value.toString())
    }
}

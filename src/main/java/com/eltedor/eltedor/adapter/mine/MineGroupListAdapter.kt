/*
 * Binds each group row: avatar, name, member count, content text, and an owner tag that shows only
 * when lord equals 1.
 */
package com.eltedor.eltedor.adapter.mine

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.NearlyGroupBean
import com.eltedor.eltedor.utils.StringUtil

class MineGroupListAdapter : BaseQuickAdapter<NearlyGroupBean.DataBean, BaseViewHolder>(R.layout.item_group_list) {

    /**
     * Query text the caller sets before a refresh; while it is non-empty, every bound name goes
     * through StringUtil.searchText instead of being shown as is.
     */
    var search: String = ""

    override fun convert(helper: BaseViewHolder?, item: NearlyGroupBean.DataBean) {
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.photo_iv))

        if (search.isNotEmpty()) {
            helper?.setText(R.id.name_tv, StringUtil.searchText(search, item.name))
        }else{
            helper?.setText(R.id.name_tv, item.name)
        }
        helper?.setText(R.id.num_tv, item.member.toString())
        helper?.setText(R.id.sign_tv, item.content)

        // Both branches set visibility because rows are recycled, and a reused row would otherwise
        // keep the tag from its previous item.
        if (item.lord == 1) {
            helper?.getView<TextView>(R.id.is_owner_tv)?.visibility = View.VISIBLE
        } else {
            helper?.getView<TextView>(R.id.is_owner_tv)?.visibility = View.GONE
        }
    }

}

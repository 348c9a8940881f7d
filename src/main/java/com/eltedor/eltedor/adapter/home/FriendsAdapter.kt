/*
 * Shows friends as rows with avatar and nickname, plus a selection mark driven by a check list the
 * caller passes in. The list runs in parallel with the data by adapter position: 0 hides the mark
 * and any other value shows it. The caller updates the list and refreshes the adapter to change
 * the selection.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.FriendsAttentionBean

class FriendsAdapter(data: List<FriendsAttentionBean.DataBean>, private var check: MutableList<Int>) :
        BaseQuickAdapter<FriendsAttentionBean.DataBean, BaseViewHolder>(R.layout.item_friends, data) {
    override fun convert(helper: BaseViewHolder?, item: FriendsAttentionBean.DataBean) {
        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.user.nickname)

        // The check list must have an entry for every adapter position this row can have, or the
        // lookup fails.
        if (check[helper!!.adapterPosition] == 0) {
            helper.setVisible(R.id.select_iv, false)
        } else {
            helper.setVisible(R.id.select_iv, true)
        }

    }
}

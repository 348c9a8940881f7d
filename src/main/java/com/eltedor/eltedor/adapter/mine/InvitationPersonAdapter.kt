/*
 * Binds followed users into invitation rows with avatar and nickname, showing a selected mark read
 * from a parallel check list that the caller holds by reference and may change between binds.
 */
package com.eltedor.eltedor.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.model.FriendsAttentionBean

class InvitationPersonAdapter(
        data: List<FriendsAttentionBean.DataBean>,
        private val check: MutableList<Int>
) : BaseQuickAdapter<FriendsAttentionBean.DataBean, BaseViewHolder>(R.layout.item_invitation_person, data) {
    override fun convert(helper: BaseViewHolder?, item: FriendsAttentionBean.DataBean) {
        // check is indexed by adapter position, so it needs an entry for every row; 1 shows the
        // mark and any other value hides it.
        if (check[helper?.adapterPosition!!] == 1) {
            helper.setVisible(R.id.select_iv, true)
        } else {
            helper?.setVisible(R.id.select_iv, false)
        }
        GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.photo_iv))
        helper?.setText(R.id.name_tv, item.user.nickname)
    }
}

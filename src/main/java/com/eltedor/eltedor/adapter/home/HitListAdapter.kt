/*
 * Lists NIM user profiles by name and avatar. The delete label, the avatar and the name are
 * registered as child click targets, so the caller's item-child click listener on this adapter
 * decides what each tap does, such as removing the entry.
 */
package com.eltedor.eltedor.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.netease.nimlib.sdk.uinfo.model.UserInfo

class HitListAdapter(data: List<UserInfo>) :
        BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_hit_list, data) {
    override fun convert(helper: BaseViewHolder?, item: UserInfo) {
        helper?.setText(R.id.tv_name, item.name)
        GlideUtil.showImage(mContext, item.avatar, helper?.getView(R.id.icon_header))
        helper?.addOnClickListener(R.id.tv_delete)
        helper?.addOnClickListener(R.id.icon_header)
        helper?.addOnClickListener(R.id.tv_name)
    }
}

/*
 * Binds search results into item_notice_search rows, each with an avatar, a title, a content
 * preview and a time. A row with a null item.user is filled from item.group, otherwise from the
 * user. The whole row is registered as a clickable child view, and the count badge is hidden.
 */
package com.eltedor.eltedor.adapter.msg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R
import com.eltedor.eltedor.im.common.util.sys.TimeUtil
import com.eltedor.eltedor.model.SearchNoticeBean

class SearchNoticeAdapter(data: List<SearchNoticeBean.DataBean>) :
        BaseQuickAdapter<SearchNoticeBean.DataBean, BaseViewHolder>(R.layout.item_notice_search, data) {
    override fun convert(helper: BaseViewHolder?, item: SearchNoticeBean.DataBean) {
        // setVisible false makes the count view INVISIBLE, so it keeps its space in the layout.
        helper?.addOnClickListener(R.id.conversation_cl)?.setVisible(R.id.conversation_num_tv,false)
        if (item.user == null) {
            GlideUtil.showImage(mContext, item.group.avatar, helper?.getView(R.id.conversation_iv))
            helper?.setText(R.id.conversation_title, item.group.name)
        } else {
            GlideUtil.showImage(mContext, item.user.avatar, helper?.getView(R.id.conversation_iv))
            helper?.setText(R.id.conversation_title, item.user.nickname)
        }
        // message_type 0 shows the text itself, and 1 to 3 show fixed placeholder labels for
        // image, voice and video. Any other value leaves conversation_content unset in this call.
        if (item.message_type == 0) {
            helper?.setText(R.id.conversation_content, item.message)
        } else if (item.message_type == 1) {
            helper?.setText(R.id.conversation_content, "[图片]")
        } else if (item.message_type == 2) {
            helper?.setText(R.id.conversation_content, "[语音]")
        } else if (item.message_type == 3) {
            helper?.setText(R.id.conversation_content, "[视频]")
        }
        // created_at is taken as seconds and multiplied by 1000 into milliseconds, e.g. 1600000000
        // becomes 1600000000000; the second argument is passed through to
        // TimeUtil.getTimeShowString.
        helper?.setText(R.id.conversation_time_tv, TimeUtil.getTimeShowString(item.created_at.toLong() * 1000, true))
    }
}

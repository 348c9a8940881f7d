package com.eltedor.eltedor.adapter.msg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.R
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.im.common.util.sys.TimeUtil
import com.eltedor.eltedor.model.PersonInfoBean
import com.eltedor.eltedor.wy.ui.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team

class NoticeAdapter(data: List<RecentContact>) : BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_notice, data) {

    override fun convert(helper: BaseViewHolder?, item: RecentContact) {
        helper?.addOnClickListener(R.id.notice_cl)
        helper?.addOnClickListener(R.id.secretary_cl)
        helper?.addOnClickListener(R.id.conversation_cl)
        helper?.addOnClickListener(R.id.delete_btn)
        helper?.addOnClickListener(R.id.conversation_iv)
        val adapterPosition = helper?.adapterPosition
        if (adapterPosition == 0) {
            helper?.setVisible(R.id.notice_cl, true)
            helper?.setVisible(R.id.secretary_cl, false)
            helper?.setVisible(R.id.conversation_cl, false)
            helper?.setGone(R.id.delete_btn, false)
            helper?.setText(R.id.notice_content, item.content)
        } else if (adapterPosition == 1) {
            helper?.setVisible(R.id.notice_cl, false)
            helper?.setVisible(R.id.secretary_cl, true)
            helper?.setVisible(R.id.conversation_cl, false)
            helper?.setGone(R.id.delete_btn, false)
        } else {
            helper?.setVisible(R.id.notice_cl, false)
            helper?.setVisible(R.id.secretary_cl, false)
            helper?.setVisible(R.id.conversation_cl, true)
            helper?.setGone(R.id.delete_btn, true)

            if (item.sessionType == SessionTypeEnum.P2P) {
                //如果是否是p2p消息
                val conversation = helper?.getView<HeadImageView>(R.id.conversation_iv)
                        ?: throw NullPointerException()
                conversation.loadBuddyAvatar(item.contactId)
                RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getPersonInfo(item.contactId), object : DataCallback<PersonInfoBean>() {
                    override fun onSuccess(data: PersonInfoBean) {
                        helper?.setText(R.id.conversation_title, data.nickname)
                    }
                })
                helper?.setText(R.id.conversation_content, item.content)
                helper?.setText(R.id.conversation_time_tv, TimeUtil.getTimeShowString(item.time, true))
                if (item.unreadCount == 0) {
                    helper?.setGone(R.id.conversation_num_tv, false)
                } else {
                    helper?.setGone(R.id.conversation_num_tv, true)
                    helper?.setText(R.id.conversation_num_tv, item.unreadCount.toString())
                }
            } else {
                val iv = helper?.getView<HeadImageView>(R.id.conversation_iv)
                        ?: throw NullPointerException()
                NIMClient.getService(TeamService::class.java).queryTeam(item.contactId)
                        .setCallback(object : RequestCallback<Team> {
                            override fun onSuccess(param: Team) {
                                iv.loadTeamIconByTeam(param)
                                helper?.setText(R.id.conversation_title, param.getName())
                            }

                            override fun onFailed(code: Int) {
                            }

                            override fun onException(exception: Throwable) {
                            }
                        })


                helper?.setText(R.id.conversation_content, item.content)
                helper?.setText(R.id.conversation_time_tv, TimeUtil.getTimeShowString(item.time, true))
                if (item.unreadCount == 0) {
                    helper?.setGone(R.id.conversation_num_tv, false)
                } else {
                    helper?.setGone(R.id.conversation_num_tv, true)
                    helper?.setText(R.id.conversation_num_tv, item.unreadCount.toString())
                }
            }
        }
    }
}

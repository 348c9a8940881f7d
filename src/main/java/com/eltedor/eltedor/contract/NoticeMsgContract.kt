/*
 * Declares the presenter and view pair for system messages. The presenter takes paging arguments
 * and group invitation or application decisions. The view receives a nullable message list and,
 * for each handled decision, only its type.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.SystemMsgListBean

interface NoticeMsgContract {

    interface Presenter : BasePresenter {
        //获取系统消息列表P层
        fun showMsgListPresenter(page: Int, num: Int)
        //处理入群邀请
        fun invitationGroupPresenter(group: String, user: String, type: Int)
        //处理入群申请
        fun applyGroupPresenter(group: String, user: String, type: Int)

    }

    interface View : BaseView<Presenter> {
        //获取系统消息列表V层
        fun showMsgListView(response: SystemMsgListBean?)
        //处理入群邀请
        fun invitationGroupView(type: Int)
        //处理入群申请
        fun applyGroupView(type: Int)
    }

}

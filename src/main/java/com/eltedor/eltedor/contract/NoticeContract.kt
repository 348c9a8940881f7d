/*
 * Pairs a notice View and Presenter. It covers a paged system message list returned as a nullable
 * SystemMsgListBean and a search by name returned as a non-null SearchNoticeBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.SearchNoticeBean
import com.eltedor.eltedor.model.SystemMsgListBean

interface NoticeContract {

    interface View : BaseView<Presenter> {
        fun showMsgListView(response: SystemMsgListBean?)
        fun searchNotice(response: SearchNoticeBean)
    }

    interface Presenter : BasePresenter {
        /**
         * Takes page before num, the reverse of the Home contracts.
         */
        fun showMsgListPresenter(page: Int, num: Int)
        fun searchNotice(name: String)
    }
}

/*
 * The presenter loads a keyword-filtered page of calls, orders by link_id and time, deletes by id,
 * and requests an IM link for an anchor. The view receives the PhoneListBean, a LinkBean, an error
 * string, or bare callbacks.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.LinkBean
import com.eltedor.eltedor.model.PhoneListBean

interface ConversationContract {

    interface View : BaseView<Presenter> {

        fun showCallListView(response: PhoneListBean?)

        fun imLink(dataBean: LinkBean)

        fun error(e: String)

        fun order()

        fun delete()
    }

    interface Presenter : BasePresenter {

        fun showCallListPresenter(keywords: String, page: Int, num: Int)

        fun order(link_id: Int, time: Int)

        fun delete(id: String)

        fun imLink(anchor_id: String)
    }
}

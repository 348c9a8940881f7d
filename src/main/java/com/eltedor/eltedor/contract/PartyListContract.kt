/*
 * Declares one party list request by id string and the view callback that receives the resulting
 * PartyListBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PartyListBean

interface PartyListContract {

    interface Presenter : BasePresenter {
        //获取派对列表
        fun getPartyList(id: String)

    }

    interface View : BaseView<Presenter> {
        //获取派对列表
        fun getPartyList(dataBean: PartyListBean)

    }
}

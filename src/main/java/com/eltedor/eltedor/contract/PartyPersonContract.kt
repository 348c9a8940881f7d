/*
 * The sign-up list fetch reuses PartyDetailBean as its result type. The review decision passes its
 * type as a String, and its view callback takes no arguments.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PartyDetailBean

interface PartyPersonContract {

    interface Presenter : BasePresenter{
        //获取报名人员列表
        fun getParty(id: String)
        //是否通过审核
        fun refuse(id: String, user_id: String, type: String)
    }

    interface View : BaseView<Presenter>{
        //获取报名人员列表
        fun getParty(dataBean: PartyDetailBean)
        //是否通过审核
        fun refuse( )
    }
}

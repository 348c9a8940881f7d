/*
 * Pairs a paged missed-call list fetch and a call-back check by id with view callbacks. The list
 * arrives as a nullable PhoneListBean, and the check callback carries nothing.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PhoneListBean

interface UnansweredContract {


    interface Presenter : BasePresenter {
        //获取未接来电列表 P
        fun showListPresenter(page: Int, num: Int)

        //回电 P
        fun checkLink(id: String)
    }

    interface View : BaseView<Presenter> {
        //获取未接来电列表 V
        fun showListView(response: PhoneListBean?)
        //回电 V
        fun checkLink()
    }
}

/*
 * Pairs party detail requests, each keyed by a party id string, with view callbacks. Only the
 * detail fetch returns data. Join, cancel and quit callbacks take no arguments.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.PartyDetailBean

interface PartyDetailContract {

    interface Presenter : BasePresenter {
        //获取派对详情
        fun getParty(id: String)
        //报名参加
        fun joinParty(id: String, mobile: String)
        //取消派对
        fun cancelParty(id: String)
        //退出派对
        fun quitParty(id: String)
    }

    interface View : BaseView<Presenter> {
        //获取派对详情
        fun getParty(dataBean: PartyDetailBean)
        //报名
        fun joinParty()
        //取消
        fun cancelParty()
        //退出
        fun quitParty()
    }
}

/*
 * Two paged lists, charm and money, each with a load by page and num and an alter by item id.
 * Loads reach the view as a nullable DetailInfoBean plus an integer code, and alters as bare
 * callbacks.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.DetailInfoBean

interface CharmDetailContract {

    interface View : BaseView<Presenter> {

        fun getCharmListView(response: DetailInfoBean?, code: Int)

        fun alterCharmListView()

        fun getMoneyListView(response: DetailInfoBean?, code: Int)

        fun alterMoneyListView()
    }

    interface Presenter : BasePresenter {

        fun showCharmListPresenter(page: Int, num: Int)

        fun alterCharmListPresenter(id: Int)

        fun showMoneyListPresenter(page: Int, num: Int)

        fun alterMoneyListPresenter(id: Int)
    }
}

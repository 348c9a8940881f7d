/*
 * The presenter loads a page of store users by num and page, and the view receives them as a
 * NearlyPersonBean.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.NearlyPersonBean

interface AdvertisementContract {

    interface View : BaseView<Presenter> {

        fun getStoreUser(dataBean: NearlyPersonBean)
    }

    interface Presenter : BasePresenter {

        fun getStoreUser(num: Int, page: Int)
    }
}

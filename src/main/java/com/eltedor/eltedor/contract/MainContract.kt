/*
 * Pairs the main View and Presenter for an update check answered with an UpdateBean and for saving
 * lat and lng strings, the same as LocationContract declares.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.UpdateBean

interface MainContract {

    interface View : BaseView<Presenter> {
        fun isNewUpdate(updateBean: UpdateBean)
        fun saveLocation()
    }

    interface Presenter : BasePresenter {
        fun isNewUpdate()
        fun saveLocation(lat: String, lng: String)
    }
}

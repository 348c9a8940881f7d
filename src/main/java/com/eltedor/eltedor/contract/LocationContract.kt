/*
 * Pairs a View and Presenter that save a location given as lat and lng strings. The View's
 * callback carries nothing.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView

interface LocationContract {

    interface View : BaseView<Presenter> {
        fun saveLocation()
    }

    interface Presenter : BasePresenter {
        fun saveLocation(lat: String, lng: String)
    }
}

/*
 * Keeps a reference to its view and issues no requests, and its lifecycle hooks are empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.TelOutContract

class TelOutPresenter(private var view: TelOutContract.View) : TelOutContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}

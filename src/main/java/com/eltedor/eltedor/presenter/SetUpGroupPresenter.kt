/*
 * Holds its view but makes no requests, and subscribe and unSubscribe have empty bodies.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.SetUpGroupContract

class SetUpGroupPresenter(private var view: SetUpGroupContract.View) : SetUpGroupContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}

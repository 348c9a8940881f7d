/*
 * Keeps a reference to its view but sends no requests, and both lifecycle hooks have empty bodies.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.ChangeInformationContract

class ChangeInformationPresenter(private var view: ChangeInformationContract.View): ChangeInformationContract.Presenter{
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}

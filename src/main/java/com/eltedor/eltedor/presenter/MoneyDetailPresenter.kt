/*
 * Keeps the given view and implements the subscribe and unSubscribe hooks as empty methods.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.MoneyDetailContract

class MoneyDetailPresenter (private var view : MoneyDetailContract.View) : MoneyDetailContract.Presenter {
    override fun subscribe() {

    }
    override fun unSubscribe() {

    }
}

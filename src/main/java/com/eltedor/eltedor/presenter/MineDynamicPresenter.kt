/*
 * Keeps the given view and implements both lifecycle hooks as empty methods.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.MineDynamicContract

class MineDynamicPresenter (private var view : MineDynamicContract.View) : MineDynamicContract.Presenter {
    override fun subscribe() {

    }
    override fun unSubscribe() {

    }
}

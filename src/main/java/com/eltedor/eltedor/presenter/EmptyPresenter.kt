/*
 * A BasePresenter whose subscribe and unSubscribe do nothing and which holds no view.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.base.BasePresenter

class EmptyPresenter : BasePresenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }
}

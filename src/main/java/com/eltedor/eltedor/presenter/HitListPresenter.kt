/*
 * Holds a HitListContract view for a presenter whose lifecycle hooks are both empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.HitListContract

class HitListPresenter(private var view: HitListContract.View) : HitListContract.Presenter {

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }
}

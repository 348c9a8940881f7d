/*
 * Builds the message screen's presenter and registers itself with the view through setPresenter in
 * the constructor, so creating it links the two. Both lifecycle hooks are empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.MsgContract

import io.reactivex.disposables.CompositeDisposable

class MsgPresenter : MsgContract.Presenter {

    private  var view: MsgContract.View
    private var compositeDisposable: CompositeDisposable
    private var page : Int = 0
    private val num : Int = 10

    constructor(view: MsgContract.View) {
        compositeDisposable = CompositeDisposable()
        this.view = view
        view.setPresenter(this)
    }

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }
}

/*
 * Presenter for the record word view; it makes no requests, and both lifecycle methods are empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.RecordWordContract

class RecordWordPresenter constructor(private var view: RecordWordContract.View) : RecordWordContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}

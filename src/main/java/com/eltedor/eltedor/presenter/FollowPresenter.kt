/*
 * Holds a FollowContract view but issues no requests; both lifecycle methods are empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.FollowContract

class FollowPresenter(private var view: FollowContract.View) : FollowContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}

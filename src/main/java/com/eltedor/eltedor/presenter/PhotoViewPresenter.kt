/*
 * Holds only the view reference; it makes no requests, and both lifecycle hooks are empty.
 */
package com.eltedor.eltedor.presenter

import com.eltedor.eltedor.contract.PhotoViewContract

class PhotoViewPresenter(private var view: PhotoViewContract.View) : PhotoViewContract.Presenter {

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}

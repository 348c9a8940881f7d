/*
 * BaseFragment calls subscribe on resume and unSubscribe on pause or back press.
 */
package com.eltedor.eltedor.base

/**
 * 基类的Presenter
 */
interface BasePresenter {

    fun subscribe()

    fun unSubscribe()
}

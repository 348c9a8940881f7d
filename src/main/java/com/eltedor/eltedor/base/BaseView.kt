/*
 * This is the common view side of every contract; BaseFragment forwards toast and loading calls to
 * its host activity.
 */
package com.eltedor.eltedor.base

import android.content.Context

/**
 * 基类的View
 */
interface BaseView<P> {

    var presenter: P?  // Use ?. or ?: to consume the value.

    val viewContext: Context

    fun showToast(msg: String)

    fun showLoading()

    fun hideLoading()
}

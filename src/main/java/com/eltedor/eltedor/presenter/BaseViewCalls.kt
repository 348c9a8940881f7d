/*
 * The presenters call BaseView's properties in Java form (view.getViewContext(), view.setPresenter(this));
 * these forward to the properties BaseView declares.
 */
package com.eltedor.eltedor.presenter

import android.content.Context
import com.eltedor.eltedor.base.BaseView

fun BaseView<*>.getViewContext(): Context = viewContext

fun <P> BaseView<P>.setPresenter(presenter: P?) {
    this.presenter = presenter
}

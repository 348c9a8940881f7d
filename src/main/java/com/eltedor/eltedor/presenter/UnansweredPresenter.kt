/*
 * Fetches the paged list of missed calls and checks a link by id. Each request goes through
 * RxJavaHelper with a DataCallback bound to the view's context. The list result goes straight to
 * showListView, while checkLink reports only that it succeeded.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.UnansweredContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.PhoneListBean

/**
 * Describe:未接列表
 */
class UnansweredPresenter(private var view: UnansweredContract.View) : UnansweredContract.Presenter {

    /**
     * page and num pass to showMissPhoneList unchanged, and this method does no paging arithmetic
     * of its own.
     */
    override fun showListPresenter(page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showMissPhoneList(page, num), object : DataCallback<PhoneListBean>(view.viewContext) {
            override fun onSuccess(data: PhoneListBean) {
                view.showListView(data)
            }
        })
    }

    override fun checkLink(id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.checkLink(id), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean) {
                view.checkLink()
            }
        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {

    }
}

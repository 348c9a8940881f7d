/*
 * Searches notices by name and loads pages of system messages, passing each reply bean straight to
 * the view. Both callbacks are built without a context.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.NoticeContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.SearchNoticeBean
import com.eltedor.eltedor.model.SystemMsgListBean

class NoticePresenter(private var view : NoticeContract.View) : NoticeContract.Presenter {
    override fun searchNotice(name: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.searchNotice(name),object : DataCallback<SearchNoticeBean>(){
            override fun onSuccess(response: SearchNoticeBean) {
                view.searchNotice(response)
            }

            // This override is left empty, so a failed search produces no view call.
            override fun onErrors(e: String) {
            }

        })
    }

    override fun showMsgListPresenter(page: Int, num: Int) {
        // Only onSuccess is overridden here, so errors fall to DataCallback's default handling.
        // Page and num are passed through unchanged.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showMsgList(page,num),object : DataCallback<SystemMsgListBean>(){
            override fun onSuccess(data: SystemMsgListBean) {
                view.showMsgListView(data)
            }
        })
    }


    override fun subscribe() {

    }

    override fun unSubscribe() {
    }
}

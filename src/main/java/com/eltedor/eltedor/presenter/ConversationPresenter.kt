/*
 * Backs the conversation screen: it loads a searchable, paged call list, deletes entries, starts a
 * link to an anchor and places an order. Each action is one request from RetrofitHelper's API,
 * passed to RxJavaHelper's toSubscribe. Results reach the view only through its callbacks, and no
 * state is kept between calls. imLink and order pass server errors to view.error, while delete
 * leaves its onErrors empty.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ConversationContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.LinkBean
import com.eltedor.eltedor.model.PhoneListBean

class ConversationPresenter(private var view: ConversationContract.View) : ConversationContract.Presenter {
    override fun subscribe() {

    }

    override fun unSubscribe() {

    }

    /**
     * 通话列表的网络请求
     */
    override fun showCallListPresenter(keyWord: String, page: Int, num: Int) {

        // Unlike the other requests here, this callback is built without the view's context;
        // keyWord, page and num go to the request unchanged.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showPhoneList(keyWord, page, num), object : DataCallback<PhoneListBean>() {
            override fun onSuccess(data: PhoneListBean) {
                view.showCallListView(data)
            }

        })

    }

    override fun delete(id: String) {

        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.deletePhone(id), object : DataCallback<BaseBean>(view.getViewContext()) {

            override fun onSuccess(response: BaseBean) {
                view.delete()
            }

            override fun onErrors(e: String) {
            }

        })
    }

    /**
     * 立即连线
     */
    override fun imLink(anchor_id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.imLink(anchor_id), object : DataCallback<LinkBean>(view.getViewContext()) {
            override fun onErrors(e: String) {
                view.error(e)
            }

            override fun onSuccess(response: LinkBean) {
                view.imLink(response)
            }

        })
    }

    /**
     * 下单
     */
    override fun order(link_id: Int, time: Int) {

        // link_id and time go to the order request exactly as given; on success the view gets only
        // view.order(), with no response data.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.order(link_id, time), object : DataCallback<BaseBean>(view.getViewContext()) {
            override fun onSuccess(response: BaseBean) {
                view.order()
            }

            override fun onErrors(e: String) {
                view.error(e)
            }

        })

    }


}

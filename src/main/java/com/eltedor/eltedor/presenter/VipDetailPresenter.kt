/*
 * Wraps two VIP requests. One alters the entry with a given id, and the other fetches a page of
 * VIP detail rows. Each result reaches the view only on success.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.VipDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.DetailInfoBean

class VipDetailPresenter(private var view:VipDetailContract.View):VipDetailContract.Presenter{

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override fun alterVipListPresenter(id: Int) {
        // This callback gets the view's context, unlike the list fetch below. The view is told
        // only that the change went through and is not given the response body.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.alterVipList(id),
                object : DataCallback<BaseBean>(view.getViewContext()){
                    override fun onSuccess(data: BaseBean?) {
                        view.alterVipListView()
                    }
                })
    }

    override fun showVipDetailListPresenter(page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showInfoVipList(page, num),
                object : DataCallback<DetailInfoBean>(){

                    override fun onSuccess(data: DetailInfoBean) {
                        // page is handed back with the data, so the view knows which page, such as
                        // 1 or a later one, the rows belong to.
                        view.showVipDetailListView(data, page)
                    }
                })
    }

}

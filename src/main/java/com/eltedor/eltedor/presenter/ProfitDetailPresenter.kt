/*
 * Loads pages of the profit list and sends a change for one profit entry by id, reporting each
 * result to the view.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.ProfitDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.DetailInfoBean

class ProfitDetailPresenter(private var view: ProfitDetailContract.View) : ProfitDetailContract.Presenter {

    /**
     * This callback is built with no context, unlike the others, and on success the requested page
     * is echoed back with the data.
     */
    override fun showProfitListPresenter(page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance()
                .apiHelper.showInfoProfitList(page, num), object : DataCallback<DetailInfoBean>() {
            override fun onSuccess(data: DetailInfoBean) {
                view.getProfitListView(data, page)
            }

            // Base handling runs first. Then the view gets null data and page -1 in place of the
            // requested page.
            override fun onErrors(e: String?) {
                super.onErrors(e)
                view.getProfitListView(null, -1)
            }
        })
    }

    /**
     * Only onSuccess is overridden, so failures are left to DataCallback's own onErrors and the
     * view is not told.
     */
    override fun alterProfitListPresenter(id: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance()
                .apiHelper.alterProfitList(id), object : DataCallback<BaseBean>(view.viewContext) {
            override fun onSuccess(data: BaseBean?) {
                view.alterProfitListView()
            }
        })
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

}

/*
 * Loads and edits two paged detail lists, one for money and one for charm. The two show methods
 * report to the view together with a page value: the requested page on success, or null with -1 on
 * failure after DataCallback's own error handling runs through super. The two alter methods send
 * an id-based change and pass no data back, only a signal that the request succeeded.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.CharmDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.DetailInfoBean

class CharmDetailPresenter(private var view: CharmDetailContract.View) : CharmDetailContract.Presenter {
    override fun showMoneyListPresenter(page: Int, num: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showInfoMoneyList(page, num),
                object : DataCallback<DetailInfoBean>() {
                    override fun onSuccess(data: DetailInfoBean) {
                        // For page 2 the view receives (data, 2), while a failure below yields
                        // (null, -1), so -1 marks an error unless -1 itself was passed in as the
                        // page.
                        view.getMoneyListView(data, page)
                    }

                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getMoneyListView(null, -1)
                    }
                })


    }

    override fun showCharmListPresenter(page: Int, num: Int) {

        // Same pattern as the money list against showInfoCharmList; neither list call passes the
        // view context to DataCallback, unlike the alter calls below.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.showInfoCharmList(page, num),
                object : DataCallback<DetailInfoBean>() {
                    override fun onSuccess(data: DetailInfoBean) {
                        view.getCharmListView(data, page)

                    }

                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        view.getCharmListView(null, -1)
                    }
                })

    }

    override fun alterCharmListPresenter(id: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.alterCharmList(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(data: BaseBean?) {

                        view.alterCharmListView()
                    }
                })

    }

    override fun alterMoneyListPresenter(id: Int) {

        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.alterMoneyList(id),
                object : DataCallback<BaseBean>(view.getViewContext()) {
                    override fun onSuccess(data: BaseBean?) {

                        view.alterMoneyListView()
                    }
                })
    }

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }
}

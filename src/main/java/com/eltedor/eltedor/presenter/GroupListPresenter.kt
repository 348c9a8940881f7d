/*
 * Loads one page of groups that match a keyword search and passes the result, together with the
 * requested page number, to the view. A failure reaches the view as well, with null data and -1 as
 * the page number.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.GroupListContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.NearlyGroupBean

class GroupListPresenter(internal var view: GroupListContract.View) : GroupListContract.Presenter {


    /**
     * The page, num and keywords values are forwarded to showGroupList unchanged and are not
     * checked here.
     */
    override fun showPresenterGroupList(page: Int, num: Int, keywords: String) {
        RxJavaHelper.getInstance()
                .toSubscribe(RetrofitHelper
                        .getInstance().apiHelper.showGroupList(page, num, keywords)
                        , object : DataCallback<NearlyGroupBean>(view.getViewContext()){

                    override fun onSuccess(data: NearlyGroupBean) {
                        // The page number comes from this call's argument, which tells the view
                        // which page the data belongs to.
                        view.showViewGroupList(data,page)
                    }

                    override fun onErrors(e: String?) {
                        super.onErrors(e)
                        // The base callback's error handling runs first, then the view gets null
                        // with -1 as the page number.
                        view.showViewGroupList(null,-1)
                    }
                })
    }

    override fun subscribe() {

    }

    override fun unSubscribe() {

    }
}

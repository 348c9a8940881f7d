/*
 * Sends a group-creation request and a group-type lookup to the API through RetrofitHelper. Each
 * request is subscribed with RxJavaHelper and a DataCallback built on the view's context. On
 * success, control goes back to the view. subscribe and unSubscribe keep no state, so the two
 * calls can run in any order.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.SetUpGroupDetailContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.GroupTypeBean

class SetUpGroupDetailPresenter(private var view: SetUpGroupDetailContract.View) : SetUpGroupDetailContract.Presenter {
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }


    /**
     * All seven values pass to setUpGroup in this same order. The view's setUpGroup receives no
     * data, only the signal that the request succeeded.
     */
    override fun setUpGroup(name: String, avatar: String, content: String, lat: String, lng: String, tag: String, address: String){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.setUpGroup(name,avatar,content,lat,lng,tag,address), object : DataCallback<BaseBean>(view.viewContext) {

            override fun onSuccess(response: BaseBean) {
                view.setUpGroup()
            }

            override fun onErrors(e: String) {
            }
        })
    }
    override fun getType() {
        // The group types come back as one GroupTypeBean, which goes to the view unchanged. When
        // the request fails, this override calls no view method.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.groupType, object : DataCallback<GroupTypeBean>(view.viewContext) {

            override fun onSuccess(response: GroupTypeBean) {
                view.getType(response)
            }

            override fun onErrors(e: String) {
            }
        })
    }
}

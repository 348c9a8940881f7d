/*
 * Sends call-link requests through the shared Retrofit API and RxJava helper, and gives each
 * decoded AvchatPersonBean to the matching view method. The presenter keeps no state besides its
 * view, and both callbacks are built without a view context.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.VideoContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.AvchatPersonBean

class VideoPresenter(private var view:VideoContract.View): VideoContract.Presenter{

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * The view hears about link_id only when the call succeeds; onErrors does nothing.
     */
    override fun canHangUp(link_id: String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.canHangUpLink(link_id),
                object :DataCallback<AvchatPersonBean>(){

                    override fun onSuccess(response: AvchatPersonBean) {
                        view.canHangUp(response)
                    }
                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * link_id, channel_id and state go to updateLink unchanged, and the reply reaches
     * view.updateInfo.
     */
    override fun updateInfo(link_id: String, channel_id: String, state: Int) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.updateLink(link_id, channel_id, state),
                object :DataCallback<AvchatPersonBean>(){

                    override fun onSuccess(response: AvchatPersonBean) {
                        view.updateInfo(response)
                    }
                    override fun onErrors(e: String) {
                    }
                })
    }
}

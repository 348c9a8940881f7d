/*
 * Publishes posts with media through four overloads: two for video and two for images. In each
 * pair, one form takes no user id and the other does, and the user_id forms call the endpoints
 * whose names end in 1. All four share one success path that calls view.creatImage with no
 * arguments, so that call alone does not tell the view which kind of post was made.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.WriteMediaContract
import com.eltedor.eltedor.helper.RetrofitHelper

class WriteMediaPresenter(private var view:WriteMediaContract.View): WriteMediaContract.Presenter{
    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * images and video are sent as the strings the caller built, and this method neither checks
     * nor encodes them.
     */
    override fun creatVideo(type:Int,permission_type:Int,
                            content:String,images:String,video:String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.createVideoDynamic(type,permission_type,content,images,video),
                object : DataCallback<BaseBean>(view.getViewContext()){

                    override fun onSuccess(response: BaseBean) {
                        view.creatImage()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * Same as the overload above, but it also sends user_id through createVideoDynamic1.
     */
    override fun creatVideo(type:Int,user_id:String,permission_type:Int,
                            content:String,images:String,video:String){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.createVideoDynamic1(type,user_id,permission_type,content,images,video),
                object : DataCallback<BaseBean>(view.getViewContext()){

                    override fun onSuccess(response: BaseBean) {
                        view.creatImage()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * Posts images only, so the request carries no video field.
     */
    override fun creatImage(type:Int,permission_type:Int,
                            content:String,images:String) {
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.createImageDynamic(type,permission_type,content,images),
                object : DataCallback<BaseBean>(view.getViewContext()){

                    override fun onSuccess(response: BaseBean) {
                        view.creatImage()
                    }

                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * Image counterpart of the user_id video overload, using createImageDynamic1. No video
     * argument is sent.
     */
    override fun creatImage(type:Int,user_id:String,permission_type:Int,
                            content:String,images:String){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.createImageDynamic1(type,user_id,permission_type,content,images),
                object : DataCallback<BaseBean>(view.getViewContext()){
                    override fun onSuccess(response: BaseBean) {
                        view.creatImage()
                    }
                    override fun onErrors(e: String) {
                    }
                })
    }
}

/*
 * Publishes text-only posts. Two overloads send the same type, permission and content, and one of
 * them adds a user_id and calls createTextDynamic1. Both report success to the view through the
 * same no-argument callback.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.base.BaseBean
import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.WriteWordContract
import com.eltedor.eltedor.helper.RetrofitHelper

class WriteWordPresenter(private var view:WriteWordContract.View): WriteWordContract.Presenter{

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    /**
     * type and permission_type are sent as given and not checked here. The callback is built with
     * the view's context.
     */
    override fun createTextDynamic(type:Int, permission_type:Int, content:String){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.createTextDynamic(type,permission_type,content),
                object : DataCallback<BaseBean>(view.getViewContext()){
                    override fun onSuccess(response: BaseBean) {
                        view.createTextDynamic()
                    }
                    override fun onErrors(e: String) {
                    }
                })
    }

    /**
     * Adds user_id to the request. On success, the view cannot tell which overload ran.
     */
    override fun createTextDynamic(type:Int,user_id:String, permission_type:Int, content:String){
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.createTextDynamic1(type,user_id,permission_type,content),
                object : DataCallback<BaseBean>(view.getViewContext()){
                    override fun onSuccess(response: BaseBean) {
                        view.createTextDynamic()
                    }
                    override fun onErrors(e: String) {
                    }
                })
    }
}

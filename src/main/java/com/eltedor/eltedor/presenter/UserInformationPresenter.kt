/*
 * Saves edits to the user's profile and loads the user's photo list, both through RetrofitHelper's
 * API and RxJavaHelper with a DataCallback on the view's context. The update returns a
 * ResultUserInfoBean, which goes back to the view whole. showPhoto reads the same bean type from
 * getUser but forwards only its photo field.
 */
package com.eltedor.eltedor.presenter

import com.pellalio.baselib.http.DataCallback
import com.pellalio.baselib.util.RxJavaHelper
import com.eltedor.eltedor.contract.UserInformationContract
import com.eltedor.eltedor.helper.RetrofitHelper
import com.eltedor.eltedor.model.ResultUserInfoBean

class UserInformationPresenter(private var view: UserInformationContract.View) : UserInformationContract.Presenter {
    override fun subscribe() {
    }

    /**
     *修改个人信息
     */
    override fun alterUserInfoPresenter(nickname:String, avatar: String, birthday:String, address:String, province: Int, city: Int, feeling :Int, job:String, movie: String, music: String, book: String, sign: String, photo:String)
    {
        // province, city and feeling are Ints and photo is a single String. All thirteen values go
        // to alterUserInfo in declaration order.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.alterUserInfo(nickname, avatar, birthday, address, province, city, feeling, job, movie, music, book, sign, photo), object : DataCallback<ResultUserInfoBean>(view.viewContext) {
            override fun onSuccess(data: ResultUserInfoBean) {


                view.alterUserInfoView(data)
            }
        })
    }

    override fun unSubscribe() {

    }

    override fun showPhoto(user: String) {
        // getUser here is the same lookup that UserIdInfoPresenter uses, but only the photo list
        // reaches the view.
        RxJavaHelper.getInstance().toSubscribe(RetrofitHelper.getInstance().apiHelper.getUser(user), object : DataCallback<ResultUserInfoBean>(view.viewContext) {
            override fun onSuccess(data: ResultUserInfoBean?) {
                view.showPhoto(data?.photo as MutableList<String>)

            }

        })
    }
}

/*
 * Declares profile editing and album loading for a user.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.ResultUserInfoBean

interface UserInformationContract {

    /**
     * alterUserInfoPresenter sends thirteen fields at once: province, city and feeling as Int, and
     * the rest as String. The caller therefore supplies every field on each edit.
     */
    interface Presenter : BasePresenter {
        //修改资料
        fun alterUserInfoPresenter(
            nickname: String,
            avatar: String,
            birthday: String,
            address: String,
            province: Int,
            city: Int,
            feeling: Int,
            job: String,
            movie: String,
            music: String,
            book: String,
            sign: String,
            photo: String
        )
        //获取相册
        fun showPhoto(user: String)
    }

    /**
     * The edit answer is a nullable ResultUserInfoBean, and the album arrives as a MutableList of
     * String.
     */
    interface View : BaseView<Presenter> {
        //修改资料
        fun alterUserInfoView(response: ResultUserInfoBean?)
        //获取相册
        fun showPhoto(photo: MutableList<String>)

    }
}

/*
 * Declares group creation. getType fetches group types into a GroupTypeBean. setUpGroup sends
 * name, avatar, content, tag, address, and lat and lng as strings, and its view callback is empty.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.GroupTypeBean

interface SetUpGroupDetailContract {

    interface Presenter : BasePresenter {
        //获取群类型
        fun getType()
        //创建群
        fun setUpGroup(
            name: String,
            avatar: String,//头像
            content: String,
            lat: String,
            lng: String,
            tag: String,
            address: String//地区
        )
    }

    interface View : BaseView<Presenter> {
        //获取群类型
        fun getType(dataBean: GroupTypeBean)

        //创建群
        fun setUpGroup()
    }
}

/*
 * Pairs a match View and Presenter. The Presenter calls getMatch, imLink, order and pair sit
 * beside the View callbacks getMatch, imLink, order and match, and error takes a String.
 */
package com.eltedor.eltedor.contract

import com.eltedor.eltedor.base.BasePresenter
import com.eltedor.eltedor.base.BaseView
import com.eltedor.eltedor.model.LinkBean
import com.eltedor.eltedor.model.MatchBean
import com.eltedor.eltedor.model.PairBean

interface MatchContract {

    interface View : BaseView<Presenter> {
        fun getMatch(dataBean: MatchBean)
        fun imLink(dataBean: LinkBean)
        fun order()
        fun match(data: PairBean)
        fun error(e: String)
    }

    interface Presenter : BasePresenter {
        /**
         * start_age and member are Int while end_age and distance are String, so callers must
         * convert the last two.
         */
        fun getMatch(gender: Int, start_age: Int, end_age: String, distance: String, member: Int)
        fun imLink(anchor_id: String)
        fun order(link_id: Int, time: Int)
        /**
         * The View counterpart of pair is named match and receives a PairBean.
         */
        fun pair(user_id: String, type: Int)
    }
}

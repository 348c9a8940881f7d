/*
 * Callback that passes on a NearlyDynamicBean item together with its position.
 */
package com.eltedor.eltedor.adapter.mine

import com.eltedor.eltedor.model.NearlyDynamicBean

interface photoListener {

    fun onPhotoListener(imgData: NearlyDynamicBean.DataBean, position: Int)
}

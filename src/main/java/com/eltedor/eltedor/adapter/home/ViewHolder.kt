/*
 * Holds one nullable ImageView reference, null until set.
 */
package com.eltedor.eltedor.adapter.home

import android.widget.ImageView

class ViewHolder {
    var image: ImageView? = null
}

/*
 * Declares a single callback that receives an integer position.
 */
package com.eltedor.eltedor.adapter.home

interface onItemClickListener {
    fun onClick(position: Int)
}

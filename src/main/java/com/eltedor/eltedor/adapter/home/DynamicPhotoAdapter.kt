/*
 * Supplies image cells for an AdapterView such as a GridView. Each new cell inflates
 * item_photo_base, caches its ImageView in a ViewHolder stored in the view's tag, and reuses that
 * holder when the view is recycled. Each call loads the path at that position through GlideUtil,
 * and taps are forwarded with the position to the listener set through setListener.
 */
package com.eltedor.eltedor.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.pellalio.baselib.util.GlideUtil
import com.eltedor.eltedor.R

class DynamicPhotoAdapter(private var imgData: List<String>, private var context: Context) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        //定义一个ViewHolder，存放GridView item的控件
        val holder: ViewHolder?
        if (null == convertView) {
            //获得容器
            holder = ViewHolder()
            //填充布局
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_base, null)
            //得到控件
            holder.image = convertView.findViewById(R.id.photo_grid) as ImageView
            //保存，方便convertView重复使用
            convertView.tag = holder
            //如果不为空，则直接将保存值赋给holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        //获取imgData中的图片路径（全路径）
        GlideUtil.showImage(context,imgData[position],holder?.image)
        // The click listener is reassigned on every call, so a recycled view reports its current
        // position rather than the one it was created for.
        convertView!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onClick(position)
            }
        })
        return convertView
    }
    override fun getItem(position: Int): Any {
        return imgData[position]
    }
    override fun getCount(): Int {
        return imgData.size
    }
    /**
     * Positions double as ids, so an id follows the slot, not the image.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    //定义item点击事件
    private lateinit var listener: onItemClickListener

    fun setListener(listener: onItemClickListener) {
        this.listener = listener
    }

}

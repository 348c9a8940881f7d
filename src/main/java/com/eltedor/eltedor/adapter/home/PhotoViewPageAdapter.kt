/*
 * Pages a list of image paths, with one zoomable PhotoView per page. instantiateItem inflates the
 * page and forwards each tap, with its position, to the OnViewClickListener. It then starts a
 * Glide request whose drawable is turned into a bitmap and drawn into the PhotoView. The request
 * is kept in the page view's tag, so destroyItem can clear it before the view is removed.
 */
package com.eltedor.eltedor.adapter.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pellalio.baselib.util.DisplayUtil
import com.pellalio.baselib.util.bitmap.BitmapUtil
import com.eltedor.eltedor.R
import com.luck.picture.lib.photoview.PhotoView

class PhotoViewPageAdapter(
    private var context: Context,
    private var data: List<String>,
    private var listener: OnViewClickListener
) : PagerAdapter() {
    /**
     * instantiateItem returns the page view itself as its key, so an equality check matches them.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo, null)
        val photoView = view.findViewById<PhotoView>(R.id.photo)

        photoView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is captured when the page is built, so the callback reports that
                // page's index.
                listener.onViewClickListener(v, position)

            }

        })
        // Loads the full-screen image and hands the bitmap to the PhotoView
        val future = Glide.with(context)
            .load("http://image.app.example/${data[position]}")
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's normal failure handling; the page then stays
                    // empty.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // post puts the update in the PhotoView's message queue, so it runs on the UI
                    // thread.
                    photoView.post {
                        photoView.setImageBitmap(
                            BitmapUtil.drawableToBitmap(
                                resource
                            )
                        )
                    }
                    // false lets Glide go on to notify its target; the image is already set above.
                    return false
                }

            })
            .submit(
                DisplayUtil.getInstance().getMobileWidth(context),
                DisplayUtil.getInstance().getMobileHeight(context)
            )
        // submit returns a FutureTarget, which is a Target, at the screen sizes DisplayUtil
        // reports; keeping it here lets destroyItem clear this page's request.
        view.tag = future

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // as? turns a tag that is not a Target into null instead of throwing.
        Glide.with(context).clear((`object` as View).tag as? Target<*>)
        container.removeView(`object` as View)
    }

    interface OnViewClickListener {
        fun onViewClickListener(v: View, position: Int)
    }
}

/*
 * Shares a link to Weibo after trying to fetch an image with Glide, showing a progress dialog
 * while the fetch runs. Both methods build the same multi-message. It holds a webpage object whose
 * title, description and default text are all the summary with a leading space. It also holds a
 * text object with the title, plus an image object only when the fetch produced a bitmap. A failed
 * load still shares, just without the image. The request goes out through the inherited
 * weiboShareAPI, with the app package name and a millisecond timestamp as transaction id. The two
 * methods differ only in target size and memory caching.
 */
package com.pellalio.sharelib.share;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pellalio.baselib.util.bitmap.BitmapUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.utils.Utility;

public abstract class ShareActivity extends BaseShareActivity {


    @Override
    public void shareToWeibo(final String title, final String summary, final String imageUrl, final String srcUrl) {
        // A new dialog is made on each call and cancelled at the start of share, which both load
        // outcomes reach.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.show();
        // The listener does the sharing and submit only starts the request; returning false from
        // both callbacks leaves Glide's normal handling in place.
        Glide.with(this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                share(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The drawable is converted to a Bitmap because ImageObject takes a bitmap.
                Bitmap bitmap = BitmapUtil.drawableToBitmap(resource);
                share(bitmap);
                return false;
            }

            private void share(Bitmap bitmap) {
                pd.cancel();
                WebpageObject mediaObject = new WebpageObject();
                mediaObject.identify = Utility.generateGUID();
                // The string concatenation turns a null summary into the text " null" rather than
                // leaving the fields null.
                String description = " " + summary;
                mediaObject.defaultText = description;
                mediaObject.description = description;
                mediaObject.title = description;
                mediaObject.actionUrl = srcUrl;
                // The thumbnail is always the bundled logo resource, never the loaded image.
                mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), com.pellalio.sharelib.R.drawable.logo));

                // Concatenating with an empty string gives "null" for a null title instead of a
                // null text.
                String t = "" + title;
                TextObject textObject = new TextObject();
                textObject.text = t;

                SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                // Without a bitmap the message carries only the webpage and text objects.
                if (bitmap != null) {
                    ImageObject imageObject = new ImageObject();
                    imageObject.setImageObject(bitmap);
                    weiboMessage.imageObject = imageObject;
                }
                weiboMessage.mediaObject = mediaObject;
                weiboMessage.textObject = textObject;
                // The transaction id is the current epoch time in milliseconds as a decimal
                // string.
                request.transaction = String.valueOf(System.currentTimeMillis());
                request.multiMessage = weiboMessage;
                request.packageName = getPackageName();
                // ShareActivity.this is needed because plain this here is the anonymous listener.
                weiboShareAPI.sendRequest(ShareActivity.this, request);
            }
        }).submit(200, 200);
    }

    /**
     * Works like shareToWeibo but fetches a larger picture and skips Glide's memory cache, so each
     * call decodes the image again instead of reusing one held in memory. imageUrl need not be
     * final because only the request uses it, not the callbacks.
     */
    public void shareImgToWeibo(final String title, final String summary, String imageUrl, final String srcUrl) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.show();
        Glide.with(this).load(imageUrl)
                .apply(new RequestOptions().skipMemoryCache(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load still shares, only without the image.
                        share(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = BitmapUtil.drawableToBitmap(resource);
                        share(bitmap);
                        return false;
                    }

                    private void share(Bitmap bitmap) {
                        // Everything from here repeats shareToWeibo's share, so any change to the
                        // message layout has to be made in both places.
                        pd.cancel();
                        WebpageObject mediaObject = new WebpageObject();
                        mediaObject.identify = Utility.generateGUID();
                        String description = " " + summary;
                        mediaObject.defaultText = description;
                        mediaObject.description = description;
                        mediaObject.title = description;
                        mediaObject.actionUrl = srcUrl;
                        mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), com.pellalio.sharelib.R.drawable.logo));

                        String t = "" + title;
                        TextObject textObject = new TextObject();
                        textObject.text = t;

                        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        if (bitmap != null) {
                            ImageObject imageObject = new ImageObject();
                            imageObject.setImageObject(bitmap);
                            weiboMessage.imageObject = imageObject;
                        }
                        weiboMessage.mediaObject = mediaObject;
                        weiboMessage.textObject = textObject;
                        request.transaction = String.valueOf(System.currentTimeMillis());
                        request.multiMessage = weiboMessage;
                        request.packageName = getPackageName();
                        weiboShareAPI.sendRequest(ShareActivity.this, request);
                    }
                }).submit(720, 1280);
    }


}

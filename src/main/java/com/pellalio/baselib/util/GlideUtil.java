/*
 * Loads images into ImageViews through Glide, picking the source from a path string. In every
 * method but showImageNoDeFault the same rules apply: a "/storage" prefix loads as a local file,
 * "http:" or "https:" paths load as they are, a null or empty path or "/img/avatar.png" loads the
 * bundled default_img, and any other path is appended to a fixed base URL. The methods differ in
 * which shared static RequestOptions they apply (cropping, thumbnail size, transparent
 * placeholder, priority), in decoding as a bitmap or a drawable, and in extras such as blur or a
 * cross-fade. Glide loads asynchronously, so each method returns once the request is queued.
 */
package com.pellalio.baselib.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pellalio.baselib.R;

public class GlideUtil {
    /**
     * default_img serves as the placeholder while loading and as the error image on failure.
     * centerCrop fills the view and trims the overflow. Shared by showImage and showFadeImage.
     */
    private static RequestOptions myOptions = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img).centerCrop();
    /**
     * Same placeholders without a crop, so the ImageView's own scaleType decides the fit; used for
     * previews.
     */
    private static RequestOptions imgOptions = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img);
    /**
     * override(120,120) sets a 120x120 px target that centerCrop then fills, so large sources are
     * decoded small for thumbnails.
     */
    private static RequestOptions thumbOptions = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img).override(120,120).centerCrop();
    /**
     * A transparent color as placeholder and error means nothing visible shows while loading or on
     * failure. skipMemoryCache(true) stops the request from reading or writing Glide's in-memory
     * cache.
     */
    private static RequestOptions myTransOptions = new RequestOptions().error(R.color.transparent)
            .placeholder(R.color.transparent).centerCrop().skipMemoryCache(true);
    /**
     * HIGH priority lets Glide start this request ahead of waiting normal-priority ones.
     */
    private static RequestOptions myHighOptions = new RequestOptions().error(R.drawable.default_img)
            .placeholder(R.drawable.default_img).priority(Priority.HIGH).centerCrop();
    //渐显效果的时间
    public static final int fadeTime = 600;

    /**
     * 一般的图片加载
     * @param context 上下文
     * @param path 路径
     * @param imageView 控件
     */
    public static void showImage(Context context, String path, ImageView imageView) {
        // Any exception while building or starting the request is caught and ignored, such as
        // Glide.with rejecting a destroyed Activity, so the view keeps whatever it showed.
        try {
            if (path != null) {
                // Lower-casing is used only for the tests; the path passed to load keeps its case.
                // For example, "/storage/emulated/0/a.jpg" loads as a file path.
                if (path.toLowerCase().startsWith("/storage")) {
                    Glide.with(context).asBitmap().load(path)
                            .apply(myOptions)
                            .into(imageView);
                } else if (path.toLowerCase().contains("http:")) {
                    Glide.with(context)
                            .asBitmap()
                            .load(path)
                            .apply(myOptions)
                            .into(imageView);
                } else {
                    // The empty and "/img/avatar.png" checks come after the scheme tests, so they
                    // only see paths without "/storage" or "http:".
                    if (path.isEmpty()) {
                        Glide.with(context).asBitmap().load(R.drawable.default_img)
                                .apply(myOptions).into(imageView);
                    } else if (path.equals("/img/avatar.png")) {
                        Glide.with(context).asBitmap().load(R.drawable.default_img)
                                .apply(myOptions).into(imageView);
                    } else if (path.toLowerCase().contains("https:")) {
                        Glide.with(context).asBitmap()
                                .load(path)
                                .apply(myOptions)
                                .into(imageView);
                    }else {
                        Glide.with(context).asBitmap()
                                .load( "http://image.example/" + path)
                                .apply(myOptions)
                                .into(imageView);
                    }
                }
            }else {
                // A null path shows the default as a drawable rather than a bitmap, with the same
                // options.
                Glide.with(context).load(R.drawable.default_img).apply(myOptions).into(imageView);
            }

        } catch (Exception e) {

        }

    }

    /**
     * 没有默认图片和占位图片的加载
     * @param context   上下文
     * @param path      路径
     * @param imageView 控件
     */
    public static void showImageNoDeFault(Context context, String path, ImageView imageView) {
        // No null check and no try block here: a null path throws NullPointerException from
        // toLowerCase.
        if (path.toLowerCase().startsWith("/storage")) {
            // No options are applied, so there is no placeholder, error image or crop beyond
            // Glide's defaults.
            Glide.with(context).asBitmap().load(path)
                    .into(imageView);
        } else if (path.toLowerCase().contains("http:")) {
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .into(imageView);
        } else if (!path.isEmpty() && !path.equals("/img/avatar.png")) {
            if (path.toLowerCase().contains("https:")) {
                Glide.with(context).asBitmap()
                        .load(path)
                        .into(imageView);
            }else {
                Glide.with(context).asBitmap()
                        .load( "http://image.example/" + path)
                        .into(imageView);
            }
        }
    }

    /**
     * 以模糊的方式加载图片
     * @param context   上下文
     * @param path      路径
     * @param imageView 控件
     */
    public static void showBlurImage(Context context, String path, ImageView imageView) {
        if (path != null) {
            if (path.toLowerCase().startsWith("/storage")) {
                // bitmapTransform creates fresh options holding only the blur transformation, so
                // these loads have no placeholder, error image or crop. A new GlideBlurformation
                // is built for each request.
                Glide.with(context).load(path)
                        .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                        .into(imageView);
            } else if (path.toLowerCase().contains("http:")) {
                Glide.with(context)
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                        .into(imageView);
            } else {
                if (path.isEmpty()) {
                    // The default image is blurred too, so a blurred background still shows
                    // something for an empty path.
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                            .into(imageView);
                } else if (path.equals("/img/avatar.png")) {
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                            .into(imageView);
                } else if (path.toLowerCase().contains("https:")) {
                    Glide.with(context)
                            .load(path)
                            .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load( "http://image.example/" + path)
                            .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                            .into(imageView);
                }
            }
        } else {
            Glide.with(context).load(R.drawable.default_img)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)))
                    .into(imageView);
        }
    }

    /**
     * 预览图片
     */
    public static void showPreviewImage(Context context, String path, ImageView imageView) {
        if (path != null) {
            // Uses imgOptions in every branch, so previews are not cropped.
            if (path.toLowerCase().startsWith("/storage")) {
                Glide.with(context).asBitmap().load(path)
                        .apply(imgOptions)
                        .into(imageView);
            } else if (path.toLowerCase().contains("http:")) {
                Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .apply(imgOptions)
                        .into(imageView);
            } else {
                if (path.isEmpty()) {
                    Glide.with(context).asBitmap().load(R.drawable.default_img)
                            .apply(imgOptions).into(imageView);
                } else if (path.equals("/img/avatar.png")) {
                    Glide.with(context).asBitmap().load(R.drawable.default_img)
                            .apply(imgOptions).into(imageView);
                } else if (path.toLowerCase().contains("https:")) {
                    Glide.with(context).asBitmap()
                            .load(path)
                            .apply(imgOptions)
                            .into(imageView);
                }else {
                    Glide.with(context).asBitmap()
                            .load( "http://image.example/" + path)
                            .apply(imgOptions)
                            .into(imageView);
                }
            }
        } else {
            // A null path loads the default as a drawable rather than a bitmap.
            Glide.with(context).load(R.drawable.default_img)
                    .apply(imgOptions)
                    .into(imageView);
        }
    }

    /**
     * 加载略图
     */
    public static void showThumbImage(Context context, String path, ImageView imageView) {
        if (path != null) {
            // Every branch, including the default image, uses the 120x120 thumbnail options.
            if (path.toLowerCase().startsWith("/storage")) {
                Glide.with(context).asBitmap().load(path)
                        .apply(thumbOptions)
                        .into(imageView);
            } else if (path.toLowerCase().contains("http:")) {
                Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .apply(thumbOptions)
                        .into(imageView);
            } else {
                if (path.isEmpty()) {
                    Glide.with(context).asBitmap().load(R.drawable.default_img)
                            .apply(thumbOptions).into(imageView);
                } else if (path.equals("/img/avatar.png")) {
                    Glide.with(context).asBitmap().load(R.drawable.default_img)
                            .apply(thumbOptions).into(imageView);
                } else if (path.toLowerCase().contains("https:")) {
                    Glide.with(context).asBitmap()
                            .load(path)
                            .apply(thumbOptions)
                            .into(imageView);
                }else {
                    Glide.with(context).asBitmap()
                            .load( "http://image.example/" + path)
                            .apply(thumbOptions)
                            .into(imageView);
                }
            }
        } else {
            Glide.with(context).load(R.drawable.default_img)
                    .apply(thumbOptions)
                    .into(imageView);
        }
    }

    /**
     * 使用透明占位图加载
     */
    public static void showTransImage(Context context, String path, ImageView imageView) {
        if (path != null) {
            // Drawable loads with transparent placeholders, so the view stays see-through until
            // the image arrives.
            if (path.toLowerCase().startsWith("/storage")) {
                Glide.with(context).load(path)
                        .apply(myTransOptions)
                        .into(imageView);
            } else if (path.toLowerCase().contains("http:")) {
                Glide.with(context)
                        .load(path)
                        .apply(myTransOptions)
                        .into(imageView);
            } else {
                if (path.isEmpty()) {
                    // An empty path still requests the visible default_img; only loading and
                    // failure show transparency.
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(myTransOptions).into(imageView);
                } else if (path.equals("/img/avatar.png")) {
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(myTransOptions).into(imageView);
                } else if (path.toLowerCase().contains("https:")) {
                    Glide.with(context)
                            .load(path)
                            .apply(myTransOptions)
                            .into(imageView);
                }else {
                    Glide.with(context)
                            .load( "http://image.example/" + path)
                            .apply(myTransOptions)
                            .into(imageView);
                }
            }
        } else {
            // A null path also loads the visible default_img.
            Glide.with(context).load(R.drawable.default_img).apply(myTransOptions).into(imageView);
        }

    }


    /**
     * 渐显加载图片
     */
    public static void showFadeImage(Context context, String path, ImageView imageView) {

        if (path != null) {
            if (path.toLowerCase().startsWith("/storage")) {
                // No asBitmap here, because DrawableTransitionOptions applies only to Drawable
                // requests. The image fades in over fadeTime (600 ms) from the placeholder.
                Glide.with(context).load(path)
                        .apply(myOptions)
                        .transition(new DrawableTransitionOptions().crossFade(fadeTime))
                        .into(imageView);
            } else if (path.toLowerCase().contains("http:")) {
                Glide.with(context)
                        .load(path)
                        .apply(myOptions)
                        .transition(new DrawableTransitionOptions().crossFade(fadeTime))
                        .into(imageView);
            } else {
                if (path.isEmpty()) {
                    // The default-image branches set no transition, so default_img appears without
                    // a fade.
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(myOptions).into(imageView);
                } else if (path.equals("/img/avatar.png")) {
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(myOptions).into(imageView);
                } else if (path.toLowerCase().contains("https:")) {
                    Glide.with(context)
                            .load(path)
                            .apply(myOptions)
                            .transition(new DrawableTransitionOptions().crossFade(fadeTime))
                            .into(imageView);
                }else {
                    Glide.with(context)
                            .load( "http://image.example/" + path)
                            .apply(myOptions)
                            .transition(new DrawableTransitionOptions().crossFade(fadeTime))
                            .into(imageView);
                }
            }
        } else {
            // A null path likewise shows the default without a fade.
            Glide.with(context).load(R.drawable.default_img)
                    .apply(myOptions)
                    .into(imageView);
        }

    }

    /**
     * 设置较高的优先级
     */
    public static void showHighImage(Context context, String path, ImageView imageView) {
        if (path != null) {
            if (path.toLowerCase().startsWith("/storage")) {
                // Every branch applies the high-priority options, including the local file case.
                Glide.with(context).load(path)
                        .apply(myHighOptions)
                        .into(imageView);
            } else if (path.toLowerCase().contains("http:")) {
                Glide.with(context)
                        .load(path)
                        .apply(myHighOptions)
                        .into(imageView);
            } else {
                if (path.isEmpty()) {
                    // The default image for an empty path is also requested at high priority.
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(myHighOptions).into(imageView);
                } else if (path.equals("/img/avatar.png")) {
                    Glide.with(context).load(R.drawable.default_img)
                            .apply(myHighOptions).into(imageView);
                } else if (path.toLowerCase().contains("https:")) {
                    Glide.with(context)
                            .load(path)
                            .apply(myHighOptions)
                            .into(imageView);
                }else {
                    Glide.with(context)
                            .load( "http://image.example/" + path)
                            .apply(myHighOptions)
                            .into(imageView);
                }
            }
        } else {
            // A null path falls back to the default image with the same high-priority options.
            Glide.with(context).load(R.drawable.default_img)
                    .apply(myHighOptions)
                    .into(imageView);
        }
    }


}

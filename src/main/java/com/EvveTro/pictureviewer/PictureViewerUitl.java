/*
 * Opens an image pager screen for a list of image URLs. Every overload fills in defaults and ends
 * up in the first method, which packs the arguments into a PictureConfig through its builder and
 * passes it to ImagePagerActivity.startActivity. The shorter overloads fall back to position 0, an
 * empty download path, the number indicator shown, and the default loading drawable as
 * placeholder.
 */
package com.EvveTro.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class PictureViewerUitl {


    /**
     * Central entry point. Position selects which URL is shown first, and placeHolder must be a
     * drawable resource id.
     */
    public static void showPictureViewer(List<String> urls, int position, String downloadPath, boolean isShowNumber, boolean needDownload, @DrawableRes int placeHolder, Context context){
        ImagePagerActivity.startActivity(context,new PictureConfig.Builder()
                .setListData(urls)
                .setPosition(position)
                .setDownloadPath(downloadPath)
                .setIsShowNumber(isShowNumber)
                .needDownload(needDownload)
                .setPlaceHolder(placeHolder)
                .build());
        // The slide-in animation needs an Activity, so a plain Context, such as an application
        // context, just gets the default transition.
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(R.anim.enter_bottom, R.anim.fade_bottom);
        }
    }


    /**
     * Starts at the first image. It takes an Activity, so it can only be called with one, even
     * though the shared path accepts any Context.
     */
    public static void showPictureViewer(ArrayList<String> urls, String downloadPath, boolean isShowNumber, boolean needDownload,@DrawableRes int placeHolder,Activity context) {
        showPictureViewer(urls,0,downloadPath,isShowNumber,needDownload,placeHolder,context);
    }


    /*
     * @param needDownload  是否需要下载
     */
    public static void showPictureViewer(ArrayList<String> urls, String downloadPath, boolean needDownload,@DrawableRes int placeHolder, Activity context) {
        // Fixes the number indicator to shown; only the download flag is left to the caller.
        showPictureViewer(urls,downloadPath,true,needDownload,placeHolder,context);
    }


    public static void showPictureViewer(ArrayList<String> urls, String downloadPath, @DrawableRes int placeHolder, Activity context) {
        // Resolves to the overload above with needDownload true, so this form always enables
        // downloading and shows the number.
        showPictureViewer(urls,downloadPath,true,placeHolder,context);
    }

    /*
     * @param position 设置当前显示的位置
     */
    public static void showPictureViewer(ArrayList<String> urls, int position, String downloadPath, boolean needDownload,@DrawableRes int placeHolder, Activity context) {
        // Same as the central method, but isShowNumber is fixed to true.
        showPictureViewer(urls,position,downloadPath,true,needDownload,placeHolder,context);
    }


    public static void showPictureViewer(ArrayList<String> urls, Activity context) {
        // Minimal form: first image, empty download path, number shown, download disabled, default
        // loading placeholder.
        showPictureViewer(urls,0,"",true,false,R.drawable.icon_default_loading,context);
    }


    /**
     * Accepts any List and any Context; the enter animation is applied only if the context turns
     * out to be an Activity.
     */
    public static void showPictureViewer(List<String> urls, int position, Context context) {
        showPictureViewer(urls,position,"",true,false,R.drawable.icon_default_loading,context);
    }

    /**
     * Wraps a single URL in a one-element list, so the pager shows exactly one page at position 0.
     */
    public static void showPictureViewer(String url,Activity context){
        ArrayList<String> list=new ArrayList<>();
        list.add(url);
        showPictureViewer(list,0,"",true,false,R.drawable.icon_default_loading,context);
    }


}

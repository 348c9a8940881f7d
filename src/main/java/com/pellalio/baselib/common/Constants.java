/*
 * Gathers app-wide constants: integer codes for orders, addresses, coupons, carts, favourites,
 * sorting, merchant types, gender, sharing and activity requests, plus fixed strings and storage
 * directory paths. Reading a field whose value is a literal is inlined by the compiler and does
 * not load the class. DEVICE_ID and the three save paths are computed at class load instead,
 * through MobileUtil with BaseApp's context and through Environment. So the first read of any of
 * them, or a call to getPath, runs those calls, and the app context must be ready by then.
 */
package com.pellalio.baselib.common;

import android.os.Environment;

import com.pellalio.baselib.base.BaseApp;
import com.pellalio.baselib.util.MobileUtil;

import java.io.File;

public class Constants {
    /**
     * Codes are only distinct within their own group; ORDER_TO_CART, ADDRESS_STORE and FEMALE are
     * all 0, so a code means nothing without knowing which group it came from.
     */
    public static final int ORDER_TO_CART = 0;//加入购物车
    public static final int ORDER_IMMEDIATELY = 1;//立即订购
    public static final int ADDRESS_STORE = 0;//店内
    public static final int ADDRESS_TAKEAWAY = 1;//外卖
    public static final int ADDRESS_DIY = 2;//自定义地址
    /**
     * A constant expression, so its value is copied into every class that reads it; changing it
     * only takes effect in callers that are recompiled.
     */
    public static final boolean IS_DEBUG = true;//是否是Debug版本
    public static final String DOWNLOAD_URL = "http://www.shop.example/android/client.apk";
    public static final String PUSH_MESSAGE = "PUSH_MESSAGE";
    public static final String PLAT = "android";//android,ios等;
    public static final String IMAGE_HOST = "http://image.shop.example/";//图片域名
    /**
     * Each file name starts with a slash, so it is appended straight onto a directory path.
     */
    public static final String GROUP_PHOTO_NAME = "/groupImage.JPEG";//群相册名称;
    public static final String OVER_SPORT_PHOTO_NAME = "/overSport.JPEG";//体育用品照片
    public static final String USER_PHOTO_NAME = "/avatarImage.JPEG";//用户头像名称
    public static final int PAGE_SIZE = 20;
    /**
     * 现金券分类
     */
    public static final int COUPON_TAKEAWAY = 1;//外卖专用
    /**
     * Coupon codes run 0 to 3: even values are platform-wide and odd values are shop-only, with 0
     * and 1 for takeaway and 2 and 3 for store.
     */
    public static final int COUPON_STORE = 3;//门店专用
    public static final int COUPON_TAKEAWAY_PLATFORM = 0;//外卖-平台通用
    public static final int COUPON_STORE_PLATFORM = 2;//门店-平台通用
    //门店类型
    public static final int CART_STORE = 1;//门店
    /**
     * Cart and favourite platform codes share the numbering 1 for store and 2 for takeaway;
     * MERCHANT_TYPE reuses 1 and 2 the same way and adds 0 and 3.
     */
    public static final int CART_TAKEAWAY = 2;//外卖
    public static final int FAVOR_TYPE_STORE = 1;//店铺
    public static final int FAVOR_TYPE_GOODS = 0;//商品
    public static final int FAVOR_PLAT_TYPE_TAKEAWAY = 2;//外卖
    public static final int FAVOR_PLAT_TYPE_STORE = 1;//门店
    public static final int DISCOUNT_NO = 0;//折扣
    public static final int DISCOUNT_YES = 1;
    public static final int BUY_NO = 0;//购买
    public static final int BUY_YES = 1;
    //话题专题
    public static final int TOPIC_STORE = 0;
    public static final int TOPIC_GOODS = 1;
    //banner
    public static final int BANNER_URL_TYPE_THEME = 1;
    public static final int BANNER_URL_TYPE_COUPON = 4;
    //优惠券领取状态
    public static final int COUPON_GET = 1;//领取
    public static final int COUPON_NO_GET = 0;
    //默认分页排序
    public static final int SORT_DEFAULT = 0;//默认
    /**
     * After the default, codes go in pairs, odd ascending and even descending, for sales, score
     * and per-person cost in turn; for example 4 is score descending.
     */
    public static final int SORT_SELL_ASC = 1;//销量升序
    public static final int SORT_SELL_DESC = 2;//销量降序
    public static final int SORT_SCORE_ASC = 3;//评分升序
    public static final int SORT_SCORE_DESC = 4;//评分降序
    public static final int SORT_COST_ASC = 5;//人均消费升序
    public static final int SORT_COST_DESC = 6;//人均消费降序
    //外卖商家分类类型
    public static final int MERCHANT_TYPE_ALL = 0;//全部
    public static final int MERCHANT_TYPE_STORE = 1;//店内
    public static final int MERCHANT_TYPE_TAKEAWAY = 2;//外卖
    public static final int MERCHANT_TYPE_SHOW = 3;//试菜单
    //性别
    public static final int FEMALE = 0;//女
    public static final int MAN = 1;//男
    //dialog share
    public static final int DIALOG_SHARE_WECHAT = 0;//微信分享
    public static final int DIALOG_SHARE_FRIENDS = 1;
    public static final int DIALOG_SHARE_QQ = 2;//qq分享
    public static final String SHARE_PREFIX = "";
    public static final int SEARCH_CATE1 = 0;//预约
    public static final int SEARCH_CATE2 = 1;//门店
    //设备Id
    public static final String DEVICE_ID = MobileUtil.getInstance().getDEVICE_ID(BaseApp.getContext());
    //照相机请求码
    public static final int CAMERA_REQUEST_CODE = 1;
    //相册信息请求码
    public static final int IMAGE_REQUEST_CODE = 0;
    //resultcode
    public static final int RESULT_REQUEST_CODE = 2;

    /**
     * Each path is fixed once at class load from the external storage root and always ends with a
     * slash. Nothing here creates the directories, so pass a path through getPath before writing
     * into it.
     */
    public final static String SAVE_PHOTO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wcc/picture/";
    public final static String SAVE_VIDEO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wcc/video/";
    public final static String SAVE_MP3_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wcc/mp3/";


    /**
     * Returns root unchanged on every path through the method. Its only effect is to try creating
     * the directory and any missing parents when it does not exist yet. The result of mkdirs does
     * not change what is returned, so a caller that needs the directory must check that it exists.
     */
    public static String getPath(String root) {
        String path = root;
        File dir = new File(path);
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            if (mkdirs) {
                return path;
            }
        }
        return path;
    }
}

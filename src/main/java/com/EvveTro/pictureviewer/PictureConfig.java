/*
 * Carries the viewer's settings from the caller to ImagePagerActivity inside an Intent extra, so
 * it and its fields must stay Serializable. Instances come only from Builder, whose setters fill
 * one private config that build() returns.
 */
package com.EvveTro.pictureviewer;

import android.support.annotation.DrawableRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览的配置：图片地址、初始位置、是否显示“n/总数”、是否可下载及下载目录、占位图
 */
public class PictureConfig implements Serializable {
    /**
     * Package-private, so ImagePagerActivity reads these fields directly; the defaults are an
     * empty list, position 0, no folder, both flags off and placeHolder 0.
     */
    ArrayList<String> list = new ArrayList<>();
    int position;
    String downloadPath;
    boolean isShowNumber;
    boolean needDownload;
    int placeHolder;

    private PictureConfig() {
    }

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(List<String> list) {
            // Copies the caller's list so later changes to it do not reach the config; null
            // becomes an empty list.
            config.list = list == null ? new ArrayList<String>() : new ArrayList<>(list);
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            config.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean isShowNumber) {
            config.isShowNumber = isShowNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        public Builder setPlaceHolder(@DrawableRes int placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            // Returns the builder's own instance, so setter calls made after build() still change
            // it.
            return config;
        }
    }
}

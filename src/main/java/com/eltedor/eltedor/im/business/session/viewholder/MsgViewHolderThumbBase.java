/*
 * Shows an image attachment as a thumbnail sized from the original image's width and height. After
 * create, inflateContentView finds the first ImageView in the subclass layout. Each bind resizes
 * it and loads, through Glide, either a local file that the subclass derives from the source path
 * or the remote URL.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import java.io.File;

/**
 * 图片类消息：按原图比例显示缩略图
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    /**
     * The first ImageView found in the content layout. It is null when there is none, and binding
     * is then skipped.
     */
    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findImageView(contentView);
    }

    @Override
    protected void bindContentView() {
        // A layout without an ImageView, or an attachment that is not an ImageAttachment, leaves
        // the view untouched.
        if (thumbnail == null || !(message.getAttachment() instanceof ImageAttachment)) {
            return;
        }
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        setImageSize(attachment.getWidth(), attachment.getHeight());
        String path = attachment.getPath();
        // An existing local file is preferred, and thumbFromSourceFile turns its path into the
        // file actually loaded. Otherwise the image comes from the attachment URL.
        if (path != null && new File(path).exists()) {
            Glide.with(context).load(new File(thumbFromSourceFile(path))).into(thumbnail);
        } else {
            Glide.with(context).load(attachment.getUrl()).into(thumbnail);
        }
    }

    // 最长边不超过 120dp，最短边不小于 60dp
    private void setImageSize(int width, int height) {
        int max = ScreenUtil.dip2px(120);
        int min = ScreenUtil.dip2px(60);
        // A missing or non-positive size falls back to a max-by-max square.
        if (width <= 0 || height <= 0) {
            width = height = max;
        }
        // Scales so that the longer side becomes exactly max, which enlarges small images too;
        // each side is then raised to at least min. At density 1.5 (max 180, min 90), a 1000x250
        // image gives scale 0.18, then 180x45, raised to 180x90.
        float scale = (float) max / Math.max(width, height);
        ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
        params.width = Math.max(min, (int) (width * scale));
        params.height = Math.max(min, (int) (height * scale));
        thumbnail.setLayoutParams(params);
    }

    /**
     * Depth-first search in child order that checks the view itself first, and returns the first
     * ImageView it meets.
     */
    private static ImageView findImageView(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Maps the local source path to the file that Glide should load.
     */
    protected abstract String thumbFromSourceFile(String path);
}

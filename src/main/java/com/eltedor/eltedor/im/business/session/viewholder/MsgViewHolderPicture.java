/*
 * Displays an image message through the thumbnail handling of MsgViewHolderThumbBase and opens a
 * full picture viewer for the message when its row is tapped.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import com.eltedor.eltedor.R;
import com.eltedor.eltedor.im.business.session.activity.WatchMessagePictureActivity;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 图片消息展示、浏览
 */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        // The source path is returned unchanged, so the original image file serves as its own
        // thumbnail.
        return path;
    }
}

/*
 * Shows a message as plain text in a padded TextView built in code. The text is chosen by message
 * kind and the background colour by direction. It is the fallback holder for every message the
 * factory does not route elsewhere.
 */
package com.eltedor.eltedor.im.business.session.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltedor.eltedor.im.CustomAttachment;
import com.eltedor.eltedor.im.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.eltedor.eltedor.im.common.util.sys.ScreenUtil;
import com.eltedor.eltedor.wy.model.CustomImMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * 文本消息；没有专门视图的消息（系统提示等）也以文字显示
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyText;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Never inflated: createContentView is overridden below and builds the view directly.
        return 0;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Built without a layout file; create then places it inside the content frame.
        TextView textView = new TextView(container.getContext());
        int pad = ScreenUtil.dip2px(10);
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        textView.setTextSize(16);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    @Override
    protected void inflateContentView() {
        // contentView is the TextView returned by createContentView, so the cast holds.
        bodyText = (TextView) contentView;
    }

    @Override
    protected void bindContentView() {
        // The background is white for received messages and light green for sent ones.
        bodyText.setBackgroundColor(isReceivedMessage() ? Color.WHITE : Color.rgb(0x9E, 0xEA, 0x6A));
        bodyText.setText(getDisplayText());
    }

    /**
     * Checks run in order: text messages show their content as it is; a CustomImMessage attachment
     * with non-null content shows that content; other messages show their own non-empty content,
     * unless the attachment is a CustomAttachment; everything else shows the unsupported-message
     * placeholder.
     */
    private String getDisplayText() {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return message.getContent();
        }
        if (message.getAttachment() instanceof CustomImMessage && ((CustomImMessage) message.getAttachment()).getContent() != null) {
            return ((CustomImMessage) message.getAttachment()).getContent();
        }
        if (message.getContent() != null && !message.getContent().isEmpty() && !(message.getAttachment() instanceof CustomAttachment)) {
            return message.getContent();
        }
        return "[暂不支持的消息]";
    }
}

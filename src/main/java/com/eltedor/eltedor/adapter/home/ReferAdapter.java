/*
 * Renders each reply as a single text line whose user names are clickable. Taps are reported
 * through OnRefer with the tapped user's id, name and row position, plus a type of 1 for the
 * author or 2 for the replied-to user. The text is either the author name and a colon followed by
 * the content, or the author, a two-character reply marker, the target name with a colon, and then
 * the content.
 */
package com.eltedor.eltedor.adapter.home;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.model.CommentBean;

import java.util.List;

public class ReferAdapter extends BaseQuickAdapter<CommentBean.DataBean.ReplyBean, BaseViewHolder> {

    private OnRefer refer;

    private int type;

    private String replyNickname, authorNickname;
    private String aId, bId;

    public ReferAdapter(@Nullable List<CommentBean.DataBean.ReplyBean> data, OnRefer refer) {
        super(R.layout.item_refer, data);
        this.refer = refer;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommentBean.DataBean.ReplyBean item) {

        // getUser() is dereferenced without a check, so every reply must carry a user; a missing
        // replyuser is stored as empty strings, which selects the single-name layout below.
        authorNickname = item.getUser().getNickname();
        aId = item.getUser().getId();
        if (item.getReplyuser() != null) {
            replyNickname = item.getReplyuser().getNickname();
            bId = item.getReplyuser().getId();
        } else {
            replyNickname = "";
            bId = "";
        }

        String content = item.getComment();


        TextView refer_tv = helper.getView(R.id.refer_tv);

        String str;

        // the fields are shared by all rows, so each row's listeners keep their own copies
        final String authorId = aId;
        final String authorName = authorNickname;
        final String replyId = bId;
        final String replyName = replyNickname;

        View.OnClickListener authorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                refer.refer(authorId, authorName, helper.getAdapterPosition(), 1);
            }
        };

        View.OnClickListener replayClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View widget) {
                // An empty target name means there is no one to report, so the tap is ignored.
                if (replyName.isEmpty()) {

                } else {
                    refer.refer(replyId, replyName, helper.getAdapterPosition(), 2);
                }
            }
        };

        final int start1;
        final int end1;
        final int start2;
        final int end2;
        // Example without a target: author Ann and content hi give Ann:hi, with the span over Ann:
        // at 0..4.
        if (replyNickname.equals("")) {
            authorNickname = authorNickname + ":";
            str = authorNickname + content;
            SpannableString spanText = new SpannableString(str);
            start1 = 0;
            end1 = authorNickname.length();
            spanText.setSpan(new Clickable(authorClickListener), start1, end1, 33);
            refer_tv.setText(spanText);

            // LinkMovementMethod is what delivers touches to the ClickableSpans; without it the
            // names would not respond to taps.
            refer_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            replyNickname = replyNickname + ":";
            str = authorNickname + "回复" + replyNickname + content;
            SpannableString spanText = new SpannableString(str);
            start1 = 0;
            end1 = authorNickname.length();
            spanText.setSpan(new Clickable(authorClickListener), start1, end1, 33);
            // The +2 skips the two-character marker: for Ann, Bo: and hi, the text is Ann, the
            // marker, then Bo:hi, so the author span is 0..3 and the target span is 5..8.
            start2 = authorNickname.length() + 2;
            end2 = authorNickname.length() + 2 + replyNickname.length();
            spanText.setSpan(new Clickable(replayClickListener), start2, end2, 33);
            refer_tv.setText(spanText);
            refer_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * Wraps a plain click listener as a span so that the same listener type serves both names.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#2A2E36"));
        }
    }

    public interface OnRefer {
        void refer(String id, String name, int pos, int type);
    }
}

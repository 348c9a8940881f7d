/*
 * Image view that draws its picture centre-cropped and clipped to an oval, and loads a user's or a
 * team's avatar through GlideUtil.
 */
package com.eltedor.eltedor.wy.ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.eltedor.eltedor.im.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pellalio.baselib.util.GlideUtil;

/**
 * 圆形头像：用户头像或群头像
 */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the view's current size, so a square view gives a circle and a
                // non-square view gives an ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without clipping, the outline would shape only the shadow and not the drawn image.
        setClipToOutline(true);
    }

    public void loadBuddyAvatar(String account) {
        // An unknown account, like a null team below, passes a null URL to GlideUtil.
        NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        GlideUtil.showImage(getContext(), info == null ? null : info.getAvatar(), this);
    }

    public void loadTeamIconByTeam(Team team) {
        GlideUtil.showImage(getContext(), team == null ? null : team.getIcon(), this);
    }
}

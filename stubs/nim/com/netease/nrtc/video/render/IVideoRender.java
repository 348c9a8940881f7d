// Stand-in for the NetEase NRTC video render target (a view a call's video would be drawn into).
package com.netease.nrtc.video.render;

public interface IVideoRender {
}

/*
 * Listener notified when a call switches between audio and video.
 */
package com.eltedor.eltedor.wy.model;

public interface AVSwitchListener {
    void onAudioToVideo();           // 音频切视频

    void onVideoToAudio();           // 视频切音频

    void onReceiveAudioToVideoAgree();  // 收到对方同意音频切视频

}

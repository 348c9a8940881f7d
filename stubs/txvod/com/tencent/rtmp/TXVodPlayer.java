// Stand-in for the Tencent LiteAV SDK's TXVodPlayer. It decodes nothing: a started stream is reported prepared (2013);
// on resume it reports begin (2004), one progress event (2005) of a zero-length stream and the end (2006), so the
// screen's ready/playing/ended states run. Events are posted to the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Fakes playback without decoding anything. startPlay must come first, because resume does nothing
 * without a url. Calling pause or stopPlay before the posted events run suppresses them. Unlike
 * the SDK, seek is ignored, and getDuration and getCurrentPlaybackTime always give 0.
 */
public class TXVodPlayer {
    private static final int PREPARED = 2013, BEGIN = 2004, PROGRESS = 2005, END = 2006;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;

    public TXVodPlayer(Context context) { }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        stopPlay(true);
        this.url = url;
        handler.post(() -> event(PREPARED, new Bundle()));
        return 0;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        handler.post(() -> {
            if (!playing) return;
            event(BEGIN, new Bundle());
            Bundle progress = new Bundle();
            progress.putInt("EVT_PLAY_PROGRESS_MS", 0);
            progress.putInt("EVT_PLAY_DURATION_MS", 0);
            progress.putInt("EVT_PLAYABLE_DURATION_MS", 0);
            event(PROGRESS, progress);
            playing = false;
            event(END, new Bundle());
        });
    }

    public void pause() {
        playing = false;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        url = null;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return 0;
    }

    public float getCurrentPlaybackTime() {
        return 0;
    }

    public void seek(int seconds) { }

    private void event(int event, Bundle param) {
        if (listener != null) listener.onPlayEvent(this, event, param);
    }
}

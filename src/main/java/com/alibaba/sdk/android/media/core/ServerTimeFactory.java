/*
 * Keeps a client-to-server clock offset so that expiry times follow the server's clock. On the
 * first init call a single background thread fetches the server time right away and then again 30
 * minutes after each fetch ends. Each good reply sets diffTimeMills to server time minus local
 * time. getExpiration and checkExpire add that offset to System.currentTimeMillis(), so the offset
 * stays 0 until a sync succeeds.
 */
package com.alibaba.sdk.android.media.core;

import com.alibaba.sdk.android.media.utils.HttpUtils;
import com.alibaba.sdk.android.media.utils.MediaLog;
import com.alibaba.sdk.android.media.utils.NetworkResponse;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地时间总是不准确，需要跟图库服务器同步时间，然后在这基础上提供新的体系时间
 * <p/>
 * expiration时间体系, System.currentTimeMillis() + diffTimeMills + ExpirationTIME * count
 */
class ServerTimeFactory {

    /** token过期时间（默认半小时），单位ms */
    private static final long ExpirationTIME = 30 * 60 * 1000;

    /** token同步时间间隔，单位秒 */
    private static final long SyncTimePeriod = 30 * 60;

    /** 同步客户端时间 */
    private static long clientTimeMills;

    /** 同步服务器时间 */
    private static long serverTimeMills;

    /** 客户端与服务器时差 */
    private static long diffTimeMills;

    /**
     * Guards against starting more than one sync scheduler.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * compareAndSet lets only the first caller start syncing; later calls, from any thread, do
     * nothing.
     */
    static void init() {
        if (initialized.compareAndSet(false, true)) {
            periodSyncServerTime();
        }
    }

    /***
     * @param count 大于0，自增计数
     */
    static long getExpiration(int count) {
        // Negative counts are clamped to 0. For example, with a 500 ms offset, getExpiration(1)
        // gives now + 500 + 1800000, and getExpiration(-2) gives server "now" with no added
        // period.
        if (count < 0) {
            count = 0;
        }
        return System.currentTimeMillis() + diffTimeMills + ExpirationTIME * count;
    }

    /**
     * 检查过期时间
     *
     * @return true 过期
     */
    static boolean checkExpire(long expiration) {
        boolean result = false;
        // Server-adjusted current time.
        long currentTime = System.currentTimeMillis() + diffTimeMills;
        // Example: an expiration 30000 ms ahead leaves a margin below 60000, so it counts as
        // expired. One 120000 ms ahead is still valid.
        if (expiration - currentTime < 1 * 60 * 1000) {// 距离过期剩1分钟，作为过期判定
            result = true;
        }
        return result;
    }

    /**
     * 周期性同步服务器的时间
     */
    private static void periodSyncServerTime() {
        // One-thread scheduler. With fixed delay, the first sync runs at once and each later sync
        // starts 1800 seconds after the previous one finishes.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
        scheduledExecutorService.scheduleWithFixedDelay(new SyncTimeTask(), 0, SyncTimePeriod, TimeUnit.SECONDS);
    }

    /**
     * 同步服务器时间
     */
    private static class SyncTimeTask implements Runnable {

        private static final String KEY_TIME = "time";

        private static final String SYNC_TIME = "/api/common/time";

        @Override
        public void run() {
            try {
                // A null response, or any exception from the request or the parsing, leaves the
                // offset at its previous value.
                NetworkResponse response = HttpUtils.get(Config.UPLOAD_HOST + SYNC_TIME, null);
                if (response != null) {
                    String jsonStr = response.getStrBody();
                    long time = parseTimeFromJsonStr(jsonStr);
                    // Failed responses and missing or zero times are ignored. The received time is
                    // treated as milliseconds since the epoch, because it is subtracted from
                    // currentTimeMillis.
                    if (response.isOk() && time > 0) {
                        clientTimeMills = System.currentTimeMillis();
                        serverTimeMills = time;
                        // Example: server time 1000500 and local time 1000000 give an offset of
                        // 500 ms.
                        diffTimeMills = serverTimeMills - clientTimeMills;
                    }
                }
            } catch (Throwable e) {
                MediaLog.printStack(e);
            }
        }

        private long parseTimeFromJsonStr(String jsonStr) {
            long time = 0;
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // optLong yields 0 when the key is absent or not numeric, which the caller rejects
                // through its time > 0 check.
                time = jsonObject.optLong(KEY_TIME);
            } catch (JSONException e) {
                MediaLog.printStack(e);
            }
            return time;
        }
    }

}

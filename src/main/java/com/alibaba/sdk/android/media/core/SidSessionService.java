/*
 * Serves session id strings while keeping two SidObjects: a current one expiring about 30 minutes
 * ahead and a next one about 60 minutes ahead. getSid returns the current id while it is valid.
 * Once it lapses, getSid hands out the next id and rebuilds both in the background on
 * MediaContext.executorService, and otherwise it creates a fresh pair. MediaContext.appKey and the
 * executor must be set up before the first call.
 */
package com.alibaba.sdk.android.media.core;

import java.util.concurrent.ExecutorService;

/**
 * SidObject维护原则：缓存两个SidObject，当前的CurrentSidObject和下一次的nextSidObject。
 * <p/>
 * 用户只要保存本地的currentSid，在每次执行请求前调用getSid()获得即可
 */
public class SidSessionService {

    private static volatile SidObject currentSid;

    private static volatile SidObject nextSid;

    /**
     * Order of checks: no current id, then current still valid, then fall back to next, then
     * rebuild. The fields are volatile, but the check-then-act steps are not locked, so concurrent
     * callers may each create a new pair.
     */
    public static String getSid() {
        if (currentSid == null) {
            return createNewSid();
        } else if (currentSid.isValid()) {
            return currentSid.getSid();
        } else if (nextSid != null && nextSid.isValid()) {
            // The still-valid next id is returned at once, and the replacement pair is built
            // asynchronously.
            String sid = nextSid.getSid();
            asyncRefreshSid();
            return sid;
        } else {
            return createNewSid();
        }
    }

    /**
     * 创建新的sid
     */
    private static String createNewSid() {
        final String appKey = MediaContext.appKey;
        // 创建新的Sid
        currentSid = new SidObject(appKey, ServerTimeFactory.getExpiration(1));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                nextSid = new SidObject(appKey, ServerTimeFactory.getExpiration(2));
                nextSid.getSid();
            }
        };
        // Reads the shared executor from MediaContext; it must already be initialised.
        ExecutorService executorService = MediaContext.executorService;
        executorService.execute(runnable);
        return currentSid.getSid();
    }

    /**
     * 异步刷新sid
     */
    private static void asyncRefreshSid() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String appKey = MediaContext.appKey;
                // Both objects are replaced, and then both ids are signed ahead of time. Until
                // this runs, callers keep using the old next id through the fallback branch.
                currentSid = new SidObject(appKey, ServerTimeFactory.getExpiration(1));
                nextSid = new SidObject(appKey, ServerTimeFactory.getExpiration(2));
                currentSid.getSid();
                nextSid.getSid();
            }
        };
        MediaContext.executorService.execute(runnable);
    }
}

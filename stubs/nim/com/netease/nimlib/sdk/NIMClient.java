// Stand-in for the NetEase IM SDK's entry point: hands out the services of the local in-memory IM of this machine.
package com.netease.nimlib.sdk;

import com.netease.nimlib.local.Im;

public final class NIMClient {
    /** Whether new messages may raise system notifications (the stand-in raises none; the setting is kept). */
    private static volatile boolean notification = true;

    private NIMClient() {
    }

    /** AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, FriendService, TeamService, UserService. */
    public static <T> T getService(Class<T> service) {
        if (!service.isInstance(Im.get())) {
            throw new IllegalArgumentException("no such service: " + service.getName());
        }
        return service.cast(Im.get());
    }

    public static StatusCode getStatus() {
        return Im.get().status();
    }

    public static void toggleNotification(boolean on) {
        notification = on;
    }
}

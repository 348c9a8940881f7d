// Stand-in for the NetEase NRTC I/O helper.
package com.netease.nrtc.base;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // closing only
            }
        }
    }
}

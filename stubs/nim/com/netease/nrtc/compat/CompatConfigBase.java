// Stand-in for the NetEase NRTC base of a compatibility config: keeps the key/value settings applied to it
// (the extra, gray-release settings override the default ones).
package com.netease.nrtc.compat;

import java.util.HashMap;
import java.util.Map;

public abstract class CompatConfigBase {
    private final Map<String, String> values = new HashMap<>();

    protected CompatConfigBase(CompatConfig config) {
    }

    public abstract void prepare();

    protected synchronized void applyConfig(Map<String, String> settings, boolean extra) {
        for (Map.Entry<String, String> e : settings.entrySet()) {
            if (extra || !values.containsKey(e.getKey())) {
                values.put(e.getKey(), e.getValue());
            }
        }
    }
}

/*
 * Loads a named compatibility config from a local cache file, applies it, and if needed refreshes
 * that cache from a server in the background. The constructor runs prepare at once. prepare reads
 * the cached version, ETag and map, applies its "default" section and maybe its "extra" section,
 * and then decides whether to refresh. A refresh runs on a new thread that sends a conditional
 * HTTP request. It only rewrites or re-dates the cache file, so fetched values are applied the
 * next time prepare reads the cache.
 */
package com.netease.nrtc.compat;

import com.netease.nrtc.base.IoUtils;
import com.netease.nrtc.base.StringUtils2;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.compat.parser.ConfigParser;
import com.netease.nrtc.engine.rawapi.IRtcEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CompatConfigLoader extends CompatConfigBase {

    private final String    url;
    private final String    cacheDir;
    /**
     * Maximum age of the cache file, measured from its modification time, before a refresh is
     * needed.
     */
    private final long      maxAgeMs;
    private final ConfigParser parser;
    private final String    name;

    CompatConfigLoader(String url, String cacheDir, long maxAgeMs, CompatConfig compatConfig) {
        super(compatConfig);
        this.url = url;
        this.cacheDir = cacheDir;
        this.maxAgeMs = maxAgeMs;
        // parser and name are set before prepare runs, because prepare reads both.
        parser = compatConfig.parser;
        name = compatConfig.name;
        prepare();
    }

    @Override
    public void prepare() {
        // An early return here applies nothing and starts no fetch.
        if (parser == null) {
            Trace.error("Compat", "prepare " + name + " config error: no parser!");
            return;
        }
        if (StringUtils2.isBlank(url)) {
            Trace.error("Compat", "prepare " + name + " config error: url is blank!");
            return;
        }
        if (StringUtils2.isBlank(cacheDir)) {
            Trace.error("Compat", "prepare " + name + " config error: cache path is blank!");
            return;
        }
        // read current config
        final File file = new File(cacheDir, name + "_config");
        boolean exist = file.exists();
        String etag = null;
        long lastModified = 0;
        // With no readable cache these stay 0, so interval equals the current epoch time and the
        // version check also runs against 0.
        int version = 0;
        boolean isGray = false;
        if (exist && file.isFile() && file.canRead()) {
            // read from cache
            ObjectInputStream ois = null;
            try {
                long millis = System.currentTimeMillis();
                ois = new ObjectInputStream(new FileInputStream(file));
                // Field order must match the writer thread: version int, ETag string, then the
                // serialized map.
                version = ois.readInt();
                etag = ois.readUTF();

                Map<String, Map<String, String>> stringMapMap = (Map<String, Map<String, String>>) ois.readObject();
                //get default Config
                if (stringMapMap != null) {
                    Map<String, String> defaultConfig;
                    defaultConfig = stringMapMap.get("default");
                    if(defaultConfig != null) {
                        applyConfig(defaultConfig, false);
                    }
                    Map<String, String> extraConfig;
                    extraConfig = stringMapMap.get("extra");
                    //apply extra config

                    if(extraConfig != null && (!extraConfig.isEmpty()) && version == IRtcEngine.versionCode() && name.equals("official")){
                        isGray = true;
                        applyConfig(extraConfig, true);
                    }
                }

                // This is taken only after a full read succeeds. On failure it stays 0, which
                // forces a refresh.
                lastModified = file.lastModified();
                Trace.info("Compat", "prepare " + name + " config from cache used " + (System.currentTimeMillis() - millis) + " ms");
            } catch (Exception e) {
                Trace.error("Compat", "prepare " + name + " config from cache error:" + e.getMessage());
                // The unreadable cache file is removed so later runs do not fail on it again.
                file.delete();
            } finally {
                IoUtils.closeQuietly(ois);
            }
        }
        // check if we need to refresh
        long interval = System.currentTimeMillis() - lastModified;
        // For example, with maxAgeMs 86400000 and a file modified two hours ago, interval is about
        // 7200000, so a refresh happens only if the version differs or isGray is set.
        boolean needRefresh = interval > maxAgeMs
                || version != IRtcEngine.versionCode() || isGray;
        Trace.info("Compat", name + " compat need refresh? (interval=" + interval
                + ", lastVer=" + version + ", currentVer=" + IRtcEngine.versionCode() + ", gray=" + isGray);
        if (!needRefresh) {
            return;
        }
        // fetch new config from server
        final String finalEtag = etag;
        // prepare returns at once, and the fetch completes later on this thread.
        new Thread(() -> {
            ObjectOutputStream oos = null;
            HttpURLConnection urlConnection = null;
            try {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setConnectTimeout(5000);
                // With a cached ETag, the server can answer 304 instead of sending the body again.
                if (StringUtils2.isNotEmpty(finalEtag)) { // set etag
                    urlConnection.setRequestProperty("If-None-Match", finalEtag);
                    Trace.info("Compat", "request new " + name + " compat from server(" + finalEtag + ")");
                }
                int code = urlConnection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    // 200
                    Map<String, Map<String, String>> stringMapMap = parser.parse(urlConnection.getInputStream());
                    String serverEtag = urlConnection.getHeaderField("ETag");
                    urlConnection.disconnect();
                    // An empty result keeps the old file and its old date, so the next prepare
                    // will try again.
                    if (!stringMapMap.isEmpty()) {
                        // delete old file first
                        if (file.exists() && !file.delete()) {
                            Trace.error("Compat", "prepare " + name + " config from server: delete old config error");
                        }
                        // flush to cache
                        oos = new ObjectOutputStream(new FileOutputStream(file));
                        oos.writeInt(IRtcEngine.versionCode());
                        // Written as an empty string rather than null because writeUTF cannot take
                        // null.
                        oos.writeUTF(serverEtag == null ? "" : serverEtag);
                        oos.writeObject(stringMapMap);
                        oos.flush();
                        Trace.info("Compat", "prepare " + name + " config from server: updated(" + serverEtag + ")");
                    } else {
                        Trace.info("Compat", "prepare " + name + " config from server: flush error");
                    }
                } else if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    // 304
                    file.setLastModified(System.currentTimeMillis());
                    Trace.info("Compat", "prepare " + name + " config from server: unmodified");
                } else {
                    Trace.info("Compat", "prepare " + name + " config from server: http error code " + code);
                }

            } catch (Exception e) {
                Trace.error("Compat", "prepare " + name + " config from server: " + e.getMessage());
            } finally {
                // Both the stream and the connection are closed on every path, including after
                // exceptions.
                IoUtils.closeQuietly(oos);
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }).start();
    }
}

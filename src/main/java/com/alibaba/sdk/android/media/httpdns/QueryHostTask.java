/*
 * Resolves one host name over HTTP and turns the JSON reply into a host entry. call builds a GET
 * URL carrying the host as a query parameter and reads the status code and body. On status 200 it
 * parses the body, stores the result in the shared cache and returns it. A non-200 status or any
 * exception leads to one recursive retry, and after that the result is null.
 */
package com.alibaba.sdk.android.media.httpdns;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * httpdns 查询任务
 * 
 */
class QueryHostTask implements Callable<HostObject> {
    /**
     * Set by the first failure and never reset, so a reused task object gets no retry on later
     * calls.
     */
    private boolean isRequestRetried = false;
    private String hostName;

    public QueryHostTask(String host) {
        hostName = host;
    }

    @Override
    public HostObject call() {
        try {
            // The host name is appended without URL encoding.
            String url = "http://" + "203.107.1.1" + "/" + "YOUR_ACCOUNT_ID" + "/d?host=" + hostName;

            HttpDNSLog.logD("[QueryHostTask.call] - buildUrl: " + url);

            HttpURLConnection connection = openConnection(url);
            int statusCode = connection.getResponseCode();
            // The body is read for both outcomes: the reply on success, or the error stream used
            // for the code field on failure.
            String responseContent = getResponseContent(connection);

            if (statusCode == HttpURLConnection.HTTP_OK) {
                HttpDNSLog.logD("[QueryHostTask.call] - success code: " + statusCode + ", message: " + responseContent);
                // A 200 reply without a host field returns null at once, with no retry.
                return getHostFromJson(responseContent);
            }
             else {
                HttpDNSLog.logW("[QueryHostTask.call] - failed code: " + statusCode + ", message: "
                        + getErrorCodeStr(responseContent));
            }
        } catch (Exception e) {
            if (HttpDNSLog.isEnabled()) {
                e.printStackTrace();
            }
        }

        // The retry reaches here on a non-200 status or on any exception, including a body that is
        // not JSON.
        if (!isRequestRetried) { // 重新请求一次
            isRequestRetried = true;
            return call();
        }

        return null;
    }

    private HttpURLConnection openConnection(String urlPath) throws Exception {
        URL url = new URL(urlPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // No body is written, so the request stays a plain GET; each timeout is ten seconds.
        connection.setUseCaches(true);
        connection.setDoOutput(false);
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(10 * 1000); // QUERY_TIME_OUT_NORMAL
        return connection;
    }

    /**
     * 取结果
     */
    private String getResponseContent(HttpURLConnection conn) throws Exception {
        StringBuilder sb = new StringBuilder();
        InputStream s = null;
        try {
            // HttpURLConnection throws here for error statuses, so the error stream is read
            // instead and its body can still be parsed.
            s = conn.getInputStream();
        } catch (Exception ioex) {
            s = conn.getErrorStream();
            HttpDNSLog.logD("[QueryHostTask.getResponseContent] - Exception: " + ioex.toString());
        }

        if (s != null) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(s, "UTF-8"));
                // Lines are joined with no separators, which is harmless for the JSON parsed
                // later.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    sb.append(line);
                }
            } catch (Exception e) {
                HttpDNSLog.logD("[QueryHostTask.getResponseContent] - Exception: " + e.toString());
            } finally {
                s.close();
                if (reader != null) {
                    reader.close();
                }
            }
        }

        return sb.toString();
    }

    private HostObject getHostFromJson(String resultString) throws Exception {
        if (resultString == null || resultString.length() == 0) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(resultString);
        String host = jsonObj.optString("host", null);
        if (host != null) {
            // A reply without ttl falls back to 60.
            long ttl = jsonObj.optLong("ttl", 60);// DNS_DEFAULT_TTL 60
            JSONArray ips = jsonObj.optJSONArray("ips");
            String aIP = null;
            if (ips != null) {
                // Only the first IP is kept; a missing or empty ips array leaves the IP null, and
                // an entry is still made.
                aIP = ips.optString(0, null);
            }

            HttpDNSLog.logD("[QueryHostTask.call] - resolve host:" + host + " ip:" + aIP + " ttl:" + ttl);

            // 取到任何一个就返回
            HostObject ipInfo = new HostObject();
            ipInfo.setHostName(host);
            ipInfo.setTtl(ttl);
            ipInfo.setIp(aIP);
            // Query time is in whole seconds.
            ipInfo.setQueryTime(System.currentTimeMillis() / 1000);

            // The cache is updated as a side effect and its boolean result is ignored; getInstance
            // is null until HttpDNSCache.init runs.
            HttpDNSCache.getInstance().insert(ipInfo);

            return ipInfo;
        }

        return null;
    }

    private String getErrorCodeStr(String jsonString) throws Exception {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(jsonString);
        // Reads only the code field; a body that is not JSON throws, and that exception triggers
        // the retry in call.
        return jsonObj.optString("code", null);
    }
}

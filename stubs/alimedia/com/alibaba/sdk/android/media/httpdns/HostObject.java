// Stand-in for the Alibaba media SDK's HostObject: one resolved host (ip, ttl in seconds, query time in seconds).
package com.alibaba.sdk.android.media.httpdns;

public class HostObject {
    private String hostName, ip;
    private long ttl, queryTime;

    public String getHostName() { return hostName; }
    public void setHostName(String hostName) { this.hostName = hostName; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public long getTtl() { return ttl; }
    public void setTtl(long ttl) { this.ttl = ttl; }
    public long getQueryTime() { return queryTime; }
    public void setQueryTime(long queryTime) { this.queryTime = queryTime; }

    public boolean isExpired() {
        return queryTime + ttl < System.currentTimeMillis() / 1000;
    }

    @Override
    public String toString() {
        return "HostObject[host=" + hostName + ", ip=" + ip + ", ttl=" + ttl + ", queryTime=" + queryTime + "]";
    }
}

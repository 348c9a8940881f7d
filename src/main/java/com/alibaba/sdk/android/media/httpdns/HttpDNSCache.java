/*
 * Keeps resolved host entries apart for each kind of network, so an answer learned on one network
 * is not reused on another. Every public operation first calls currentCache, which reads the
 * network state and picks a shared map for 2G, 3G or 4G. On Wi-Fi it picks a per-access-point map
 * from a most-recently-used list of at most ten entries. insert updates an existing host in place
 * and evicts one entry once a map holds over 100 hosts. init must run before getInstance returns
 * anything.
 */
package com.alibaba.sdk.android.media.httpdns;

import android.content.Context;

import com.alibaba.sdk.android.media.utils.NetConnection;
import com.alibaba.sdk.android.media.utils.NetState;
import com.alibaba.sdk.android.media.utils.NetUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Track the DNS resolver from http DNS servers.
 */
final class HttpDNSCache {
    /**
     * Stays null until init runs, and each later init replaces it with an empty cache.
     */
    private static HttpDNSCache INSTANCE;

    /**
     * Each cellular map is keyed by host name and shared by every network of that generation.
     */
    private ConcurrentMap<String, HostObject> DNS_CACHE_2G;
    private ConcurrentMap<String, HostObject> DNS_CACHE_3G;
    private ConcurrentMap<String, HostObject> DNS_CACHE_4G;

    /**
     * Most recently used access point first; entries past the tenth are dropped from the tail.
     */
    private LinkedList<WiFiCacheEntry> DNS_CACHE_WIFI_LIST;// MAX_WIFI_CACHE_LIST_SIZE 10
    /**
     * Guards the LinkedList, which is not thread-safe; only the write lock is ever taken.
     */
    private ReadWriteLock Wifi_Cache_Lock;
    private Context mContext;

    private HttpDNSCache(Context context) {
        mContext = context;

        DNS_CACHE_2G = new ConcurrentHashMap<String, HostObject>();
        DNS_CACHE_3G = new ConcurrentHashMap<String, HostObject>();
        DNS_CACHE_4G = new ConcurrentHashMap<String, HostObject>();
        DNS_CACHE_WIFI_LIST = new LinkedList<HttpDNSCache.WiFiCacheEntry>();
        Wifi_Cache_Lock = new ReentrantReadWriteLock();
    }

    public static void init(Context context) {
        INSTANCE = new HttpDNSCache(context);
    }

    public static HttpDNSCache getInstance() {
        return INSTANCE;
    }

    /**
     * 当前网络下 缓存cache ip信息
     */
    int count() throws Exception {
        // The exception from currentCache when offline reaches the caller; -1 only means no cache
        // fits the network, such as Wi-Fi with no BSSID.
        ConcurrentMap<String, HostObject> curCache = currentCache();
        if (curCache != null) {
            return curCache.size();
        }
        return -1;

    }

    /**
     * 查询 host 当前网络下相应信息
     */
    HostObject query(String host) throws Exception {
        if (host == null || host.length() == 0) {
            throw new IllegalArgumentException("HostName is illegal");
        }

        HostObject host2IP = null;

        // A null cache (unknown network type or no BSSID) gives the same null result as a miss.
        ConcurrentMap<String, HostObject> curCache = currentCache();
        if (curCache != null && curCache.size() > 0) {
            host2IP = curCache.get(host);
            HttpDNSLog.logD("[HttpDNSCache.query] - Query " + host + " from cache:" + host2IP);
        }

        return host2IP;
    }

    /**
     * 根据请求后 相应信息 插入到队列中
     * 
     * @param info host 2 ip info
     */
    boolean insert(HostObject info) {
        if (info == null) {
            return false;
        }

        try {
            ConcurrentMap<String, HostObject> curCache = currentCache();
            if (curCache != null) {
                // With 101 entries one is evicted first, so after a new host is put the map is
                // back at 101.
                if (curCache.size() > 100) { // MAX_CACHE_SIZE
                    HostObject delInfo = deleteOneExpiredInfo(curCache);
                    if (delInfo != null) {
                        HttpDNSLog.logD("[HttpDNSCache.insert] - Exceed max num, delete:" + delInfo);
                    }
                }

                // An existing entry is updated in place, so callers that still hold that object
                // see the new IP, TTL and query time.
                HostObject lastInfo = curCache.get(info.getHostName());
                if (lastInfo == null) {
                    HttpDNSLog.logD("[HttpDNSCache.insert] - Insert into cache:" + info);
                    curCache.put(info.getHostName(), info);
                } else {
                    HttpDNSLog.logD("[HttpDNSCache.insert] - Update expired cache:" + lastInfo);
                    lastInfo.setIp(info.getIp());
                    lastInfo.setTtl(info.getTtl());
                    lastInfo.setQueryTime(info.getQueryTime());
                }

                return true;
            }
        } catch (Exception e) {
            // This also catches the offline exception from currentCache, so insert reports false
            // instead of throwing.
            if (HttpDNSLog.isEnabled()) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 根据host 删除缓存cache 信息
     */
    boolean delete(String host) {
        if (host == null || host.length() == 0) {
            return false;
        }

        try {
            ConcurrentMap<String, HostObject> curCache = currentCache();
            if (curCache != null) {
                // Returns true only when the host was actually present.
                HostObject info = curCache.remove(host);
                HttpDNSLog.logD("[HttpDNSCache.delete] - Delete " + host + " from cache:" + info);
                return info != null;
            }
        } catch (Exception e) {
            if (HttpDNSLog.isEnabled()) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 当前队列信息，排除超时缓存信息
     */
    private HostObject deleteOneExpiredInfo(ConcurrentMap<String, HostObject> curCache) {
        HostObject removedObj = null;
        int len = curCache.size();
        Random droptmpRandom = new Random();
        // nextInt needs len > 0; insert only calls this with more than 100 entries.
        int randomValue = droptmpRandom.nextInt(len);
        int count = 0;
        String anyKeyRandom = null;
        Iterator<Map.Entry<String, HostObject>> iterator = curCache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, HostObject> entry = iterator.next();
            if (randomValue == count) {
                anyKeyRandom = entry.getKey();
            }
            count++;
            HostObject info = entry.getValue();
            // The walk stops at the first expired entry and removes it.
            if (info.isExpired()) {
                removedObj = curCache.remove(entry.getKey());
                break;
            }
        }

        // If the walk visited all len entries, the randomly chosen key is removed instead. For
        // example, len 5, randomValue 2 and nothing expired gives count 5, so the third key
        // visited is dropped.
        if (count > 0 && count >= len && anyKeyRandom != null) {
            return curCache.remove(anyKeyRandom);

        }

        return removedObj;
    }

    /**
     * 取当前网络下 缓存队列
     */
    private ConcurrentMap<String, HostObject> currentCache() throws Exception {
        NetState netState = NetUtils.getNetState();
        // Both no state and no connection are treated as offline, which insert and delete turn
        // into false.
        if (netState == null || netState == NetState.NET_NO) {
            throw new Exception("Network is not connected");
        }

        HttpDNSLog.logD("[HttpDNSCache.currentCache] - current network: " + netState.getFormat());

        switch (netState) {
        case NET_2G:
            return DNS_CACHE_2G;

        case NET_3G:
            return DNS_CACHE_3G;

        case NET_4G:
            return DNS_CACHE_4G;

        case NET_WIFI:
            return getCurrentWifiCache();

        default:
            break;
        }

        return null;
    }

    private ConcurrentMap<String, HostObject> getCurrentWifiCache() {
        // Without a BSSID no Wi-Fi cache is chosen and the caller gets null.
        String bssid = NetConnection.getWifiBSSID(mContext);
        if (bssid == null || bssid.length() <= 0 || DNS_CACHE_WIFI_LIST == null) {
            return null;
        }

        HttpDNSLog.logD("[HttpDNSCache.getCurrentWifiCache] - current wifi bssid: " + bssid);
        // 遍历
        int index = 0;
        // The write lock is needed even to look up, because a match is moved to the front of the
        // list.
        Wifi_Cache_Lock.writeLock().lock();
        try {
            Iterator<WiFiCacheEntry> iterator = DNS_CACHE_WIFI_LIST.iterator();
            while (iterator.hasNext()) {
                WiFiCacheEntry entry = iterator.next();
                if (entry.equalBssid(bssid)) {
                    // A match at index 3 is removed there and put back at index 0, so the least
                    // recently used access point stays at the tail.
                    if (index != 0) {
                        DNS_CACHE_WIFI_LIST.remove(index);
                        DNS_CACHE_WIFI_LIST.addFirst(entry);
                    }

                    return entry.wifiCache;
                }
                index++;
            }
        } finally {
            Wifi_Cache_Lock.writeLock().unlock();
        }
        // 没有 新建
        ConcurrentMap<String, HostObject> newCache = new ConcurrentHashMap<String, HostObject>();
        // No access point matched, so a new empty cache is created outside the lock and then added
        // under it.
        WiFiCacheEntry newEntry = new WiFiCacheEntry(bssid, newCache);
        Wifi_Cache_Lock.writeLock().lock();
        try {
            DNS_CACHE_WIFI_LIST.addFirst(newEntry);
            // Adding an eleventh access point drops the one at the tail, and its cached hosts with
            // it.
            if (DNS_CACHE_WIFI_LIST.size() > 10) { // MAX_WIFI_CACHE_LIST_SIZE 10
                DNS_CACHE_WIFI_LIST.removeLast();
            }

            return newEntry.wifiCache;
        } finally {
            Wifi_Cache_Lock.writeLock().unlock();
        }

    }

    /**
     * Pairs one access point's BSSID with that access point's host map.
     */
    static class WiFiCacheEntry {
        private String wifiBSSID;
        private ConcurrentMap<String, HostObject> wifiCache;

        public WiFiCacheEntry(String bssid, ConcurrentMap<String, HostObject> cache) {
            this.wifiBSSID = bssid;
            this.wifiCache = cache;
        }

        boolean equalBssid(String bssid) {
            // An empty or null BSSID on either side never matches, so it cannot select a cache.
            if (wifiBSSID != null && wifiBSSID.length() > 0 && bssid != null && bssid.length() > 0) {
                return wifiBSSID.equals(bssid);
            }

            return false;
        }
    }
}

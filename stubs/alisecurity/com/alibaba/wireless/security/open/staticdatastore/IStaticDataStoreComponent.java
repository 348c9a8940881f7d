// Stand-in for Alibaba SecurityGuard's static data store: app keys kept by index.
package com.alibaba.wireless.security.open.staticdatastore;

public interface IStaticDataStoreComponent {
    String getAppKeyByIndex(int index, String authCode);
}

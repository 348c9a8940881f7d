// Part of the NetEase IM SDK stand-in: an account known to the local in-memory IM, with its own name/avatar,
// blacklist, muted contacts and conversation rows.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class Account implements NimUserInfo {
    final String id;
    String name;
    String avatar;
    final Set<String> blackList = new LinkedHashSet<>();
    final Set<String> muted = new HashSet<>();
    final Map<String, Recent> recents = new LinkedHashMap<>();

    Account(String id) {
        this.id = id;
    }

    @Override
    public String getAccount() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}

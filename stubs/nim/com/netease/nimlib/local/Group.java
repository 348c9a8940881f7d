// Part of the NetEase IM SDK stand-in: a team of the local in-memory IM. It is known by its id only (the app's
// backend keeps the group's name and picture), and its first member is the account that used it first.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.LinkedHashMap;
import java.util.Map;

class Group implements Team {
    final String id;
    final Map<String, Member> members = new LinkedHashMap<>();
    String creator;

    Group(String id) {
        this.id = id;
    }

    Member join(String account) {
        if (creator == null) {
            creator = account;
        }
        return members.computeIfAbsent(account, a -> new Member(id, a));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public String getIcon() {
        return null;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        Member m = members.get(Im.get().account());
        return m == null ? TeamMessageNotifyTypeEnum.All : m.notifyType;
    }

    @Override
    public boolean isMyTeam() {
        return members.containsKey(Im.get().account());
    }
}

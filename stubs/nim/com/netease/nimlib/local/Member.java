// Part of the NetEase IM SDK stand-in: an account's membership of a team (nick in the team, notify setting).
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

class Member implements TeamMember {
    final String tid;
    final String account;
    final long joinTime = System.currentTimeMillis();
    String nick;
    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

    Member(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getTeamNick() {
        return nick;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }
}

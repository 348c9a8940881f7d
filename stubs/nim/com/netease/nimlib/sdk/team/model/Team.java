// Stand-in for the NetEase IM SDK's team, as the logged-in account sees it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public interface Team {
    String getId();

    String getName();

    String getIcon();

    String getCreator();

    int getMemberCount();

    /** The logged-in account's notify setting for this team. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();

    boolean isMyTeam();
}

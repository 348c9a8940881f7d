// Part of the NetEase IM SDK stand-in: the in-memory IM of this machine behind every service NIMClient hands out.
// It keeps the accounts, conversations, teams and settings; one account at a time is logged in on this device.
// Messages of other accounts come in through receive(); answers and events are posted to the main looper.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class Im implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, FriendService,
        TeamService, UserService {
    private static final Im INSTANCE = new Im();

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, List<Msg>> sessions = new HashMap<>();
    private final Map<String, Group> teams = new HashMap<>();
    private final Observers<StatusCode> statusObservers = new Observers<>();
    private final Observers<List<IMMessage>> receiveObservers = new Observers<>();
    private final Observers<List<RecentContact>> recentObservers = new Observers<>();
    private final Observers<IMMessage> msgStatusObservers = new Observers<>();
    private Account me;
    private String chattingId;
    private SessionTypeEnum chattingType;
    private MsgAttachmentParser parser;

    private Im() {
    }

    public static Im get() {
        return INSTANCE;
    }

    /** The logged-in account, or null. */
    public synchronized String account() {
        return me == null ? null : me.id;
    }

    public synchronized StatusCode status() {
        return me == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    private Account account(String id) {
        return accounts.computeIfAbsent(id, Account::new);
    }

    /** Settings are read from the logged-in account; logged out, a blank account answers. */
    private Account reader() {
        return me == null ? new Account("") : me;
    }

    private static String key(String contactId, SessionTypeEnum type) {
        return type + ":" + contactId;
    }

    private Group team(String tid) {
        // Any team id is created on demand and joined by the logged-in account, so even a query
        // makes the caller a member; the NetEase SDK answers only for teams that exist and gives
        // no team for an unknown id.
        Group g = teams.computeIfAbsent(tid, Group::new);
        if (me != null) {
            g.join(me.id);
        }
        return g;
    }

    /**
     * The app's server registering an account's name and icon with the IM (as NetEase's server keeps them for each
     * account): when it hands out the account's IM token and when the profile changes.
     */
    public synchronized void updateUser(String account, String name, String avatar) {
        Account a = account(account);
        a.name = name;
        a.avatar = avatar;
    }

    // ---- AuthService / AuthServiceObserver

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any account with a non-empty token logs in at once here, while the NetEase SDK checks
        // the token with its server and can fail with a server code.
        if (info == null || info.getAccount() == null || empty(info.getToken())) {
            return Answer.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        me = account(info.getAccount());
        // Status observers only ever see LOGINED here and UNLOGIN on logout, while the NetEase SDK
        // also reports intermediate and error states such as LOGINING or KICKOUT.
        statusObservers.fire(StatusCode.LOGINED);
        return Answer.of(info);
    }

    @Override
    public synchronized void logout() {
        if (me != null) {
            me = null;
            chattingId = null;
            statusObservers.fire(StatusCode.UNLOGIN);
        }
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.set(observer, register);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- MsgService

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (me == null) {
            return Answer.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        Msg m = (Msg) message;
        if (empty(m.to) || m.type == MsgTypeEnum.undef) {
            return Answer.failed(ResponseCode.RES_EPARAM);
        }
        m.from = me.id;
        m.fromNick = me.name;
        m.time = System.currentTimeMillis();
        deliver(m);
        // Status observers see a sent message once, already marked success; in the NetEase SDK a
        // sent message is first reported as sending and may end as fail.
        msgStatusObservers.fire(m);
        return Answer.of(null);
    }

    /**
     * A message of another account reaching this IM (the door for the app's backend and for other devices):
     * it is stored and delivered like a sent one; a custom attachment goes through its wire form and the
     * registered parser.
     */
    public synchronized void receive(String fromAccount, IMMessage message) {
        Msg m = (Msg) message;
        m.from = fromAccount;
        m.fromNick = account(fromAccount).name;
        m.time = System.currentTimeMillis();
        if (parser != null && m.type == MsgTypeEnum.custom && m.attachment != null) {
            m.attachment = parser.parse(m.attachment.toJson(true));
        }
        deliver(m);
    }

    private void deliver(Msg m) {
        m.status = MsgStatusEnum.success;
        List<Msg> list = sessions.computeIfAbsent(m.key(), k -> new ArrayList<>());
        if (!list.contains(m)) {
            list.add(m);
        }
        Collection<String> members = new LinkedHashSet<>();
        if (m.sessionType == SessionTypeEnum.P2P) {
            members.add(m.from);
            members.add(m.to);
            m.blocked = account(m.to).blackList.contains(m.from) && !m.to.equals(m.from);
        } else {
            team(m.to).join(m.from);
            members.addAll(team(m.to).members.keySet());
        }
        List<RecentContact> changed = new ArrayList<>();
        for (String id : members) {
            Account a = account(id);
            boolean own = id.equals(m.from);
            if (!m.visibleTo(id)) {
                continue;
            }
            String contactId = m.sessionType == SessionTypeEnum.P2P && !own ? m.from : m.to;
            Recent r = a.recents.computeIfAbsent(key(contactId, m.sessionType), k -> new Recent(contactId, m.sessionType));
            r.last = m;
            r.status = m.status;
            boolean onScreen = a == me && contactId.equals(chattingId) && m.sessionType == chattingType;
            if (!own && !onScreen) {
                r.unread++;
            }
            if (a == me) {
                changed.add(r);
                if (!own) {
                    receiveObservers.fire(Collections.singletonList(m));
                }
            }
        }
        if (!changed.isEmpty()) {
            recentObservers.fire(changed);
        }
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (me == null) {
            return Answer.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        List<RecentContact> list = new ArrayList<>(me.recents.values());
        list.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
        return Answer.of(list);
    }

    @Override
    public synchronized void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        if (me != null) {
            me.recents.remove(key(contactId, sessionType));
        }
    }

    @Override
    public synchronized void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        Recent r = me == null ? null : me.recents.get(key(contactId, sessionType));
        if (r != null && r.unread > 0) {
            r.unread = 0;
            recentObservers.fire(Collections.singletonList(r));
        }
    }

    @Override
    public synchronized void setChattingAccount(String contactId, SessionTypeEnum sessionType) {
        chattingId = contactId;
        chattingType = sessionType;
    }

    private List<Msg> history(IMMessage anchor) {
        List<Msg> list = new ArrayList<>();
        Msg probe = new Msg(anchor.getSessionId(), anchor.getSessionType(), MsgTypeEnum.undef, null, null, 0);
        probe.from = account();
        for (Msg m : sessions.getOrDefault(probe.key(), Collections.emptyList())) {
            if (m.visibleTo(account())) {
                list.add(m);
            }
        }
        return list;
    }

    /** An anchor dated 0 stands for now. */
    private static long timeOf(IMMessage anchor) {
        return anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                            int limit, boolean asc) {
        long t = timeOf(anchor);
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<IMMessage> found = new ArrayList<>();
        List<Msg> all = history(anchor);
        // a stored anchor splits the session by its place, so messages of the same millisecond page right
        int at = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).isTheSame(anchor)) {
                at = i;
            }
        }
        for (int i = 0; i < all.size(); i++) {
            Msg m = all.get(i);
            boolean side = at >= 0 ? (old ? i < at : i > at) : (old ? m.time <= t : m.time >= t);
            if (side) {
                found.add(m);
            }
        }
        // nearest to the anchor first, then in the order asked for (the session is kept in the order of arrival)
        if (old) {
            Collections.reverse(found);
        }
        found = new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
        if (old) {
            Collections.reverse(found);
        }
        if (!asc) {
            Collections.reverse(found);
        }
        return Answer.of(found);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts,
                                                                              IMMessage anchor, int limit) {
        long t = timeOf(anchor);
        List<IMMessage> found = new ArrayList<>();
        List<Msg> all = history(anchor);
        for (int i = all.size() - 1; i >= 0 && found.size() < limit; i--) {
            Msg m = all.get(i);
            if (m.time <= t && !m.isTheSame(anchor) && m.content != null && m.content.contains(keyword)
                    && (fromAccounts == null || fromAccounts.isEmpty() || fromAccounts.contains(m.from))) {
                found.add(m);
            }
        }
        return Answer.of(found);
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // ---- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.set(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObservers.set(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatusObservers.set(observer, register);
    }

    // ---- FriendService

    @Override
    public synchronized boolean isNeedMessageNotify(String account) {
        return !reader().muted.contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (me == null || empty(account)) {
            return Answer.failed(me == null ? ResponseCode.RES_EUNAUTHORIZED : ResponseCode.RES_EPARAM);
        }
        account(account);
        if (notify) {
            me.muted.remove(account);
        } else {
            me.muted.add(account);
        }
        return Answer.of(null);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return reader().blackList.contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        if (me == null || empty(account)) {
            return Answer.failed(me == null ? ResponseCode.RES_EUNAUTHORIZED : ResponseCode.RES_EPARAM);
        }
        account(account);
        me.blackList.add(account);
        return Answer.of(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        if (me == null) {
            return Answer.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        me.blackList.remove(account);
        return Answer.of(null);
    }

    @Override
    public synchronized List<String> getBlackList() {
        return new ArrayList<>(reader().blackList);
    }

    // ---- TeamService

    @Override
    public synchronized InvocationFuture<Team> queryTeam(String teamId) {
        return empty(teamId) ? Answer.failed(ResponseCode.RES_EPARAM) : Answer.of(team(teamId));
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return empty(teamId) ? null : team(teamId);
    }

    @Override
    public synchronized InvocationFuture<List<Team>> queryTeamList() {
        List<Team> list = new ArrayList<>();
        for (Group g : teams.values()) {
            if (me != null && g.members.containsKey(me.id)) {
                list.add(g);
            }
        }
        return Answer.of(list);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return empty(teamId) ? Answer.failed(ResponseCode.RES_EPARAM)
                : Answer.of(new ArrayList<>(team(teamId).members.values()));
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        Group g = teams.get(teamId);
        return g == null ? null : g.members.get(account);
    }

    @Override
    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        if (me == null || empty(teamId) || notifyType == null) {
            return Answer.failed(me == null ? ResponseCode.RES_EUNAUTHORIZED : ResponseCode.RES_EPARAM);
        }
        team(teamId).join(me.id).notifyType = notifyType;
        return Answer.of(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        if (me == null || empty(teamId)) {
            return Answer.failed(me == null ? ResponseCode.RES_EUNAUTHORIZED : ResponseCode.RES_EPARAM);
        }
        team(teamId).join(me.id).nick = nick;
        return Answer.of(null);
    }

    // ---- UserService

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return accounts.get(account);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> ids) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String id : ids) {
            if (accounts.containsKey(id)) {
                list.add(accounts.get(id));
            }
        }
        return list;
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> ids) {
        // Only accounts this IM has already seen come back, so unknown ids are dropped, whereas
        // the NetEase SDK's fetchUserInfo asks its server for them.
        return Answer.of(getUserInfoList(ids));
    }

    @Override
    public synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        if (me == null) {
            return Answer.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        if (fields.containsKey(UserInfoFieldEnum.Name)) {
            me.name = String.valueOf(fields.get(UserInfoFieldEnum.Name));
        }
        if (fields.containsKey(UserInfoFieldEnum.AVATAR)) {
            me.avatar = String.valueOf(fields.get(UserInfoFieldEnum.AVATAR));
        }
        return Answer.of(null);
    }
}

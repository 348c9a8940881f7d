/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method maps to
 * one relative path under the Retrofit base URL and returns an RxJava Observable that emits the
 * parsed response bean. GET methods put their arguments in the query string, methods marked
 * @FormUrlEncoded send theirs as form fields in a POST body, and the @Path methods splice values
 * into the URL itself. Several paths are reached by more than one method that differ only in which
 * fields they send, so the method a caller picks decides what the server receives. The interface
 * holds no state, and callers get an implementation from a Retrofit instance that has an RxJava 2
 * call adapter and a converter for the bean types.
 */
package com.eltedor.eltedor.model.api;

import com.pellalio.baselib.base.BaseBean;
import com.eltedor.eltedor.model.AddressBean;
import com.eltedor.eltedor.model.AvchatPersonBean;
import com.eltedor.eltedor.model.CategoryBean;
import com.eltedor.eltedor.model.ChargeVipBean;
import com.eltedor.eltedor.model.CheckBean;
import com.eltedor.eltedor.model.CommentBean;
import com.eltedor.eltedor.model.DetailInfoBean;
import com.eltedor.eltedor.model.DiamondDetailBean;
import com.eltedor.eltedor.model.DynamicBean;
import com.eltedor.eltedor.model.FansBean;
import com.eltedor.eltedor.model.FollowRecommendBean;
import com.eltedor.eltedor.model.ForPushBean;
import com.eltedor.eltedor.model.FriendsAttentionBean;
import com.eltedor.eltedor.model.GiftListBean;
import com.eltedor.eltedor.model.GroupDetailBean;
import com.eltedor.eltedor.model.GroupIdBean;
import com.eltedor.eltedor.model.GroupNickNameBean;
import com.eltedor.eltedor.model.GroupPersonGiftBean;
import com.eltedor.eltedor.model.GroupTypeBean;
import com.eltedor.eltedor.model.HighBean;
import com.eltedor.eltedor.model.HitListBean;
import com.eltedor.eltedor.model.InfoAboutBean;
import com.eltedor.eltedor.model.LinkBean;
import com.eltedor.eltedor.model.MatchBean;
import com.eltedor.eltedor.model.NearlyDynamicBean;
import com.eltedor.eltedor.model.NearlyGroupBean;
import com.eltedor.eltedor.model.NearlyPersonBean;
import com.eltedor.eltedor.model.NewMsgBean;
import com.eltedor.eltedor.model.NoticeBean;
import com.eltedor.eltedor.model.NowUserInfoBean;
import com.eltedor.eltedor.model.OcrBean;
import com.eltedor.eltedor.model.OcrUrlBean;
import com.eltedor.eltedor.model.PairBean;
import com.eltedor.eltedor.model.PartyDetailBean;
import com.eltedor.eltedor.model.PartyListBean;
import com.eltedor.eltedor.model.PayBean;
import com.eltedor.eltedor.model.PersonCategoryBean;
import com.eltedor.eltedor.model.PersonInfoBean;
import com.eltedor.eltedor.model.PhoneListBean;
import com.eltedor.eltedor.model.ProtocolBean;
import com.eltedor.eltedor.model.RankBean;
import com.eltedor.eltedor.model.RechargeBean;
import com.eltedor.eltedor.model.ReferBean;
import com.eltedor.eltedor.model.ResultUserInfoBean;
import com.eltedor.eltedor.model.SearchNoticeBean;
import com.eltedor.eltedor.model.SystemMsgListBean;
import com.eltedor.eltedor.model.UpdateBean;
import com.eltedor.eltedor.model.UserBean;
import com.eltedor.eltedor.model.UsersBean;
import com.eltedor.eltedor.model.VipListBean;
import com.eltedor.eltedor.model.WyBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiHelper {

    /**
     * Sends the same five form fields as alterNumber, but to users/oauth instead of users/bind.
     * Only the path tells the two apart. Passing null for external_name or other leaves that field
     * out of the body.
     */
    @FormUrlEncoded
    @POST("users/oauth")
    Observable<UsersBean> register(@Field("type") int type, @Field("external_uid") String external_uid,
                                   @Field("external_name") String external_name, @Field("token") String token, @Field("other") String other);

    /**
     * Carries the same fields as register. Switching between the two changes only the endpoint,
     * and both responses are parsed into UsersBean.
     */
    @FormUrlEncoded
    @POST("users/bind")
    Observable<UsersBean> alterNumber(@Field("type") int type, @Field("external_uid") String external_uid,
                                      @Field("external_name") String external_name, @Field("token") String token, @Field("other") String other);

    /**
     * userInfo, saveLocation, status, upDatePushId, alterUserInfo and alterUserAccount all POST to
     * "users". They differ only in their field set and in the bean the response is parsed into. A
     * null String argument omits that field.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<UserBean> userInfo(@Field("nickname") String nickname, @Field("avatar") String avatar, @Field("gender") String gender,
                                  @Field("birthday") String birthday);//修改个人信息

    /**
     * lat and lng are Strings, so the caller decides the number format and precision that go into
     * the body.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<BaseBean> saveLocation(@Field("lat") String lat, @Field("lng") String lng);//修改定位

    /**
     * province, city and feeling are ints, so they are always in the body, even as 0. Only the
     * String fields can be left out by passing null. The response type is ResultUserInfoBean here,
     * while userInfo parses the same path as UserBean.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<ResultUserInfoBean> alterUserInfo(@Field("nickname") String nickname, @Field("avatar") String avatar,
                                                 @Field("birthday") String birthday, @Field("address") String address,
                                                 @Field("province") int province, @Field("city") int city
            , @Field("feeling") int feeling, @Field("job") String job, @Field("movie") String movie
            , @Field("music") String music, @Field("book") String book, @Field("sign") String sign,
                                                 @Field("photo") String photo);//修改个人信息

    @GET("users/category")
    Observable<CategoryBean> getCategory();//查询个人分类

    /**
     * The whole category selection travels as one string field. Any joining of several values
     * happens before this call.
     */
    @FormUrlEncoded
    @POST("users/set-category")
    Observable<BaseBean> setCateGory(@Field("category") String category);//个人分类

    /**
     * The mobile number is sent in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("users/code")
    Observable<BaseBean> getCode(@Field("mobile") String mobile);//获取验证码

    @GET("users/app-info")
    Observable<InfoAboutBean> infoCompany();//关于公司

    /**
     * Parses into ProtocolBean, like showProtocolInfo, but calls users/policy with no parameters,
     * while showProtocolInfo calls users/protocol with a type query.
     */
    @GET("users/policy")
    Observable<ProtocolBean> showPolicyInfo();//联系我们

    /**
     * Takes no arguments. Any comparison against the installed app's version has to happen on the
     * emitted UpdateBean.
     */
    @GET("system/renew")
    Observable<UpdateBean> isNewUpDate();//版本更新

    @FormUrlEncoded
    @POST("users")
    Observable<UserBean> status(@Field("state") String state);//设置状态

    @FormUrlEncoded
    @POST("users")
    Observable<ResultUserInfoBean> alterUserAccount(@Field("wechat") String wechat, @Field("qq") String qq, @Field("weibo") String weibo);//修改信息

    /**
     * Shares the users/high-quality path with getHighInfo. The POST submits the image field, and
     * the GET below reads the result, so the HTTP method alone selects the action.
     */
    @FormUrlEncoded
    @POST("users/high-quality")
    Observable<BaseBean> applyForHigh(@Field("image") String image);//提交高质量申请

    @GET("users/high-quality")
    Observable<HighBean> getHighInfo();//查询高质认证

    /**
     * amount is a String, so this layer does no numeric parsing or range check. Whatever text the
     * caller passes is what the server receives.
     */
    @FormUrlEncoded
    @POST("users/withdraw")
    Observable<BaseBean> withDraw(@Field("card") String card, @Field("username") String username,
                                  @Field("name") String name, @Field("amount") String amount);//提现

    @FormUrlEncoded
    @POST("users/complaint")
    Observable<BaseBean> upReport(@Field("content") String content);//申诉

    @FormUrlEncoded
    @POST("users")
    Observable<UserBean> upDatePushId(@Field("push_cid") String push_cid);//更新pushId

    /**
     * Takes no parameters, so the response is for whichever session the underlying HTTP client
     * presents.
     */
    @GET("users")
    Observable<NowUserInfoBean> getUserInfo();//获取当前用户信息

    @POST("users/logout")
    Observable<BaseBean> outLogin();//退出登陆

    @GET("homepage/notice")
    Observable<NoticeBean> getHomeNotice();//首页banner和公告

    @GET("homepage/category")
    Observable<PersonCategoryBean> getPersonCategory(@Query("type") int type);//首页分类

    /**
     * getNearlyPerson, selectNearlyPerson and searchNearlyPerson all GET homepage/people with
     * different filter sets. Query parameters follow declaration order, so getNearlyPerson(20, 1,
     * 3, 0) requests homepage/people?num=20&page=1&category_id=3&type=0.
     */
    @GET("homepage/people")
    Observable<NearlyPersonBean> getNearlyPerson(@Query("num") int num,
                                                 @Query("page") int page,
                                                 @Query("category_id") int category_id,
                                                 @Query("type") int type);//附近的人信息列表

    /**
     * Every filter except created_at is an int and is always in the URL, so "no filter" must be
     * expressed by a value such as 0 that gets sent. Nothing here checks that start_age ≤ end_age.
     */
    @GET("homepage/people")
    Observable<NearlyPersonBean> selectNearlyPerson(@Query("num") int num,
                                                    @Query("page") int page,
                                                    @Query("category_id") int category_id,
                                                    @Query("type") int type,
                                                    @Query("gender") int gender,
                                                    @Query("start_age") int start_age,
                                                    @Query("end_age") int end_age,
                                                    @Query("distance") int distance,
                                                    @Query("member") int member,
                                                    @Query("created_at") String created_at);//搜索附近的人信息列表

    /**
     * Drops category_id and type and adds keywords. Retrofit URL-encodes keywords, so spaces and
     * non-ASCII text can be passed as typed, and null keywords are omitted.
     */
    @GET("homepage/people")
    Observable<NearlyPersonBean> searchNearlyPerson(@Query("num") int num,
                                                    @Query("page") int page,
                                                    @Query("gender") int gender,
                                                    @Query("start_age") int start_age,
                                                    @Query("end_age") int end_age,
                                                    @Query("distance") int distance,
                                                    @Query("member") int member,
                                                    @Query("keywords") String keywords);//按关键字搜索附近的人

    /**
     * Uses a different path but parses into the same NearlyPersonBean as the people lists, so the
     * same list-handling code can consume both.
     */
    @GET("homepage/merchant")
    Observable<NearlyPersonBean> getStoreUser(@Query("num") int num,
                                              @Query("page") int page);//所有活动商家

    /**
     * getNearlyGroup and searchNearlyGroup share homepage/group. The search variant replaces
     * category_id and type with keywords.
     */
    @GET("homepage/group")
    Observable<NearlyGroupBean> getNearlyGroup(@Query("num") int num,
                                               @Query("page") int page,
                                               @Query("category_id") int category_id,
                                               @Query("type") int type);//附近的群信息列表

    @GET("homepage/group")
    Observable<NearlyGroupBean> searchNearlyGroup(@Query("num") int num,
                                                  @Query("page") int page,
                                                  @Query("keywords") String keywords);//搜索附近的群

    /**
     * getNearlyDynamic and searchNearlyDynamic share homepage/dynamic. Passing null keywords to
     * the search variant produces the same query as the plain list.
     */
    @GET("homepage/dynamic")
    Observable<NearlyDynamicBean> getNearlyDynamic(@Query("num") int num,
                                                   @Query("page") int page);//动态列表

    @GET("homepage/dynamic")
    Observable<NearlyDynamicBean> searchNearlyDynamic(@Query("num") int num,
                                                      @Query("page") int page,
                                                      @Query("keywords") String keywords);//搜索动态列表

    /**
     * Same path, parameters and order as showDynamicList, so the two are interchangeable: both
     * produce users/dynamic?user_id=…&page=…&num=….
     */
    @GET("users/dynamic")
    Observable<NearlyDynamicBean> getPersonDynamic(@Query("user_id") String user_id,
                                                   @Query("page") int page,
                                                   @Query("num") int num);//个人主页动态列表

    /**
     * Lists take page before num here, while the homepage lists above take num before page.
     * Positional int arguments can be swapped without any compile error.
     */
    @GET("dynamic/attention")
    Observable<NearlyDynamicBean> showHomeAttention(@Query("page") int page,
                                                    @Query("num") int num);//发现关注动态

    /**
     * Parses into FollowRecommendBean rather than NearlyDynamicBean, so its items need separate
     * handling from the attention feed.
     */
    @GET("dynamic/recommendation")
    Observable<FollowRecommendBean> showHomeRecommend(@Query("page") int page,
                                                      @Query("num") int num);//发现推荐动态

    @GET("users/dynamic")
    Observable<NearlyDynamicBean> showDynamicList(@Query("user_id") String user_id,
                                                  @Query("page") int page,
                                                  @Query("num") int num);//动态列表

    /**
     * Unlike the GET lists, paging for fans is sent as form fields in a POST body, not in the
     * query string.
     */
    @FormUrlEncoded
    @POST("users/fans")
    Observable<FansBean> showFansList(@Field("page") int page,
                                      @Field("num") int num);//粉丝列表

    /**
     * showAttention, showFriends and showGroupFriends all parse into FriendsAttentionBean. A null
     * keywords field is dropped, which leaves only the paging fields.
     */
    @FormUrlEncoded
    @POST("users/attention")
    Observable<FriendsAttentionBean> showAttention(@Field("page") int page,
                                                   @Field("num") int num,
                                                   @Field("keywords") String keywords);//关注列表

    /**
     * The black-list is read here. Entries are removed through alterHitListUser, which posts to
     * users/black-list-delete.
     */
    @GET("users/black-list")
    Observable<HitListBean> showHitList(@Query("page") int page,
                                        @Query("num") int num);//黑名单列表

    /**
     * type and time are ints that are always sent, together with page and num, in that order.
     */
    @GET("users/rank")
    Observable<RankBean> showRankList(@Query("type") int type,
                                      @Query("time") int time,
                                      @Query("page") int page,
                                      @Query("num") int num);//个人中心排行榜

    @FormUrlEncoded
    @POST("users/friends")
    Observable<FriendsAttentionBean> showFriends(@Field("page") int page,
                                                 @Field("num") int num,
                                                 @Field("keywords") String keywords);//好友列表

    /**
     * Posts to users/friends like showFriends and adds group_id. With a null group_id the request
     * matches showFriends exactly.
     */
    @FormUrlEncoded
    @POST("users/friends")
    Observable<FriendsAttentionBean> showGroupFriends(@Field("page") int page,
                                                      @Field("num") int num,
                                                      @Field("keywords") String keywords,
                                                      @Field("group_id") String group_id);//群好友列表

    /**
     * Posts to users/group with paging. showGroupsList below posts to users/groups with keywords
     * only, so it has no paging.
     */
    @FormUrlEncoded
    @POST("users/group")
    Observable<NearlyGroupBean> showGroupList(@Field("page") int page,
                                              @Field("num") int num,
                                              @Field("keywords") String keywords);//搜索群列表

    @FormUrlEncoded
    @POST("users/groups")
    Observable<NearlyGroupBean> showGroupsList(@Field("keywords") String keywords);//群列表

    /**
     * getPersonInfo and getUser hit the same users/view?user_id=… URL. Only the bean the response
     * is parsed into differs.
     */
    @GET("users/view")
    Observable<PersonInfoBean> getPersonInfo(@Query("user_id") String user_id);//个人主页信息

    @GET("users/view")
    Observable<ResultUserInfoBean> getUser(@Query("user_id") String user_id);//获取用户

    /**
     * comment, refer and referSomeone all post to dynamic/comment. refer adds refer_id, and
     * referSomeone adds refer_id and user_id. Passing null refer_id to refer produces the same
     * body as comment.
     */
    @FormUrlEncoded
    @POST("dynamic/comment")
    Observable<BaseBean> comment(@Field("id") String id, @Field("comment") String comment);//评论动态

    @FormUrlEncoded
    @POST("dynamic/comment")
    Observable<BaseBean> refer(@Field("id") String id, @Field("comment") String comment
            , @Field("refer_id") String refer_id);//回复动态内的评论

    @FormUrlEncoded
    @POST("dynamic/comment")
    Observable<BaseBean> referSomeone(@Field("id") String id, @Field("comment") String comment
            , @Field("refer_id") String refer_id, @Field("user_id") String user_id);//回复动态内的其他人的评论

    /**
     * Each alter…List method POSTs an int id to users/charm, wealth, income or member. The
     * matching showInfo…List methods below GET those same paths with paging. So the HTTP method,
     * not the path, separates the change from the read.
     */
    @FormUrlEncoded
    @POST("users/charm")
    Observable<BaseBean> alterCharmList(@Field("id") int id);//魅力值列表修改

    @FormUrlEncoded
    @POST("users/wealth")
    Observable<BaseBean> alterMoneyList(@Field("id") int id);//财富值列表修改

    @FormUrlEncoded
    @POST("users/income")
    Observable<BaseBean> alterProfitList(@Field("id") int id);//收益列表修改

    @FormUrlEncoded
    @POST("users/member")
    Observable<BaseBean> alterVipList(@Field("id") int id);//vip列表修改

    /**
     * All four showInfo…List methods parse into DetailInfoBean, whichever path they read.
     */
    @GET("users/charm")
    Observable<DetailInfoBean> showInfoCharmList(@Query("page") int page,
                                                 @Query("num") int num);//魅力值列表

    @GET("users/wealth")
    Observable<DetailInfoBean> showInfoMoneyList(@Query("page") int page,
                                                 @Query("num") int num);//财富值列表

    @GET("users/income")
    Observable<DetailInfoBean> showInfoProfitList(@Query("page") int page,
                                                  @Query("num") int num);//收益列表

    @GET("users/member")
    Observable<DetailInfoBean> showInfoVipList(@Query("page") int page,
                                               @Query("num") int num);//vip列表

    /**
     * Posts to group/friends with the group in field "id". By contrast, showGroupFriends posts to
     * users/friends with the group in field "group_id".
     */
    @FormUrlEncoded
    @POST("group/friends")
    Observable<FriendsAttentionBean> showGroupFriendList(@Field("page") int page,
                                                         @Field("num") int num,
                                                         @Field("keywords") String keywords,
                                                         @Field("id") String id);//群好友列表

    /**
     * Only keywords is sent, with no paging fields, so the result size is up to the server.
     */
    @FormUrlEncoded
    @POST("users/people")
    Observable<NearlyPersonBean> showPeopleList(@Field("keywords") String keywords);//搜索用户

    /**
     * applyGroup and invitationGroup send the same three fields to message/group and
     * message/invite. The int status is always present.
     */
    @FormUrlEncoded
    @POST("message/group")
    Observable<BaseBean> applyGroup(@Field("group_id") String group_id, @Field("user_id") String user_id
            , @Field("status") int status);//同意加入群申请

    @FormUrlEncoded
    @POST("message/invite")
    Observable<BaseBean> invitationGroup(@Field("group_id") String group_id, @Field("user_id") String user_id
            , @Field("status") int status);//同意申请群组邀请

    @FormUrlEncoded
    @POST("group/disband")
    Observable<BaseBean> deleteGroup(@Field("id") String id);//解散群

    @FormUrlEncoded
    @POST("message/delete")
    Observable<BaseBean> deletePhone(@Field("id") String id);//删除通话列表

    /**
     * Takes no arguments. The token comes back inside WyBean.
     */
    @GET("im/token")
    Observable<WyBean> getWyToken();//获取云信token

    /**
     * canHangUpLink, both updateLink overloads and consumption all parse into AvchatPersonBean, so
     * one consumer can handle all their results.
     */
    @FormUrlEncoded
    @POST("im/status")
    Observable<AvchatPersonBean> canHangUpLink(@Field("channel_id") String channel_id);//改变挂断状态

    @FormUrlEncoded
    @POST("im/link")
    Observable<LinkBean> imLink(@Field("anchor_id") String anchor_id);//发起连接

    /**
     * Two overloads share im/update-link. This one sends channel_id, and the next one omits it.
     * Java picks the overload at compile time from the argument list, and Retrofit builds each
     * method's request separately.
     */
    @FormUrlEncoded
    @POST("im/update-link")
    Observable<AvchatPersonBean> updateLink(@Field("link_id") String link_id
            , @Field("channel_id") String channel_id
            , @Field("state") int state);//修改房间状态

    @FormUrlEncoded
    @POST("im/update-link")
    Observable<AvchatPersonBean> updateLink(@Field("link_id") String link_id
            , @Field("state") int state);//修改房间状态

    /**
     * Unlike the other report calls, this one sends no image field. It identifies the call by
     * channel_id.
     */
    @FormUrlEncoded
    @POST("im/report")
    Observable<BaseBean> reportLink(@Field("channel_id") String channel_id
            , @Field("report_type") int report_type
            , @Field("content") String content);//提交举报

    /**
     * type is an int and is always sent with channel_id. The response bean is the same
     * AvchatPersonBean used by the link status calls.
     */
    @FormUrlEncoded
    @POST("im/consumption")
    Observable<AvchatPersonBean> consumption(@Field("channel_id") String channel_id, @Field("type") int type);//扣除消费金额

    @FormUrlEncoded
    @POST("message/search")
    Observable<SearchNoticeBean> searchNotice(@Field("name") String name);//搜索消息

    @GET("message/index")
    Observable<SystemMsgListBean> showMsgList(@Query("page") int page,
                                              @Query("num") int num);//系统消息列表

    /**
     * keywords comes first here, before page and num. A null keywords is omitted, which leaves a
     * plain paged call list.
     */
    @GET("message/call")
    Observable<PhoneListBean> showPhoneList(@Query("keywords") String keywords,
                                            @Query("page") int page,
                                            @Query("num") int num);//通话列表

    @GET("message/missed-call")
    Observable<PhoneListBean> showMissPhoneList(@Query("page") int page,
                                                @Query("num") int num);//未接来电通话列表

    /**
     * type and user_id precede the paging parameters. A null user_id is dropped from the query.
     */
    @GET("message/recommendation")
    Observable<ForPushBean> showPushList(@Query("type") int type,
                                         @Query("user_id") String user_id,
                                         @Query("page") int page,
                                         @Query("num") int num);//推荐列表

    /**
     * Returns only a BaseBean, so any yes/no answer must be read from that bean's own fields.
     */
    @GET("message/count")
    Observable<BaseBean> canSendMsg();//判断是否达到发朋友圈的条件

    /**
     * reportDynamic, reportPerson and reportParty send the same report_type, content and image
     * fields to different paths. They differ in whether the target is named by id or user_id.
     * image is a single string, so several images must be combined by the caller.
     */
    @FormUrlEncoded
    @POST("dynamic/report")
    Observable<BaseBean> reportDynamic(@Field("id") String id
            , @Field("report_type") int report_type
            , @Field("content") String content
            , @Field("image") String image);//提交举报

    @FormUrlEncoded
    @POST("friends/report")
    Observable<BaseBean> reportPerson(@Field("user_id") String user_id
            , @Field("report_type") int report_type
            , @Field("content") String content
            , @Field("image") String image);//提交举报

    @FormUrlEncoded
    @POST("meeting/report")
    Observable<BaseBean> reportParty(@Field("id") String id
            , @Field("report_type") int report_type
            , @Field("content") String content
            , @Field("image") String image);//提交举报

    /**
     * Posts to the top-level path "read", not under a prefix like the other message calls. Both id
     * and type are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("read")
    Observable<BaseBean> readMsg(@Field("id") int id
            , @Field("type") int type);//已读

    /**
     * The three sendGift… methods post to friends/gift. They differ only by the extra link_id or
     * group_id field, which ties the gift to a video call or a group.
     */
    @FormUrlEncoded
    @POST("friends/gift")
    Observable<AvchatPersonBean> sendGiftInP2P(@Field("user_id") String user_id, @Field("id") String id);//p2p中个人主页送礼物

    @FormUrlEncoded
    @POST("friends/gift")
    Observable<AvchatPersonBean> sendGiftInVideo(@Field("user_id") String user_id, @Field("id") String id
            , @Field("link_id") String link_id);//视频中个人主页送礼物

    @FormUrlEncoded
    @POST("friends/gift")
    Observable<AvchatPersonBean> sendGiftInTeam(@Field("user_id") String user_id, @Field("id") String id
            , @Field("group_id") String group_id);//群中个人主页送礼物

    /**
     * province fills the {province} path segment, so showCityList(12) requests region/city/12.
     */
    @GET("region/city/{province}")
    Observable<AddressBean> showCityList(@Path("province") int province);//获取市信息

    /**
     * type is an int and is always sent with user_id. The result is parsed as PairBean.
     */
    @FormUrlEncoded
    @POST("friends/pair")
    Observable<PairBean> match(@Field("user_id") String user_id, @Field("type") int type);//动态搜索发起匹配

    @FormUrlEncoded
    @POST("friends/attention")
    Observable<BaseBean> follow(@Field("user_id") String user_id);//关注

    @FormUrlEncoded
    @POST("friends/cancel-attention")
    Observable<BaseBean> unFollow(@Field("user_id") String user_id);//取消关注

    /**
     * Takes no parameters. Unlike showCityList, it has no path variable.
     */
    @GET("region/province")
    Observable<AddressBean> showAddress();//获取省数据

    /**
     * newMsg GETs message/status, and isNewMsg POSTs the same path with an empty body. Reading and
     * updating the status differ only by HTTP method.
     */
    @GET("message/status")
    Observable<NewMsgBean> newMsg();//获取消息状态

    @POST("message/status")
    Observable<BaseBean> isNewMsg();//更新消息状态

    /**
     * lat and lng are Strings here as in saveLocation, so the caller controls their formatting.
     * tag is one string even if several tags are chosen.
     */
    @FormUrlEncoded
    @POST("group/create")
    Observable<BaseBean> setUpGroup(@Field("name") String name, @Field("avatar") String avatar, @Field("content") String content
            , @Field("lat") String lat, @Field("lng") String lng, @Field("tag") String tag, @Field("address") String address);//创建群

    @GET("group")
    Observable<GroupDetailBean> getGroupDetail(@Query("id") String id);//群详情

    /**
     * Takes the group id first, then page before num.
     */
    @GET("group/dynamic")
    Observable<NearlyDynamicBean> getGroupDynamic(@Query("id") String id,
                                                  @Query("page") int page,
                                                  @Query("num") int num);//群动态列表

    @GET("group/tag")
    Observable<GroupTypeBean> getGroupType();//群标签列表

    @FormUrlEncoded
    @POST("group/join")
    Observable<BaseBean> joinGroup(@Field("id") String id, @Field("content") String content);//加入群

    /**
     * setGroupAvatar, setGroupName and setGroupContent all post to group/update with one changed
     * attribute plus the group id. Each request carries only the attribute being changed.
     */
    @FormUrlEncoded
    @POST("group/update")
    Observable<BaseBean> setGroupAvatar(@Field("avatar") String avatar, @Field("id") String id);//修改群头像

    @FormUrlEncoded
    @POST("group/update")
    Observable<BaseBean> setGroupName(@Field("name") String name, @Field("id") String id);//修改群名称

    @FormUrlEncoded
    @POST("group/update")
    Observable<BaseBean> setGroupContent(@Field("content") String content, @Field("id") String id);//修改群简介


    /**
     * Argument order is (id, name), the reverse of setGroupName's (name, id). Both are Strings, so
     * swapped arguments compile and send the wrong values.
     */
    @FormUrlEncoded
    @POST("group/update-self")
    Observable<BaseBean> setGroupNickname(@Field("id") String id, @Field("name") String name);//修改群内昵称


    @FormUrlEncoded
    @POST("group/drop-out")
    Observable<BaseBean> dropGroup(@Field("id") String id);//退群

    /**
     * All six create…Dynamic methods post to dynamic/create. The plain ones send type,
     * permission_type and content, the image variants add images, and the video variants add
     * images and video.
     */
    @FormUrlEncoded
    @POST("dynamic/create")
    Observable<BaseBean> createTextDynamic(@Field("type") int type
            , @Field("permission_type") int permission_type, @Field("content") String content);//创建动态 文字

    /**
     * The …1 variants add user_id after type. Passing null user_id makes this body identical to
     * createTextDynamic's.
     */
    @FormUrlEncoded
    @POST("dynamic/create")
    Observable<BaseBean> createTextDynamic1(@Field("type") int type, @Field("user_id") String user_id
            , @Field("permission_type") int permission_type, @Field("content") String content);//创建动态 文字 （官方）

    /**
     * images is one String field, so multiple image references must be joined by the caller before
     * the call.
     */
    @FormUrlEncoded
    @POST("dynamic/create")
    Observable<BaseBean> createImageDynamic(@Field("type") int type
            , @Field("permission_type") int permission_type, @Field("content") String content
            , @Field("images") String images);//创建动态 图文

    @FormUrlEncoded
    @POST("dynamic/create")
    Observable<BaseBean> createImageDynamic1(@Field("type") int type, @Field("user_id") String user_id
            , @Field("permission_type") int permission_type, @Field("content") String content
            , @Field("images") String images);//创建动态 图文 （官方）

    /**
     * Sends both images and video. A null images value omits that field and leaves only the video.
     */
    @FormUrlEncoded
    @POST("dynamic/create")
    Observable<BaseBean> createVideoDynamic(@Field("type") int type
            , @Field("permission_type") int permission_type, @Field("content") String content
            , @Field("images") String images, @Field("video") String video);//创建动态 视频

    @FormUrlEncoded
    @POST("dynamic/create")
    Observable<BaseBean> createVideoDynamic1(@Field("type") int type, @Field("user_id") String user_id
            , @Field("permission_type") int permission_type, @Field("content") String content
            , @Field("images") String images, @Field("video") String video);//创建动态 视频（官方）

    /**
     * user_ids is a single form field, so several invitees must be joined into one string before
     * the call.
     */
    @FormUrlEncoded
    @POST("group/invite")
    Observable<BaseBean> inviteFriend(@Field("group_id") String group_id, @Field("user_ids") String user_ids);//群聊邀请

    @GET("group/get-group-id")
    Observable<GroupIdBean> getGroupId(@Query("id") String id);//获取群id

    /**
     * Parameters run id, num, page, which puts num before page. getRefer uses the same order.
     * Swapping the two ints compiles and requests the wrong page.
     */
    @GET("homepage/comment")
    Observable<CommentBean> getComment(@Query("id") String id
            , @Query("num") int num, @Query("page") int page);//评论列表

    @GET("dynamic")
    Observable<DynamicBean> getDynamic(@Query("id") String id);//动态信息

    @GET("homepage/comment-reply")
    Observable<ReferBean> getRefer(@Query("id") String id, @Query("num") int num, @Query("page") int page);//评论回复列表

    @GET("friends/gift-list")
    Observable<GiftListBean> getGift();//个人主页礼物列表

    /**
     * likeDynamic, likeComment, unLikeDynamic and unLikeComment each send only an id, to four
     * separate paths. Nothing at this layer says whether the id names a dynamic or a comment.
     */
    @FormUrlEncoded
    @POST("dynamic/like")
    Observable<BaseBean> likeDynamic(@Field("id") String id);//评论列表 动态点赞

    @FormUrlEncoded
    @POST("dynamic/comment-like")
    Observable<BaseBean> likeComment(@Field("id") String id);//评论列表 动态评论点赞

    @FormUrlEncoded
    @POST("dynamic/cancel-like")
    Observable<BaseBean> unLikeDynamic(@Field("id") String id);//评论列表 动态取消点赞

    @FormUrlEncoded
    @POST("dynamic/comment-cancel-like")
    Observable<BaseBean> unLikeComment(@Field("id") String id);//评论列表 动态评论取消点赞

    @FormUrlEncoded
    @POST("dynamic/delete")
    Observable<BaseBean> deleteDynamic(@Field("id") String id);//删除动态

    @GET("group/nickname")
    Observable<GroupNickNameBean> getGroupNickName(@Query("id") String id);//查询聊天群成员备注名

    /**
     * Posts paging, keywords and the group id. The response is GroupPersonGiftBean rather than a
     * friend list.
     */
    @FormUrlEncoded
    @POST("group/member")
    Observable<GroupPersonGiftBean> getGroupPersonList(@Field("page") int page,
                                                       @Field("num") int num,
                                                       @Field("keywords") String keywords,
                                                       @Field("id") String id);//群聊成员礼物列表

    /**
     * Two overloads share group/manage. The six-argument form below adds report_type, content and
     * image to the same request.
     */
    @FormUrlEncoded
    @POST("group/manage")
    Observable<BaseBean> setGroupPerson(@Field("id") String id, @Field("user_id") String user_id
            , @Field("type") int type);//设置群管理

    @FormUrlEncoded
    @POST("group/manage")
    Observable<BaseBean> setGroupPerson(@Field("id") String id, @Field("user_id") String user_id
            , @Field("type") int type, @Field("report_type") int report_type, @Field("content") String content
            , @Field("image") String image);//设置群管理

    @GET("users/vip")
    Observable<VipListBean> getVipList();//获取vip列表

    @GET("users/charge")
    Observable<RechargeBean> getRecharge();//获取钻石信息

    /**
     * chargeDiamonds and chargeVip post a chosen id to the same paths that getRecharge and
     * getVipList read with GET.
     */
    @FormUrlEncoded
    @POST("users/charge")
    Observable<ChargeVipBean> chargeDiamonds(@Field("id") String id);

    @FormUrlEncoded
    @POST("users/vip")
    Observable<ChargeVipBean> chargeVip(@Field("id") String id);

    /**
     * Creation names the group with group_id. editParty instead sends the activity's own id. time
     * is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("meeting/create")
    Observable<BaseBean> createPatry(@Field("group_id") String group_id, @Field("name") String name, @Field("time") int time,
                                     @Field("address") String address, @Field("content") String content, @Field("imgs") String imgs);//创建活动

    @FormUrlEncoded
    @POST("meeting/update")
    Observable<BaseBean> editParty(@Field("id") String id, @Field("name") String name, @Field("time") int time,
                                   @Field("address") String address, @Field("content") String content, @Field("imgs") String imgs);//编辑活动

    @FormUrlEncoded
    @POST("meeting/join")
    Observable<BaseBean> joinParty(@Field("id") String id, @Field("mobile") String mobile);//申请加入群活动

    @FormUrlEncoded
    @POST("meeting/cancel")
    Observable<BaseBean> cancelParty(@Field("id") String id);//取消/删除 群活动

    @GET("meeting")
    Observable<PartyListBean> getPartyList(@Query("group_id") String group_id);//群活动列表

    @GET("meeting/view")
    Observable<PartyDetailBean> getPartyDetail(@Query("id") String id);//群活动详情

    /**
     * type is a String here, unlike the int type fields elsewhere, so a null type is omitted from
     * the body.
     */
    @FormUrlEncoded
    @POST("meeting/member-delete")
    Observable<BaseBean> refuseParty(@Field("id") String id, @Field("user_id") String user_id, @Field("type") String type);//拒绝用户申请/删除 群活动用户

    @FormUrlEncoded
    @POST("meeting/member-quit")
    Observable<BaseBean> quitParty(@Field("id") String id);//退出群活动

    @GET("users/check-link")
    Observable<BaseBean> checkLink(@Query("id") String id);//检测房登陆

    /**
     * Sends mobile in the query string. The answer is parsed into CheckBean.
     */
    @GET("users/check-mobile")
    Observable<CheckBean> checkMobile(@Query("mobile") String mobile);//获取判断是否注册

    @GET("users/protocol")
    Observable<ProtocolBean> showProtocolInfo(@Query("type") String type);//关于协议的数据

    @FormUrlEncoded
    @POST("users/black-list-delete")
    Observable<BaseBean> alterHitListUser(@Field("user_id") String user_id);//黑名单解除

    /**
     * Both values fill path segments, so paySelect("123", "p") posts to pay/123/p/android with an
     * empty body. Retrofit encodes path values, so a "/" inside one is escaped rather than adding
     * a segment.
     */
    @POST("pay/{order_id}/{payType}/android")
    Observable<PayBean> paySelect(@Path("order_id") String order_id, @Path("payType") String payType);//支付接口

    /**
     * link_id is an int here, while the other im calls take link_id as a String. Callers must
     * convert between the two.
     */
    @FormUrlEncoded
    @POST("im/reservation")
    Observable<BaseBean> order(@Field("link_id") int link_id, @Field("amount") int amount);//预约

    @FormUrlEncoded
    @POST("im/before-talking")
    Observable<BaseBean> beforeTalking(@Field("link_id") String link_id);//通话前

    /**
     * gender, start_age and member are ints and are always sent. end_age and distance are Strings,
     * so passing null drops them from the query.
     */
    @GET("friends/index")
    Observable<MatchBean> getMatch(@Query("gender") int gender, @Query("start_age") int start_age,
                                   @Query("end_age") String end_age,
                                   @Query("distance") String distance, @Query("member") int member);


    //删除钻石提现记录
    @FormUrlEncoded
    @POST("users/diamond")
    Observable<BaseBean> deleteDiamond(@Field("id") String id);

    /**
     * Both values travel as form-encoded text in the POST body. Large payloads in body therefore
     * do not go into the URL.
     */
    @FormUrlEncoded
    @POST("ali/ocr")
    Observable<OcrBean> aliOcr(@Field("body") String body,
                               @Field("type") String type);

    /**
     * idcard, name and imgs are all Strings, so each can be omitted by passing null. The result is
     * parsed as OcrUrlBean.
     */
    @FormUrlEncoded
    @POST("ali/audit")
    Observable<OcrUrlBean> audit(@Field("idcard") String idcard,
                                 @Field("name") String name,
                                 @Field("imgs") String imgs);

    /**
     * Reads users/diamond with paging. deleteDiamond POSTs to the same path with an id, so again
     * the HTTP method selects the action.
     */
    @GET("users/diamond")
    Observable<DiamondDetailBean> getDiamondDetail(@Query("page") int page, @Query("num") int num);
}

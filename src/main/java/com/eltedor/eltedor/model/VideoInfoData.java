/*
 * Bundles what a video playback screen shows for one post into a single Serializable object. This
 * covers the post and publisher ids, the publisher's name and avatar, the cover and video
 * addresses, distance, comment and like counts, and the like and follow flags. Every field is a
 * String or an int, so Java serialization can write the whole object.
 */
package com.eltedor.eltedor.model;

import java.io.Serializable;

/**
 * 视频播放页数据
 */
public class VideoInfoData implements Serializable {
    private String videoId;//动态id
    private String upUserId;//发布人id
    private String nickName;//发布人昵称
    private String headerImage;//发布人头像
    private String videoHintImage;//视频封面
    private String videoUrl;//视频地址
    /**
     * Distance is stored as an int in metres, so dividing by 1000.0 turns 2500 into 2.5.
     */
    private int distance;//距离(米)
    private int commentNum;//评论数
    /**
     * Unlike commentNum, this count is a String. A local increment must parse it, add one and
     * convert it back, so "12" becomes 13 and then "13".
     */
    private String likeNum;//点赞数
    /**
     * Nothing ties like to likeNum, so toggling like leaves the count as it was unless it is
     * updated as well.
     */
    private int like;//是否点赞 0否 1是
    private int attention;//是否关注 0否 1是

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUpUserId() {
        return upUserId;
    }

    public void setUpUserId(String upUserId) {
        this.upUserId = upUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getVideoHintImage() {
        return videoHintImage;
    }

    public void setVideoHintImage(String videoHintImage) {
        this.videoHintImage = videoHintImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }
}

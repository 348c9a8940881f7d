/*
 * Record for one locally cached item, holding ids, Chinese and English titles, time and
 * history_time, image, memory, file path, download URL, status and type. Every value is set in the
 * constructor and only read afterwards, since the class has no setters.
 */
package com.pellalio.baselib.bean;

/**
 * 本地缓存记录
 */
public class CacheBean {
    private String id;
    private String room_id;
    private String chinese_title;
    private String english_title;
    private int time;
    private int history_time;
    private String image;
    private String memory;
    private String file_path;
    private String download_url;
    private int status;
    private int type;

    /**
     * Most arguments share a type, so swapped strings or ints still compile; keep call sites in
     * exactly this order.
     */
    public CacheBean(String id, String room_id, String chinese_title, String english_title, int time, int history_time,
                     String image, String memory, String file_path, String download_url, int status, int type) {
        this.id = id;
        this.room_id = room_id;
        this.chinese_title = chinese_title;
        this.english_title = english_title;
        this.time = time;
        this.history_time = history_time;
        this.image = image;
        this.memory = memory;
        this.file_path = file_path;
        this.download_url = download_url;
        this.status = status;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getChinese_title() {
        return chinese_title;
    }

    public String getEnglish_title() {
        return english_title;
    }

    public int getTime() {
        return time;
    }

    public int getHistory_time() {
        return history_time;
    }

    public String getImage() {
        return image;
    }

    public String getMemory() {
        return memory;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints only id, room_id, chinese_title, time, history_time, file_path, status and type;
        // english_title, image, memory and download_url are not included.
        return "CacheBean{id='" + id + "', room_id='" + room_id + "', chinese_title='" + chinese_title
                + "', time=" + time + ", history_time=" + history_time + ", file_path='" + file_path
                + "', status=" + status + ", type=" + type + '}';
    }
}

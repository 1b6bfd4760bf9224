package com.elvonex.core.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A game comment ({@code app2021/gameinfo_pllist}, {@code gameinfo_pllistson}) with its first
 * replies in {@code son_list}. Written in Java because callers use both the field
 * ({@code item.is_zan = "0"}) and the accessors {@code is_zan()} / {@code set_zan("0")}, and read
 * the lists with platform nullability. {@code zan} is the like count as text, {@code is_zan} is
 * "1" when the user liked it, {@code point} the rating as text.
 */
public class Pinglun implements Serializable {
    public String id = "";
    public String user_name = "";
    public String content = "";
    /**
     * No initializer, so point stays null until a response sets it, unlike id, user_name and
     * content, which start as "".
     */
    public String point;
    /**
     * images, video and color also start null, so a comment without media or name colours reads as
     * null rather than an empty list.
     */
    public ArrayList<String> images;
    public String video;
    public List<String> color;
    /**
     * The like count is text and starts at "0", so a count shown before any response still reads
     * "0".
     */
    public String zan = "0";
    public String is_zan = "0";
    /**
     * Null when the response has no replies; callers must check before reading the first replies.
     */
    public ArrayList<PingLunSon> son_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getColor() {
        return color;
    }

    public void setColor(List<String> color) {
        this.color = color;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    /**
     * Named is_zan() and set_zan() rather than getIs_zan() and setIs_zan(), so callers name these
     * methods directly.
     */
    public String is_zan() {
        return is_zan;
    }

    public void set_zan(String is_zan) {
        this.is_zan = is_zan;
    }

    public ArrayList<PingLunSon> getSon_list() {
        return son_list;
    }

    public void setSon_list(ArrayList<PingLunSon> son_list) {
        this.son_list = son_list;
    }

    /** A reply under a comment: who wrote it, whom it answers (may be empty or "null"), the text. */
    public static class PingLunSon implements Serializable {
        public String user_name = "";
        public String beihuifu_user_name;
        public String content = "";

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getBeihuifu_user_name() {
            return beihuifu_user_name;
        }

        public void setBeihuifu_user_name(String beihuifu_user_name) {
            this.beihuifu_user_name = beihuifu_user_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

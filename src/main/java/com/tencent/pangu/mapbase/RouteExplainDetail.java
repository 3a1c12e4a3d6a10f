/*
 * Holds the detail content for a route explanation: an icon, title, text and picture link, lists
 * of tags and extra info, an associated RouteExplainLine and a scene type. equals and hashCode
 * both use all eight fields, so detail objects can serve as keys in hash-based collections.
 */
package com.tencent.pangu.mapbase;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainDetail {
    // 简介
    public String icon;
    public String title;
    public String content;
    public String picUrl;
    // 描述
    public ArrayList<String> tags;
    public ArrayList<String> extraInfo;
    // 道路
    public RouteExplainLine line;
    //场景类型, PlatformConstants.SceneType
    public int sceneType;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainDetail that = (RouteExplainDetail) obj;
        if (sceneType != that.sceneType) return false;
        if (!Objects.equals(icon, that.icon)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(content, that.content)) return false;
        if (!Objects.equals(picUrl, that.picUrl)) return false;
        if (!Objects.equals(tags, that.tags)) return false;
        if (!Objects.equals(extraInfo, that.extraInfo)) return false;
        // Delegates to RouteExplainLine.equals, so the comparison reaches down into each Link's
        // id, status, name and coordinates.
        return Objects.equals(line, that.line);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. Each step multiplies the running result by 31 before adding
        // the next field, so swapping the values of two fields changes the hash.
        int result = icon != null ? icon.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        result = 31 * result + (line != null ? line.hashCode() : 0);
        result = 31 * result + sceneType;
        return result;
    }
}

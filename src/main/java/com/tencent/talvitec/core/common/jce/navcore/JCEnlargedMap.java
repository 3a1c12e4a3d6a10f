/*
 * Describes an enlarged-map entry (a route point, an int type, arrow and pattern URL strings and a
 * validity flag) and serializes it in the JCE tagged format. readFrom and writeTo share tags 0 to
 * 4 in field order: route_point_ is tag 0, type_ is 1, the two URLs are 2 and 3, and isvalid_ is
 * 4. Only route_point_ and the two strings are skipped when null; type_ and isvalid_ are written
 * on every call. The static cache_route_point_ is the decode template for tag 0, and the display
 * methods and equals walk the same five fields.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCEnlargedMap
        extends JceStruct
        implements Cloneable {
    /**
     * Decode template handed to the stream for tag 0; one instance is shared by every
     * JCEnlargedMap.
     */
    public static JCRoutePoint cache_route_point_;
    public int type_;
    public boolean isvalid_;
    public String arrow_url_;
    public String pattern_url_;
    public JCRoutePoint route_point_;

    static {
        cache_route_point_ = new JCRoutePoint();
    }

    /**
     * Defaults are type 1, valid, and empty rather than null URLs, so writeTo on a fresh instance
     * still emits tags 1 to 4 and leaves out only the null route point.
     */
    public JCEnlargedMap() {
        this.route_point_ = null;

        this.type_ = 1;

        this.arrow_url_ = "";

        this.pattern_url_ = "";

        this.isvalid_ = true;
    }

    public JCEnlargedMap(JCRoutePoint route_point_, int type_, String arrow_url_, String pattern_url_, boolean isvalid_) {
        this.route_point_ = route_point_;

        this.type_ = type_;

        this.arrow_url_ = arrow_url_;

        this.pattern_url_ = pattern_url_;

        this.isvalid_ = isvalid_;
    }

    @Override
    public String className() {
        return "navcore.JCEnlargedMap";
    }

    @Override
    public Object clone() {
        Object result = null;
        try {
            Object cloned = super.clone();
            result = cloned;
        } catch (CloneNotSupportedException e) {
            // a failed clone yields null
        }
        return result;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.route_point_, "route_point_");
        displayer.display(this.type_, "type_");
        displayer.display(this.arrow_url_, "arrow_url_");
        displayer.display(this.pattern_url_, "pattern_url_");
        displayer.display(this.isvalid_, "isvalid_");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.route_point_, true);
        displayer.displaySimple(this.type_, true);
        displayer.displaySimple(this.arrow_url_, true);
        displayer.displaySimple(this.pattern_url_, true);
        // false only on isvalid_, the last field, so no separator follows it.
        displayer.displaySimple(this.isvalid_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCEnlargedMap other = (JCEnlargedMap) o;
        // Strings are compared by value through JceUtil, so two maps built separately with the
        // same point, type, URLs and flag are equal.
        return (JceUtil.equals(this.route_point_, other.route_point_)) && (JceUtil.equals(this.type_, other.type_)) && (JceUtil.equals(this.arrow_url_, other.arrow_url_)) && (JceUtil.equals(this.pattern_url_, other.pattern_url_)) && (JceUtil.equals(this.isvalid_, other.isvalid_));
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCEnlargedMap";
    }

    public String getArrow_url_() {
        return this.arrow_url_;
    }

    public boolean getIsvalid_() {
        return this.isvalid_;
    }

    public String getPattern_url_() {
        return this.pattern_url_;
    }

    public JCRoutePoint getRoute_point_() {
        return this.route_point_;
    }

    public int getType_() {
        return this.type_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.route_point_ = ((JCRoutePoint) stream.read(cache_route_point_, 0, false));

        // type_ is passed as the fallback, so it keeps its prior value when tag 1 is missing, for
        // example 1 on a fresh map; isvalid_ at tag 4 falls back the same way to true.
        this.type_ = stream.read(this.type_, 1, false);

        this.arrow_url_ = stream.readString(2, false);

        this.pattern_url_ = stream.readString(3, false);

        this.isvalid_ = stream.read(this.isvalid_, 4, false);
    }

    public void setArrow_url_(String arrow_url_) {
        this.arrow_url_ = arrow_url_;
    }

    public void setIsvalid_(boolean isvalid_) {
        this.isvalid_ = isvalid_;
    }

    public void setPattern_url_(String pattern_url_) {
        this.pattern_url_ = pattern_url_;
    }

    public void setRoute_point_(JCRoutePoint route_point_) {
        this.route_point_ = route_point_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // The route point and the URLs are optional on the wire and left out when null, while the
        // primitives at tags 1 and 4 are written on every call.
        if (this.route_point_ != null) {
            stream.write(this.route_point_, 0);
        }
        stream.write(this.type_, 1);
        if (this.arrow_url_ != null) {
            stream.write(this.arrow_url_, 2);
        }
        if (this.pattern_url_ != null) {
            stream.write(this.pattern_url_, 3);
        }
        stream.write(this.isvalid_, 4);
    }
}

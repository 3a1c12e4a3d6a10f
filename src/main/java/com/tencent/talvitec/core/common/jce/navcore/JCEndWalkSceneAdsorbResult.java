/*
 * Holds a walk-scene result (an int scene value, two JCWalkSceneTips structs and an int distance_)
 * and moves it to and from the JCE tagged binary format. writeTo emits tags 0 to 3 in field order,
 * and readFrom reads the same tags. The two methods must therefore change together, or peers that
 * share the format stop decoding each other's messages. The static cache instances give readFrom a
 * type template for the nested tips structs. display and displaySimple render the same four fields
 * for logs, and equals compares them one by one through JceUtil.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCEndWalkSceneAdsorbResult
        extends JceStruct
        implements Cloneable {
    /**
     * Template passed to the stream when reading tag 1, so it knows to decode a JCWalkSceneTips;
     * one instance is shared by the whole class.
     */
    public static JCWalkSceneTips cache_bub_tips_;
    public static JCWalkSceneTips cache_pop_tips_;
    public int distance_;
    public JCWalkSceneTips bub_tips_;
    public JCWalkSceneTips pop_tips_;
    public int walk_scene_;

    static {
        cache_bub_tips_ = new JCWalkSceneTips();

        cache_pop_tips_ = new JCWalkSceneTips();
    }

    /**
     * Both tips start null, so writeTo on a fresh instance emits only tags 0 and 3.
     */
    public JCEndWalkSceneAdsorbResult() {
        this.walk_scene_ = 0;

        this.bub_tips_ = null;

        this.pop_tips_ = null;

        this.distance_ = 0;
    }

    public JCEndWalkSceneAdsorbResult(int walk_scene_, JCWalkSceneTips bub_tips_, JCWalkSceneTips pop_tips_, int distance_) {
        this.walk_scene_ = walk_scene_;

        this.bub_tips_ = bub_tips_;

        this.pop_tips_ = pop_tips_;

        this.distance_ = distance_;
    }

    @Override
    public String className() {
        // Short JCE name, "navcore." plus the class name; fullClassName returns the Java package
        // path instead.
        return "navcore.JCEndWalkSceneAdsorbResult";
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
        displayer.display(this.walk_scene_, "walk_scene_");
        displayer.display(this.bub_tips_, "bub_tips_");
        displayer.display(this.pop_tips_, "pop_tips_");
        displayer.display(this.distance_, "distance_");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        // true after every field but distance_, so a separator goes between fields and none trails
        // the last one.
        displayer.displaySimple(this.walk_scene_, true);
        displayer.displaySimple(this.bub_tips_, true);
        displayer.displaySimple(this.pop_tips_, true);
        displayer.displaySimple(this.distance_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCEndWalkSceneAdsorbResult other = (JCEndWalkSceneAdsorbResult) o;
        return (JceUtil.equals(this.walk_scene_, other.walk_scene_)) && (JceUtil.equals(this.bub_tips_, other.bub_tips_)) && (JceUtil.equals(this.pop_tips_, other.pop_tips_)) && (JceUtil.equals(this.distance_, other.distance_));
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCEndWalkSceneAdsorbResult";
    }

    public JCWalkSceneTips getBub_tips_() {
        return this.bub_tips_;
    }

    public int getDistance_() {
        return this.distance_;
    }

    public JCWalkSceneTips getPop_tips_() {
        return this.pop_tips_;
    }

    public int getWalk_scene_() {
        return this.walk_scene_;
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
        // An optional read with the current value as the fallback: a stream without tag 0 leaves
        // walk_scene_ as it was, for example 0 after the no-argument constructor.
        this.walk_scene_ = stream.read(this.walk_scene_, 0, false);

        // The cast holds because cache_bub_tips_ tells the stream to decode a JCWalkSceneTips at
        // tag 1.
        this.bub_tips_ = ((JCWalkSceneTips) stream.read(cache_bub_tips_, 1, false));

        this.pop_tips_ = ((JCWalkSceneTips) stream.read(cache_pop_tips_, 2, false));

        this.distance_ = stream.read(this.distance_, 3, false);
    }

    public void setBub_tips_(JCWalkSceneTips bub_tips_) {
        this.bub_tips_ = bub_tips_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setPop_tips_(JCWalkSceneTips pop_tips_) {
        this.pop_tips_ = pop_tips_;
    }

    public void setWalk_scene_(int walk_scene_) {
        this.walk_scene_ = walk_scene_;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // The ints at tags 0 and 3 are written on every call; each tips struct is skipped when
        // null, so its tag is absent for the reader.
        stream.write(this.walk_scene_, 0);
        if (this.bub_tips_ != null) {
            stream.write(this.bub_tips_, 1);
        }
        if (this.pop_tips_ != null) {
            stream.write(this.pop_tips_, 2);
        }
        stream.write(this.distance_, 3);
    }
}

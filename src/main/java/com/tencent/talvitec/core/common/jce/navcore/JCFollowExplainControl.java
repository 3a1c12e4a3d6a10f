/*
 * Carries ten values under Jce tags 0 to 9: recommand_level_, attitude_, recommand_type_,
 * broadcast_prior_, diff_fee_, two reason strings, the bubble_labels_ and road_link_name_ lists,
 * and diff_eta. writeTo and readFrom must agree on each tag number and type. The constructor's
 * argument order follows the same tag order. The two static single-element lists are filled once
 * when the class loads and are only read afterwards, as element templates for the list tags.
 * display and displaySimple print the fields in tag order.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCFollowExplainControl extends JceStruct implements Cloneable {

    /**
     * Its single empty-string element tells readFrom that tag 7 holds a list of strings. It is
     * shared by every instance and filled in the static block at the end of the class.
     */
    public static ArrayList<String> cache_bubble_labels_ = new ArrayList<>();
    /**
     * Template for tag 8: the one default JCRoadLinkName it holds is what readFrom hands the
     * stream so it knows which struct type each list element is.
     */
    public static ArrayList<JCRoadLinkName> cache_road_link_name_ = new ArrayList<>();

    /**
     * Declared first but carried under the last tag, 9, in every read, write and display call.
     */
    public int diff_eta;
    public int diff_fee_;
    public long recommand_level_;
    public long attitude_;
    public long recommand_type_;
    public long broadcast_prior_;
    public String broadcast_reason_;
    public String recommand_reason_;
    public ArrayList<String> bubble_labels_;
    public ArrayList<JCRoadLinkName> road_link_name_;

    /**
     * Numbers default to zero and both strings to empty, but both lists start null. A default
     * instance therefore writes no tag 7 or 8 until its lists are set.
     */
    public JCFollowExplainControl() {
        this.recommand_level_ = 0L;
        this.attitude_ = 0L;
        this.recommand_type_ = 0L;
        this.broadcast_prior_ = 0L;
        this.diff_fee_ = 0;
        this.broadcast_reason_ = "";
        this.recommand_reason_ = "";
        this.bubble_labels_ = null;
        this.road_link_name_ = null;
        this.diff_eta = 0;
    }

    /**
     * Stores the given references as they are, including null strings or lists. writeTo later
     * leaves out any that are null.
     */
    public JCFollowExplainControl(long recommand_level, long attitude, long recommand_type, long broadcast_prior, int diff_fee, String broadcast_reason, String recommand_reason, ArrayList<String> bubble_labels, ArrayList<JCRoadLinkName> road_link_name, int diff_eta) {
        this.recommand_level_ = recommand_level;
        this.attitude_ = attitude;
        this.recommand_type_ = recommand_type;
        this.broadcast_prior_ = broadcast_prior;
        this.diff_fee_ = diff_fee;
        this.broadcast_reason_ = broadcast_reason;
        this.recommand_reason_ = recommand_reason;
        this.bubble_labels_ = bubble_labels;
        this.road_link_name_ = road_link_name;
        this.diff_eta = diff_eta;
    }

    @Override
    public String className() {
        return "navcore.JCFollowExplainControl";
    }

    /**
     * Returns null instead of throwing when the superclass refuses to clone, so callers must check
     * the result.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Prints each field with its name label in tag order, 0 through 9, even though diff_eta is
     * declared first.
     */
    @Override
    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.recommand_level_, "recommand_level_");
        jceDisplayer.display(this.attitude_, "attitude_");
        jceDisplayer.display(this.recommand_type_, "recommand_type_");
        jceDisplayer.display(this.broadcast_prior_, "broadcast_prior_");
        jceDisplayer.display(this.diff_fee_, "diff_fee_");
        jceDisplayer.display(this.broadcast_reason_, "broadcast_reason_");
        jceDisplayer.display(this.recommand_reason_, "recommand_reason_");
        jceDisplayer.display(this.bubble_labels_, "bubble_labels_");
        jceDisplayer.display(this.road_link_name_, "road_link_name_");
        jceDisplayer.display(this.diff_eta, "diff_eta");
    }

    /**
     * Every field but the last passes true and diff_eta passes false, giving a one-line form of
     * the fields in tag order.
     */
    @Override
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.recommand_level_, true);
        jceDisplayer.displaySimple(this.attitude_, true);
        jceDisplayer.displaySimple(this.recommand_type_, true);
        jceDisplayer.displaySimple(this.broadcast_prior_, true);
        jceDisplayer.displaySimple(this.diff_fee_, true);
        jceDisplayer.displaySimple(this.broadcast_reason_, true);
        jceDisplayer.displaySimple(this.recommand_reason_, true);
        jceDisplayer.displaySimple(this.bubble_labels_, true);
        jceDisplayer.displaySimple(this.road_link_name_, true);
        jceDisplayer.displaySimple(this.diff_eta, false);
    }

    /**
     * Compares the ten fields in tag order through JceUtil.equals, stopping at the first one that
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCFollowExplainControl control = (JCFollowExplainControl) o;
        return JceUtil.equals(this.recommand_level_, control.recommand_level_) && JceUtil.equals(this.attitude_, control.attitude_) && JceUtil.equals(this.recommand_type_, control.recommand_type_) && JceUtil.equals(this.broadcast_prior_, control.broadcast_prior_) && JceUtil.equals(this.diff_fee_, control.diff_fee_) && JceUtil.equals(this.broadcast_reason_, control.broadcast_reason_) && JceUtil.equals(this.recommand_reason_, control.recommand_reason_) && JceUtil.equals(this.bubble_labels_, control.bubble_labels_) && JceUtil.equals(this.road_link_name_, control.road_link_name_) && JceUtil.equals(this.diff_eta, control.diff_eta);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCFollowExplainControl";
    }

    public long getAttitude_() {
        return this.attitude_;
    }

    public long getBroadcast_prior_() {
        return this.broadcast_prior_;
    }

    public String getBroadcast_reason_() {
        return this.broadcast_reason_;
    }

    public ArrayList<String> getBubble_labels_() {
        return this.bubble_labels_;
    }

    public int getDiff_eta() {
        return this.diff_eta;
    }

    public int getDiff_fee_() {
        return this.diff_fee_;
    }

    public long getRecommand_level_() {
        return this.recommand_level_;
    }

    public String getRecommand_reason_() {
        return this.recommand_reason_;
    }

    public long getRecommand_type_() {
        return this.recommand_type_;
    }

    public ArrayList<JCRoadLinkName> getRoad_link_name_() {
        return this.road_link_name_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Every tag is read as optional (false). Each numeric read passes the field's current value as
     * the default for an absent tag, so a missing number keeps what the object already held. The
     * strings and lists are read without the current value, so their result comes only from the
     * stream.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.recommand_level_ = jceInputStream.read(this.recommand_level_, 0, false);
        this.attitude_ = jceInputStream.read(this.attitude_, 1, false);
        this.recommand_type_ = jceInputStream.read(this.recommand_type_, 2, false);
        this.broadcast_prior_ = jceInputStream.read(this.broadcast_prior_, 3, false);
        this.diff_fee_ = jceInputStream.read(this.diff_fee_, 4, false);
        this.broadcast_reason_ = jceInputStream.readString(5, false);
        this.recommand_reason_ = jceInputStream.readString(6, false);
        // The raw ArrayList cast carries no element check; the element type the stream builds
        // comes from the cache template passed in.
        this.bubble_labels_ = (ArrayList) jceInputStream.read(cache_bubble_labels_, 7, false);
        this.road_link_name_ = (ArrayList) jceInputStream.read(cache_road_link_name_, 8, false);
        this.diff_eta = jceInputStream.read(this.diff_eta, 9, false);
    }

    public void setAttitude_(long attitude) {
        this.attitude_ = attitude;
    }

    public void setBroadcast_prior_(long broadcast_prior) {
        this.broadcast_prior_ = broadcast_prior;
    }

    public void setBroadcast_reason_(String broadcast_reason) {
        this.broadcast_reason_ = broadcast_reason;
    }

    public void setBubble_labels_(ArrayList<String> bubble_labels) {
        this.bubble_labels_ = bubble_labels;
    }

    public void setDiff_eta(int diff_eta) {
        this.diff_eta = diff_eta;
    }

    public void setDiff_fee_(int diff_fee) {
        this.diff_fee_ = diff_fee;
    }

    public void setRecommand_level_(long recommand_level) {
        this.recommand_level_ = recommand_level;
    }

    public void setRecommand_reason_(String recommand_reason) {
        this.recommand_reason_ = recommand_reason;
    }

    public void setRecommand_type_(long recommand_type) {
        this.recommand_type_ = recommand_type;
    }

    public void setRoad_link_name_(ArrayList<JCRoadLinkName> road_link_name) {
        this.road_link_name_ = road_link_name;
    }

    /**
     * Numeric tags 0 to 4 and 9 are always written, while tags 5 to 8 are written only when
     * non-null, so a null field leaves its tag out. Example: a default instance writes tags 0 to 6
     * and 9 and skips 7 and 8, because its strings are empty but non-null and both lists are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.recommand_level_, 0);
        jceOutputStream.write(this.attitude_, 1);
        jceOutputStream.write(this.recommand_type_, 2);
        jceOutputStream.write(this.broadcast_prior_, 3);
        jceOutputStream.write(this.diff_fee_, 4);
        String broadcastReason = this.broadcast_reason_;
        if (broadcastReason != null) {
            jceOutputStream.write(broadcastReason, 5);
        }
        String recommandReason = this.recommand_reason_;
        if (recommandReason != null) {
            jceOutputStream.write(recommandReason, 6);
        }
        ArrayList<String> bubbleLabels = this.bubble_labels_;
        if (bubbleLabels != null) {
            jceOutputStream.write(bubbleLabels, 7);
        }
        ArrayList<JCRoadLinkName> roadLinkName = this.road_link_name_;
        if (roadLinkName != null) {
            jceOutputStream.write(roadLinkName, 8);
        }
        // diff_eta is written last to keep the tag order ascending, even though it is declared
        // first.
        jceOutputStream.write(this.diff_eta, 9);
    }

    static {
        // Runs once when the class loads, so the templates are filled before any readFrom can pass
        // them to the stream.
        cache_bubble_labels_.add("");
        cache_road_link_name_.add(new JCRoadLinkName());
    }
}

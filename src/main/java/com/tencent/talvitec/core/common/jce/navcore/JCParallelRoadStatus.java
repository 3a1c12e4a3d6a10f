/*
 * Stores three int codes for a road and its hints: the current road type, a first hint and a
 * second hint. Each field defaults to UserHintType.UserHintType_None.value(), and the three are
 * encoded under JCE tags 0, 1 and 2. Because all three fields are numeric, writeTo always emits
 * every tag, and readFrom keeps the current value for any tag the stream lacks.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.navix.core.common.jce.navcore.UserHintType;

public final class JCParallelRoadStatus extends JceStruct implements Cloneable {
    public static int cache_currentRoadType_;
    public static int cache_firstHintType_;
    public static int cache_secHintType_;

    /**
     * Stored as a raw int and not as a UserHintType, so the setters and the three-argument
     * constructor accept any int without checking it against the known hint values.
     */
    public int currentRoadType_ = UserHintType.UserHintType_None.value();

    public int firstHintType_ = UserHintType.UserHintType_None.value();

    public int secHintType_ = UserHintType.UserHintType_None.value();

    public JCParallelRoadStatus(int currentRoadType_, int firstHintType_, int secHintType_) {
        UserHintType userHintType = UserHintType.UserHintType_None;
        userHintType.value();
        this.currentRoadType_ = currentRoadType_;
        this.firstHintType_ = firstHintType_;
        this.secHintType_ = secHintType_;
    }

    public void setCurrentRoadType_(int currentRoadType_) {
        this.currentRoadType_ = currentRoadType_;
    }

    public int getCurrentRoadType_() {
        return this.currentRoadType_;
    }

    public void setFirstHintType_(int firstHintType_) {
        this.firstHintType_ = firstHintType_;
    }

    public int getFirstHintType_() {
        return this.firstHintType_;
    }

    public void setSecHintType_(int secHintType_) {
        this.secHintType_ = secHintType_;
    }

    public int getSecHintType_() {
        return this.secHintType_;
    }

    public JCParallelRoadStatus() {
    }

    /**
     * No null checks are needed here, because every field is a primitive int and is always
     * written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.currentRoadType_, 0);
        jceOutputStream.write(this.firstHintType_, 1);
        jceOutputStream.write(this.secHintType_, 2);
    }

    public void display(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.display(this.currentRoadType_, "currentRoadType_");
        jceDisplayer.display(this.firstHintType_, "firstHintType_");
        jceDisplayer.display(this.secHintType_, "secHintType_");
    }

    /**
     * Puts the three values in tag order with separators between them; the false flag on
     * secHintType_ means no separator follows the final value.
     */
    public void displaySimple(StringBuilder sb, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, i);
        jceDisplayer.displaySimple(this.currentRoadType_, true);
        jceDisplayer.displaySimple(this.firstHintType_, true);
        jceDisplayer.displaySimple(this.secHintType_, false);
    }

    /**
     * Matches only when all three codes are equal, compared field by field through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCParallelRoadStatus jCParallelRoadStatus = (JCParallelRoadStatus) obj;
        if (JceUtil.equals(this.currentRoadType_, jCParallelRoadStatus.currentRoadType_) && JceUtil.equals(this.firstHintType_, jCParallelRoadStatus.firstHintType_) && JceUtil.equals(this.secHintType_, jCParallelRoadStatus.secHintType_)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception exc) {
            exc.printStackTrace();
            return 0;
        }
    }

    /**
     * Each read passes the current value as the fallback. For example, on a no-argument instance a
     * stream that holds only tag 0 sets currentRoadType_, while both hint fields keep the
     * UserHintType_None value.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.currentRoadType_ = jceInputStream.read(this.currentRoadType_, 0, false);
        this.firstHintType_ = jceInputStream.read(this.firstHintType_, 1, false);
        this.secHintType_ = jceInputStream.read(this.secHintType_, 2, false);
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCParallelRoadStatus";
    }

    public String className() {
        return "navcore.JCParallelRoadStatus";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}

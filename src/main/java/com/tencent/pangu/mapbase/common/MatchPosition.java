/*
 * Records one match of a position onto a link: the link id and tpid, the matched point, a
 * confidence value and the offset along the link. Its two object fields have no initializer and
 * stay null until set. clone(), equals(), hashCode() and toString() all accept null in those
 * fields.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

public class MatchPosition implements Cloneable {

    private long linkId; // link唯一标识
    private PosTpid linkTpid; // link 的 tpid
    private PosPoint matchPos; // 匹配点
    private float prob; // 置信度
    private float offset; // 匹配点在 link 上的偏移量

    public MatchPosition() {
    }

    /**
     * Deep-copies linkTpid and matchPos when they are present; the long and float fields are
     * already copied by value in Object.clone().
     */
    @Override
    public MatchPosition clone() {
        try {
            MatchPosition clone = (MatchPosition) super.clone();
            if (linkTpid != null) {
                clone.linkTpid = linkTpid.clone();
            }
            if (matchPos != null) {
                clone.matchPos = matchPos.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MatchPosition that = (MatchPosition) o;

        if (linkId != that.linkId) {
            return false;
        }
        // Objects.equals() treats two nulls as equal and a null against a non-null as unequal,
        // without calling equals() on null.
        if (!Objects.equals(linkTpid, that.linkTpid)) {
            return false;
        }
        if (!Objects.equals(matchPos, that.matchPos)) {
            return false;
        }
        // The floats are compared exactly, so confidences or offsets that differ only in the last
        // bit make the positions unequal.
        if (prob != that.prob) {
            return false;
        }
        return offset == that.offset;
    }

    public long getLinkId() {
        return linkId;
    }

    public PosTpid getLinkTpid() {
        return linkTpid;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public float getOffset() {
        return offset;
    }

    public float getProb() {
        return prob;
    }

    @Override
    public int hashCode() {
        // Objects.hash() boxes each field and combines them in this order; a null linkTpid or
        // matchPos contributes 0.
        return Objects.hash(linkId, linkTpid, matchPos, prob, offset);
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setLinkTpid(PosTpid linkTpid) {
        this.linkTpid = linkTpid;
    }

    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setProb(float prob) {
        this.prob = prob;
    }

    /**
     * Nested objects print through their own toString(); a null one prints as the text null.
     */
    @Override
    public String toString() {
        return "MatchPosition{" +
                "linkId=" + linkId +
                ", linkTpid=" + linkTpid +
                ", matchPos=" + matchPos +
                ", prob=" + prob +
                ", offset=" + offset +
                '}';
    }
}

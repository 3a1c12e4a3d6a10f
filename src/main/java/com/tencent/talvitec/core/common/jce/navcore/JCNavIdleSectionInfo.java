/*
 * Pairs a distance with a section type code and carries both over the Jce stream encoding as tags
 * 0 and 1, with text output for debugging. Both fields are primitives, so writeTo always emits
 * both tags, and readFrom treats each tag as optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavIdleSectionInfo extends JceStruct implements Cloneable
{
    public int distance_ = 0;

    /**
     * Starts at the value of IdleSectionType.UNDEFINED rather than 0, so a new struct read from a
     * stream that lacks tag 1 keeps that code.
     */
    public int type_ = IdleSectionType.UNDEFINED.value();
    
    public JCNavIdleSectionInfo()
    {
    }


    public JCNavIdleSectionInfo(int distance_, int type_)
    {
        this.distance_ = distance_;
        this.type_ = type_;
    }

    @Override
    public String className()
    {
        return "navcore.JCNavIdleSectionInfo";
    }


    @Override
    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            return null;
        }
        return obj;
    }


    @Override
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.distance_, "distance_");
        _ds.display(this.type_, "type_");
    }


    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.distance_, true);
        _ds.displaySimple(this.type_, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        // A null argument is unequal, and the check runs before the cast.
        if(_o == null)
        {
            return false;
        }
        JCNavIdleSectionInfo _o0 = (JCNavIdleSectionInfo) _o;
        return
        JceUtil.equals(this.distance_, _o0.distance_) &&
        JceUtil.equals(this.type_, _o0.type_);
    }
    
    public String fullClassName()
    {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavIdleSectionInfo";
    }

    public int getDistance_()
    {
        return this.distance_;
    }
    

    public int getType_()
    {
        return this.type_;
    }
    

    @Override
    public int hashCode()
    {
        int _nRet = 0;
        try
        {
            throw new Exception("Need define key first!");

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return _nRet;
    }
    public static int cache_type_;

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Both reads pass the current value as the default for an absent tag. For example, a
        // stream that holds only tag 0 with the value 250 gives distance_ 250 and leaves type_ as
        // it was.
        this.distance_ = _is.read(this.distance_, 0, false);
        this.type_ = _is.read(this.type_, 1, false);
    }

    public void setDistance_(int distance_)
    {
        this.distance_ = distance_;
    }
    

    public void setType_(int type_)
    {
        this.type_ = type_;
    }
    

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // These tags must match readFrom, with 0 for distance_ and 1 for type_.
        _os.write(this.distance_, 0);
        _os.write(this.type_, 1);
    }

}

/*
 * Holds a camera type code and a speed limit as two ints, and carries them over the Jce stream
 * encoding as tags 0 and 1. JCNavMapCameraDrawResourceInfo keeps a list of these entries. Both
 * fields are always written and are read as optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawCamera extends JceStruct implements Cloneable
{
    public int type = 0;

    public int limit_speed = 0;
    
    public JCNavMapDrawCamera()
    {
    }


    /**
     * Stores both values as given, with no range check.
     */
    public JCNavMapDrawCamera(int type, int limit_speed)
    {
        this.type = type;
        this.limit_speed = limit_speed;
    }

    @Override
    public String className()
    {
        return "navcore.JCNavMapDrawCamera";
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
        _ds.display(this.type, "type");
        _ds.display(this.limit_speed, "limit_speed");
    }


    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // type passes true and limit_speed passes false, so a separator appears only between the
        // two values.
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.limit_speed, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        // A null argument is unequal, and the check runs before the cast.
        if(_o == null)
        {
            return false;
        }
        JCNavMapDrawCamera _o0 = (JCNavMapDrawCamera) _o;
        return
        JceUtil.equals(this.type, _o0.type) &&
        JceUtil.equals(this.limit_speed, _o0.limit_speed);
    }
    
    public String fullClassName()
    {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawCamera";
    }

    public int getLimit_speed()
    {
        return this.limit_speed;
    }
    

    public int getType()
    {
        return this.type;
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

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each read passes the current value as the default for an absent tag. For example, a
        // stream with tag 0 set to 2 and no tag 1 gives type 2 and leaves limit_speed unchanged,
        // which is 0 for a new instance.
        this.type = _is.read(this.type, 0, false);
        this.limit_speed = _is.read(this.limit_speed, 1, false);
    }

    public void setLimit_speed(int limit_speed)
    {
        this.limit_speed = limit_speed;
    }
    

    public void setType(int type)
    {
        this.type = type;
    }
    

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The tags must match readFrom, with 0 for type and 1 for limit_speed.
        _os.write(this.type, 0);
        _os.write(this.limit_speed, 1);
    }

}

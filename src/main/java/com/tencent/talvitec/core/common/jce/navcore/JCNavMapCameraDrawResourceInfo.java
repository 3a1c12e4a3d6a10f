/*
 * Combines the shared draw-resource record with a list of camera entries, a remaining distance and
 * a text, carried over the Jce stream encoding under tags 0 to 3. The base record and the camera
 * list are nested values. readFrom decodes them through the static prototypes cache_theSuper and
 * cache_cameras, which the static initializer fills when the class loads. Reference fields are
 * written only when non-null, and every tag is read as optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCNavMapCameraDrawResourceInfo extends JceStruct implements Cloneable
{
    public JCNavMapDrawResourceInfo theSuper = null;

    /**
     * Starts as null, not as an empty list. writeTo then leaves out tag 1 entirely, which differs
     * from writing an empty list.
     */
    public ArrayList<JCNavMapDrawCamera> cameras = null;

    public int remain_distance = 0;

    public String snap_text = "";
    
    public JCNavMapCameraDrawResourceInfo()
    {
    }


    /**
     * Stores the given references themselves, so the caller and this struct share the same base
     * record and list.
     */
    public JCNavMapCameraDrawResourceInfo(JCNavMapDrawResourceInfo theSuper, ArrayList<JCNavMapDrawCamera> cameras, int remain_distance, String snap_text)
    {
        this.theSuper = theSuper;
        this.cameras = cameras;
        this.remain_distance = remain_distance;
        this.snap_text = snap_text;
    }

    @Override
    public String className()
    {
        return "navcore.JCNavMapCameraDrawResourceInfo";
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
        _ds.display(this.theSuper, "theSuper");
        _ds.display(this.cameras, "cameras");
        _ds.display(this.remain_distance, "remain_distance");
        _ds.display(this.snap_text, "snap_text");
    }


    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field but the last passes true, so separators appear only between values and not
        // after snap_text.
        _ds.displaySimple(this.theSuper, true);
        _ds.displaySimple(this.cameras, true);
        _ds.displaySimple(this.remain_distance, true);
        _ds.displaySimple(this.snap_text, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        // A null argument is unequal, and the check runs before the cast.
        if(_o == null)
        {
            return false;
        }
        JCNavMapCameraDrawResourceInfo _o0 = (JCNavMapCameraDrawResourceInfo) _o;
        return
        JceUtil.equals(this.theSuper, _o0.theSuper) &&
        JceUtil.equals(this.cameras, _o0.cameras) &&
        JceUtil.equals(this.remain_distance, _o0.remain_distance) &&
        JceUtil.equals(this.snap_text, _o0.snap_text);
    }
    
    public String fullClassName()
    {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapCameraDrawResourceInfo";
    }

    public ArrayList<JCNavMapDrawCamera> getCameras()
    {
        return this.cameras;
    }
    

    public int getRemain_distance()
    {
        return this.remain_distance;
    }
    

    public String getSnap_text()
    {
        return this.snap_text;
    }
    

    public JCNavMapDrawResourceInfo getTheSuper()
    {
        return this.theSuper;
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
    /**
     * Used as the prototype for the struct type at tag 0, shared by every instance.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    /**
     * Used as the prototype for the list at tag 1. It is filled with one element below.
     */
    public static ArrayList<JCNavMapDrawCamera> cache_cameras = new ArrayList<JCNavMapDrawCamera>();

    /**
     * The single default camera gives the list reader an element from which to take the element
     * type, because the list's generic type is erased at run time and an empty list would carry no
     * type.
     */
    static
    {
        JCNavMapDrawCamera temp___cameras;
        temp___cameras = new JCNavMapDrawCamera();
        cache_cameras.add(temp___cameras);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The read passes the shared cache rather than this.theSuper, and the cast narrows the
        // returned JceStruct.
        this.theSuper = (JCNavMapDrawResourceInfo) _is.read(cache_theSuper, 0, false);
        this.cameras = _is.read(cache_cameras, 1, false);
        // Passes the current remain_distance as the default for an absent tag 2.
        this.remain_distance = _is.read(this.remain_distance, 2, false);
        this.snap_text = _is.readString(3, false);
    }

    public void setCameras(ArrayList<JCNavMapDrawCamera> cameras)
    {
        this.cameras = cameras;
    }
    

    public void setRemain_distance(int remain_distance)
    {
        this.remain_distance = remain_distance;
    }
    

    public void setSnap_text(String snap_text)
    {
        this.snap_text = snap_text;
    }
    

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper)
    {
        this.theSuper = theSuper;
    }
    

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Leaves tag 0 out when theSuper is null.
        if(this.theSuper != null)
        {
            _os.write(this.theSuper, 0);
        }
        // A null list leaves tag 1 out, while an empty list still writes tag 1 with no elements.
        if(this.cameras != null)
        {
            _os.write(this.cameras, 1);
        }
        // Always written, so tag 2 is present even when the value is 0.
        _os.write(this.remain_distance, 2);
        if(this.snap_text != null)
        {
            _os.write(this.snap_text, 3);
        }
    }

}

/*
 * Holds six fields of navigation data, converts them to and from the Jce stream encoding under the
 * fixed numeric tags 0 to 5, and renders them as text for debugging. writeTo and readFrom must
 * give each field the same tag so that a struct written by one side reads back into the same
 * fields on the other. Every tag is read as optional. The three string fields are written only
 * when they are non-null, so a null string leaves its tag out of the output.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavEnlargedMapInfo extends JceStruct implements Cloneable
{
    public boolean isShowing_ = false;

    public int distance_to_map_ = 0;

    public String display_text_ = "";

    public String pattern_url_ = "";

    public boolean is_tips_map_ = false;

    public String uuid_ = "";
    
    /**
     * Leaves every field at its declared default of false, 0 or the empty string.
     */
    public JCNavEnlargedMapInfo()
    {
    }


    public JCNavEnlargedMapInfo(boolean isShowing_, int distance_to_map_, String display_text_, String pattern_url_, boolean is_tips_map_, String uuid_)
    {
        this.isShowing_ = isShowing_;
        this.distance_to_map_ = distance_to_map_;
        this.display_text_ = display_text_;
        this.pattern_url_ = pattern_url_;
        this.is_tips_map_ = is_tips_map_;
        this.uuid_ = uuid_;
    }

    @Override
    public String className()
    {
        // Returns the short name with only the last package segment, while fullClassName returns
        // the full Java path.
        return "navcore.JCNavEnlargedMapInfo";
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
        // Prints one labeled field per call at the given indent level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.isShowing_, "isShowing_");
        _ds.display(this.distance_to_map_, "distance_to_map_");
        _ds.display(this.display_text_, "display_text_");
        _ds.display(this.pattern_url_, "pattern_url_");
        _ds.display(this.is_tips_map_, "is_tips_map_");
        _ds.display(this.uuid_, "uuid_");
    }


    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field but the last passes true, so separators appear only between values and not
        // after uuid_.
        _ds.displaySimple(this.isShowing_, true);
        _ds.displaySimple(this.distance_to_map_, true);
        _ds.displaySimple(this.display_text_, true);
        _ds.displaySimple(this.pattern_url_, true);
        _ds.displaySimple(this.is_tips_map_, true);
        _ds.displaySimple(this.uuid_, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        // A null argument is unequal, and the check runs before the cast below.
        if(_o == null)
        {
            return false;
        }
        JCNavEnlargedMapInfo _o0 = (JCNavEnlargedMapInfo) _o;
        // Compares the fields in tag order, and && stops at the first mismatch.
        return
        JceUtil.equals(this.isShowing_, _o0.isShowing_) &&
        JceUtil.equals(this.distance_to_map_, _o0.distance_to_map_) &&
        JceUtil.equals(this.display_text_, _o0.display_text_) &&
        JceUtil.equals(this.pattern_url_, _o0.pattern_url_) &&
        JceUtil.equals(this.is_tips_map_, _o0.is_tips_map_) &&
        JceUtil.equals(this.uuid_, _o0.uuid_);
    }
    
    public String fullClassName()
    {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo";
    }

    public String getDisplay_text_()
    {
        return this.display_text_;
    }
    

    public int getDistance_to_map_()
    {
        return this.distance_to_map_;
    }
    

    public boolean getIsShowing_()
    {
        return this.isShowing_;
    }
    

    public boolean getIs_tips_map_()
    {
        return this.is_tips_map_;
    }
    

    public String getPattern_url_()
    {
        return this.pattern_url_;
    }
    

    public String getUuid_()
    {
        return this.uuid_;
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
        // Each primitive read passes the current field value as the default for an absent optional
        // tag, so a stream without tag 0 leaves isShowing_ as it was.
        this.isShowing_ = _is.read(this.isShowing_, 0, false);
        this.distance_to_map_ = _is.read(this.distance_to_map_, 1, false);
        // Unlike the primitive reads, readString takes no default, so the prior value of
        // display_text_ is not passed in.
        this.display_text_ = _is.readString(2, false);
        this.pattern_url_ = _is.readString(3, false);
        this.is_tips_map_ = _is.read(this.is_tips_map_, 4, false);
        this.uuid_ = _is.readString(5, false);
    }

    public void setDisplay_text_(String display_text_)
    {
        this.display_text_ = display_text_;
    }
    

    public void setDistance_to_map_(int distance_to_map_)
    {
        this.distance_to_map_ = distance_to_map_;
    }
    

    public void setIsShowing_(boolean isShowing_)
    {
        this.isShowing_ = isShowing_;
    }
    

    public void setIs_tips_map_(boolean is_tips_map_)
    {
        this.is_tips_map_ = is_tips_map_;
    }
    

    public void setPattern_url_(String pattern_url_)
    {
        this.pattern_url_ = pattern_url_;
    }
    

    public void setUuid_(String uuid_)
    {
        this.uuid_ = uuid_;
    }
    

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Primitive fields are always written, even at their defaults; a distance_to_map_ of 0
        // still emits tag 1.
        _os.write(this.isShowing_, 0);
        _os.write(this.distance_to_map_, 1);
        // A null string is skipped rather than written, so tag 2 is missing from the output and
        // the reader treats it as an absent optional field.
        if(this.display_text_ != null)
        {
            _os.write(this.display_text_, 2);
        }
        if(this.pattern_url_ != null)
        {
            _os.write(this.pattern_url_, 3);
        }
        _os.write(this.is_tips_map_, 4);
        if(this.uuid_ != null)
        {
            _os.write(this.uuid_, 5);
        }
    }

}

/*
 * Extends a shared draw-resource record with the labels for a comparison bubble: five strings, a
 * flag and a scene code, all carried over the Jce stream encoding under tags 0 to 7. Instead of
 * inheriting the base record, it holds it in theSuper as a nested struct at tag 0. Writing
 * therefore goes into that struct's own encoding, and reading needs the static prototype
 * cache_theSuper. Every reference field is written only when non-null, and every tag is read as
 * optional.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapBackupBubbleDrawResourceInfo extends JceStruct implements Cloneable
{
    /**
     * Holds the nested base record. When it is null, tag 0 is left out of the output.
     */
    public JCNavMapDrawResourceInfo theSuper = null;

    public String time_diff_ = "";

    public String recommend_label_ = "";

    public String distance_diff_ = "";

    public String fee_diff_ = "";

    public String light_diff_ = "";

    public boolean is_recommended_ = false;

    public int scene_type_ = 0;
    
    /**
     * Leaves theSuper null and every string empty.
     */
    public JCNavMapBackupBubbleDrawResourceInfo()
    {
    }


    public JCNavMapBackupBubbleDrawResourceInfo(JCNavMapDrawResourceInfo theSuper, String time_diff_, String recommend_label_, String distance_diff_, String fee_diff_, String light_diff_, boolean is_recommended_, int scene_type_)
    {
        // Stores the given reference itself, so the caller and this struct share the same nested
        // object.
        this.theSuper = theSuper;
        this.time_diff_ = time_diff_;
        this.recommend_label_ = recommend_label_;
        this.distance_diff_ = distance_diff_;
        this.fee_diff_ = fee_diff_;
        this.light_diff_ = light_diff_;
        this.is_recommended_ = is_recommended_;
        this.scene_type_ = scene_type_;
    }

    @Override
    public String className()
    {
        return "navcore.JCNavMapBackupBubbleDrawResourceInfo";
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
        _ds.display(this.time_diff_, "time_diff_");
        _ds.display(this.recommend_label_, "recommend_label_");
        _ds.display(this.distance_diff_, "distance_diff_");
        _ds.display(this.fee_diff_, "fee_diff_");
        _ds.display(this.light_diff_, "light_diff_");
        _ds.display(this.is_recommended_, "is_recommended_");
        _ds.display(this.scene_type_, "scene_type_");
    }


    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        // Every field but the last passes true, so separators appear only between values and not
        // after scene_type_.
        _ds.displaySimple(this.theSuper, true);
        _ds.displaySimple(this.time_diff_, true);
        _ds.displaySimple(this.recommend_label_, true);
        _ds.displaySimple(this.distance_diff_, true);
        _ds.displaySimple(this.fee_diff_, true);
        _ds.displaySimple(this.light_diff_, true);
        _ds.displaySimple(this.is_recommended_, true);
        _ds.displaySimple(this.scene_type_, false);
    }

    @Override
    public boolean equals(Object _o)
    {
        // A null argument is unequal, and the check runs before the cast.
        if(_o == null)
        {
            return false;
        }
        JCNavMapBackupBubbleDrawResourceInfo _o0 = (JCNavMapBackupBubbleDrawResourceInfo) _o;
        // Compares theSuper first and then each remaining field in tag order, and && stops at the
        // first mismatch.
        return
        JceUtil.equals(this.theSuper, _o0.theSuper) &&
        JceUtil.equals(this.time_diff_, _o0.time_diff_) &&
        JceUtil.equals(this.recommend_label_, _o0.recommend_label_) &&
        JceUtil.equals(this.distance_diff_, _o0.distance_diff_) &&
        JceUtil.equals(this.fee_diff_, _o0.fee_diff_) &&
        JceUtil.equals(this.light_diff_, _o0.light_diff_) &&
        JceUtil.equals(this.is_recommended_, _o0.is_recommended_) &&
        JceUtil.equals(this.scene_type_, _o0.scene_type_);
    }
    
    public String fullClassName()
    {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapBackupBubbleDrawResourceInfo";
    }

    public String getDistance_diff_()
    {
        return this.distance_diff_;
    }
    

    public String getFee_diff_()
    {
        return this.fee_diff_;
    }
    

    public boolean getIs_recommended_()
    {
        return this.is_recommended_;
    }
    

    public String getLight_diff_()
    {
        return this.light_diff_;
    }
    

    public String getRecommend_label_()
    {
        return this.recommend_label_;
    }
    

    public int getScene_type_()
    {
        return this.scene_type_;
    }
    

    public JCNavMapDrawResourceInfo getTheSuper()
    {
        return this.theSuper;
    }
    

    public String getTime_diff_()
    {
        return this.time_diff_;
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
     * Passed to the stream as the prototype for the struct type at tag 0. Because it is static,
     * every instance of this class reads with the same object.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The stream returns a general JceStruct, hence the cast. Unlike the primitive reads
        // below, the value passed in is the shared cache, not this.theSuper.
        this.theSuper = (JCNavMapDrawResourceInfo) _is.read(cache_theSuper, 0, false);
        // The string reads take no default value, so the prior field values are not passed in.
        this.time_diff_ = _is.readString(1, false);
        this.recommend_label_ = _is.readString(2, false);
        this.distance_diff_ = _is.readString(3, false);
        this.fee_diff_ = _is.readString(4, false);
        this.light_diff_ = _is.readString(5, false);
        // Passes the current values as the defaults for absent tags 6 and 7.
        this.is_recommended_ = _is.read(this.is_recommended_, 6, false);
        this.scene_type_ = _is.read(this.scene_type_, 7, false);
    }

    public void setDistance_diff_(String distance_diff_)
    {
        this.distance_diff_ = distance_diff_;
    }
    

    public void setFee_diff_(String fee_diff_)
    {
        this.fee_diff_ = fee_diff_;
    }
    

    public void setIs_recommended_(boolean is_recommended_)
    {
        this.is_recommended_ = is_recommended_;
    }
    

    public void setLight_diff_(String light_diff_)
    {
        this.light_diff_ = light_diff_;
    }
    

    public void setRecommend_label_(String recommend_label_)
    {
        this.recommend_label_ = recommend_label_;
    }
    

    public void setScene_type_(int scene_type_)
    {
        this.scene_type_ = scene_type_;
    }
    

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper)
    {
        this.theSuper = theSuper;
    }
    

    public void setTime_diff_(String time_diff_)
    {
        this.time_diff_ = time_diff_;
    }
    

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Each reference field is checked for null. For example, with theSuper null and time_diff_
        // set to "5", the output has tag 1 but no tag 0.
        if(this.theSuper != null)
        {
            _os.write(this.theSuper, 0);
        }
        if(this.time_diff_ != null)
        {
            _os.write(this.time_diff_, 1);
        }
        if(this.recommend_label_ != null)
        {
            _os.write(this.recommend_label_, 2);
        }
        if(this.distance_diff_ != null)
        {
            _os.write(this.distance_diff_, 3);
        }
        if(this.fee_diff_ != null)
        {
            _os.write(this.fee_diff_, 4);
        }
        if(this.light_diff_ != null)
        {
            _os.write(this.light_diff_, 5);
        }
        // The two primitive fields are written unconditionally, so tags 6 and 7 are always
        // present.
        _os.write(this.is_recommended_, 6);
        _os.write(this.scene_type_, 7);
    }

}

/*
 * Carries one drawable resource record and moves it to and from the JCE tagged binary format. The
 * record holds a long id, integer width and height, a long depth, a scale, two anchor coordinates
 * and a raw byte payload. writeTo emits these fields under tags 0 to 7 and readFrom pulls the same
 * tags back, so the two methods must keep identical tag numbers and types. display and
 * displaySimple write the same fields in the same order into a StringBuilder. Every field is
 * public and also reachable through plain getters and setters, so any field can change between
 * serialisation calls.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawResource extends JceStruct implements Cloneable {
    /**
     * Static one-byte array shared by every instance; readFrom passes it to the stream only to
     * pick the byte-array read for tag 7.
     */
    public static byte[] cache_data_;
    public byte[] data_;
    public float scale_;
    public long id_ = 0;
    public int width_ = 0;
    public int height_ = 0;
    public long depth_ = 0;
    /**
     * Both anchors start at 0.5, and the default constructor leaves them there; readFrom keeps
     * whatever these fields hold when tag 5 or 6 is missing.
     */
    public float anchor_x_ = 0.5f;
    public float anchor_y_ = 0.5f;

    public JCNavMapDrawResource() {
        this.scale_ = 0.0f;
        this.data_ = null;
    }

    /**
     * Field initialisers run before this body, so the resets of scale_ and data_ are overwritten
     * at once by the arguments; the data array is stored by reference, not copied.
     */
    public JCNavMapDrawResource(long id, int width, int height, long depth, float scale, float anchor_x, float anchor_y, byte[] data) {
        this.scale_ = 0.0f;
        this.data_ = null;
        this.id_ = id;
        this.width_ = width;
        this.height_ = height;
        this.depth_ = depth;
        this.scale_ = scale;
        this.anchor_x_ = anchor_x;
        this.anchor_y_ = anchor_y;
        this.data_ = data;
    }

    @Override // com.qq.taf.jce.JceStruct
    public String className() {
        // Returns the short JCE name with its navcore prefix, while fullClassName returns the Java
        // package path; the two strings differ.
        return "navcore.JCNavMapDrawResource";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawResource";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id_, "id_");
        _ds.display(this.width_, "width_");
        _ds.display(this.height_, "height_");
        _ds.display(this.depth_, "depth_");
        _ds.display(this.scale_, "scale_");
        _ds.display(this.anchor_x_, "anchor_x_");
        _ds.display(this.anchor_y_, "anchor_y_");
        _ds.display(this.data_, "data_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.id_, true);
        _ds.displaySimple(this.width_, true);
        _ds.displaySimple(this.height_, true);
        _ds.displaySimple(this.depth_, true);
        _ds.displaySimple(this.scale_, true);
        _ds.displaySimple(this.anchor_x_, true);
        _ds.displaySimple(this.anchor_y_, true);
        _ds.displaySimple(this.data_, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCNavMapDrawResource t = (JCNavMapDrawResource) o;
        // Compares each of the eight fields that writeTo serialises, all through JceUtil.
        return JceUtil.equals(this.id_, t.id_) && JceUtil.equals(this.width_, t.width_) && JceUtil.equals(this.height_, t.height_) && JceUtil.equals(this.depth_, t.depth_) && JceUtil.equals(this.scale_, t.scale_) && JceUtil.equals(this.anchor_x_, t.anchor_x_) && JceUtil.equals(this.anchor_y_, t.anchor_y_) && JceUtil.equals(this.data_, t.data_);
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override // java.lang.Object
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same data_ array and a
            // byte changed through one is seen through the other; since the class implements
            // Cloneable, Object.clone does not throw here.
            return (JCNavMapDrawResource) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void setId_(long id_) {
        this.id_ = id_;
    }

    public long getId_() {
        return this.id_;
    }

    public void setWidth_(int width_) {
        this.width_ = width_;
    }

    public int getWidth_() {
        return this.width_;
    }

    public void setHeight_(int height_) {
        this.height_ = height_;
    }

    public int getHeight_() {
        return this.height_;
    }

    public void setDepth_(long depth_) {
        this.depth_ = depth_;
    }

    public long getDepth_() {
        return this.depth_;
    }

    public void setScale_(float scale_) {
        this.scale_ = scale_;
    }

    public float getScale_() {
        return this.scale_;
    }

    public void setAnchor_x_(float anchor_x_) {
        this.anchor_x_ = anchor_x_;
    }

    public float getAnchor_x_() {
        return this.anchor_x_;
    }

    public void setAnchor_y_(float anchor_y_) {
        this.anchor_y_ = anchor_y_;
    }

    public float getAnchor_y_() {
        return this.anchor_y_;
    }

    public void setData_(byte[] data_) {
        this.data_ = data_;
    }

    public byte[] getData_() {
        return this.data_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id_, 0);
        _os.write(this.width_, 1);
        _os.write(this.height_, 2);
        _os.write(this.depth_, 3);
        _os.write(this.scale_, 4);
        _os.write(this.anchor_x_, 5);
        _os.write(this.anchor_y_, 6);
        // When data_ is null, tag 7 is left out of the stream entirely, while tags 0 to 6 are
        // always written.
        byte[] data = this.data_;
        if (data != null) {
            _os.write(data, 7);
        }
    }

    static {
        // Fills cache_data_ with a single zero byte when the class loads, before any readFrom can
        // pass it to the stream.
        byte[] data = new byte[1];
        cache_data_ = data;
        data[0] = 0;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the field's current value as its fallback with required set to
        // false, so a missing tag leaves that field unchanged; for example, a stream without tag 5
        // leaves anchor_x_ at 0.5 on a fresh instance.
        this.id_ = _is.read(this.id_, 0, false);
        this.width_ = _is.read(this.width_, 1, false);
        this.height_ = _is.read(this.height_, 2, false);
        this.depth_ = _is.read(this.depth_, 3, false);
        this.scale_ = _is.read(this.scale_, 4, false);
        this.anchor_x_ = _is.read(this.anchor_x_, 5, false);
        this.anchor_y_ = _is.read(this.anchor_y_, 6, false);
        this.data_ = _is.read(cache_data_, 7, false);
    }
}

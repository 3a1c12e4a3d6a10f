/*
 * Carries one file-system entry (path, name, directory flag, hidden flag, byte length) as a Jce
 * struct. writeTo serialises the fields and readFrom restores them under tags 0 to 4, in field
 * order. Both methods must keep the same tag for each field, because the stream identifies fields
 * by tag rather than by name. display and displaySimple render the same five fields as text, and
 * equals compares all five through JceUtil.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class FileInfo extends JceStruct
        implements Cloneable
{
    public String path;
    public String name;
    public boolean is_dir;
    public boolean is_hidden;
    public long length;

    /**
     * Strings start empty rather than null, so a freshly built instance still writes tags 0 and 1.
     */
    public FileInfo()
    {
        this.path = "";

        this.name = "";

        this.is_dir = false;

        this.is_hidden = false;

        this.length = 0L;
    }

    /**
     * Struct name in module.struct form; fullClassName returns the Java class name.
     */
    public String className() {
        return "navcore.FileInfo";
    }

    public String fullClassName() {
        return "com.tencent.talvitec.core.common.jce.navcore.FileInfo";
    }

    /**
     * Shallow copy; since every field is a String or a primitive, the copy shares nothing that can
     * be changed in place.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Labelled output, one field per call, in the same order as the tags.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.path, "path");
        displayer.display(this.name, "name");
        displayer.display(this.is_dir, "is_dir");
        displayer.display(this.is_hidden, "is_hidden");
        displayer.display(this.length, "length");
    }

    /**
     * Writes values only, without field names, in tag order. The trailing flag is true for every
     * field except length, the last one.
     */
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.displaySimple(this.path, true);
        displayer.displaySimple(this.name, true);
        displayer.displaySimple(this.is_dir, true);
        displayer.displaySimple(this.is_hidden, true);
        displayer.displaySimple(this.length, false);
    }

    public boolean equals(Object myClass)
    {
        if (myClass == null) {
            return false;
        }
        FileInfo other = (FileInfo) myClass;

        // Field-by-field comparison of all five members through JceUtil.equals.
        return (JceUtil.equals(this.path, other.path)) &&
                (JceUtil.equals(this.name, other.name)) &&
                (JceUtil.equals(this.is_dir, other.is_dir)) &&
                (JceUtil.equals(this.is_hidden, other.is_hidden)) &&
                (JceUtil.equals(this.length, other.length));
    }

    public int hashCode()
    {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Every field is read as optional (the false argument). The boolean and long reads pass the
     * current field value as the fallback, so a default-constructed object keeps false and 0L for
     * any missing tag.
     */
    public void readFrom(JceInputStream inputStream) {
        this.path = inputStream.readString(0, false);
        this.name = inputStream.readString(1, false);
        this.is_dir = inputStream.read(this.is_dir, 2, false);
        this.is_hidden = inputStream.read(this.is_hidden, 3, false);
        this.length = inputStream.read(this.length, 4, false);
    }

    /**
     * Null strings are skipped rather than written, so a reader sees those tags as absent; the two
     * flags and the length are written unconditionally.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (this.path != null) {
            outputStream.write(this.path, 0);
        }
        if (this.name != null) {
            outputStream.write(this.name, 1);
        }
        outputStream.write(this.is_dir, 2);
        outputStream.write(this.is_hidden, 3);
        outputStream.write(this.length, 4);
    }

    /**
     * Assigns the arguments as given, including null strings, which writeTo then omits.
     */
    public FileInfo(String myPath, String myName, boolean myIs_dir, boolean myIs_hidden, long myLength)
    {
        this.path = myPath;
        this.name = myName;
        this.is_dir = myIs_dir;
        this.is_hidden = myIs_hidden;
        this.length = myLength;
    }

    public String getPath()
    {
        return this.path;
    }

    public void setPath(String myPath) {
        this.path = myPath;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String myName) {
        this.name = myName;
    }

    public boolean getIs_dir() {
        return this.is_dir;
    }

    public void setIs_dir(boolean myIs_dir) {
        this.is_dir = myIs_dir;
    }

    public boolean getIs_hidden() {
        return this.is_hidden;
    }

    public void setIs_hidden(boolean myIs_hidden) {
        this.is_hidden = myIs_hidden;
    }

    public long getLength() {
        return this.length;
    }

    public void setLength(long myLength) {
        this.length = myLength;
    }
}

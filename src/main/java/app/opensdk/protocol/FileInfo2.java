/*
 * Jce-serialized record describing one file entry: path, name, directory and hidden flags, and
 * length, read and written under tags 0 to 4 in that order. Unlike DirectoryInfo2, every field
 * starts with a non-null default, so a freshly constructed object writes all five tags.
 * DirectoryInfo2 uses an instance of this class as the element template for its sub-file list.
 */
package app.opensdk.protocol;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class FileInfo2 extends JceStruct implements Cloneable {
    private static final String CLASS_NAME = "tx_opensdk_protocol.FileInfo";
    public String path = "";
    public String name = "";
    public boolean isDir = false;
    public boolean isHidden = false;
    /**
     * The length is a long, so values beyond int range fit, unlike the int size fields in
     * RequestBody2 and ResponseBody2.
     */
    public long length = 0L;

    @Override
    public final String className() {
        return CLASS_NAME;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public final void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.path, "path");
        jd.display(this.name, "name");
        // display labels use snake_case: is_dir and is_hidden.
        jd.display(this.isDir, "is_dir");
        jd.display(this.isHidden, "is_hidden");
        jd.display(this.length, "length");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.path, true);
        jd.displaySimple(this.name, true);
        jd.displaySimple(this.isDir, true);
        jd.displaySimple(this.isHidden, true);
        jd.displaySimple(this.length, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        FileInfo2 other = (FileInfo2) o;
        return (JceUtil.equals(this.path, other.path)) && (JceUtil.equals(this.name, other.name))
                && (JceUtil.equals(this.isDir, other.isDir)) && (JceUtil.equals(this.isHidden, other.isHidden))
                && (JceUtil.equals(this.length, other.length));
    }

    @Override
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final void readFrom(JceInputStream jis) {
        this.path = jis.readString(0, false);
        this.name = jis.readString(1, false);
        // The current field value is passed as the default, so a missing optional tag leaves the
        // value the object already had.
        this.isDir = jis.read(this.isDir, 2, false);
        this.isHidden = jis.read(this.isHidden, 3, false);
        this.length = jis.read(this.length, 4, false);
    }

    @Override
    public final void writeTo(JceOutputStream jos) {
        // Strings are written only when non-null, while the three primitive fields are written
        // every time.
        if (this.path != null) {
            jos.write(this.path, 0);
        }
        if (this.name != null) {
            jos.write(this.name, 1);
        }
        jos.write(this.isDir, 2);
        jos.write(this.isHidden, 3);
        jos.write(this.length, 4);
    }
}

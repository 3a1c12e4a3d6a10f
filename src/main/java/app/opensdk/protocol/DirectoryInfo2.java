/*
 * Jce-serialized record of a directory: its path, its name and a list of FileInfo2 entries.
 * readFrom and writeTo use tags 0, 1 and 2 for these fields. SUB_FILE_TEMPLATE supplies the
 * element type the input stream needs to decode the list. display and displaySimple render the
 * same three fields as text.
 */
package app.opensdk.protocol;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class DirectoryInfo2 extends JceStruct implements Cloneable {
    private static final String CLASS_NAME = "tx_opensdk_protocol.DirectoryInfo";
    public String path;
    public String name;
    public ArrayList subFiles;
    /**
     * Holds one FileInfo2 so the Jce reader knows what kind of element to build for the sub-file
     * list.
     */
    public static final ArrayList SUB_FILE_TEMPLATE;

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
        // Labels use snake_case names such as sub_files rather than the Java field names.
        jd.display(this.path, "path");
        jd.display(this.name, "name");
        jd.display(this.subFiles, "sub_files");
    }

    @Override
    public final void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(this.path, true);
        jd.displaySimple(this.name, true);
        jd.displaySimple(this.subFiles, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        DirectoryInfo2 other = (DirectoryInfo2) o;
        return (JceUtil.equals(this.path, other.path)) && (JceUtil.equals(this.name, other.name)) && (JceUtil.equals(this.subFiles, other.subFiles));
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
        // The false flag marks each tag optional, so a missing tag does not fail the read.
        this.subFiles = jis.read(SUB_FILE_TEMPLATE, 2, false);
    }

    @Override
    public final void writeTo(JceOutputStream jos) {
        // Null fields are skipped so their tags are left out of the output, which the optional
        // reads in readFrom accept.
        if (this.path != null) {
            jos.write(this.path, 0);
        }
        if (this.name != null) {
            jos.write(this.name, 1);
        }
        if (this.subFiles != null) {
            jos.write(this.subFiles, 2);
        }
    }

    static {
        SUB_FILE_TEMPLATE = new ArrayList();
        SUB_FILE_TEMPLATE.add(new FileInfo2());
    }
}

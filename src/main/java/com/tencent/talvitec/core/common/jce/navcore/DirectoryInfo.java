/*
 * Holds a directory record (a path, a name and a list of FileInfo entries) as a JCE struct that
 * can be written to and read from a JCE stream by numbered tags. writeTo emits each non-null field
 * under tags 0, 1 and 2, and readFrom reads the same tags back, using the static cache_sub_files
 * list as the element template for the list. display and displaySimple render the fields as text
 * into a StringBuilder.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class DirectoryInfo extends JceStruct implements Cloneable {
    /**
     * Shared one-element list holding a blank FileInfo, handed to the stream in readFrom as the
     * template for the list's element type; it is static, so every instance reads through the same
     * template.
     */
    public static ArrayList<FileInfo> cache_sub_files;
    public String path;
    public String name;
    public ArrayList<FileInfo> sub_files;

    static {
        cache_sub_files = new ArrayList<>();
        FileInfo obj = new FileInfo();
        cache_sub_files.add(obj);
    }

    /**
     * Starts with empty strings and a null list, so a fresh instance writes tags 0 and 1 but omits
     * tag 2 until sub_files is set.
     */
    public DirectoryInfo(){
        this.path = "";
        this.name = "";
        this.sub_files = null;
    }

    public String className(){
        return "navcore.DirectoryInfo";
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same sub_files list object; null
     * is returned if cloning throws.
     */
    public Object clone(){
        try {
            return super.clone();
        }  catch (Exception localException) {
            return null;
        }
    }

    public void display(StringBuilder sb,int level){
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.path, "path");
        displayer.display(this.name, "name");
        displayer.display(this.sub_files, "sub_files");
    }

    /**
     * Same field order as display, with the boolean argument false only for the last field.
     */
    public void displaySimple(StringBuilder sb, int level){
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.displaySimple(this.path, true);
        displayer.displaySimple(this.name, true);
        displayer.displaySimple(this.sub_files, false);
    }

    public boolean equals(Object obj){
        if (obj == null) {
            return false;
        }
        DirectoryInfo directoryInfo = (DirectoryInfo) obj;
        return JceUtil.equals(this.path, directoryInfo.path) &&
                JceUtil.equals(this.name, directoryInfo.name) &&
                JceUtil.equals(this.sub_files, directoryInfo.sub_files);
    }
    public String fullClassName(){
        return "com.tencent.talvitec.core.common.jce.navcore.DirectoryInfo";
    }

    public String getName(){
        return this.name;
    }

    public String getPath(){
        return this.path;
    }

    public ArrayList<FileInfo> getSub_files(){
        return this.sub_files;
    }

    public int hashCode(){
        try{
            throw new Exception("Need define key first!");
        }catch (Exception localException){
            localException.printStackTrace();
        }
        return 0;
    }

    /**
     * Tag numbers must match those in writeTo, or a written struct reads back into the wrong
     * fields.
     */
    public void readFrom(JceInputStream jceInputStream){
        this.path = jceInputStream.readString(0,false);
        this.name = jceInputStream.readString(1,false);
        this.sub_files = jceInputStream.read(cache_sub_files,2,false);
    }

    public void setName(String name){
        this.name = name;
    }

    public void setPath(String path){
        this.path = path;
    }

    public void setSub_files(ArrayList<FileInfo> sub_files){
        this.sub_files = sub_files;
    }

    /**
     * A field left null is skipped rather than written, so its tag is simply absent from the
     * output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.path != null) {
            jceOutputStream.write(this.path, 0);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.sub_files != null) {
            jceOutputStream.write(this.sub_files, 2);
        }
    }

    public DirectoryInfo(String path, String name, ArrayList<FileInfo> sub_files){
        this.path = path;
        this.name = name;
        this.sub_files = sub_files;
    }
}

/*
 * Describes one file or directory entry and serializes it in JCE tagged format. An entry has a
 * path, a name, directory and hidden flags, a length and an optional list of child entries, so
 * entries form a tree. writeTo emits tags 0 to 5, and readFrom reads them back in the same order.
 * The child list is decoded against the static list cache_sub_files, whose single FileInfo gives
 * the stream the element type. Each child is itself a FileInfo, so the same tag layout repeats at
 * every level of the tree.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 文件信息的描述
 */
public final class FileInfo extends com.qq.taf.jce.JceStruct implements java.lang.Cloneable {

	// 反序列化 sub_files 时使用的元素类型样本
	public static ArrayList<FileInfo> cache_sub_files = new ArrayList<FileInfo>();

	static {
		// This default FileInfo is built while the class is still initializing. Java allows that
		// because class initialization is already in progress on this thread. The instance serves
		// only as the element-type sample for readFrom.
		FileInfo info = new FileInfo();
		cache_sub_files.add(info);
	}

	//文件或路径
	public String path = "";
	//名称
	public String name = "";
	//是否是目录
	public boolean is_dir = false;
	//是否是隐藏文件/目录
	public boolean is_hidden = false;
	//文件大小
	public long length = 0;
	//子项
	public ArrayList<FileInfo> sub_files = null;

	public FileInfo() {
	}

	public String className() {
		return "qmaplbs.FileInfo";
	}

	public String fullClassName() {
		return "com.tencent.lbs.lib.jce.qmaplbs.FileInfo";
	}

	/**
	 * This is a shallow copy: the clone shares the same sub_files list object, so adding or
	 * removing children through one instance also changes the other.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException oe) {
		}
		return null;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(path, "path");
		jd.display(name, "name");
		jd.display(is_dir, "is_dir");
		jd.display(is_hidden, "is_hidden");
		jd.display(length, "length");
		jd.display(sub_files, "sub_files");
	}

	/**
	 * Only the last field, sub_files, gets false. Keep that pattern if fields are added after it.
	 */
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(path, true);
		jd.displaySimple(name, true);
		jd.displaySimple(is_dir, true);
		jd.displaySimple(is_hidden, true);
		jd.displaySimple(length, true);
		jd.displaySimple(sub_files, false);
	}

	/**
	 * Compares all six fields with JceUtil.equals, the child list included. A null argument gives
	 * false.
	 */
	public boolean equals(Object o) {
		if (null == o)
			return false;

		FileInfo t = (FileInfo)o;
		return (JceUtil.equals(path, t.path)
				&& JceUtil.equals(name, t.name)
				&& JceUtil.equals(is_dir, t.is_dir)
				&& JceUtil.equals(is_hidden, t.is_hidden)
				&& JceUtil.equals(length, t.length)
				&& JceUtil.equals(sub_files, t.sub_files));
	}

	public int hashCode() {
		int ret = 0;
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ret;
	}

	/**
	 * Tags and their order must mirror writeTo. The primitive fields pass in their current value,
	 * which makes Java pick the boolean or long overload that matches the field's type.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.path = jceInputStream.readString(0, false);
		this.name = jceInputStream.readString(1, false);
		this.is_dir = jceInputStream.read(this.is_dir, 2, false);
		this.is_hidden = jceInputStream.read(this.is_hidden, 3, false);
		this.length = jceInputStream.read(this.length, 4, false);
		// The list is read against cache_sub_files so the stream builds FileInfo children. The
		// returned list replaces whatever list was here before.
		this.sub_files = jceInputStream.read(cache_sub_files, 5, false);
	}

	/**
	 * Strings and the child list are skipped when null, but the three primitives are always
	 * written. For example, new FileInfo() writes empty strings under tags 0 and 1, false, false
	 * and 0 under tags 2 to 4, and nothing under tag 5.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != path) {
			jceOutputStream.write(path, 0);
		}
		if (null != name) {
			jceOutputStream.write(name, 1);
		}
		jceOutputStream.write(is_dir, 2);
		jceOutputStream.write(is_hidden, 3);
		jceOutputStream.write(length, 4);
		if (null != sub_files) {
			jceOutputStream.write(sub_files, 5);
		}
	}

	/**
	 * Keeps the caller's list reference itself, without copying it, so later changes to that list
	 * show up in this entry.
	 */
	public FileInfo(String path, String name, boolean is_dir, boolean is_hidden, long length, ArrayList<FileInfo> sub_files) {
		this.path = path;
		this.name = name;
		this.is_dir = is_dir;
		this.is_hidden = is_hidden;
		this.length = length;
		this.sub_files = sub_files;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean getIs_dir() {
		return is_dir;
	}

	public void setIs_dir(boolean is_dir) {
		this.is_dir = is_dir;
	}

	public boolean getIs_hidden() {
		return is_hidden;
	}

	public void setIs_hidden(boolean is_hidden) {
		this.is_hidden = is_hidden;
	}

	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}

	public ArrayList<FileInfo> getSub_files() {
		return sub_files;
	}

	public void setSub_files(ArrayList<FileInfo> sub_files) {
		this.sub_files = sub_files;
	}

}

/*
 * Holds a logging configuration and moves it through the JCE binary format: a level threshold, an
 * output directory, a map from integer keys to integer levels, and a list of integer ids. writeTo
 * emits the four fields under tags 0 to 3, and readFrom reads them back under the same tags, so
 * the two methods must keep their tag numbers in step. readFrom passes the static cache_filters
 * and cache_trace_list objects to the input stream as element-type templates, and every instance
 * shares them. display and displaySimple render the same four fields, in the same order, for
 * debugging output.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用配置，方便扩展
 */
public final class LogConfig extends JceStruct implements Cloneable {

  /**
   * 日志等级下限(>=直接打印)
   */
  public int level;

  /**
   * 日志导出目录
   */
  public String log_dir;

  /**
   * 日志等级：最低打印级别，按logmodule
   */
  public Map<Integer, Integer> filters;

  /**
   * list of traceid
   */
  public ArrayList<Integer> trace_list;

  /**
   * Starts with level 0 and an empty directory, and leaves filters and trace_list null, so writeTo
   * on a fresh instance emits only tags 0 and 1.
   */
  public LogConfig() {
    this.level = 0;
    this.log_dir = "";
    this.filters = null;
    this.trace_list = null;
  }

  /**
   * Stores the given references as they are; a null here is later skipped by writeTo, which leaves
   * that field absent from the encoded form.
   */
  public LogConfig(int level, String log_dir, Map<Integer, Integer> filters, ArrayList<Integer> trace_list) {
    this.level = level;
    this.log_dir = log_dir;
    this.filters = filters;
    this.trace_list = trace_list;
  }

  @Override // com.qq.taf.jce.JceStruct
  public String className() {
    // Short name, unlike the package-qualified name returned by fullClassName.
    return "navcore.LogConfig";
  }

  @Override // com.qq.taf.jce.JceStruct
  public Object clone() {
    // Returns null instead of throwing when the superclass refuses to clone.
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  @Override // com.qq.taf.jce.JceStruct
  public void display(StringBuilder sb, int i) {
    JceDisplayer displayer = new JceDisplayer(sb, i);
    displayer.display(this.level, "level");
    displayer.display(this.log_dir, "log_dir");
    displayer.display(this.filters, "filters");
    displayer.display(this.trace_list, "trace_list");
  }

  @Override // com.qq.taf.jce.JceStruct
  public void displaySimple(StringBuilder sb, int i) {
    JceDisplayer displayer = new JceDisplayer(sb, i);
    displayer.displaySimple(this.level, true);
    displayer.displaySimple(this.log_dir, true);
    displayer.displaySimple(this.filters, true);
    displayer.displaySimple(this.trace_list, false);
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    LogConfig oo = (LogConfig) obj;
    // Every field is compared through JceUtil.equals, so two configs are equal only when all four
    // fields match.
    if (!JceUtil.equals(this.level, oo.level) || !JceUtil.equals(this.log_dir, oo.log_dir) || !JceUtil.equals(this.filters, oo.filters) || !JceUtil.equals(this.trace_list, oo.trace_list)) {
      return false;
    }
    return true;
  }

  public String fullClassName() {
    return "com.tencent.talvitec.core.common.jce.navcore.LogConfig";
  }

  public Map<Integer, Integer> getFilters() {
    return this.filters;
  }

  public int getLevel() {
    return this.level;
  }

  public String getLog_dir() {
    return this.log_dir;
  }

  public ArrayList<Integer> getTrace_list() {
    return this.trace_list;
  }

  @Override // java.lang.Object
  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  @Override // com.qq.taf.jce.JceStruct
  public void readFrom(JceInputStream jceInputStream) {
    // Each field is read under the same tag that writeTo uses, and the false flag on each call
    // marks the field as optional.
    this.level = jceInputStream.read(this.level, 0, false);
    this.log_dir = jceInputStream.readString(1, false);
    // cache_filters serves only as a type template; its single 0 -> 0 entry tells the stream that
    // keys and values are Integer.
    this.filters = (Map) jceInputStream.read(cache_filters, 2, false);
    this.trace_list = (ArrayList) jceInputStream.read(cache_trace_list, 3, false);
  }

  public void setFilters(Map<Integer, Integer> filters) {
    this.filters = filters;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setLog_dir(String log_dir) {
    this.log_dir = log_dir;
  }

  public void setTrace_list(ArrayList<Integer> trace_list) {
    this.trace_list = trace_list;
  }

  @Override // com.qq.taf.jce.JceStruct
  public void writeTo(JceOutputStream jceOutputStream) {
    // level is primitive and is always written under tag 0, while the other three fields are
    // written only when non-null.
    jceOutputStream.write(this.level, 0);
    String str = this.log_dir;
    if (str != null) {
      jceOutputStream.write(str, 1);
    }
    Map<Integer, Integer> map = this.filters;
    if (map != null) {
      jceOutputStream.write(map, 2);
    }
    ArrayList<Integer> arrayList = this.trace_list;
    if (arrayList != null) {
      jceOutputStream.write(arrayList, 3);
    }
  }

  // Type templates passed to JceInputStream.read
  public static int cache_level;

  /**
   * The one Integer-to-Integer entry gives readFrom a sample key type and value type for tag 2; it
   * is shared by all instances and must keep matching the type of the filters field.
   */
  public static Map<Integer, Integer> cache_filters = new HashMap<>();

  static {
    cache_filters.put(0, 0);
  }

  /**
   * Plays the same role for tag 3, where a single Integer element marks the list's element type.
   */
  public static ArrayList<Integer> cache_trace_list = new ArrayList<>();

  static {
    cache_trace_list.add(0);
  }
}

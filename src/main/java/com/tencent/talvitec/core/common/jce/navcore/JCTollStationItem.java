/*
 * Describes one toll station record as a JCE struct: an entry station name at tag 0, an exit
 * station name at tag 1 and a fee at tag 2. It is the element type of the list decoded by
 * JCTollStationInfo, whose static prototype list holds one default instance of this class.
 * readFrom and writeTo must keep the same tags and types so a record round-trips, and equals
 * compares all three fields.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCTollStationItem extends JceStruct implements Cloneable {
  public String en_station_name_;

  public String ex_station_name_;

  public int fee_;

  public JCTollStationItem() {
    // Both names start empty rather than null so that a default-built item still writes tags 0 and
    // 1.
    this.en_station_name_ = "";

    this.ex_station_name_ = "";

    this.fee_ = 0;
  }

  public String className() {
    return "navcore.JCTollStationItem";
  }

  public Object clone() {
    try {
      return super.clone();

    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public void display(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.en_station_name_, "en_station_name_");
    displayer.display(this.ex_station_name_, "ex_station_name_");
    displayer.display(this.fee_, "fee_");
  }

  public void displaySimple(StringBuilder builder, int level) {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.displaySimple(this.en_station_name_, true);
    displayer.displaySimple(this.ex_station_name_, true);
    // Only the fee passes false, so a separator follows each of the two names but not the last
    // value.
    displayer.displaySimple(this.fee_, false);
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    JCTollStationItem other = (JCTollStationItem)obj;

    return (JceUtil.equals(this.en_station_name_, other.en_station_name_))
        && (JceUtil.equals(this.ex_station_name_, other.ex_station_name_))
        && (JceUtil.equals(this.fee_, other.fee_));
  }

  public String fullClassName() {
    return "com.tencent.talvitec.core.common.jce.navcore.JCTollStationItem";
  }

  public String getEn_station_name_() {
    return this.en_station_name_;
  }

  public String getEx_station_name_() {
    return this.ex_station_name_;
  }

  public int getFee_() {
    return this.fee_;
  }

  public int hashCode() {
    try {
      throw new Exception("Need define key first!");

    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public void readFrom(JceInputStream in) {
    // All three tags are optional; the fee read falls back to the current field value when tag 2
    // is missing.
    this.en_station_name_ = in.readString(0, false);
    this.ex_station_name_ = in.readString(1, false);
    this.fee_ = in.read(this.fee_, 2, false);
  }

  public void setEn_station_name_(String en_station_name_) {
    this.en_station_name_ = en_station_name_;
  }

  public void setEx_station_name_(String ex_station_name_) {
    this.ex_station_name_ = ex_station_name_;
  }

  public void setFee_(int fee_) {
    this.fee_ = fee_;
  }

  public void writeTo(JceOutputStream out) {
    // Null names are left out of the output, while the int fee at tag 2 is always written.
    if (this.en_station_name_ != null) {
      out.write(this.en_station_name_, 0);
    }
    if (this.ex_station_name_ != null) {
      out.write(this.ex_station_name_, 1);
    }
    out.write(this.fee_, 2);
  }

  public JCTollStationItem(String en_station_name_, String ex_station_name_, int fee_) {
    this.en_station_name_ = en_station_name_;

    this.ex_station_name_ = ex_station_name_;

    this.fee_ = fee_;
  }
}

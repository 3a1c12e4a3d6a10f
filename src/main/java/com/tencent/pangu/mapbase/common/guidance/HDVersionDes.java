/*
 * Identifies an HD data version by an int id and a format string, and both take part in equality
 * and hashing. formatVersion starts empty, so an instance where it was never set prints
 * formatVersion=''.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class HDVersionDes {
  public String formatVersion = "";
  public int versionId;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HDVersionDes)) {
      return false;
    }
    HDVersionDes that = (HDVersionDes) o;
    return versionId == that.versionId
        && Objects.equals(formatVersion, that.formatVersion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(versionId, formatVersion);
  }

  @Override
  public String toString() {
    return "HDVersionDes{" +
      "version_id=" + versionId +
      ", formatVersion='" + formatVersion + '\'' +
      '}';
  }
}

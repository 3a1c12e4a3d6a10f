/*
 * Mutable holder for one position sample: accuracy, altitude, a type code, a timestamp, and three
 * lists of points. The point lists start as null. Each setter stores the reference it is given
 * rather than a copy, so later changes to a caller's list also show up here.
 */
package app.scoring;

import java.util.List;

public class PositionData
{
  public double accuracy = 0.0D;
  public double altitude = 0.0D;
  public List<List<Double>> fusionPoints = null;
  public List<List<Double>> gridPoints = null;
  public List<List<Double>> matchPoints = null;
  public int type;
  public long timestamp;

  public void setTimestamp(long paramLong)
  {
    this.timestamp = paramLong;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  public void setGridPoints(List<List<Double>> paramList)
  {
    this.gridPoints = paramList;
  }

  public void setAccuracy(double paramDouble)
  {
    this.accuracy = paramDouble;
  }

  public void setAltitude(double paramDouble)
  {
    this.altitude = paramDouble;
  }

  public void setMatchPoints(List<List<Double>> paramList)
  {
    this.matchPoints = paramList;
  }

  public void setFusionPoints(List<List<Double>> paramList)
  {
    this.fusionPoints = paramList;
  }

  public int getType()
  {
    return this.type;
  }

  public void setType(int paramInt)
  {
    this.type = paramInt;
  }
}

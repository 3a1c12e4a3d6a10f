/*
 * Names a group of building floors and turns it into a lookup from floor name to height. Both
 * fields start null, and getItems returns the stored list itself.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.HashMap;

public class BuildingFloorList
{
  public String name = null;
  public ArrayList<BuildingFloor> items = null;

  public String getName()
  {
    return this.name;
  }

  /**
   * Returns an empty map when items is null. For duplicate names the later item's weight wins.
   */
  public HashMap<String, Double> toWeightMap()
  {
    ArrayList<BuildingFloor> localArrayList = this.items;
    HashMap<String, Double> localHashMap = new HashMap<>();
    // Null names and null heights are put as they are, since HashMap accepts null keys and values.
    if (localArrayList != null)

      for(BuildingFloor weightedItems : localArrayList)
        localHashMap.put(weightedItems.getName(), weightedItems.getWeight());



    return localHashMap;
  }

  public ArrayList<BuildingFloor> getItems()
  {
    return this.items;
  }

  public void setName(String paramString)
  {
    this.name = paramString;
  }

  public void setItems(ArrayList<BuildingFloor> paramArrayList)
  {
    this.items = paramArrayList;
  }
}

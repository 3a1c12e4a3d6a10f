package app.scoring;

import java.util.ArrayList;
import java.util.HashMap;

public class NamedItemList
{
  public String name = null;
  public ArrayList<WeightedItem> items = null;

  public String getName()
  {
    return this.name;
  }

  /**
   * Returns an empty map when items is null. For duplicate names the later item's weight wins.
   */
  public HashMap<String, Double> toWeightMap()
  {
    ArrayList<WeightedItem> localArrayList = this.items;
    HashMap<String, Double> localHashMap = new HashMap<>();
    if (localArrayList != null)

      for(WeightedItem weightedItems : localArrayList)
        localHashMap.put(weightedItems.getName(), weightedItems.getWeight());



    return localHashMap;
  }

  public ArrayList<WeightedItem> getItems()
  {
    return this.items;
  }

  public void setName(String paramString)
  {
    this.name = paramString;
  }

  public void setItems(ArrayList<WeightedItem> paramArrayList)
  {
    this.items = paramArrayList;
  }
}

/*
 * Checks the ordering AssetTableSorter gives to two Assets, built through WsaaDataFactory with a
 * Name and a LogicalLength attribute value. sortedBy configures the column, whether it is numeric,
 * and ascending order. compare is called with a null first argument.
 */
package com.ibm.dmh.external.wsed.ui.components;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.WsaaDataFactory;

import org.junit.jupiter.api.Test;

class AssetTableSorterTest {

  private static Asset element(String name, String length) {
    Asset asset = WsaaDataFactory.instance().createAsset();
    for (String[] pair : new String[][] {{"Name", name}, {"LogicalLength", length}}) {
      AttributeValue value = WsaaDataFactory.instance().createAttributeValue();
      value.setName(pair[0]);
      value.setValue(pair[1]);
      asset.getAttributeValues().add(value);
    }
    return asset;
  }

  /**
   * number chooses comparison by numeric value. Each call builds a new sorter, so a reversal never
   * carries over to the next one.
   */
  private static AssetTableSorter sortedBy(String name, boolean number) {
    AssetTableColumnData column = new AssetTableColumnData();
    column.name = name;
    column.number = number;
    column.direction = AssetTableSorter.ASCENDING;
    AssetTableSorter sorter = new AssetTableSorter();
    sorter.setSortColumnData(column);
    return sorter;
  }

  @Test
  void numberColumnsSortByValueAndTextColumnsByName() {
    Asset nine = element("NET-PAY", "9");
    Asset ten = element("EMP-NAME", "10");
    AssetTableSorter byLength = sortedBy("LogicalLength", true);
    // Compared as text, "10" would come before "9"; by value, 9 comes first.
    assertTrue(byLength.compare(null, nine, ten) < 0, "9 before 10");
    byLength.reverseSortColumnDirection();
    assertTrue(byLength.compare(null, nine, ten) > 0, "reversed: 10 before 9");
    assertTrue(sortedBy("Name", false).compare(null, ten, nine) < 0, "EMP-NAME before NET-PAY");
    // A null Name compares as empty text, so it sorts before "NET-PAY".
    assertTrue(sortedBy("Name", false).compare(null, element(null, "1"), nine) < 0, "a Name without value sorts as empty");
  }
}

/*
 * Holds a range's numeric id and name, with toString returning only the name, which stays null
 * until setRangeName runs.
 */
package org.quararo.upfditmisapp;

public class MasterRange {
    private int RangeId;
    private String RangeName;

    public int getRangeId() {
        return RangeId;
    }

    public void setRangeId(int rangeId) {
        RangeId = rangeId;
    }

    public String getRangeName() {
        return RangeName;
    }

    public void setRangeName(String rangeName) {
        RangeName = rangeName;
    }

    // The spinner adapters show each item by its toString.
    @Override
    public String toString() {
        return RangeName;
    }
}

/*
 * Holds a city's area id and name plus its counties, and builds City lists from org.json arrays,
 * parsing the nested counties in the same pass.
 */
package com.zenvetia.core.greendao.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A city of a province in the address pickers (getAllCityByProvinceId.action), with its counties
 * when the answer carries them.
 */
public class City implements Serializable {
    private String areaId;
    private String areaName;
    /**
     * Never null: the list starts empty and setCounties swaps null for a new empty list, so
     * parseJSONArray can add to getCounties() without a check.
     */
    private ArrayList<County> counties = new ArrayList<>();

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public ArrayList<County> getCounties() {
        return counties;
    }

    public void setCounties(ArrayList<County> counties) {
        this.counties = counties == null ? new ArrayList<>() : counties;
    }

    /** Items without an object are skipped; a null array gives an empty list. */
    public static ArrayList<City> parseJSONArray(JSONArray array) {
        ArrayList<City> list = new ArrayList<>();
        // A null array ends the loop at once and yields an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Non-object entries are skipped, so the result can be shorter than the array; for
            // example, [{..}, 5, {..}] gives two cities.
            if (item == null) continue;
            City city = new City();
            // optString yields "" for a missing key, so areaId and areaName are never null after
            // parsing.
            city.setAreaId(item.optString("areaId"));
            city.setAreaName(item.optString("areaName"));
            // A missing or non-array "counties" value leaves the city with an empty county list.
            JSONArray counties = item.optJSONArray("counties");
            for (int j = 0; counties != null && j < counties.length(); j++) {
                JSONObject c = counties.optJSONObject(j);
                if (c == null) continue;
                County county = new County();
                county.setAreaId(c.optString("areaId"));
                county.setAreaName(c.optString("areaName"));
                city.getCounties().add(county);
            }
            list.add(city);
        }
        return list;
    }
}

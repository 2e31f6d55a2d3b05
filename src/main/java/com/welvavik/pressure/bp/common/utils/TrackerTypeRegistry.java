/*
 * Holds a fixed list of tracker type ids, built once in the constructor and shared through a
 * lazily created instance. getInstance creates that instance on first use and returns it on each
 * later call.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;

import java.util.ArrayList;

public class TrackerTypeRegistry {

    private static TrackerTypeRegistry instance = null;
    /**
     * Filled in the constructor with 0, 1, 2, 3, 4 and 7, in that order.
     */
    private ArrayList<Integer> trackerTypes = new ArrayList<>();

    public TrackerTypeRegistry() {
        initTrackerTypes();
    }

    private void initTrackerTypes() {
        trackerTypes.add(0);
        trackerTypes.add(1);
        trackerTypes.add(2);
        trackerTypes.add(3);
        trackerTypes.add(4);
        trackerTypes.add(7);

    }

    public static TrackerTypeRegistry getInstance() {
        if (instance == null) {
            synchronized (TrackerTypeRegistry.class) {
                if (instance == null) {
                    instance = new TrackerTypeRegistry();
                }
            }
        }
        return instance;
    }

    public ArrayList<Integer> getTrackerTypes() {
        // Returns the list itself, so a change made by a caller is seen by every user of this
        // instance.
        return trackerTypes;
    }

    public ArrayList<TodayTrackerItemModel> getTrackerItems() {
        // Each call returns a new empty list.
        ArrayList<TodayTrackerItemModel> list = new ArrayList<>();
        return list;
    }
}

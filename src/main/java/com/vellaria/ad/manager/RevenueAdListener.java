/*
 * Listener variant that also receives each paid event's raw revenue micros.
 */
package com.vellaria.ad.manager;

public interface RevenueAdListener extends AdListener2 {
    void onRevenue(long micros);
}

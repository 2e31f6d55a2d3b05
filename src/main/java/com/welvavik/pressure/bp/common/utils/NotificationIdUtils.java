/*
 * Builds notification ids by placing the notification type in the millions and an index below it,
 * so ids of different types fall in separate ranges.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntRange;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.beans.MainFunctionID;

public class NotificationIdUtils {

    public static int buildBaseNotificationId(@NotificationType int notificationType) {
        return combineNotificationId(notificationType, 0);
    }

    public static int buildFunctionNotificationId(@NotificationType int notificationType, @MainFunctionID int func) {
        return combineNotificationId(notificationType, func);
    }

    public static int buildInsightNotificationId(@NotificationType int notificationType, @InsightType int insightType, int index) {
        return combineNotificationId(notificationType, index);
    }

    /**
     * Example: type 12 with index 5 gives 12000005. Keeping the index within 0 to 999999 stops it
     * spilling into the next type's block, and the largest id, 19999999, fits in an int.
     */
    private static int combineNotificationId(@NotificationType int notificationType, @IntRange(from = 0, to = 999999) int index) {
        return notificationType * 1000000 + index;
    }
}

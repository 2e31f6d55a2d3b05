/*
 * Source-retained IntDef limiting notification types to 11 through 19. NotificationIdUtils
 * multiplies a type by 1,000,000, so each type owns a block such as 11000000 to 11999999.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        NotificationType.NOTIFICATION_11,
        NotificationType.NOTIFICATION_12,
        NotificationType.NOTIFICATION_13,
        NotificationType.NOTIFICATION_14,
        NotificationType.NOTIFICATION_15,
        NotificationType.NOTIFICATION_16,
        NotificationType.NOTIFICATION_17,
        NotificationType.NOTIFICATION_18,
        NotificationType.NOTIFICATION_19,
})
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationType {

    int NOTIFICATION_11 = 11;
    int NOTIFICATION_12 = 12;
    int NOTIFICATION_13 = 13;
    int NOTIFICATION_14 = 14;
    int NOTIFICATION_15 = 15;
    int NOTIFICATION_16 = 16;
    int NOTIFICATION_17 = 17;
    int NOTIFICATION_18 = 18;
    int NOTIFICATION_19 = 19;


}

package com.soldarel.protectus.api.domain;

/**
 * Day of a scheduled lock period. The order matters: callers index day names by ordinal,
 * starting with Sunday (as {@code Calendar.DAY_OF_WEEK - 1}).
 */
public enum Weekday {
    /**
     * Ordinal 0. Calendar.SUNDAY is 1 and SATURDAY is 7, hence DAY_OF_WEEK - 1 gives ordinals 0 to
     * 6.
     */
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}

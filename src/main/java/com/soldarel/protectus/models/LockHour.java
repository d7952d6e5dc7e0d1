/*
 * Models one hour slot of a weekly lock schedule as a mutable weekday, hour and locked flag, and
 * builds a default unlocked week in which each weekday gets a slot with hour -1 followed by slots
 * for hours 1 to 24.
 */
package com.soldarel.protectus.models;

import com.soldarel.protectus.api.domain.Weekday;

import java.util.ArrayList;
import java.util.List;

public class LockHour {

    private boolean locked;
    private int hour;
    private Weekday weekday;

    public LockHour(boolean locked, int hour, Weekday weekday) {
        this.locked = locked;
        this.hour = hour;
        this.weekday = weekday;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public Weekday getWeekday() {
        return weekday;
    }

    public void setWeekday(Weekday weekday) {
        this.weekday = weekday;
    }

    /**
     * Emits entries grouped by weekday in Weekday.values() order; hour 0 is never produced, so
     * each weekday contributes 25 entries, all unlocked, and the 7 * 25 capacity only presizes the
     * list.
     */
    public static List<LockHour> generateWeek() {
        List<LockHour> result = new ArrayList<>(7 * 25);

        Weekday[] weekdays = Weekday.values();
        for (int i = 0; i < weekdays.length; i++) {
            result.add(new LockHour(false, -1, weekdays[i]));
            for (int j = 1; j < 25; j++) {
                result.add(new LockHour(false, j, weekdays[i]));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "{ weekday: " + weekday + ", hour:" + hour + ", locked:" + locked + "}";
    }
}

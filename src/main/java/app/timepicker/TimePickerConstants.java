/*
 * Holds the picker's fixed value ranges and the list of period names, built once when the class
 * loads.
 */
package app.timepicker;

import app.timepicker.model.Time;

import java.util.ArrayList;
import java.util.List;

public final class TimePickerConstants {

    public static final TimePickerConstants INSTANCE = new TimePickerConstants();
    /**
     * Ranges are inclusive, so this one has 24 hour values, the next has 12 and the minute range
     * has 60.
     */
    public static final kotlin.ranges.IntRange HOUR_24_RANGE = new kotlin.ranges.IntRange(0, 23);
    public static final kotlin.ranges.IntRange HOUR_12_RANGE = new kotlin.ranges.IntRange(1, 12);
    public static final kotlin.ranges.IntRange MINUTE_RANGE = new kotlin.ranges.IntRange(0, 59);
    public static final List<String> PERIOD_NAMES;

    static {
        Time.Period[] values = Time.Period.values();
        ArrayList<String> arrayList = new ArrayList<>(2);
        // Names follow Time.Period declaration order, and capacity 2 is only the starting size.
        for (Time.Period period : values) {
            arrayList.add(period.name());
        }
        PERIOD_NAMES = arrayList;
    }
}

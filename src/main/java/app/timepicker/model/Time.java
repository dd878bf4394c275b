/*
 * An immutable 12-hour time that always reports TimeFormat.HOUR_12 as its mode. The constructor
 * stores hour, minute and period as given; range checks happen in callers such as
 * TimePicker.setInitialTime12.
 */
package app.timepicker.model;

/**
 * A 12-hour time: hour 1 to 12, minute 0 to 59 and AM or PM.
 */
public final class Time implements TimeModel {
    public enum Period {
        AM,
        PM
    }

    private final int hour;
    private final int minute;
    private final Period period;

    public Time(int hour, int minute, Period period) {
        this.hour = hour;
        this.minute = minute;
        this.period = period;
    }

    @Override
    public TimeFormat getMode() {
        return TimeFormat.HOUR_12;
    }

    @Override
    public int getHour() {
        return hour;
    }

    @Override
    public int getMinute() {
        return minute;
    }

    public Period getPeriod() {
        return period;
    }
}

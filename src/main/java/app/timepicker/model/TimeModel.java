/*
 * Exposes a picker time's format, hour and minute through getters only.
 */
package app.timepicker.model;

public interface TimeModel {
    TimeFormat getMode();

    int getHour();

    int getMinute();
}

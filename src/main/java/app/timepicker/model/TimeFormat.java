/*
 * Selects whether a picker works in 12-hour or 24-hour mode.
 */
package app.timepicker.model;

public enum TimeFormat {
    HOUR_12,
    HOUR_24
}

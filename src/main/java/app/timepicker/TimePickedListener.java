/*
 * Callback interface whose single method receives the picked Time value.
 */
package app.timepicker;

import app.timepicker.model.Time;

public interface TimePickedListener {
    void onTimePicked(Time time);
}

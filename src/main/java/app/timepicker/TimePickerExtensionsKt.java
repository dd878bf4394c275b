package app.timepicker;

import app.timepicker.listener.TimePickedListenerAdapter;
import app.timepicker.model.Time;
import app.timepicker.model.TimeFormat;
import app.timepicker.model.TimeModel;

import g.s_2;
import g.y.b.l_2;
import g.y.c.j;

public final class TimePickerExtensionsKt {
    /**
     * Wraps the callback in TimePickedListenerAdapter and installs it on the picker, replacing any
     * earlier listener.
     */
    public static final void setOnTime12PickedListener(TimePicker timePicker, l_2<? super Time, s_2>
            listener) {
        j.e(timePicker, "$this$setOnTime12PickedListener");
        j.e(listener, "listener");
        TimePickedListenerAdapter adapter = new TimePickedListenerAdapter(listener);
        j.e(adapter, "listener");
        TimeModel time = timePicker.time;
        // time must be set before this call; if it is unset, nothing is installed and the call
        // ends in an exception.
        if (time == null) {
            j.m("time");
            throw null;
        }
        // A 12-hour listener only fits a picker set up in 12-hour mode
        if (time.getMode() != TimeFormat.HOUR_12) {
            throw new IllegalStateException("Invalid listener type. Time picker has been initialised as 24-Hour type");
        }
        timePicker.listener = adapter;
    }
}

/*
 * Installs a 12-hour listener on a TimePicker by wrapping a Kotlin function in
 * TimePickedListenerAdapter, but only after confirming that the picker's time model exists and is
 * in 12-hour mode.
 */
package app.timepicker;

import app.timepicker.listener.TimePickedListenerAdapter;
import app.timepicker.model.Time;
import app.timepicker.model.TimeFormat;
import app.timepicker.model.TimeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerExtensionsKt {
    public static final void setOnTime12PickedListener(TimePicker timePicker, Function1<? super Time, Unit>
            listener) {
        Intrinsics.checkNotNullParameter(timePicker, "$this$setOnTime12PickedListener");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TimePickedListenerAdapter adapter = new TimePickedListenerAdapter(listener);
        Intrinsics.checkNotNullParameter(adapter, "listener");
        TimeModel time = timePicker.time;
        if (time == null) {
            // The helper always throws, so a missing time model ends the call here.
            Intrinsics.throwUninitializedPropertyAccessException("time");
            throw null;
        }
        // A 12-hour listener only fits a picker set up in 12-hour mode
        if (time.getMode() != TimeFormat.HOUR_12) {
            throw new IllegalStateException("Invalid listener type. Time picker has been initialised as 24-Hour type");
        }
        // Set only after both checks pass, so a rejected call keeps any earlier listener.
        timePicker.listener = adapter;
    }
}

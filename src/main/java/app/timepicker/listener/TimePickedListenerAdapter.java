/*
 * Adapts a Kotlin function to TimePickedListener and forwards each picked Time to it.
 */
package app.timepicker.listener;

import app.timepicker.TimePickedListener;
import app.timepicker.model.Time;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickedListenerAdapter implements TimePickedListener {

    public final Function1 callback;

    public TimePickedListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onTimePicked(Time time) {
        // A null time is rejected before the callback runs, and the callback's result is
        // discarded.
        Intrinsics.checkNotNullParameter(time, "time");
        this.callback.invoke(time);
    }
}

package app.timepicker.listener;

import app.timepicker.TimePickedListener;
import app.timepicker.model.Time;

import g.y.b.l_2;
import g.y.c.j;

public final class TimePickedListenerAdapter implements TimePickedListener {

    /**
     * Forwards each picked time to callback unchanged; whatever invoke returns is ignored.
     */
    public final l_2 callback;

    public TimePickedListenerAdapter(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onTimePicked(Time time) {
        j.e(time, "time");
        this.callback.invoke(time);
    }
}

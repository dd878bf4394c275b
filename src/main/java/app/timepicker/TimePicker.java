/*
 * Builds a dialog of three snapping RecyclerView wheels for hour, minute and AM/PM, seeded from a
 * TimeModel that setInitialTime12 or the saved state provides. Each wheel's scroll listener writes
 * its settled row position into the shared selected array. The positive button turns those three
 * positions back into a Time, stores it in time and passes it to the listener. onSaveInstanceState
 * keeps time, so a recreated fragment can rebuild its dialog without being set up again.
 */
package app.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.timepicker.model.Time;
import app.timepicker.model.TimeModel;
import app.timepicker.view.TimeValueAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dialog picking a 12-hour time on three wheels (hour, minute, AM/PM). setInitialTime12 must be
 * called before setOnTime12PickedListener; the positive button hands the picked time to the listener.
 */
public class TimePicker extends AppCompatDialogFragment {
    /**
     * Argument keys read by onCreateDialog; a missing bundle or key falls back to "OK" and
     * "Cancel".
     */
    public static final String ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT";
    public static final String ARG_NEGATIVE_BUTTON_TEXT = "ARG_NEGATIVE_BUTTON_TEXT";
    /** Height of one row: the height of layout cmtp_value_view. */
    private static final int ROW_HEIGHT_DP = 48;
    private static final String STATE_HOUR = "STATE_HOUR";
    private static final String STATE_MINUTE = "STATE_MINUTE";
    private static final String STATE_PERIOD = "STATE_PERIOD";

    /**
     * Holds the initial time or, after the positive button, the picked one; onCreateDialog and
     * onSaveInstanceState cast it to Time, so any other TimeModel fails there.
     */
    TimeModel time;
    /**
     * Null after the fragment is recreated through its default constructor; picked() then only
     * stores the time.
     */
    TimePickedListener listener;

    /**
     * Settled adapter positions per wheel: index 0 hours, 1 minutes, 2 period. They are list
     * positions, not values, and picked() adds each range's first value back.
     */
    private final int[] selected = new int[3];

    public static TimePicker newInstance() {
        return newInstance("OK", "Cancel");
    }

    public static TimePicker newInstance(String positiveButtonText, String negativeButtonText) {
        TimePicker picker = new TimePicker();
        Bundle args = new Bundle();
        args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        args.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        picker.setArguments(args);
        return picker;
    }

    public void setInitialTime12(int hour, int minute, Time.Period period) {
        // An out-of-range hour or minute throws IllegalStateException rather than being clamped.
        if (!TimePickerConstants.HOUR_12_RANGE.contains(hour) || !TimePickerConstants.MINUTE_RANGE.contains(minute)) {
            throw new IllegalStateException("Invalid initial time: " + hour + ":" + minute);
        }
        time = new Time(hour, minute, period);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Restores only when nothing was set on this instance, so a time given through
        // setInitialTime12 wins over saved state.
        if (time == null && savedInstanceState != null && savedInstanceState.containsKey(STATE_HOUR)) {
            time = new Time(savedInstanceState.getInt(STATE_HOUR), savedInstanceState.getInt(STATE_MINUTE),
                    Time.Period.values()[savedInstanceState.getInt(STATE_PERIOD)]);
        }
        if (time == null) {
            throw new IllegalStateException("Time picker has not been initialised with a time");
        }
        Bundle args = getArguments();
        String positive = args == null ? null : args.getString(ARG_POSITIVE_BUTTON_TEXT);
        String negative = args == null ? null : args.getString(ARG_NEGATIVE_BUTTON_TEXT);
        Context context = requireContext();
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        for (int h = TimePickerConstants.HOUR_12_RANGE.getFirst(); h <= TimePickerConstants.HOUR_12_RANGE.getLast(); h++) {
            // Locale.ROOT keeps ASCII digits in every locale; 5 becomes "05".
            hours.add(String.format(Locale.ROOT, "%02d", h));
        }
        for (int m = TimePickerConstants.MINUTE_RANGE.getFirst(); m <= TimePickerConstants.MINUTE_RANGE.getLast(); m++) {
            minutes.add(String.format(Locale.ROOT, "%02d", m));
        }
        Time initial = (Time) time;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // Wheel positions are list indexes: if HOUR_12_RANGE starts at 1, hour 7 sits at position
        // 6.
        wheels.addView(wheel(context, 0, hours, initial.getHour() - TimePickerConstants.HOUR_12_RANGE.getFirst()));
        wheels.addView(wheel(context, 1, minutes, initial.getMinute()));
        // The period wheel starts at the enum ordinal while picked() maps back by name, so
        // PERIOD_NAMES has to list the Period names in enum order.
        wheels.addView(wheel(context, 2, TimePickerConstants.PERIOD_NAMES, initial.getPeriod().ordinal()));
        return new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(positive == null ? "OK" : positive, (dialog, which) -> picked())
                .setNegativeButton(negative == null ? "Cancel" : negative, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (time != null) {
            Time current = (Time) time;
            outState.putInt(STATE_HOUR, current.getHour());
            outState.putInt(STATE_MINUTE, current.getMinute());
            outState.putInt(STATE_PERIOD, current.getPeriod().ordinal());
        }
    }

    private RecyclerView wheel(Context context, final int index, List<String> values, int initialPosition) {
        // Converts 48 dp to pixels; at density 2.0 a row is 96 px, giving a 192 x 288 px wheel
        // that shows three rows.
        int row = Math.round(ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        final RecyclerView wheel = new RecyclerView(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        wheel.setLayoutManager(layoutManager);
        TimeValueAdapter adapter = new TimeValueAdapter();
        adapter.setItems(values);
        wheel.setAdapter(adapter);
        // one row above and one below the picked one
        wheel.setPadding(0, row, 0, row);
        // Lets rows draw into the padding so the neighbours of the centred row stay visible; the
        // padding also lets the first and last items reach the middle.
        wheel.setClipToPadding(false);
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles on the item nearest the centre of the padded area, which with
        // equal top and bottom padding is the middle row.
        snapHelper.attachToRecyclerView(wheel);
        selected[index] = initialPosition;
        // Offset 0 is measured from the top padding, so the initial item lands in the middle row.
        layoutManager.scrollToPositionWithOffset(initialPosition, 0);
        wheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Reads the position only once scrolling stops, so a wheel still moving when the
                // button is pressed keeps its last settled value.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapHelper.findSnapView(layoutManager) != null) {
                    selected[index] = layoutManager.getPosition(snapHelper.findSnapView(layoutManager));
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(row * 2, row * 3);
        params.setMargins(row / 4, row / 4, row / 4, row / 4);
        wheel.setLayoutParams(params);
        return wheel;
    }

    private void picked() {
        Time picked = new Time(
                TimePickerConstants.HOUR_12_RANGE.getFirst() + selected[0],
                TimePickerConstants.MINUTE_RANGE.getFirst() + selected[1],
                Time.Period.valueOf(TimePickerConstants.PERIOD_NAMES.get(selected[2])));
        // Stored so that onSaveInstanceState saves the confirmed time.
        time = picked;
        if (listener != null) {
            listener.onTimePicked(picked);
        }
    }
}

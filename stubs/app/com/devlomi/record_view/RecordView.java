// Stand-in for the record-view library (com.devlomi.record_view, not served here): the bar shown
// while the RecordButton is held, with the time recorded and "slide to cancel". It reports the
// start, a cancel (slid far enough to the left), a release under one second, or the finish with the
// time recorded, to the OnRecordListener; after a cancel its content fades out and then the
// OnBasketAnimationEnd listener is told.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

public class RecordView extends LinearLayout {
    private static final long MIN_RECORD_TIME = 1000L;

    private final TextView timeView;
    private final TextView slideView;
    private OnRecordListener recordListener;
    private OnBasketAnimationEnd basketAnimationEndListener;
    private RecordPermissionHandler permissionHandler;
    private boolean soundEnabled = true;
    private boolean recording;
    private long startTime;
    private float startX;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000L;
                timeView.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
                postDelayed(this, 500L);
            }
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        timeView = new TextView(context);
        timeView.setText("0:00");
        slideView = new TextView(context);
        slideView.setText("\u2039 Slide to cancel");
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        timeView.setPadding(pad, 0, pad, 0);
        slideView.setPadding(pad, 0, pad, 0);
        addView(timeView);
        addView(slideView);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.recordListener = listener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd listener) {
        this.basketAnimationEndListener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) {
        this.permissionHandler = handler;
    }

    /** The stand-in plays no sounds; the setting is kept for its callers. */
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    void onActionDown(float x) {
        if (recording || (permissionHandler != null && !permissionHandler.isPermissionGranted())) {
            return;
        }
        recording = true;
        startX = x;
        startTime = SystemClock.elapsedRealtime();
        animate().cancel();
        setAlpha(1f);
        slideView.setTranslationX(0f);
        timeView.setText("0:00");
        if (recordListener != null) {
            recordListener.onStart();
        }
        post(tick);
    }

    void onActionMove(float x) {
        if (!recording) {
            return;
        }
        float moved = Math.min(0f, x - startX);
        slideView.setTranslationX(moved);
        // slid left by more than a third of the bar's width (or 100 px when not laid out): cancel
        float limit = getWidth() > 0 ? getWidth() / 3f : 100f;
        if (-moved > limit) {
            cancel();
        }
    }

    private void cancel() {
        recording = false;
        removeCallbacks(tick);
        if (recordListener != null) {
            recordListener.onCancel();
        }
        animate().alpha(0f).setDuration(300L).withEndAction(() -> {
            setAlpha(1f);
            slideView.setTranslationX(0f);
            if (basketAnimationEndListener != null) {
                basketAnimationEndListener.onAnimationEnd();
            }
        }).start();
    }

    void onActionUp(boolean cancelled) {
        if (!recording) {
            return;
        }
        if (cancelled) {
            cancel();
            return;
        }
        recording = false;
        removeCallbacks(tick);
        slideView.setTranslationX(0f);
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        if (recordListener == null) {
            return;
        }
        if (recordTime < MIN_RECORD_TIME) {
            recordListener.onLessThanSecond();
        } else {
            recordListener.onFinish(recordTime, false);
        }
    }
}

// Stand-in for the record-view library (com.devlomi.record_view, not served here): what a
// RecordView reports; the app records the audio itself between onStart and onFinish/onCancel.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}

// Stand-in for the phone's microphone behind MediaRecorder (Robolectric's recorder writes no file): a recording
// of a quiet room, written to the recorder's output file when it stops, as AAC in ADTS frames (the format the
// app asks for), one frame of silence for each 1024 samples at 44.1 kHz held between start() and stop().
// Registered for every run in robolectric.properties.
package com.syrano.qkoshop.host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    /** An AAC-LC single-channel block whose spectrum is all zero. */
    private static final byte[] SILENCE = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c};

    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        long frames = (SystemClock.elapsedRealtime() - started) * 44100 / 1000 / 1024;
        int length = 7 + SILENCE.length;
        // ADTS header: MPEG-4, no CRC, AAC-LC, 44.1 kHz, mono, this frame's length
        byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | length >> 11), (byte) (length >> 3),
                (byte) ((length & 7) << 5 | 0x1F), (byte) 0xFC};
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            for (long i = 0; i < frames; i++) {
                out.write(header);
                out.write(SILENCE);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

// Stand-in for the phone's speaker behind MediaPlayer (Robolectric's player opens only sources it has been told
// about): when the app sets a source, the host opens it as a phone would (an address under a media base from the
// backend stand-in's file of the same key, as MediaRoute routes pictures; another address over the network; a file
// path or file URI from the file) and tells the player the audio's length, read from its ADTS frames (1024 samples
// for each raw block, at the sample rate in the frame's header). A source that can't be read stays unplayable.
// Registered for every run in robolectric.properties.
package com.syrano.qkoshop.host;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class Speaker extends ShadowMediaPlayer {
    private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    @Implementation(minSdk = Build.VERSION_CODES.O)
    @Override
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies)
            throws IOException {
        Integer length = length(uri);
        if (length != null) addMediaInfo(DataSource.toDataSource(context, uri, headers, cookies), new MediaInfo(length, 0));
        super.setDataSource(context, uri, headers, cookies);
    }

    /** The audio's length in milliseconds, or null for a source that can't be read or holds no ADTS frame. */
    private static Integer length(Uri uri) {
        String address = uri.toString();
        String file = MediaRoute.file(address);
        try (InputStream in = new BufferedInputStream(file != null ? new URL(file).openStream()
                : uri.getScheme() == null ? new FileInputStream(address)
                : "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : new URL(address).openStream())) {
            byte[] header = new byte[7];
            double seconds = 0;
            while (in.readNBytes(header, 0, 7) == 7 && (header[0] & 0xFF) == 0xFF && (header[1] & 0xF0) == 0xF0
                    && (header[2] >> 2 & 0xF) < RATES.length) {
                seconds += 1024.0 * ((header[6] & 3) + 1) / RATES[header[2] >> 2 & 0xF];
                in.skipNBytes(((header[3] & 3) << 11 | (header[4] & 0xFF) << 3 | (header[5] & 0xFF) >> 5) - 7);
            }
            return seconds > 0 ? (int) (seconds * 1000) : null;
        } catch (IOException e) {
            return null;
        }
    }
}

// Stand-in for the ChatVoicePlayer library (me.jagar.chatvoiceplayerlibrary, not served here): a
// play/pause button, a seek bar and the time, playing the given URL or file with a MediaPlayer;
// with only the members this app calls.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

public class VoicePlayerView extends LinearLayout {
    private static final String TAG = "VoicePlayerView";

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final ImageView imgPlay;
    private final SeekBar seekBar;
    private final TextView txtTime;
    private Context context;
    private boolean prepared;
    private boolean playWhenPrepared;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer.isPlaying()) {
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    txtTime.setText(time(mediaPlayer.getCurrentPosition()));
                    postDelayed(this, 200L);
                    return;
                }
            } catch (IllegalStateException e) {
                // the player was released
            }
            showPlayIcon(true);
        }
    };

    private final View.OnClickListener playPause = v -> {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                showPlayIcon(true);
            } else if (prepared) {
                mediaPlayer.start();
                showPlayIcon(false);
                post(progress);
            } else {
                playWhenPrepared = true;
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "The player was released", e);
        }
    };
    private View.OnClickListener imgPlayClickListener = playPause;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes attrs only to LinearLayout and reads none of them itself, while the library's view
     * styles its buttons, colors and timing text from its own XML attributes.
     */
    public VoicePlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imgPlay = new ImageView(context);
        showPlayIcon(true);
        seekBar = new SeekBar(context);
        txtTime = new TextView(context);
        txtTime.setText(time(0));
        addView(imgPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(txtTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imgPlay.setOnClickListener(imgPlayClickListener);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (fromUser && prepared) {
                    mediaPlayer.seekTo(value);
                    txtTime.setText(time(value));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            seekBar.setMax(mp.getDuration());
            txtTime.setText(time(mp.getDuration()));
            if (playWhenPrepared) {
                playWhenPrepared = false;
                playPause.onClick(imgPlay);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            showPlayIcon(true);
            seekBar.setProgress(0);
            txtTime.setText(time(mp.getDuration()));
        });
    }

    /** The context the audio is opened with (URLs, content and file URIs, file paths). */
    public void setContext(Context context) {
        this.context = context;
    }

    /** Loads the audio of the URL or file path; the play button plays it once it is ready. */
    public void setAudio(String audioPath) {
        prepared = false;
        playWhenPrepared = false;
        removeCallbacks(progress);
        showPlayIcon(true);
        seekBar.setProgress(0);
        txtTime.setText(time(0));
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(audioPath));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "Cannot open " + audioPath, e);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public View.OnClickListener getImgPlayClickListener() {
        return imgPlayClickListener;
    }

    public void setImgPlayClickListener(View.OnClickListener listener) {
        this.imgPlayClickListener = listener;
        imgPlay.setOnClickListener(listener);
    }

    private void showPlayIcon(boolean play) {
        imgPlay.setImageResource(play ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}

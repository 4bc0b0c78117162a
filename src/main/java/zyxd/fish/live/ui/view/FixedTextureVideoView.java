/*
 * Wraps a MediaPlayer that draws onto this TextureView's SurfaceTexture. openVideo builds a player
 * only when both a URI and a Surface exist, so setVideoURI and onSurfaceTextureAvailable each try
 * it, and whichever comes second succeeds. Before onPrepared sets prepared, calls such as start,
 * seekTo, setLooping and setVolume only record what they ask for in fields, and the prepared
 * listener applies it. Losing the surface or calling stopPlayback releases the player. A new
 * surface reopens a URI that is still set and plays it again if start was asked for.
 */
package zyxd.fish.live.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video player drawn on a TextureView, with VideoView's calls. setFixedSize gives it a size of
 * its own instead of the one the layout asks for. Playback starts once both the video and the
 * drawing surface are ready.
 */
public class FixedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer player;
    private Surface surface;
    private Uri uri;
    /**
     * True only between onPrepared and the next release; start, pause, seekTo and the getters
     * check it so the player is not driven before it is ready.
     */
    private boolean prepared;
    /**
     * What start and pause last asked for, applied once preparation finishes; an error or
     * stopPlayback clears it.
     */
    private boolean playWhenReady;
    private boolean looping;
    private float volume = 1f;
    /**
     * A seek in ms asked for before preparation; 0 means none, so a pending seek to 0 is not
     * replayed.
     */
    private int seekWhenPrepared;
    /**
     * Both fixed sizes must be above 0 to override measuring, e.g. 720 by 0 leaves the layout's
     * normal size.
     */
    private int fixedWidth;
    private int fixedHeight;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnInfoListener onInfoListener;

    public FixedTextureVideoView(Context context) {
        this(context, null);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setFixedSize(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        requestLayout();
    }

    public int getFixedWidth() {
        return fixedWidth;
    }

    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setVideoPath(String path) {
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new source drops any pending seek from the old one; openVideo then releases the
        // current player before building a new one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    /** 0 mutes, 1 is full volume. */
    public void setVolume(float volume) {
        // Kept so that a player built later gets the same level in onPrepared.
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void start() {
        playWhenReady = true;
        // Before preparation this only sets playWhenReady, and the prepared listener then starts
        // playback.
        if (player != null && prepared) {
            player.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void seekTo(int msec) {
        // A seek made while prepared runs now and clears any stored one; otherwise the last
        // requested position waits for onPrepared.
        if (player != null && prepared) {
            player.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public int getDuration() {
        // Returns -1 until prepared; getCurrentPosition returns 0 in that case.
        return player != null && prepared ? player.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    /** Stops and lets the player go; the video must be set again to play. */
    public void stopPlayback() {
        playWhenReady = false;
        uri = null;
        release();
    }

    private void openVideo() {
        // Always releases first, so at most one player exists; with no URI or no surface it stops
        // here, and the other side's later call opens the video.
        release();
        if (uri == null || surface == null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            // Applies the stored looping, volume and pending seek before telling the caller, then
            // starts only if start was asked for; a caller's onPrepared may itself call start.
            mp.setOnPreparedListener(p -> {
                prepared = true;
                p.setLooping(looping);
                p.setVolume(volume, volume);
                if (seekWhenPrepared != 0) {
                    p.seekTo(seekWhenPrepared);
                    seekWhenPrepared = 0;
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(p);
                }
                if (playWhenReady) {
                    p.start();
                }
            });
            mp.setOnCompletionListener(p -> {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(p);
                }
            });
            mp.setOnInfoListener((p, what, extra) -> onInfoListener != null && onInfoListener.onInfo(p, what, extra));
            // An error clears playWhenReady so that a later prepare does not start by itself;
            // returning false lets MediaPlayer go on to call the completion listener.
            mp.setOnErrorListener((p, what, extra) -> {
                playWhenReady = false;
                return onErrorListener != null && onErrorListener.onError(p, what, extra);
            });
            mp.setDataSource(getContext(), uri);
            mp.setSurface(surface);
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (onErrorListener != null) {
                onErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void release() {
        prepared = false;
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface wraps each new texture; if a URI was set earlier, the video opens now.
        surface = new Surface(texture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is released before its surface; returning true tells TextureView the texture
        // may be freed.
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

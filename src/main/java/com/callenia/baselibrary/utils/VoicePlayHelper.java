/*
 * Plays an incoming-call ring, message tones and voice clips through one shared MediaPlayer. Each
 * public entry point lazily starts its own HandlerThread and posts an empty message there. The
 * handler then runs a synchronized play method that resets the player, sets a source and starts
 * it. AtomicBoolean flags decide which request wins: the call ring blocks tones and voice clips,
 * while a playing voice clip or a type-5 tone blocks further tones. stop() resets the player and
 * clears these flags, and the completion listeners call it too.
 */
package com.callenia.baselibrary.utils;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.callenia.baselibrary.R;
import com.callenia.baselibrary.callback.CallbackInt;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 作用：音频播放类
 */
public abstract class VoicePlayHelper {
    /**
     * Threads and handlers are created on first use and never quit, so later calls reuse the same
     * thread and handler for each kind of sound.
     */
    private static HandlerThread threadCallRing, threadMessage, threadVoiceUrl;
    private static Handler handlerCallRing, handlerMessage, handlerVoiceUrl;
    /**
     * callRing is true from callRing() until stopCallRing runs or playback fails. While it is set,
     * stop() returns at once and tone and voice requests are ignored.
     */
    private final static AtomicBoolean callRing = new AtomicBoolean(false);
    /**
     * playVoice is true while a voice clip is being prepared or played, and makes message() skip
     * tones.
     */
    private final static AtomicBoolean playVoice = new AtomicBoolean(false);
    /**
     * redBagVoice is set by a type-5 tone and cleared at the start of every stop(). Until then
     * further tones are skipped.
     */
    private final static AtomicBoolean redBagVoice = new AtomicBoolean(false);
    /**
     * releaseResource marks the player as already stopped, so repeated stop() calls skip the
     * reset. It is cleared when the call ring starts or a voice clip is prepared.
     */
    private final static AtomicBoolean releaseResource = new AtomicBoolean(false);
    private static MediaPlayer mediaPlayer;
    /**
     * Raw-resource descriptors opened once by init and kept open for reuse.
     */
    private static AssetFileDescriptor callingFile, msgMbgFile, redBagOpenFile, msgMbgFileWx;

    /**
     * Synchronized so play methods running on different handler threads create the player and
     * descriptors only once. Each field is filled only while it is still null.
     */
    private static synchronized void init() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (callingFile == null) {
            callingFile = KBaseAgent.Companion.getContext().getApplicationContext().getResources().openRawResourceFd(R.raw.call);
        }
        if (msgMbgFile == null) {

            msgMbgFile = KBaseAgent.Companion.getContext().getApplicationContext().getResources().openRawResourceFd(R.raw.message_voice);
        }
        if (msgMbgFileWx == null) {

            msgMbgFileWx = KBaseAgent.Companion.getContext().getApplicationContext().getResources().openRawResourceFd(R.raw.message_voice_wx);
        }
        if (redBagOpenFile == null) {
            redBagOpenFile = KBaseAgent.Companion.getContext().getApplicationContext().getResources().openRawResourceFd(R.raw.red_bag_pen);
        }

    }

    /**
     * Kept in one field so the same Runnable can be posted for the 30-second timeout and later
     * removed by stop().
     */
    private static final Runnable callRingTask = VoicePlayHelper::stopCallRing;

    /******** 电话铃声 ********/
    public static void stopCallRing() {
        // The flag is cleared before calling stop() because stop() returns immediately while it is
        // set.
        callRing.set(false);
        stop();
    }

    /**
     * 停止播放，来电铃响中或资源已释放时直接返回
     */
    public static synchronized void stop() {
        // Cleared before the early returns, so the type-5 block is lifted even when nothing else
        // is stopped.
        redBagVoice.set(false);
        if (callRing.get()) {
            return;
        }
        if (releaseResource.get()) {
            return;
        }
        releaseResource.set(true);
        playVoice.set(false);
        callRing.set(false);
        // Cancels any pending 30-second ring timeout.
        ZyBaseAgent.HANDLER.removeCallbacks(callRingTask);
        if (null == mediaPlayer) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
            // reset returns the player to its idle state so the next play method can set a new
            // data source. Clearing the listeners keeps an earlier clip's completion from running
            // again.
            mediaPlayer.reset();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            playVoice.set(false);
            callRing.set(false);
        }
        // Dropping the callback means a voice clip stopped early never reports completion.
        if (playVoiceCallback != null) {
            playVoiceCallback = null;
        }
    }

    /**
     * 播放来电铃
     */
    public static void callRing() {
        // A playing sound is stopped first; if the ring is already on, stop() returns early and
        // the check below ignores the duplicate request.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stop();
            }
        }

        if (callRing.get()) {
            return;
        }
        callRing.set(true);
        if (threadCallRing == null) {
            threadCallRing = new HandlerThread("callRingThread");
            threadCallRing.start();
        }
        if (handlerCallRing == null) {
            handlerCallRing = new Handler(threadCallRing.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    playCallRing();
                }
            };
        }
        try {
            // Only a message is sent here and the work runs on callRingThread. playCallRing
            // re-checks the flag, so a stopCallRing in between cancels the ring.
            handlerCallRing.sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();
            callRing.set(false);
        }

    }

    private static synchronized void playCallRing() {
        try {
            if (!callRing.get()) {
                return;
            }
            init();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            // The raw descriptor covers a slice of the packaged file, so the offset and length are
            // passed along with it.
            mediaPlayer.setDataSource(callingFile.getFileDescriptor(), callingFile.getStartOffset(), callingFile.getLength());
            // prepare() is synchronous, so start() can follow directly. Looping keeps the ring
            // going until it is stopped or the timeout fires.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(img -> {

            });
            releaseResource.set(false);
            mediaPlayer.start();
            // 30秒后自动停止来电铃
            ZyBaseAgent.HANDLER.removeCallbacks(callRingTask);
            // After 30000 ms the ring stops itself, unless stopCallRing runs earlier and removes
            // this post.
            ZyBaseAgent.HANDLER.postDelayed(callRingTask, 30000);
        } catch (Exception e) {
            e.printStackTrace();
            callRing.set(false);
        }
    }

    /**
     * Shared between message() and playMessage(). It is written before the handler message is sent
     * and read when that message is handled, so a later call made in between replaces it.
     */
    private static int ringType = 1;

    /**
     * 消息铃声
     *
     * @param ringType 5使用微信消息音，6使用红包打开音，其余使用默认消息音
     */
    public static void message(int ringType) {
        if (callRing.get()) {
            return;
        }
        if (playVoice.get()) {
            return;
        }
        if (redBagVoice.get()) {
            return;
        }
        // Type 6 is dropped unless CacheData.INSTANCE.getRedvoice() returns true.
        if (ringType == 6 && !CacheData.INSTANCE.getRedvoice()) {
            //红包语音不提示
            return;
        }
        if (ringType == 5) {
            redBagVoice.set(true);
        }
        if (threadMessage == null) {
            threadMessage = new HandlerThread("messageThread");
            threadMessage.start();
        }
        if (handlerMessage == null) {
            handlerMessage = new Handler(threadMessage.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    playMessage();
                }
            };
        }
        try {
            VoicePlayHelper.ringType = ringType;
            handlerMessage.sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private static synchronized void playMessage() {
        try {
            init();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.reset();
            switch (ringType) {
                case 6:
                    mediaPlayer.setDataSource(redBagOpenFile.getFileDescriptor(), redBagOpenFile.getStartOffset(), redBagOpenFile.getLength());
                    break;
                case 5:
                    mediaPlayer.setDataSource(msgMbgFileWx.getFileDescriptor(), msgMbgFileWx.getStartOffset(), msgMbgFileWx.getLength());

                    break;
                default:
                    mediaPlayer.setDataSource(msgMbgFile.getFileDescriptor(), msgMbgFile.getStartOffset(), msgMbgFile.getLength());

            }
            // Set back to 1 after the source is chosen, so a handler run without a new value uses
            // the default tone.
            ringType = 1;
            mediaPlayer.setLooping(false);
            // Tones are prepared asynchronously: the prepared callback starts playback, and
            // completion calls stop() to reset the player.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> {
                stop();
            });
            mediaPlayer.prepareAsync();

        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            stop();
        }
    }


    /*********
     *
     * 音频路径
     *
     ******/
    private static String playVoicePath;
    private static CallbackInt playVoiceCallback;

    /**
     * 播放音频地址的语音
     */
    public static void voice(String url, CallbackInt callback) {
        if (callRing.get()) {
            return;
        }

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stop();
            }
        }

        if (threadVoiceUrl == null) {
            threadVoiceUrl = new HandlerThread("voiceUrlThread");
            threadVoiceUrl.start();
        }

        if (handlerVoiceUrl == null) {
            handlerVoiceUrl = new Handler(threadVoiceUrl.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    playVoice();
                }
            };
        }
        // Stored in static fields that playVoice reads on voiceUrlThread, so a second call before
        // the handler runs replaces both.
        playVoicePath = url;
        playVoiceCallback = callback;
        handlerVoiceUrl.sendEmptyMessage(0);
    }

    private static synchronized void playVoice() {
        // An empty or null path is skipped without touching the player.
        if (TextUtils.isEmpty(playVoicePath)) {
            return;
        }
        init();
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            // 设置音频属性
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mediaPlayer.setLooping(false);
            // The path goes straight to setDataSource, so it can be a local file path or a network
            // URL the player can open.
            mediaPlayer.setDataSource(playVoicePath);
            // Set before prepareAsync so tones are already blocked while a slow source loads.
            playVoice.set(true);
            mediaPlayer.setOnPreparedListener(img -> {
                releaseResource.set(false);
                img.start();
            });
            mediaPlayer.setOnCompletionListener(img -> {
                playVoice.set(false);
                if (playVoiceCallback != null) {
                    // Copied to a local because stop() below nulls the field before the posted
                    // task runs. The callback then receives 1 through ZyBaseAgent.HANDLER.
                    CallbackInt callback = playVoiceCallback;
                    ZyBaseAgent.HANDLER.post(() -> {
                        try {
                            callback.onBack(1);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    });
                }
                stop();
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | NullPointerException | IllegalStateException e) {
            e.printStackTrace();
            // When the source cannot be set or prepared, the flag is cleared and the player is
            // reset through stop().
            playVoice.set(false);
            stop();
        }
    }

}

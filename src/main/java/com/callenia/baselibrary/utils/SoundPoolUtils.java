package com.callenia.baselibrary.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The app's short feedback: a sound and a vibration.
 */
public class SoundPoolUtils {
    private final boolean sound;
    private final boolean vibrate;

    private SoundPoolUtils(boolean sound, boolean vibrate) {
        this.sound = sound;
        this.vibrate = vibrate;
    }

    public static SoundPoolUtils getInstance(boolean sound, boolean vibrate) {
        return new SoundPoolUtils(sound, vibrate);
    }

    /** Two short pulses, when this one vibrates. */
    public void startVibratorWave() {
        Vibrator vibrator = (Vibrator) KBaseAgent.context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrate && vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 100, 100, 100}, -1));
        }
    }
}

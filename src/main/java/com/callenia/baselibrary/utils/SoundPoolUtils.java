package com.callenia.baselibrary.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The app's short feedback. A vibration is all that the app asks of it, so a sound is not kept.
 */
public class SoundPoolUtils {
    private final boolean vibrate;

    private SoundPoolUtils(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public static SoundPoolUtils getInstance(boolean sound, boolean vibrate) {
        return new SoundPoolUtils(vibrate);
    }

    /** Two short pulses, when this one vibrates. */
    public void startVibratorWave() {
        Vibrator vibrator = (Vibrator) KBaseAgent.context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrate && vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 100, 100, 100}, -1));
        }
    }
}

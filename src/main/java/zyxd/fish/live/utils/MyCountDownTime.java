package zyxd.fish.live.utils;

import android.os.CountDownTimer;

/**
 * A countdown that can be started again with a new duration.
 */
public abstract class MyCountDownTime {
    private final long interval;
    private CountDownTimer timer;

    public MyCountDownTime(long millisInFuture, long interval) {
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Stops a countdown still running and counts millisInFuture down from now.
     */
    public void start(long millisInFuture) {
        cancel();
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                MyCountDownTime.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                MyCountDownTime.this.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

/*
 * Static entry points that hand message tones, the incoming-call ring, voice clips and stopping
 * over to VoicePlayHelper. When ConfigValue.isOpenLog is set, some of them write a log line first.
 */
package com.callenia.baselibrary.manager;

import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.VoicePlayHelper;

/**
 * 音频播放管理类
 */
public abstract class MediaVoiceManager {

    /**
     * 播放消息提示音
     *
     * @param ring_type 消息提示音类型
     */
    public static void playMsgMbg(int ring_type) {
        if (ConfigValue.isOpenLog) {
            LogUtil.logLogic("MediaVoiceManager_", "消息提示音，触发_消息提示音类型_" + ring_type);
        }

        // The tone can still be dropped inside VoicePlayHelper, for example while the call ring or
        // a voice clip is playing.
        VoicePlayHelper.message(ring_type);
    }

    /**
     * 播放来电铃声
     */
    public static void playCalling() {
        if (ConfigValue.isOpenLog) {
            LogUtil.logLogic("MediaVoiceManager_", "来电铃响：触发");
        }

        VoicePlayHelper.callRing();
    }

    /**
     * 停止来电铃声播放
     */
    public static void stopCalling() {
        VoicePlayHelper.stopCallRing();
    }

    /**
     * 播放音频
     *
     * @param url 音频路径
     */
    public static void playVoice(String url, CallbackInt callbackInt) {
        // The callback receives 1 when the clip finishes, but it is dropped if stopVoice runs
        // first.
        VoicePlayHelper.voice(url, callbackInt);
    }

    /**
     * 停止音频播放
     */
    public static void stopVoice() {
        if (ConfigValue.isOpenLog) {
            LogUtil.logLogic("MediaVoiceManager_", "播放语音消息 停止触发");
        }

        VoicePlayHelper.stop();
    }
}

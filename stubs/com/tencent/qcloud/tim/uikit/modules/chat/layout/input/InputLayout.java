// Stand-in for TUIKit's InputLayout.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.io.File;

import zyxd.fish.live.R;

/**
 * Stand-in for the app's TUIKit InputLayout: a text line with send, emoji, photo and gift buttons,
 * the "more" actions, a greeting bar and a pay-to-chat bar. Send hands a text message to the
 * MessageHandler; the hold-to-talk button records while pressed and hands the sound on release.
 */
public class InputLayout extends LinearLayout {
    public static final int STATE_NONE_INPUT = -1;
    public static final int STATE_FACE_INPUT = 2;
    public static final int STATE_ACTION_INPUT = 3;

    /**
     * The face panel here holds these eight Unicode emoji and appends them to the text as plain
     * characters, whereas TUIKit's face panel draws its own emoji images and inserts their codes.
     */
    private static final String[] FACES = {"😀", "😂", "😍", "😘", "😜", "😭", "👍", "🌹"};

    public TextView chat_voice_check;
    public int mCurrentState = STATE_NONE_INPUT;
    private final EditText inputText;
    private final View firstChatBar;
    private final View payBar;
    private final LinearLayout morePanel;
    private final LinearLayout facePanel;
    private MessageHandler messageHandler;
    private OnClickListener enmojListener;
    private MediaRecorder recorder;
    private String recordPath;

    public interface MessageHandler {
        void sendMessage(MessageInfo info);
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.im_input_layout, this);
        inputText = findViewById(R.id.im_input_text);
        chat_voice_check = findViewById(R.id.chat_voice_check);
        firstChatBar = findViewById(R.id.im_input_first_chat);
        payBar = findViewById(R.id.im_input_pay);
        morePanel = findViewById(R.id.im_input_more);
        facePanel = findViewById(R.id.im_input_face_panel);
        for (String face : FACES) {
            TextView item = new TextView(context);
            item.setText(face);
            item.setTextSize(22);
            item.setPadding(12, 6, 12, 6);
            item.setOnClickListener(v -> inputText.append(face));
            facePanel.addView(item);
        }
        findViewById(R.id.im_input_send).setOnClickListener(v -> send());
        findViewById(R.id.im_input_face).setOnClickListener(v -> {
            boolean show = mCurrentState != STATE_FACE_INPUT;
            facePanel.setVisibility(show ? VISIBLE : GONE);
            mCurrentState = show ? STATE_FACE_INPUT : STATE_NONE_INPUT;
            if (enmojListener != null) enmojListener.onClick(v);
        });
        findViewById(R.id.im_input_voice).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecording(event.getEventTime() - event.getDownTime());
            }
            return true;
        });
    }

    public EditText getInputText() {
        return inputText;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** Adds a button to the "more" panel. */
    public void addAction(InputMoreActionUnit unit) {
        TextView button = new TextView(getContext());
        if (unit.getTitleId() != 0) button.setText(unit.getTitleId());
        if (unit.getIconResId() != 0) button.setCompoundDrawablesWithIntrinsicBounds(0, unit.getIconResId(), 0, 0);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(12);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(v -> {
            if (unit.getOnClickListener() != null) unit.getOnClickListener().onClick(v);
        });
        morePanel.addView(button);
    }

    public void showInputMoreLayout() {
        morePanel.setVisibility(VISIBLE);
        if (mCurrentState == STATE_NONE_INPUT) mCurrentState = STATE_ACTION_INPUT;
    }

    /** Shows the first-chat greeting bar (chat_voice_check) or hides it. */
    public void firstchatmsg(boolean show) {
        firstChatBar.setVisibility(show ? VISIBLE : GONE);
    }

    /** Covers the text line with a pay-to-chat bar that does listener. */
    public void tvpay(OnClickListener listener) {
        payBar.setOnClickListener(listener);
        payBar.setVisibility(VISIBLE);
        inputText.setVisibility(INVISIBLE);
    }

    /** Back to the text line. */
    public void tvpay2() {
        payBar.setVisibility(GONE);
        inputText.setVisibility(VISIBLE);
    }

    public void sendgift(OnClickListener listener) {
        findViewById(R.id.im_input_gift).setOnClickListener(listener);
    }

    public void setphoto(OnClickListener listener) {
        findViewById(R.id.im_input_photo).setOnClickListener(listener);
    }

    /** Called after the emoji button opens or closes the emoji panel. */
    public void setEnmoj(OnClickListener listener) {
        enmojListener = listener;
    }

    /** Whether the emoji panel is open (mCurrentState STATE_FACE_INPUT). */
    public boolean isEnmojPd() {
        return mCurrentState == STATE_FACE_INPUT;
    }

    private void startRecording() {
        recordPath = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".m4a").getPath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordPath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
        }
    }

    /** Stops the recording and hands it to the MessageHandler; one under a second is dropped. */
    private void stopRecording(long durationMs) {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            durationMs = 0;
        }
        recorder.release();
        recorder = null;
        if (durationMs < 1000 || messageHandler == null) return;
        messageHandler.sendMessage(MessageInfoUtil.buildAudioMessage(recordPath, (int) durationMs));
    }

    private void send() {
        String text = inputText.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) return;
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        inputText.setText("");
    }
}

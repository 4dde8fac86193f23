/*
 * Shows a dialog pinned to the bottom of the screen that lets the user record an audio clip, play
 * it back and hand its file path to an OnRecodeDone listener. Its height comes from
 * SmileyUtils.getKeyboardHeight. One click listener drives the whole flow. recordFlag and playFlag
 * each hold the action that the next record-button click performs: recordFlag moves START → STOP →
 * PLAY, then playFlag toggles between START and STOP for playback. While a clip plays,
 * progressHandler reposts itself about every hundredth of the audio duration to fill a progress
 * ring. Cancel, recorder errors and dismissal bring the recorder and UI back through cancelRecord
 * or recordRevert.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CircleProgressBarView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.support.audio.RecordButton;
import com.taltevo.android.support.audio.VoAACRecorder;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

public class  RecordBottomDialog extends Dialog {

    public Context mContext;

    public LinearLayout mLlRecordFunctions;
    public Button mCancelButton,mSendButton;
    public FrameLayout mFrameLayout;
    public CircleProgressBarView progressView;
    /**
     * Next value to post to progressHandler during playback. It runs from 0 up to 101, and
     * reaching 101 ends the progress run.
     */
    public int progress;
    public TextView mTvNotice;
    /**
     * Supplied by the caller. It plays the clip, and its getAudioDuration sets the spacing of the
     * progress ticks.
     */
    public PlayVoice mVoicePlayer;
    public OnRecodeDone mRecordDoneListener;
    public Window window;

    /**
     * Field initializers, including progressHandler, clickListener and both state flags, run after
     * super(context) and before the rest of this body. So the listener objects wired below already
     * exist.
     */
    public RecordBottomDialog(Context context, PlayVoice voicePlayer, OnRecodeDone onRecordDone){
        super(context);
        this.mContext = context;
        mContext.getResources();
        mVoicePlayer = voicePlayer;
        mRecordDoneListener = onRecordDone;
        window = getWindow();
        // requestFeature has to come before setContentView, because Android rejects feature
        // requests once a window has content.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.record_parent_layout);
        window.setWindowAnimations(R.style.bottom_dialog_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The context is cast to Activity here, so passing any other Context type throws
        // ClassCastException while the dialog is built.
        params.height = SmileyUtils.getKeyboardHeight((Activity) mContext);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);

        // These lookups search the layout set on the window above. An id missing from
        // record_parent_layout gives null, and the next call made on that view throws.
        mLlRecord = (RelativeLayout) findViewById(R.id.conversation_rl_record);//录音区域
        mLlRecord.setVisibility(View.VISIBLE);
        mChronometer = (Chronometer) findViewById(R.id.chronometer_record);//计时器
        mBtnRecord = (RecordButton)findViewById(R.id.btn_record);//开始录音按钮
        mBtnRecord.setSaveDirPath(ZlFileManager.getAudioDir(mContext).getAbsolutePath()); //录音存储路径
        mLlRecordFunctions = (LinearLayout) findViewById(R.id.record_ll_functions);//录音功能区域
        mCancelButton = (Button) findViewById(R.id.btn_record_cancel);
        mSendButton = (Button) findViewById(R.id.btn_record_send);
        mSendButton.setText(mContext.getString(R.string.button_done));
        mFrameLayout = (FrameLayout) findViewById(R.id.record_fl_progress_bar);//播放录音置灰进度条区域
        mBtnRecord.setOnClickListener(clickListener);
        mCancelButton.setOnClickListener(clickListener);
        mSendButton.setOnClickListener(clickListener);
        // When the recorder reports an error, the reset is posted through progressHandler so it
        // runs on the looper thread the handler was created on. It turns cancel-on-outside-touch
        // back on, which recording switched off, returns to the ready-to-record state and shows a
        // failure toast.
        mBtnRecord.mRecorder.setStateExceptionListener(new VoAACRecorder.OnStateExceptionListener() {
            @Override
            public void onStateException(Exception exception) {
                progressHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setCanceledOnTouchOutside(true);
                        recordRevert();
                        ToastManager.showToastShort(mContext, R.string.toast_record_fail);
                    }
                });
            }
        });

        // Dismissing in the middle of a step cleans it up. A finished recording is left as it is.
        // During playback, the player and the progress ticks stop. Otherwise any recording
        // in progress is cancelled.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // playFlag equals PLAY_STATE_STOP only while a clip is playing, because starting
                // playback sets it to the value meaning "stop next".
                if (playFlag == PLAY_STATE_STOP){
                    progressView = null;
                    progressHandler.removeCallbacksAndMessages(null);
                    mVoicePlayer.stopPlay();
                }else if (recordFlag != RECORD_STATE_PLAY){
                    // This branch runs both when idle and when mid-recording, and in either case
                    // the recorder is asked to cancel.
                    mBtnRecord.cancelRecord();
                }
            }
        });
    }

    /**
     * Each message carries in what the percentage to draw, while progress is already one ahead.
     * Trace: the first send posts what 0 and leaves progress at 1. Each handled message draws what
     * and posts the current progress (1, 2, …) after duration/100. When the message posted as 100
     * arrives, progress is 101, so the ring resets and send/cancel come back. A duration of 5000
     * gives 100 steps of 50.
     */
    public Handler progressHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            // progressView is nulled when playback is stopped by a click or by dismissal. A
            // message still queued at that point then does nothing, and no further tick is posted.
            if(progressView != null){
                if(progress == 101){
                    progressView.setProgress(0);
                    mBtnRecord.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.theme_recording_stop_btn_layerlist));
                    // Playback finished on its own, so the next record-button click plays the clip
                    // again.
                    playFlag = PLAY_STATE_START;
                    mSendButton.setClickable(true);
                    mCancelButton.setClickable(true);
                    mSendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_theme_white));
                    mCancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_theme_white));
                }else{
                    progressView.setProgress(msg.what);
                    // duration/100 uses integer division, so a duration below 100 gives a zero
                    // delay and the ticks run back to back.
                    progressHandler.sendEmptyMessageDelayed(progress++, mVoicePlayer.getAudioDuration() / 100);
                }
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Returns the UI to ready-to-record: chronometer stopped and rebased to now, start icon shown,
     * recordFlag set to START and the send/cancel row hidden. It does not touch the recorder, the
     * player or playFlag.
     */
    public void recordRevert(){
        mChronometer.stop();
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mBtnRecord.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_record_start));
        recordFlag = RECORD_STATE_START;
        mLlRecordFunctions.setVisibility(View.INVISIBLE);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_record){
                //切换录音状态
                switch (recordFlag){
                    case RECORD_STATE_START:
                        // Outside touches can no longer dismiss the dialog while recording is
                        // under way. Send, cancel and the recorder error path turn this back on.
                        setCanceledOnTouchOutside(false);
                        mBtnRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.theme_recording_btn_layerlist));
                        recordFlag = RECORD_STATE_STOP;
                        mBtnRecord.initDialogAndStartRecord();
                        // A format of "%s" shows only the elapsed time. Setting the base to now
                        // makes the count start from zero.
                        mChronometer.setFormat("%s");
                        mChronometer.setBase(SystemClock.elapsedRealtime());
                        mChronometer.start();
                        break;
                    case RECORD_STATE_STOP://结束录音
                        mBtnRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.theme_recording_stop_btn_layerlist));
                        recordFlag = RECORD_STATE_PLAY;
                        mBtnRecord.finishRecord(RecordBottomDialog.this);
                        mChronometer.stop();
                        break;
                    case RECORD_STATE_PLAY:
                        switch (playFlag){
                            case PLAY_STATE_START: //开始播放音频
                                mBtnRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.theme_recording_btn_layerlist));
                                playFlag = PLAY_STATE_STOP;
                                mVoicePlayer.play(mBtnRecord.getAudioPath(), v, null);
                                // Send and cancel are disabled and greyed during playback. They
                                // come back when the user stops playback or when the progress
                                // handler reaches 101.
                                mSendButton.setClickable(false);
                                mCancelButton.setClickable(false);
                                mSendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_grey));
                                mCancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_grey));
                                mFrameLayout.bringToFront();
                                // The ring takes the frame's current width and height, so the
                                // frame must already have been laid out for it to get a real size.
                                progressView = new CircleProgressBarView(mContext, mFrameLayout.getWidth(), mFrameLayout.getHeight());
                                progressView.setMax(100);
                                mFrameLayout.addView(progressView);
                                progress = 0;
                                // Posts what 0 right away and leaves progress at 1, which starts
                                // the tick chain in progressHandler.
                                progressHandler.sendEmptyMessage(progress++);
                                break;
                                //停止播放音频
                            case PLAY_STATE_STOP:
                                // Removing the ring and nulling progressView makes any tick still
                                // queued in progressHandler a no-op.
                                mFrameLayout.removeAllViews();
                                progressView = null;
                                mSendButton.setClickable(true);
                                mCancelButton.setClickable(true);
                                mSendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_theme_white));
                                mCancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_theme_white));
                                mLlRecordFunctions.setVisibility(View.VISIBLE);
                                mBtnRecord.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.theme_recording_stop_btn_layerlist));
                                playFlag = PLAY_STATE_START;
                                mVoicePlayer.stopPlay();
                                break;
                        }
                        break;
                        default:
                            break;
                }
            }else if (v.getId() == R.id.btn_record_send){
                // Stops any playback, gives the recorded path to the listener when one is set,
                // then dismisses the dialog.
                mVoicePlayer.stopPlay();
                setCanceledOnTouchOutside(true);
                if (mRecordDoneListener != null){
                    mRecordDoneListener.onRecordDone(mBtnRecord.getAudioPath());
                }
                dismiss();
            }else if (v.getId() == R.id.btn_record_cancel){
                mVoicePlayer.stopPlay();
                setCanceledOnTouchOutside(true);
                // Unlike dismissal, cancel discards the clip through cancelRecord even after
                // recording has finished, then resets the UI for a new take.
                mBtnRecord.cancelRecord();
                recordRevert();
            }
        }
    };

    /**
     * Values of recordFlag. Each names the step that the next record-button click performs, not
     * the current state.
     */
    public static final int RECORD_STATE_START = 1; //开始录音
    public static final int RECORD_STATE_STOP = 2; //结束录音
    public static final int RECORD_STATE_PLAY = 3; //播放录音

    /**
     * Values of playFlag. START means the next click starts playback; STOP means a clip is
     * currently playing.
     */
    public static final int PLAY_STATE_START = 1; //开始播放
    public static final int PLAY_STATE_STOP = 2; //停止播放

    public int recordFlag = RECORD_STATE_START;
    public int playFlag = PLAY_STATE_START;

    /**
     * Called with the audio file path when the user presses send, before the dialog dismisses
     * itself.
     */
    public interface OnRecodeDone{
        void onRecordDone(String recordFilePath);
    }

    // 录音区域
    public RelativeLayout mLlRecord;
    // 录音计时器
    public Chronometer mChronometer;
    // 录音按钮
    public RecordButton mBtnRecord;

}

/*
 * A single View.OnTouchListener serves thirty screens, widgets and one gesture detector. Each
 * constructor overload records a kind number for its target type and stores the target. onTouch
 * switches on that kind, casts the target back and runs that screen's touch behaviour. The
 * branches hide the soft keyboard on touch-down, hide a custom number keyboard, post work to a
 * visible top view, block touches during a refresh, forward events elsewhere, or drive
 * press-and-hold voice recording. As with any OnTouchListener, returning true consumes the event
 * and false lets the view handle it as well.
 */
package com.taltevo.android.base.i18n;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.databinding.FragmentArticleDetailBinding;
import com.taltevo.android.databinding.FragmentDynamicDetailBinding;
import com.taltevo.android.databinding.FragmentVoteDetailBinding;
import com.taltevo.android.databinding.I18nActivityLanguageBinding;
import com.taltevo.android.forum.activity.PostDetailFragment;
import com.taltevo.android.forum.activity.PostDetailFocusTask;
import com.taltevo.android.forum.activity.PostWebFocusTask;
import com.taltevo.android.forum.activity.PostWebFragment;
import com.taltevo.android.message.conversation.widget.VolumeDialog;
import com.taltevo.android.oa.workreport.fragment.WorkReportReceiverListFragment;
import com.taltevo.android.sdk.widget.keyboard.CodeInputEditText;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailTask;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailTask;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailTask;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.android.vendor.modual.newsfeed.FocusOrHideRunnable;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.park.activity.AddChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.AddVehicleActivity;
import com.taltevo.android.vendor.modual.park.activity.PlateChangeActivity;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.view.KeyboardView;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentRunnable;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchRelativeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchResidentActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchVisitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.SearchKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity;
import com.taltevo.android.vendor.module.announcement.BulletinDetailActivity;
import com.taltevo.android.vendor.module.announcement.BulletinDetailInputRunnable;
import com.taltevo.android.vendor.module.approval.fragment.ApprovalTaskFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import ui.view.ShowKeyboardTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a kind number with a target object. onTouch casts target by kind, so the two must always
 * match, and only the constructors below set them.
 */
public final class DispatchTouchListener implements View.OnTouchListener {
    /**
     * Set by the constructor overload, from 0 to 29. It alone decides which case of onTouch runs
     * and which type target is cast to.
     */
    public final int kind;
    /**
     * The screen, widget or detector that the chosen case reads and changes. Its type is fixed by
     * kind.
     */
    public final Object target;

    /**
     * Runs the case picked by kind and returns its answer. Cases that end with break fall through
     * to the dispatched flag at the bottom.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the top-view cases set this, when they post work. Other cases that break leave it
        // false, so the view still gets the event.
        boolean dispatched = false;
        switch (this.kind) {
            // No constructor sets a kind outside 0 to 29, so from the shown code the default
            // label, which shares case 29's body, is not reached on its own.
            default:
            case 29: {
                // Consumes every touch while the approval refresh layout is in the Refreshing
                // state, so the content under it gets no touches during a refresh. In any other
                // state the touch passes on.
                return ((ApprovalTaskFragment)target).refreshLayout.getState() == RefreshState.Refreshing ?
                        true : false;
            }
            case 28: {
                BulletinDetailActivity activity = ((BulletinDetailActivity)target);
                final View topView = activity.topView;
                // Work is posted and the event consumed only when topView is shown. A posted
                // BulletinDetailInputRunnable runs after the current touch dispatch finishes. With
                // topView hidden the case returns false.
                if (topView.getVisibility() == View.VISIBLE) {
                    topView.post(new BulletinDetailInputRunnable(activity, 1));
                    dispatched = true;
                }
                break;
            }
            case 27: {
                SearchTempAuthActivity activity = ((SearchTempAuthActivity)target);
                SearchTempAuthActivity.Companion companion = SearchTempAuthActivity.Companion;
                // Throws at once if the captured activity is null, before any keyboard work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The keyboard is hidden once, at the start of a
                // gesture, not on every move.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // getSystemService can return null, in which case the hide is skipped rather
                    // than failing.
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                // Returning false for every action leaves scrolling and taps to the view itself.
                // This listener only adds the keyboard hide.
                return false;
            }
            // Same keyboard-hiding branch as case 27, for SearchOpenDoorActivity.
            case 26: {
                SearchOpenDoorActivity activity = ((SearchOpenDoorActivity)target);
                SearchOpenDoorActivity.Companion companion = SearchOpenDoorActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            // Same keyboard-hiding branch as case 27, for SearchRemoteActivity.
            case 25: {
                SearchRemoteActivity activity = ((SearchRemoteActivity)target);
                SearchRemoteActivity.Companion companion = SearchRemoteActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            case 24: {
                Gallery gallery = ((Gallery)target);
                // Hands the whole event to the gallery's contentView and returns that view's
                // answer, so whether the touch is consumed is decided there.
                return gallery.contentView.dispatchTouchEvent(event);
            }
            // Cases 23 down to 19 repeat case 27's keyboard hide for their own search activities
            // and likewise always return false.
            case 23: {
                SearchKeyActivity activity = ((SearchKeyActivity)target);
                SearchKeyActivity.Companion companion = SearchKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            case 22: {
                SearchMyKeysActivity activity = ((SearchMyKeysActivity)target);
                SearchMyKeysActivity.Companion companion = SearchMyKeysActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            case 21: {
                SearchMonitorActivity activity = ((SearchMonitorActivity)target);
                SearchMonitorActivity.Companion companion = SearchMonitorActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            case 20: {
                SearchVisitorActivity activity = ((SearchVisitorActivity)target);
                SearchVisitorActivity.Companion companion = SearchVisitorActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            case 19: {
                SearchResidentActivity activity = ((SearchResidentActivity)target);
                SearchResidentActivity.Companion companion = SearchResidentActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
            case 18: {
                SearchSpaceActivity activity = ((SearchSpaceActivity)target);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Looks up the service through the application context and casts it directly.
                    // Otherwise this behaves like the branches above and returns false.
                    InputMethodManager inputMethodManager = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
            // Same handling as case 18, for SearchRelativeActivity.
            case 17: {
                SearchRelativeActivity activity = ((SearchRelativeActivity)target);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
            case 16: {
                CommentActivity activity = ((CommentActivity)target);
                final View topView = activity.topView;
                // Same top-view handling as case 28, posting a CommentRunnable instead.
                if (topView.getVisibility() == View.VISIBLE) {
                    topView.post(new CommentRunnable(activity, 1));
                    dispatched = true;
                }
                break;
            }
            case 15: {
                KeyboardView keyboardView = ((KeyboardView)target);
                // Forwards the event to the touchListener set on the KeyboardView and returns its
                // answer. With none set, the case breaks and returns false.
                if (keyboardView.touchListener != null) {
                    return keyboardView.touchListener.onTouch(v, event);
                }
                break;
            }
            case 14: {
                KeyboardNumberUtil util = ((KeyboardNumberUtil)target);
                // The touched view must be an EditText, or this cast throws ClassCastException.
                EditText editText = (EditText)v;
                // Runs on every action of the gesture, not only touch-down. The system keyboard is
                // suppressed first, then the number keyboard is shown. The false result lets the
                // EditText still handle the touch itself.
                util.hideSoftInputMethod(editText);
                util.showKeyboard();
                break;
            }
            case 13: {
                PlateChangeActivity activity = ((PlateChangeActivity)target);
                // Both the normal path and a caught exception return false, so a failure while
                // hiding the keyboard still leaves the touch to the view.
                try {
                    if (activity.keyboardNumberUtil.isShow()) {
                        activity.keyboardNumberUtil.hideKeyboard();
                    }
                    break;
                }
                catch (Exception e) {
                    return false;
                }
            }
            case 12: {
                AddVehicleActivity activity = ((AddVehicleActivity)target);
                // An exception here is printed. The case then breaks and returns false, the same
                // as the normal path.
                try {
                    if (activity.keyboardUtil.isShow()) {
                        activity.keyboardUtil.hideKeyboard();
                    }
                    break;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 11: {
                AddChargeCardActivity activity = ((AddChargeCardActivity)target);
                KeyboardNumberUtil keyboardNumberUtil = activity.keyboardNumberUtil;
                // keyboardNumberUtil may be null here, and then nothing is hidden. Either way the
                // touch passes on to the view.
                if (keyboardNumberUtil != null && keyboardNumberUtil.isShow()) {
                    activity.keyboardNumberUtil.hideKeyboard();
                }
                return false;
            }
            case 10: {
                NewsInDetailActivity activity = ((NewsInDetailActivity)target);
                final View topView = activity.topView;
                if (topView.getVisibility() == View.VISIBLE) {
                    // Same top-view handling as case 28, posting a FocusOrHideRunnable instead.
                    topView.post(new FocusOrHideRunnable(activity, 1));
                    dispatched = true;
                }
                break;
            }
            case 9: {
                final ForumInputView view = ((ForumInputView)target);
                // Without audio permission, a touch only starts a permission request with request
                // code 6 and returns false. Recording begins on a later press, once permission is
                // held.
                if (!PermissionUtils.hasPermissionForAudio(view.context)) {
                    PermissionUtils.requestPermissions((Activity)view.context, PermissionUtils.PERMISSION_AUDIO, 6);
                    break;
                }
                // Press-and-hold recording: DOWN starts, MOVE toggles between cancel and send, UP
                // finishes, and CANCEL drops the recording and ends the gesture the same way as
                // UP. Other actions fall through with no change.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        //点击录音按钮需要中止播放
                        if (view.playVoice.isPlaying()) {
                            view.playVoice.stopPlay();
                        }
                        //实例化VolumeDialog并开始录音
                        view.volumeDialog = new VolumeDialog(view.context);
                        // The new dialog is stored in view.volumeDialog, which the MOVE and
                        // UP/CANCEL branches use. Those branches depend on DOWN having run first
                        // in the same gesture.
                        view.mBtnRecord.initDialogAndStartRecord(view.volumeDialog);
                        //把按钮的状态改为pressed
                        view.mBtnRecord.setSelected(true);
                        //语音录制时文本的显示
                        view.mTvVoice.setText(R.string.button_voice_send);
                        view.volumeDialog.show();
                        //设置ActionBar返回键失效
                        view.activity.getSupportActionBar().setHomeButtonEnabled(false);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // mYpositon is the reference height. Only a move of more than 20dp from it
                        // flips the state, and the reference then jumps to the new Y, so the next
                        // flip needs another 20dp. If 20dp is 60 pixels and mYpositon is 500, a
                        // finger at 430 (below 440) shows the cancel text and moves the reference
                        // to 430. Going back down to 500 passes 490 and restores the send text.
                        if (event.getY() < view.mBtnRecord.mYpositon - StaticUtils.dpToPixel(20)) {
                            view.volumeDialog.setRecordState(true);
                            view.mBtnRecord.mYpositon = (int) event.getY();
                            //把按钮的状态改为pressed
                            view.mBtnRecord.setSelected(true);
                            view.mTvVoice.setText(R.string.button_voice_cancel);
                        } else if (event.getY() > view.mBtnRecord.mYpositon + StaticUtils.dpToPixel(20)) {
                            view.volumeDialog.setRecordState(false);
                            view.mBtnRecord.mYpositon = (int) event.getY();
                            //把按钮的状态改为pressed
                            view.mBtnRecord.setSelected(true);
                            view.mTvVoice.setText(R.string.button_voice_send);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // CANCEL discards the recording through cancelRecord before the shared
                        // reset. UP skips that call and only resets the button, the text, the
                        // dialog and the back button.
                        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                            view.mBtnRecord.cancelRecord();
                        }
                        //把按钮的状态改为unpressed
                        view.mBtnRecord.setSelected(false);
                        view.mTvVoice.setText(R.string.button_voice);
                        //关闭VolumeDialog
                        view.volumeDialog.dismiss();
                        //还原ActionBar返回键功能
                        view.activity.getSupportActionBar().setHomeButtonEnabled(true);
                        break;
                    }
                }
                // Once permission is held, every event is consumed, including actions outside the
                // cases above. This keeps the whole gesture coming to the record button.
                return true;
            }
            case 8: {
                VoteDetailFragment fragment = ((VoteDetailFragment)target);
                VoteDetailFragment.Companion companion = VoteDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentVoteDetailBinding binding = fragment.binding;
                // checkNotNull throws NullPointerException if the fragment's binding is null. The
                // binding is read again before posting and checked the same way.
                Intrinsics.checkNotNull(binding);
                // A VoteDetailTask is posted, and the event consumed, only while topView is
                // visible. Otherwise the case returns false.
                if (binding.topView.getVisibility() == View.VISIBLE) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.topView.post(new VoteDetailTask(fragment, 1));
                    dispatched = true;
                }
                break;
            }
            case 7: {
                DynamicDetailFragment fragment = ((DynamicDetailFragment)target);
                DynamicDetailFragment.Companion companion = DynamicDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentDynamicDetailBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Same pattern as case 8, for DynamicDetailFragment: check the binding, then post
                // a DynamicDetailTask only when topView is visible.
                if (binding.topView.getVisibility() == View.VISIBLE) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.topView.post(new DynamicDetailTask(fragment, 1));
                    dispatched = true;
                }
                break;
            }
            case 6: {
                ArticleDetailFragment fragment = ((ArticleDetailFragment)target);

                ArticleDetailFragment.Companion companion = ArticleDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentArticleDetailBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Same pattern as case 8, for ArticleDetailFragment, posting an ArticleDetailTask.
                if (binding.topView.getVisibility() == View.VISIBLE) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.topView.post(new ArticleDetailTask(fragment, 1));
                    dispatched = true;
                }
                break;
            }
            case 5: {
                CodeInputEditText codeInputEditText = ((CodeInputEditText)target);
                Intrinsics.checkNotNullParameter(codeInputEditText, "this$0");
                // On touch-down the callback, if one is set, is asked to show the keyboard. The
                // cursor then moves to the end of the text: for "1234" the selection is 4, and
                // null text gives 0.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CodeInputEditText.Callback callback = codeInputEditText.getCallback();
                    if (callback != null) {
                        callback.showKeyboard();
                    }
                    Editable editable = codeInputEditText.getText();
                    codeInputEditText.setSelection(editable != null ? editable.length() : 0);
                }

                // Every action returns true, so the field's own touch handling never runs and a
                // tap cannot place the cursor anywhere but where it was just set.
                return true;
            }
            case 4: {
                // Same refresh-state block as case 29, for WorkReportReceiverListFragment's
                // refresh layout.
                return ((WorkReportReceiverListFragment)target).refreshLayout.getState() == RefreshState.Refreshing ? true : false;
            }
            case 3: {
                ((GestureDetector)target).onTouchEvent(event);
                // The detector's own result is ignored. Returning true for every action keeps the
                // rest of the gesture coming to this view, so the detector sees every event of it.
                return true;
            }
            case 2: {
                final PostWebFragment fragment = ((PostWebFragment)target);
                // Same top-view handling as case 28, for PostWebFragment, posting a
                // PostWebFocusTask.
                if (fragment.topView.getVisibility() == View.VISIBLE) {
                    fragment.topView.post(new PostWebFocusTask(fragment, 1));
                    dispatched = true;
                }
                break;
            }

            case 1: {
                final PostDetailFragment fragment = ((PostDetailFragment)target);
                // Same top-view handling as case 28, for PostDetailFragment, posting a
                // PostDetailFocusTask.
                if (fragment.topView.getVisibility() == View.VISIBLE) {
                    fragment.topView.post(new PostDetailFocusTask(fragment, 1));
                    dispatched = true;
                }

                break;
            }
            case 0: {
                final LanguageActivity activity = ((LanguageActivity)target);
                LanguageActivity.Companion companion = LanguageActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // On touch-down, the search field is made focusable and focused, the keyboard is
                // shown 200 ms later, the cancel button appears, and the event is consumed. Other
                // actions return false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    I18nActivityLanguageBinding binding = activity.binding;
                    // binding is read afresh before each step. If it has not been set yet, the
                    // Kotlin helper throws UninitializedPropertyAccessException naming "binding",
                    // so the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Both focus flags are set before requestFocus, because a view that is not
                    // focusable in touch mode will not take focus from a touch.
                    binding.searchBar.etSearchPlate.setFocusable(true);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.searchBar.etSearchPlate.setFocusableInTouchMode(true);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.searchBar.etSearchPlate.requestFocus();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    EditText searchPlate = binding.searchBar.etSearchPlate;
                    // The plain requestFocus above has its result ignored, so focus is requested
                    // twice. The keyboard task is posted with a 200 ms delay, and only if this
                    // second request succeeds.
                    if (searchPlate != null && searchPlate.requestFocus()) {
                        searchPlate.postDelayed((Runnable)(new ShowKeyboardTask(searchPlate)), 200L);
                    }

                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Runs whether or not focus was gained, so the cancel button shows on every
                    // touch-down.
                    binding.searchBar.btnCancel.setVisibility(View.VISIBLE);
                    return true;
                }

                return false;
            }
        }

        // Reached only by cases that break. It is true only when a top-view case posted its task.
        return dispatched;
    }

    /**
     * Each overload fixes kind for one target type. onTouch casts target back by this number, so a
     * new case needs both a constructor and a matching switch branch.
     */
    public DispatchTouchListener(GestureDetector target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 0 handles the language search bar: focus, delayed keyboard and cancel button on
     * touch-down.
     */
    public DispatchTouchListener(LanguageActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchTouchListener(PostDetailFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchTouchListener(PostWebFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchTouchListener(WorkReportReceiverListFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchTouchListener(CodeInputEditText target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchTouchListener(ArticleDetailFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchTouchListener(DynamicDetailFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchTouchListener(VoteDetailFragment target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 9 drives press-and-hold voice recording on the forum input view and consumes the whole
     * gesture once audio permission is held.
     */
    public DispatchTouchListener(ForumInputView target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchTouchListener(NewsInDetailActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchTouchListener(AddChargeCardActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchTouchListener(AddVehicleActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchTouchListener(PlateChangeActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchTouchListener(KeyboardNumberUtil target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 15 does nothing on its own; it relays to whatever touchListener the KeyboardView holds
     * at touch time.
     */
    public DispatchTouchListener(KeyboardView target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchTouchListener(CommentActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public DispatchTouchListener(SearchRelativeActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public DispatchTouchListener(SearchSpaceActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchTouchListener(SearchResidentActivity target) {
        this.kind = 19;
        this.target = target;
    }

    public DispatchTouchListener(SearchVisitorActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public DispatchTouchListener(SearchMonitorActivity target) {
        this.kind = 21;
        this.target = target;
    }

    public DispatchTouchListener(SearchMyKeysActivity target) {
        this.kind = 22;
        this.target = target;
    }

    public DispatchTouchListener(SearchKeyActivity target) {
        this.kind = 23;
        this.target = target;
    }

    /**
     * Kind 24 forwards every event to the gallery's contentView.
     */
    public DispatchTouchListener(Gallery target) {
        this.kind = 24;
        this.target = target;
    }

    public DispatchTouchListener(SearchRemoteActivity target) {
        this.kind = 25;
        this.target = target;
    }

    public DispatchTouchListener(SearchOpenDoorActivity target) {
        this.kind = 26;
        this.target = target;
    }

    public DispatchTouchListener(SearchTempAuthActivity target) {
        this.kind = 27;
        this.target = target;
    }

    public DispatchTouchListener(BulletinDetailActivity target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 shares its body with the default label and blocks touches while the approval list is
     * refreshing.
     */
    public DispatchTouchListener(ApprovalTaskFragment target) {
        this.kind = 29;
        this.target = target;
    }
}

/*
 * Shows a labelled date-and-time field whose value is kept in mCalendar and shown as text in
 * yyyy-MM-dd HH:mm form. Tapping the text or the button opens a TimePickerDialog that starts at
 * mCalendar and accepts only times after the current moment. On a valid choice it updates
 * mCalendar, the text and dateValueChangeListener. checkValid only requires the text to be
 * non-empty. Drafts store mCalendar's epoch milliseconds, and useDraft accepts either that or a
 * date string. getView must run before getString, setContent and setTitle, which use its views
 * directly.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EditDateTimePicker extends EditView {

    public View rootView;
    public View marginDivider;
    public View noMarginDivider;
    public TextView mTvTitle;
    public TextView mTvContent;
    public ImageButton mIbButton;
    public Context context;
    public Calendar mCalendar;
    public String mTitle;
    public String mHint;
    public Drawable mDrawable;

    /**
     * Drops seconds, so a restored time is shown to the minute while mCalendar keeps the full
     * milliseconds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public boolean showMargin;
    public onDateValueChangeListener dateValueChangeListener;

    public EditDateTimePicker(int id, final String tag, Context context, String title, String hint, Drawable drawable, boolean isShowBottomMargin) {
        super(tag);
        this.context = context;
        this.mTitle = title;
        this.mHint = hint;
        this.mDrawable = drawable;
        this.showMargin = isShowBottomMargin;
    }

    @Override
    public boolean checkValid() {
        // Passes while the view is not yet inflated, since mTvContent is then null.
        if (mTvContent != null && TextUtils.isEmpty(mTvContent.getText())) {

            showError(mTvContent.getContext(), context.getString(R.string.post_set_deadline_for_voting));
            return false;
        }
        return true;
    }

    /**
     * Falls back to the current time when no date has been picked or restored.
     */
    public long getDateAndTimeInMilles() {
        if (mCalendar != null)
            return mCalendar.getTimeInMillis();
        return System.currentTimeMillis();
    }

    @Override
    public String getString() {
        return mTvContent.getText().toString();
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.topic_editer_date_time_picker, container, false);
            mTvTitle = rootView.findViewById(R.id.editer_date_time_picker_title);
            mTvContent = rootView.findViewById(R.id.editer_date_time_picker_content);
            mIbButton = rootView.findViewById(R.id.editer_date_time_picker_button);
            marginDivider = rootView.findViewById(R.id.divider_margin);
            noMarginDivider = rootView.findViewById(R.id.divider_no_margin);
            if (showMargin) {
                marginDivider.setVisibility(View.VISIBLE);
                noMarginDivider.setVisibility(View.GONE);
            } else {
                marginDivider.setVisibility(View.GONE);
                noMarginDivider.setVisibility(View.VISIBLE);
            }

            mTvTitle.setText(mTitle);
            mTvContent.setHint(mHint);
            mIbButton.setImageDrawable(mDrawable);
            mTvContent.setOnClickListener(clickListener);
            mIbButton.setOnClickListener(clickListener);
        }

        return rootView;
    }

    @Override
    public void saveDraft(String key, SparseArray<String> draft) {
        // mCalendar is first set when the picker opens or when useDraft runs, so opening and
        // cancelling the picker still lets the current time be saved.
        if (null == mTvContent || tagName == null || mCalendar == null)
            return;
        key = new StringBuilder(key).append(tagName).toString();
        draft.put(key.hashCode(), String.valueOf(mCalendar.getTimeInMillis()));
    }

    public void setContent(String conent) {
        mTvContent.setText(conent);
    }

    public void setOnDateValueChangeListener(onDateValueChangeListener listener) {
        this.dateValueChangeListener = listener;
    }

    @Override
    public void useDraft(String key, SparseArray<String> draft) {
        if (null == mTvContent || tagName == null)
            return;
        // mCalendar is reset to now before the lookup, so even with no stored value a later
        // saveDraft writes the current time.
        mCalendar = Calendar.getInstance();
        key = new StringBuilder(key).append(tagName).toString();
        String value = draft.get((key.hashCode()));
        if (Utils.isNullString(value))
            return;
        // A poll's stopTime is yyyy-MM-dd HH:mm:ss; a draft saved here is epoch milliseconds.
        Date stopTime = DateUtils.changeString2DateDetail(value);
        // When the text does not parse as a date string, the raw stored text is handed to
        // DateUtils.timeStrToSecond, and the lines below use its result as milliseconds.
        Long drafterrrungtime = stopTime != null ? stopTime.getTime() : DateUtils.timeStrToSecond(draft.get(key.hashCode()));
        if (null != dateValueChangeListener) {
            // The listener gets the restored time before the field text
            // changes.
            dateValueChangeListener.onDateValueChange(drafterrrungtime);
        }
        mCalendar.setTimeInMillis(drafterrrungtime);
        mTvContent.setText(dateFormat.format(drafterrrungtime));
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The text and the button share this listener, so the id check limits the dialog to
            // those two views.
            if (v.getId() == R.id.editer_date_time_picker_content || v.getId() == R.id.editer_date_time_picker_button) {
                if (context == null)
                    return;

                // The first opening creates mCalendar at now, which also becomes the dialog's
                // start time.
                if (mCalendar == null)
                    mCalendar = Calendar.getInstance();

                TimePickerDialog timePickerDialog = new TimePickerDialog(context, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                timePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public void onClear() {

                    }

                    @Override
                    public boolean onConfirm(String timeText, long timeMillis) {

                        // A time not later than now is rejected with a toast; mCalendar and the
                        // shown text keep their previous value.
                        if (System.currentTimeMillis() > timeMillis) {
                            // Example: with the clock at 12:00, confirming 11:59 shows this toast
                            // and changes nothing.
                            ToastManager.show(rootView.getContext(), context.getString(R.string.post_deadline_must_later_current));
                            return true;
                        }
                        mCalendar.setTimeInMillis(timeMillis);

                        mTvContent.setText(dateFormat.format(mCalendar.getTime()));
                        // Removes any error mark left on the text by an earlier failed checkValid.
                        mTvContent.setError(null);

                        if (dateValueChangeListener != null) {
                            dateValueChangeListener.onDateValueChange(mCalendar.getTimeInMillis());
                        }
                        return true;
                    }
                });

                timePickerDialog.setInitialPickerTime(mCalendar.getTimeInMillis());
                // context is cast to Activity here, so the constructor must receive an Activity
                // for the picker to open.
                timePickerDialog.show((Activity) context);
                timePickerDialog.showClear(false);
            }
        }
    };

    /**
     * Receives the chosen or restored time in epoch milliseconds.
     */
    public interface onDateValueChangeListener {
        void onDateValueChange(long dataValue);
    }
}

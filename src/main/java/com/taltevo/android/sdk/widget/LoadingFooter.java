package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/** A list footer that shows a spinner, an end hint or an error for each State; Idle hides it. */
public class LoadingFooter {

    public enum State {
        Idle, TheEnd, Loading, Error
    }

    private State state;
    private final LinearLayout view;
    private final LinearLayout msgLayout;
    private final ProgressBar progressBar;
    private final TextView messageView;
    private final View leftLine;
    private final View rightLine;
    private String theEndHint;

    public LoadingFooter(Context context) {
        int padding = dp(context, 12);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        // A listener makes the footer consume its own taps.
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
            }
        });

        progressBar = new ProgressBar(context);
        view.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));

        msgLayout = new LinearLayout(context);
        msgLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLine = newLine(context);
        rightLine = newLine(context);
        messageView = new TextView(context);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        messageView.setPadding(padding, 0, padding, 0);
        // Both lines get width 0 and weight 1, so they split the spare width evenly and keep the
        // message centred. They are 1 px tall.
        msgLayout.addView(leftLine, new LinearLayout.LayoutParams(0, 1, 1));
        msgLayout.addView(messageView);
        msgLayout.addView(rightLine, new LinearLayout.LayoutParams(0, 1, 1));
        view.addView(msgLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // INVISIBLE rather than GONE, so the lines keep their space and the message stays centred.
        showMsgLine(false);

        // state is still null here, so the early return in setState cannot skip this first call;
        // the footer starts hidden.
        setState(State.Idle);
    }

    public View getView() {
        return view;
    }

    public State getState() {
        return state;
    }

    public void setTheEndHint(String theEndHint) {
        this.theEndHint = theEndHint;
        // In other states the hint is only stored and shown on the next switch to TheEnd.
        if (state == State.TheEnd) {
            messageView.setText(theEndHint);
        }
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setLayoutMsgBackgroundColor(int colorResId) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorResId));
    }

    /** Shows lines on both sides of the message. */
    public void showMsgLine(boolean show) {
        leftLine.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        rightLine.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setState(State state) {
        // Setting the same state again does nothing.
        if (this.state == state) {
            return;
        }
        this.state = state;
        view.setVisibility(state == State.Idle ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(state == State.Loading ? View.VISIBLE : View.GONE);
        switch (state) {
            case TheEnd:
                messageView.setText(theEndHint);
                msgLayout.setVisibility(View.VISIBLE);
                break;
            case Error:
                messageView.setText(R.string.widget_loadingfooter_load_data_error);
                msgLayout.setVisibility(View.VISIBLE);
                break;
            default:
                msgLayout.setVisibility(View.GONE);
                break;
        }
    }

    private static View newLine(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xFFDDDDDD);
        return line;
    }

    /**
     * The cast truncates. For example, 12 dp at density 2.75 gives 33 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}

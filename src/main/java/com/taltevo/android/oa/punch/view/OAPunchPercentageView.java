/*
 * Not a View itself: it inflates a layout and hands it out through getView. showView writes the
 * reached and expected counts and starts the progress arc animation. The progress view then calls
 * back on each frame, and the callback writes the current percentage into percentageView.
 */
package com.taltevo.android.oa.punch.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;

public class OAPunchPercentageView {

    private final View view;

    public TextView percentageView;

    private TextView hasToNumView;

    private TextView shouldToNumView;

    private OAPunchStatisticsProgressView progressView;

    public OAPunchPercentageView(Context context) {
        // Inflated with no parent, so whoever adds getView to a container supplies its layout
        // params.
        view = LayoutInflater.from(context).inflate(R.layout.view_oa_punch_percentage, null);
        initViews();
    }

    private void bindViews() {
        progressView = view.findViewById(R.id.pv_oa_punch_statistics);
        percentageView = view.findViewById(R.id.tv_percentage);
        hasToNumView = view.findViewById(R.id.tv_has_to_num);
        shouldToNumView = view.findViewById(R.id.tv_should_to_num);
    }

    /**
     * bindViews must run before setupListener, because the listener is attached to the
     * progressView found there.
     */
    private void initViews(){
        bindViews();
        setupListener();
        initExtras();
    }

    public View getView() {
        return view;
    }

    private void setupListener(){
        progressView.setOnChangedListener(new OAPunchStatisticsProgressView.OnChangedListener() {
            @Override
            public void onChanged(int percentage) {
                percentageView.setText(String.valueOf(percentage));
            }
        });
    }

    private void initExtras(){

    }


    /**
     * Inputs are clamped. A shouldToNum of zero or less forces both counts to 0, and a negative
     * hasToNum becomes 0. maxAngle outside 0..100 becomes 0, so 120 shows an empty arc. hasToNum
     * is not capped by shouldToNum.
     */
    public void showView(int hasToNum, int shouldToNum, int maxAngle) {
        view.setVisibility(View.VISIBLE);

        if (shouldToNum <= 0) {
            shouldToNum = 0;
            hasToNum = 0;
        } else {
            if (hasToNum < 0) {
                hasToNum = 0;
            }
        }

        hasToNumView.setText(String.valueOf(hasToNum));
        shouldToNumView.setText(String.valueOf(shouldToNum));

        if (maxAngle >= 0 && maxAngle <= 100) {
            progressView.setMaxAngle(maxAngle);
        } else {
            progressView.setMaxAngle(0);
        }
    }

}

/*
 * Wraps an inflated footer view holding a loading indicator and a message line, and switches which
 * of them shows through a five-value State. setState applies a state's visibility and text only
 * when the state differs from the current one. The delayed overload posts a DispatchRunnable built
 * from this footer and the status to the view. Error text comes from errorHint unless it is blank.
 */
package com.taltevo.android.vendor.modual.servicealliance.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.browser.trusted.DispatchRunnable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.IndicatorView;

public class LoadFooter {

    public enum State {
        Idle, TheEnd, Loading, LoadAll, Error
    }

    public State state = State.Idle;

    public View view;

    public Context context;

    public IndicatorView indicatorView;

    public TextView messageView;
    public String errorHint;

    public State getState() {
        return state;
    }

    public LoadFooter(Context c) {
        context = c;
        view = LayoutInflater.from(context).inflate(R.layout.load_footer, null);
        // Setting a click listener makes the footer clickable, so taps on it are consumed and do
        // nothing.
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
            }
        });

        indicatorView = (IndicatorView) view.findViewById(R.id.loading_indicator_view);
        messageView = (TextView) view.findViewById(R.id.tv_indicator_msg);

        // state already equals Idle here, so this call returns at the equality check and the
        // inflated layout's own visibility stands.
        setState(state);
    }


    public View getView() {
        return view;
    }

    public void setCircleIndicatorColor(int colorId) {
        // Takes a color resource id, resolved through ContextCompat against the stored context.
        indicatorView.setIndicatorColor(ContextCompat.getColor(context, colorId));
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    public void setState(final State status, long delay) {
        view.postDelayed(new DispatchRunnable(this, status), delay);
    }

    public void setState(State status) {
        // Repeated calls with the current state change nothing.
        if (this.state == status) {
            return;
        }
        this.state = status;

        // Every state but Idle shows the footer; the Idle branch hides it again.
        view.setVisibility(View.VISIBLE);
        switch (status) {
            case TheEnd:
                // INVISIBLE keeps the message's layout space with blank text, so the footer keeps
                // its height without showing anything.
                messageView.setVisibility(View.INVISIBLE);
                messageView.setText("     ");
                indicatorView.setVisibility(View.GONE);
                break;
            case Loading:
                messageView.setVisibility(View.GONE);
                indicatorView.setVisibility(View.VISIBLE);
                break;
            case LoadAll:
                messageView.setVisibility(View.VISIBLE);
                messageView.setText("—  已经到底了!  —");
                indicatorView.setVisibility(View.GONE);
                break;
            case Error:
                // A null or whitespace-only hint falls back to the string resource.
                if (null == errorHint || errorHint.trim().length() == 0) {
                    messageView.setText(R.string.widget_loadingfooter_load_data_error);
                } else {
                    messageView.setText(errorHint);
                }

                messageView.setVisibility(View.VISIBLE);
                indicatorView.setVisibility(View.GONE);
                break;
            case Idle:
            default:
                messageView.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                indicatorView.setVisibility(View.GONE);
                break;
        }
    }

}

/*
 * Inflates the evaluation layout once in the constructor and exposes its rating bar and hint text.
 * Callers can read or preset a star rating, make the bar read-only with setIsIndicator, and set a
 * hint.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taltevo.android.R;

public class EvaluateView {

    public View view;
    public TextView hintText;
    public RatingBar ratingBar;

    public EvaluateView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.view_evaluate, null);
        hintText = (TextView) view.findViewById(R.id.evaluate_hint);
        ratingBar = (RatingBar) view.findViewById(R.id.evaluate_star);
    }

    public View getView() {
        return view;
    }

    public void setIsIndicator(boolean isIndicator) {
        ratingBar.setIsIndicator(isIndicator);
    }

    public float getRating() {
        return ratingBar.getRating();
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }

    /**
     * A null hint leaves whatever text the layout already shows.
     */
    public void setEvaluateHint(String hint) {
        if(hint!=null){
            hintText.setText(hint);
        }
    }

}

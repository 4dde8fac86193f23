/*
 * View holder for a loading row with no child views and no bind method; the constructor passes
 * whatever inflateView returns to the base ViewHolder.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OARemindLoadingHolder extends RecyclerView.ViewHolder {

    public OARemindLoadingHolder(Context context) {
        super(inflateView(context));

    }

    private static View inflateView(Context context) {
        return null;
    }
}

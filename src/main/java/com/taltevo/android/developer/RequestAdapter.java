package com.taltevo.android.developer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.volley.framwork.Request;

import java.util.List;

/**
 * Rows of the request debugger: a String item is a bold group header, a request shows its method,
 * url and state.
 */
public class RequestAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items;

    public RequestAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView. Headers and requests share this one
        // row type, so the typeface is set again on every bind.
        TextView textView = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // A position past the end binds null, which shows as the bold text "null" instead of
        // throwing.
        Object item = position < items.size() ? items.get(position) : null;
        if (item instanceof Request) {
            Request<?> request = (Request<?>) item;
            // Resets the bold typeface that a recycled header row may still carry.
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(request.getMethod() + " " + request.getUrl() + (request.isCanceled() ? " (canceled)" : ""));
        } else {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setText(String.valueOf(item));
        }
        return textView;
    }
}

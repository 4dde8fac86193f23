/*
 * Shows a titled dialog listing PathConfig names and reports the user's pick through
 * OnChoosedListener. The constructor builds the ListView and wires both outcomes: tapping row n
 * passes pathConfigs.get(n) to onChoosed, and cancelling calls onCancel. Either way the dialog
 * then dismisses itself. The listener can be set after construction because it is read only when
 * an event fires.
 */
package com.taltevo.android.browser;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;

import java.util.ArrayList;

public class ChoosePathDialog extends Dialog {

    public ArrayList<PathConfig> pathConfigs;

    public OnChoosedListener onChoosedListener;

    /**
     * With no listener set, both handlers below still close the dialog.
     */
    public interface OnChoosedListener {
        public void onChoosed(PathConfig pathConfig);
        public void onCancel();
    }

    public ChoosePathDialog(Context context, ArrayList<PathConfig> pathConfigs) {
        super(context);
        this.pathConfigs = pathConfigs;
        setTitle(R.string.webview_choose_launch_target);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(onChoosedListener != null)
                    onChoosedListener.onCancel();
                dismiss();
            }
        });
        ListView lv = new ListView(getContext());
        // The position given to the handler indexes pathConfigs directly, because the adapter
        // shows the list in order with one row per entry.
        lv.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(onChoosedListener != null) {
                    onChoosedListener.onChoosed(pathConfigs.get(position));
                }
                dismiss();
            }
        });
        lv.setAdapter(new ChoosePathAdapter());
        setContentView(lv);
    }

    public void setOnChoosedListener(OnChoosedListener onChoosedListener) {
        this.onChoosedListener = onChoosedListener;
    }

    public class ChoosePathAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list yields an empty dialog. The other adapter methods assume a non-null
            // list, which holds whenever getCount is positive.
            return pathConfigs == null ? 0 : pathConfigs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Uses the config's _id as the row id. The click handler receives this id but selects
            // by position.
            return pathConfigs.get(position)._id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // View-holder reuse: a fresh row inflates the built-in one-line layout and caches its
            // TextView in the tag, and a recycled row fetches it back from the tag.
            if(convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);
                viewHolder.textView = (TextView) convertView.findViewById(android.R.id.text1);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PathConfig pathConfig = pathConfigs.get(position);
            viewHolder.textView.setText(pathConfig.name);
            return convertView;
        }

        public class ViewHolder {
            public TextView textView;
        }
    }

}

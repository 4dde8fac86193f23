package com.taltevo.android.oa.associates.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.associates.bean.DebugPic;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored picture-load log, one row per entry; tapping a row hands its entry to the listener.
 */
public class AssociatesDebugAdapter extends RecyclerView.Adapter<AssociatesDebugAdapter.ViewHolder> {

    private List<DebugPic> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setList(List<DebugPic> list) {
        // Null becomes an empty list. The given list is kept, not copied, so changing it later
        // needs another setList.
        this.list = list == null ? new ArrayList<>() : list;
        // Rebinds every row.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // A row spans the list's width and wraps its text's height.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp in pixels: at density 3.0 this is 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DebugPic pic = list.get(position);
        // Row text: date, two spaces and the time in ms (for example "… 120ms"), then the url on a
        // new line. The message gets its own line only when it is not null.
        holder.textView.setText(pic.getDateStr() + "  " + pic.getTimes() + "ms\n" + pic.getUrl()
                + (pic.getMessage() == null ? "" : "\n" + pic.getMessage()));
        // The listener is read at click time, so one set after binding still applies. The row's
        // entry is captured at bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(pic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(DebugPic pic);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}

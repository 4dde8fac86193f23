package com.taltevo.android.vendor.modual.task.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.rest.generaltask.GeneralTaskDeadlineType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** The tasks of a task list; the deadline group of each row is read by the grouping decoration. */
public abstract class BaseTaskManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<GeneralTaskModel> tasks = new ArrayList<>();

    /**
     * The list is copied into the adapter's own list, and a null list empties it.
     */
    public void setTasks(List<GeneralTaskModel> list) {
        tasks.clear();
        if (list != null) {
            tasks.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        tasks.clear();
        notifyDataSetChanged();
    }

    /**
     * Every task with that id is removed. A null id matches tasks whose id is null.
     */
    public void removeTasks(Long taskId) {
        for (Iterator<GeneralTaskModel> it = tasks.iterator(); it.hasNext(); ) {
            if (Objects.equals(it.next().getId(), taskId)) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Positions outside the list give null instead of throwing, for example -1 or tasks.size().
     */
    public GeneralTaskDeadlineType getDeadlineType(int position) {
        if (position < 0 || position >= tasks.size()) {
            return null;
        }
        return tasks.get(position).getDeadlineType();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}

package com.taltevo.android.oa.remind.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.holder.OARemindHandleHolder;
import com.taltevo.android.oa.remind.holder.OARemindShareHolder;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 从有我分享到的列表
 */
public class OARemindShareListAdapter extends RecyclerView.Adapter {
    /**
     * 已完成列表是否收起
     **/
    private boolean collapsed = false;
    private OnItemClickListenr onItemClickListener;
    private List<OARemindBean> todoList; // 未完成
    private List<OARemindBean> doneList; // 已完成
    /**
     * There are three row kinds: unfinished item, finished item and the header between them. Both
     * item kinds use the same holder class.
     */
    private static final int ITEM_TYPE_TODO = 0x01;
    private static final int ITEM_TYPE_DONE = 0x03;
    private static final int ITEM_TYPE_HANDLE = 0x02;

    /**
     * Appends to the existing list, so when that list came from setDoneList the caller's own list
     * object is modified. A null argument is ignored.
     */
    public void addDoneList(List<OARemindBean> data) {
        if (data == null) {
            return;
        }
        if (doneList == null) {
            doneList = new ArrayList<>();
        }
        doneList.addAll(data);
    }

    public void addTodoList(List<OARemindBean> data) {
        if (data == null) {
            return;
        }
        if (todoList == null) {
            todoList = new ArrayList<>();
        }
        todoList.addAll(data);
    }

    /**
     * Drops the list reference instead of emptying it, so a later add starts a fresh list.
     */
    public void clearDoneList() {
        doneList = null;
    }

    public void clearTodoList() {
        todoList = null;
    }

    public void sort() {
    }

    @Override
    public int getItemCount() {
        // Example: 3 unfinished and 2 finished items give 3 + 1 header + 2 = 6 rows when expanded
        // and 4 when collapsed; with no unfinished items, the same finished list gives 3 or 1.
        int count = 0;
        if (todoList != null && todoList.size() > 0) {
            count += todoList.size();
            // 存在已完成
            if (doneList != null && doneList.size() > 0) {
                count++;
                if (!collapsed) {
                    count += doneList.size();
                }
            }
            return count;
        } else if (doneList != null && doneList.size() > 0) {
            count++;
            if (!collapsed) {
                count += doneList.size();
            }
            return count;
        } else {
            return count;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the unfinished count are unfinished rows, the one right after them is
        // the header, and the rest are finished rows; with 3 unfinished items, position 3 is the
        // header and 4 and 5 are finished.
        if (todoList != null && todoList.size() > 0) {
            if (doneList == null) {
                return ITEM_TYPE_TODO;
            }
            if (todoList.size() > position) {
                return ITEM_TYPE_TODO;
            } else if (todoList.size() == position) {
                return ITEM_TYPE_HANDLE;
            } else {
                return ITEM_TYPE_DONE;
            }
        } else if (doneList != null && doneList.size() > 0) {
            // 有已经完成的
            if (position > 0) {
                return ITEM_TYPE_DONE;
            }
            return ITEM_TYPE_HANDLE;
        }
        // 不应该到这里
        return ITEM_TYPE_TODO;
    }

    public boolean isEmpty() {
        boolean todoEmpty = true;
        if (todoList != null && todoList.size() > 0) {
            todoEmpty = false;
        }
        boolean doneEmpty = true;
        if (doneList != null && doneList.size() > 0) {
            doneEmpty = false;
        }
        return todoEmpty && doneEmpty;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows get no data here; their expanded state changes only through the click
        // listener set in onCreateViewHolder.
        if (getItemViewType(position) == ITEM_TYPE_TODO) {
            ((OARemindShareHolder) holder).bindData(todoList.get(position));
        } else if (getItemViewType(position) == ITEM_TYPE_DONE) {
            // Maps a list position back to a doneList index by removing the unfinished rows and
            // then the header: position 4 with 3 unfinished items gives 4 - 3 - 1 = 0.
            if (todoList != null && todoList.size() > 0) {
                position = position - todoList.size();
            }
            position--;
            ((OARemindShareHolder) holder).bindData(doneList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ITEM_TYPE_TODO == viewType || ITEM_TYPE_DONE == viewType) {
            // 日程item
            OARemindShareHolder tipHolder = new OARemindShareHolder(parent.getContext());
            tipHolder.setOnItemClickListener(new OARemindShareHolder.OnItemClickListener() {
                @Override
                public void onItemClick(OARemindBean bean) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });
            return tipHolder;
        } else {
            // 日程标题
            final OARemindHandleHolder handleHolder = new OARemindHandleHolder(parent.getContext());
            // Tapping the header sets collapsed to match the holder's new shown state and redraws,
            // which makes getItemCount add or drop the finished rows.
            handleHolder.itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (handleHolder.isShow()) {
                        collapsed = true;
                        handleHolder.hide();
                        notifyDataSetChanged();
                    } else {
                        collapsed = false;
                        handleHolder.show();
                        notifyDataSetChanged();
                    }
                }
            });
            return handleHolder;
        }
    }

    /**
     * Replaces the reference without copying or notifying; later addDoneList calls append into
     * this same list.
     */
    public void setDoneList(List<OARemindBean> doneList) {
        this.doneList = doneList;
    }

    public void setOnItemClickListener(OnItemClickListenr onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTodoList(List<OARemindBean> todoList) {
        this.todoList = todoList;
    }

    public interface OnItemClickListenr {
        public void onItemClick(OARemindBean bean);
    }
}

/*
 * Lists the user's own reminders as undone rows, then one handle row, then done rows. The handle
 * appears only when the done list has items. Clicking it sets collapsed, which drops the done rows
 * from the count. Undone rows can be dragged to swap places, which marks needSort for the caller
 * to act on. Toggling a row's status moves its bean to the top of the other list at once and sends
 * an update request. The server reply then replaces matching beans and may prepend a repeat
 * reminder to the undone list.
 */
package com.taltevo.android.oa.remind.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.utils.OAVibratorUtils;
import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.helper.OARemindBeanConvertHelper;
import com.taltevo.android.oa.remind.holder.OARemindHandleHolder;
import com.taltevo.android.oa.remind.holder.OARemindSelfHolder;
import com.taltevo.android.oa.remind.rest.UpdateRemindStatusRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.UpdateRemindStatusCommand;
import com.taltevo.rest.remind.UpdateRemindStatusResponse;
import com.taltevo.rest.remind.UpdateRemindStatusRestResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OARemindSelfListAdapter extends OARemindItemTouchAdapter implements RestCallback {

    /**
     * View types: undone row, handle row between the sections, and done row.
     */
    public final static int ITEM_VIEW_TYPE_TODO = 1;// 待办
    public final static int ITEM_VIEW_TYPE_HANDLE = 2;// 手柄
    public final static int ITEM_VIEW_TYPE_DONE = 3;// 已办

    private List<OARemindBean> todoList;// 待办
    private List<OARemindBean> doneList;// 已办

    /**
     * Set true by any swap in onMove. The adapter never resets it; callers read and reset it
     * through the getter and setter.
     */
    private boolean needSort = false;
    /**
     * Only gates undone rows; handle and done rows are never draggable.
     */
    private boolean dragable = true;
    /**
     * When true, getItemCount stops after the handle, so done rows disappear.
     */
    private boolean collapsed = false;

    /**
     * Applied to every undone and done row on bind.
     */
    private boolean showCategory = true;

    private OnItemClickListenr onItemClickListener;
    private BaseFragmentActivity activity;

    /**
     * Drops the reference instead of clearing in place, so the caller's list is left as it was.
     */
    public void clearTodoList() {
        this.todoList = null;
    }

    public void clearDoneList() {
        this.doneList = null;
    }

    public void setTodoList(List<OARemindBean> todoList) {
        this.todoList = todoList;
    }

    public void setDoneList(List<OARemindBean> doneList) {
        this.doneList = doneList;
    }

    /**
     * Null input is ignored, but the list is still created from an empty input. Items are appended
     * after the existing ones.
     */
    public void addTodoList(List<OARemindBean> todoList) {
        if (null == todoList) {
            return;
        }
        if (this.todoList == null) {
            this.todoList = new ArrayList<>();
        }
        this.todoList.addAll(todoList);
    }

    public void addDoneList(List<OARemindBean> doneList) {
        if (null == doneList) {
            return;
        }
        if (this.doneList == null) {
            this.doneList = new ArrayList<>();
        }
        this.doneList.addAll(doneList);
    }

    public List<OARemindBean> getTodoList() {
        return todoList;
    }

    public List<OARemindBean> getDoneList() {
        return doneList;
    }

    public void setNeedSort(boolean sort) {
        this.needSort = sort;
    }

    public boolean getNeedSort() {
        return needSort;
    }

    public void setDragable(boolean enablable) {
        this.dragable = enablable;
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }

    public OARemindSelfListAdapter(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canDrag(int position) {
        // Only positions inside the undone list qualify, so the handle and done rows return false.
        if (todoList != null && todoList.size() > 0 && todoList.size() > position) {
            return dragable;
        }
        return false;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {

        if (null != todoList && todoList.size() > 0) {
            if (null != doneList && doneList.size() > 0) {// 如果待办和已办列表都不为空
                // The handle sits right after the last undone row. The drag must start among
                // undone rows, and the target is clamped to the last undone index. With 3 undone
                // and 2 done items, a drag from 1 to 4 swaps indexes 1 and 2.
                int handleIndex = todoList.size();
                if (fromPosition <= handleIndex - 1) {
                    toPosition = (toPosition >= todoList.size()) ? todoList.size() - 1 : toPosition;
                    Collections.swap(todoList, fromPosition, toPosition);
                    this.notifyItemMoved(fromPosition, toPosition);
                    needSort = true;
                }
            } else { // 如果待办列表不为空.已办列表为空
                int count = todoList.size();
                // With no done rows there is no handle, so both ends must fall inside the undone
                // list or nothing moves.
                if (fromPosition < count && toPosition < count) {
                    Collections.swap(todoList, fromPosition, toPosition);
                    this.notifyItemMoved(fromPosition, toPosition);
                    needSort = true;
                }
            }
        }
    }

    @Override
    public void onSwiped(int position) {

    }

    /**
     * With 3 undone and 2 done items, positions 0–2 are undone rows, 3 is the handle and 4–5 are
     * done rows. With no undone items and 2 done items, position 0 is the handle and 1–2 are done
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (null != todoList && todoList.size() > 0) {// 待办不为空
            if (null != doneList) {
                if (todoList.size() > position) { // 待办的position
                    return ITEM_VIEW_TYPE_TODO;
                } else if (todoList.size() == position) { // 手柄的position
                    return ITEM_VIEW_TYPE_HANDLE;
                } else { // 已办的position
                    return ITEM_VIEW_TYPE_DONE;
                }
            } else {
                // A null done list means only undone rows exist.
                return ITEM_VIEW_TYPE_TODO;
            }
        } else {// 待办列表为空
            if (null != doneList && doneList.size() > 0) {
                if (position <= 0) { // 手柄的position
                    return ITEM_VIEW_TYPE_HANDLE;
                } else { // 已办的position
                    return ITEM_VIEW_TYPE_DONE;
                }
            } else {
                // Both lists are empty, so the count is 0 and this value goes unused.
                return ITEM_VIEW_TYPE_TODO;
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 3 undone and 2 done items the count is 6 when expanded and 4 when collapsed, since
        // the handle stays counted.
        int count = 0;
        if (null != todoList && todoList.size() > 0) {// 待办不为空
            if (null != doneList && doneList.size() > 0) {// 已办也不为空
                count += todoList.size();
                count++; // 手柄的个数
                if (collapsed) {
                    return count;
                }
                count += doneList.size();
            } else { // 已办为空
                count += todoList.size();
            }
        } else { // 待办为空
            if (null != doneList && doneList.size() > 0) {// 已办不为空
                count++; // 手柄的个数
                if (collapsed) {
                    return count;
                }
                count += doneList.size();
            }
        }
        return count;
    }

    /**
     * True only when both lists are null or empty, whatever the collapsed state.
     */
    public boolean isEmpty() {
        boolean a = todoList == null || todoList.size() <= 0;
        boolean b = doneList == null || doneList.size() <= 0;
        return a && b;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ITEM_VIEW_TYPE_TODO == viewType || ITEM_VIEW_TYPE_DONE == viewType) {// 待办&已办
            OARemindSelfHolder viewHolder = new OARemindSelfHolder(parent.getContext());

            viewHolder.setOnItemClickListener(new OARemindSelfHolder.OnItemClickListener() {
                @Override
                public void onItemClick(OARemindBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });
            viewHolder.setOnRemindStatusChangeListener(new OARemindSelfHolder.OnRemindStatusChangeListener() {
                @Override
                public void onRemindStatusChange(OARemindBean bean, boolean checked) {
                    // The request is sent before the local move, and both use the same bean
                    // instance.
                    updateRemindStatus(bean, checked);
                    if (checked) {
                        // Removes by equality and puts the bean at the top of the done list.
                        // Unchecking below does the reverse into the undone list.
                        todoList.remove(bean);
                        if (null == doneList) {
                            doneList = new ArrayList<>();
                        }
                        doneList.add(0, bean);

                        OAVibratorUtils.vibrator(activity, 20);
                    } else {
                        doneList.remove(bean);
                        if (null == todoList) {
                            todoList = new ArrayList<>();
                        }
                        todoList.add(0, bean);
                    }
                    // A full refresh, because rows shift between sections and the handle may
                    // appear or vanish.
                    notifyDataSetChanged();
                }
            });
            return viewHolder;
        } else { // 手柄
            OARemindHandleHolder handleHolder = new OARemindHandleHolder(parent.getContext());
            handleHolder.itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The handle's own shown state decides the toggle, and collapsed is set to
                    // match it before the redraw.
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_TODO) {
            OARemindSelfHolder viewHolder = (OARemindSelfHolder) holder;
            // Undone rows map straight to their list index. The handle row needs no binding.
            viewHolder.bindData(todoList.get(position));
            viewHolder.setShowCategory(showCategory);
        } else if (getItemViewType(position) == ITEM_VIEW_TYPE_DONE) {
            // Skips the undone rows, then the handle row. With 3 undone items, position 5 gives 5
            // − 3 − 1 = done index 1; with none, position 2 gives done index 1.
            int realPosition = (null != todoList && todoList.size() > 0) ? position - todoList.size() : position;// 真实的position(包含待办+手柄)
            realPosition--;// 由于一个手柄的个数
            OARemindSelfHolder viewHolder = (OARemindSelfHolder) holder;
            viewHolder.bindData(doneList.get(realPosition));
            viewHolder.setShowCategory(showCategory);
        }
    }

    public void setOnItemClickListener(OnItemClickListenr listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Same request as the search adapter's: remind id, org id as owner and the bean's current
     * status, queued under this adapter's toString.
     */
    private void updateRemindStatus(OARemindBean bean, boolean checked) {
        UpdateRemindStatusCommand command = new UpdateRemindStatusCommand();
        command.setRemindId(bean.getId());
        command.setOwnerId(WorkbenchHelper.getOrgId());
        command.setStatus(bean.getStatus());
        UpdateRemindStatusRequest request = new UpdateRemindStatusRequest(ModuleApplication.getContext(), command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this.toString());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int i, String s) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
        // Assumes every reply reaching this callback belongs to a status update, since only
        // updateRemindStatus registers this adapter.
        UpdateRemindStatusResponse response = ((UpdateRemindStatusRestResponse) restResponseBase).getResponse();
        RemindDTO originRemindDTO = response.getOriginRemindDTO();
        RemindDTO repeatRemindDTO = response.getRepeatRemindDTO();
        // The server's copy of the updated reminder replaces any equal bean in either list at the
        // same index. Beans not found in a list are left alone.
        if (originRemindDTO != null) {
            OARemindBean bean = OARemindBeanConvertHelper.transRemindDTO2Bean(originRemindDTO);
            int index;
            if (todoList != null) {
                index = todoList.indexOf(bean);
                if (index != -1) {
                    todoList.set(index, bean);
                }
            }
            if (doneList != null) {
                index = doneList.indexOf(bean);
                if (index != -1) {
                    doneList.set(index, bean);
                }
            }
        }
        // A new repeat reminder returned by the server is placed at the top of the undone list.
        if (repeatRemindDTO != null) {
            OARemindBean bean = OARemindBeanConvertHelper.transRemindDTO2Bean(repeatRemindDTO);
            if (null == todoList) {
                todoList = new ArrayList<>();
            }
            todoList.add(0, bean);
        }
        notifyDataSetChanged();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

    }

    public interface OnItemClickListenr {
        void onItemClick(OARemindBean bean);
    }
}

/*
 * Feeds reminder search results to a RecyclerView from four lists: own undone, own done, shared
 * undone and shared done. listType picks which pair is shown: 0 for own reminders, anything else
 * for shared ones. In each pair the undone items come before the done items. Own rows use
 * OARemindSelfHolder, and toggling one sends a status update over REST with this adapter as
 * callback. On completion the host OARemindSearchActivity is asked to refresh. Shared rows only
 * report clicks. None of the setters, clear or add methods refresh the view, so callers must
 * notify afterwards.
 */
package com.taltevo.android.oa.remind.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.utils.OAVibratorUtils;
import com.taltevo.android.oa.remind.activity.OARemindSearchActivity;
import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.holder.OARemindSelfHolder;
import com.taltevo.android.oa.remind.holder.OARemindShareHolder;
import com.taltevo.android.oa.remind.rest.UpdateRemindStatusRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.UpdateRemindStatusCommand;

import java.util.ArrayList;
import java.util.List;

public class OARemindSearchListAdapter extends RecyclerView.Adapter implements RestCallback {

    private List<OARemindBean> selfRemindUndoList;
    private List<OARemindBean> selfRemindDoneList;
    private List<OARemindBean> shareRemindUndoList;
    private List<OARemindBean> shareRemindDoneList;
    /**
     * Defaults to 0, so the own lists are shown until set otherwise.
     */
    private byte listType;
    private OnItemClickListener onItemClickListener;
    private BaseFragmentActivity activity;

    public OARemindSearchListAdapter(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    public void setSelfRemindUndoList(List<OARemindBean> list) {
        this.selfRemindUndoList = list;
    }

    public void setSelfRemindDoneList(List<OARemindBean> list) {
        this.selfRemindDoneList = list;
    }

    public void setShareRemnidUndoList(List<OARemindBean> list) {
        this.shareRemindUndoList = list;
    }

    public void setShareRemnidDoneList(List<OARemindBean> list) {
        this.shareRemindDoneList = list;
    }

    public void setListType(byte listType) {
        this.listType = listType;
    }

    /**
     * Clears the list in place, so a list handed to the matching setter is emptied too. The clear
     * methods below work the same way.
     */
    public void clearSelfRemindUndoList() {
        if (this.selfRemindUndoList != null) {
            this.selfRemindUndoList.clear();
        }
    }

    public void clearSelfRemindDoneList() {
        if (this.selfRemindDoneList != null) {
            this.selfRemindDoneList.clear();
        }
    }

    public void clearShareRemindUndoList() {
        if (this.shareRemindUndoList != null) {
            this.shareRemindUndoList.clear();
        }
    }

    public void clearShareRemindDoneList() {
        if (this.shareRemindDoneList != null) {
            this.shareRemindDoneList.clear();
        }
    }

    /**
     * The target list is created even when the incoming list is null or empty, so later adds and
     * clears have a list to work on. Items are appended after the existing ones. The other add
     * methods follow the same rules.
     */
    public void addSelfRemindUndoList(List<OARemindBean> list) {
        if (selfRemindUndoList == null) {
            selfRemindUndoList = new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        selfRemindUndoList.addAll(list);
    }

    public void addSelfRemindDoneList(List<OARemindBean> list) {
        if (selfRemindDoneList == null) {
            selfRemindDoneList = new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        selfRemindDoneList.addAll(list);
    }

    public void addShareRemindUndoList(List<OARemindBean> list) {
        if (shareRemindUndoList == null) {
            shareRemindUndoList = new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        shareRemindUndoList.addAll(list);
    }

    public void addShareRemindDoneList(List<OARemindBean> list) {
        if (shareRemindDoneList == null) {
            shareRemindDoneList = new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        shareRemindDoneList.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type: 1 for own-reminder holders, 2 for shared-reminder holders.
        if (listType == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // Null lists count as 0. For example, 2 undone and 3 done own reminders give 5 rows.
        if (listType == 0) {
            count += (selfRemindUndoList == null) ? 0 : selfRemindUndoList.size();
            count += (selfRemindDoneList == null) ? 0 : selfRemindDoneList.size();
        } else {
            count += (shareRemindUndoList == null) ? 0 : shareRemindUndoList.size();
            count += (shareRemindDoneList == null) ? 0 : shareRemindDoneList.size();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            OARemindSelfHolder viewHolder = new OARemindSelfHolder(parent.getContext());
            viewHolder.setOnItemClickListener(new OARemindSelfHolder.OnItemClickListener() {
                @Override
                public void onItemClick(OARemindBean bean) {
                    if (onItemClickListener != null) {
                        // listType is read at click time, so the listener gets the mode currently
                        // shown.
                        onItemClickListener.onItemClick(bean, listType);
                    }
                }
            });
            viewHolder.setOnRemindStatusChangeListener(new OARemindSelfHolder.OnRemindStatusChangeListener() {
                @Override
                public void onRemindStatusChange(OARemindBean bean, boolean checked) {

                    // The request carries the bean's own status, not the checked flag. The flag
                    // only decides whether the device vibrates.
                    updateRemindStatus(bean, checked);
                    if (checked) {
                        OAVibratorUtils.vibrator(activity, 20);
                    }
                }
            });
            return viewHolder;
        } else {
            OARemindShareHolder viewHolder = new OARemindShareHolder(parent.getContext());
            viewHolder.setOnItemClickListener(new OARemindShareHolder.OnItemClickListener() {
                @Override
                public void onItemClick(OARemindBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean, listType);
                    }
                }
            });
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listType == 0) {
            OARemindSelfHolder viewHolder = (OARemindSelfHolder) holder;
            if (selfRemindUndoList != null && selfRemindUndoList.size() > 0) {
                // Positions past the undone list index into the done list. With 2 undone items,
                // position 3 reads done index 1.
                OARemindBean bean = selfRemindUndoList.size() > position ? selfRemindUndoList.get(position) : selfRemindDoneList.get(position - selfRemindUndoList.size());
                viewHolder.bindData(bean);
            } else {
                // With no undone items the position indexes the done list directly.
                viewHolder.bindData(selfRemindDoneList.get(position));
            }
        } else {
            OARemindShareHolder viewHolder = (OARemindShareHolder) holder;
            if (shareRemindUndoList != null && shareRemindUndoList.size() > 0) {
                OARemindBean bean = shareRemindUndoList.size() > position ? shareRemindUndoList.get(position) : shareRemindDoneList.get(position - shareRemindUndoList.size());
                viewHolder.bindData(bean);
            } else {
                viewHolder.bindData(shareRemindDoneList.get(position));
            }
        }
    }

    /**
     * Checks the own lists whatever listType is; both must be null or empty.
     */
    public boolean isSelfEmpty() {
        boolean a = selfRemindUndoList == null || selfRemindUndoList.size() <= 0;
        boolean b = selfRemindDoneList == null || selfRemindDoneList.size() <= 0;
        return a && b;
    }

    /**
     * Same check for the shared lists.
     */
    public boolean isShareEmpty() {
        boolean a = shareRemindUndoList == null || shareRemindUndoList.size() <= 0;
        boolean b = shareRemindDoneList == null || shareRemindDoneList.size() <= 0;
        return a && b;
    }

    public interface OnItemClickListener {

        void onItemClick(OARemindBean bean, byte listType);
    }

    /**
     * Builds the command from the remind id, the current org id as owner and the bean's status. It
     * then queues the request tagged with this adapter's toString, and the reply comes back
     * through the RestCallback methods below.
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
        // Errors leave the lists unchanged; the toggle changed no list data here anyway.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
        // Any other host activity gets no reload after a successful update.
        if (activity instanceof OARemindSearchActivity) {
            ((OARemindSearchActivity) activity).refresh();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

    }
}

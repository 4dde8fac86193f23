/*
 * Serves as the row click handler for three settings lists: SMS templates, remind time types and
 * remind time units. The constructor that is chosen fixes type to 0, 1 or 2 and stores the
 * matching fragment and adapter as plain Objects. onItemClick casts them back according to type,
 * records the clicked item as the fragment's selection and redraws the list. Types 1 and 2 also
 * pass the choice to the fragment's selection callback when one is set.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.vendor.modual.task.TaskRemindUtils;

public final class TaskSettingItemClickListener implements OnItemClickListener {
    /**
     * 0 for SMS templates, 1 for remind time types, 2 for remind time units, fixed by the
     * constructor.
     */
    public final int type;
    /**
     * Each constructor pairs a fragment with its own adapter type, so the casts in onItemClick
     * match what was stored.
     */
    public final Object fragment;
    public final Object adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 0:
                TaskSetSmsTemplateFragment taskSetSmsTemplateFragment = (TaskSetSmsTemplateFragment) this.fragment;
                TaskSetSmsTemplateFragment.Adapter listAdapter = (TaskSetSmsTemplateFragment.Adapter) this.adapter;
                // The position indexes listTemplates, and the template code is kept as an int.
                Number code = taskSetSmsTemplateFragment.listTemplates.get(position).getCode();
                taskSetSmsTemplateFragment.selectedTemplateCode = code.intValue();
                // The full redraw lets every row re-bind against the new selection.
                listAdapter.notifyDataSetChanged();
                return;
            case 1:
                TaskSelectedRemindTimeTypeFragment taskSelectedRemindTimeTypeFragment = (TaskSelectedRemindTimeTypeFragment) this.fragment;
                TaskSelectedRemindTimeTypeFragment.Adapter remindTypeAdapter = (TaskSelectedRemindTimeTypeFragment.Adapter) this.adapter;
                // The position is used as the enum ordinal, so rows must list
                // OffsetTimeType.values() in order.
                taskSelectedRemindTimeTypeFragment.selectedTimeType = TaskRemindUtils.OffsetTimeType.values()[position];
                remindTypeAdapter.notifyDataSetChanged();
                // The callback is optional; without it the choice is only stored and redrawn.
                TaskSelectedRemindTimeTypeFragment.Callback callback = taskSelectedRemindTimeTypeFragment.onSelectedRemindTimeType;
                if (callback != null) {
                    callback.onSelected(taskSelectedRemindTimeTypeFragment.selectedTimeType);
                    return;
                }
                return;
            default:
                // Type 2, remind time units.
                TaskSelectedRemindTimeUnitFragment taskSelectedRemindTimeUnitFragment = (TaskSelectedRemindTimeUnitFragment) this.fragment;
                TaskSelectedRemindTimeUnitFragment.Adapter remindUnitAdapter = (TaskSelectedRemindTimeUnitFragment.Adapter) this.adapter;
                // The position indexes the remind time unit list, whose entries are cast to
                // String.
                Object timeUnit = TaskRemindUtils.INSTANCE.getTaskRemindTimeUnits().get(position);
                taskSelectedRemindTimeUnitFragment.selectedTimeUnit = (String) timeUnit;
                remindUnitAdapter.notifyDataSetChanged();
                if (taskSelectedRemindTimeUnitFragment.onSelectedRemindTimeUnit != null) {
                    taskSelectedRemindTimeUnitFragment.onSelectedRemindTimeUnit.onSelected(taskSelectedRemindTimeUnitFragment.selectedTimeUnit);
                    return;
                }
                return;
        }
    }

    public TaskSettingItemClickListener(TaskSelectedRemindTimeTypeFragment fragment, TaskSelectedRemindTimeTypeFragment.Adapter adapter) {
        this.type = 1;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public TaskSettingItemClickListener(TaskSelectedRemindTimeUnitFragment fragment, TaskSelectedRemindTimeUnitFragment.Adapter adapter) {
        this.type = 2;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public TaskSettingItemClickListener(TaskSetSmsTemplateFragment fragment, TaskSetSmsTemplateFragment.Adapter adapter) {
        this.type = 0;
        this.fragment = fragment;
        this.adapter = adapter;
    }
}

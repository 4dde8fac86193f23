/*
 * Builds and drives the content of a task filter drawer. A working copy of the caller's
 * TaskFilterDTO is edited through tag clicks, date pickers and the reset button. It is copied back
 * into the caller's DTO only on confirm or when an order tag changes. refreshFilters rebuilds the
 * category sections from the working copy and also normalises its selections. It runs on
 * setTaskFilterDTO, on reset and on source-app clicks. Most selection changes pass the working
 * copy to Callback.getCount, and the host reports the result through updateTaskCount, reqRunning
 * and reqDone.
 */
package com.taltevo.android.vendor.modual.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.VerticalCenterSpan;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.task.model.TaskFilterDTO;
import com.taltevo.android.vendor.modual.task.model.TaskTimeFilter;
import com.taltevo.android.vendor.modual.task.view.TaskFilterCategoryView;
import com.taltevo.android.vendor.modual.task.view.TaskFilterCommunityView;
import com.taltevo.rest.generaltask.GeneralTaskAppDTO;
import com.taltevo.rest.generaltask.GeneralTaskServiceTypeDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Holds two DTOs. filter is the editable working copy, and originalFilter is the caller's object,
 * which is written only by confirm and by order-tag clicks. The order tags, the drawer and the
 * create-time row are built once in the constructor; each refreshFilters call recreates the
 * category views.
 */
public class TaskFilterHelper {

    /**
     * The drawer root, the container that the category sections are added into, and the
     * create-time row. The row is inflated once and re-added by each refresh while
     * showCreateTimeFilter is set.
     */
    public LinearLayout drawerContentLayout, filterContainer, createTimeFilterLayout;
    public Context context;
    public TaskFilterDTO filter;
    public TaskFilterDTO originalFilter;
    /**
     * Each of these category views is replaced by a new instance on every refreshFilters call that
     * has data for it, so a reference held from before a refresh points at a detached view.
     */
    public TaskFilterCategoryView<GeneralTaskAppDTO> appCategoryView;
    public TaskFilterCategoryView<String> serviceTypeCategoryView;
    public TaskFilterCategoryView<TaskTimeFilter> operationTimeCategoryView, deadlineCategoryView;
    public TaskFilterCategoryView<TaskConstants.TaskStatus> statusCategoryView;
    /**
     * Fixed at construction. These flags decide whether refreshFilters adds the create-time row
     * and the community section.
     */
    public boolean showCreateTimeFilter, showCommunityFilter;
    public TextView createTimeStartText, createTimeEndText;
    public SubmitMaterialButton confirmButton, restButton;
    public Callback callback;
    public TagFlowLayout orderFilterTagFlow;
    /**
     * Read from application resources when the class loads, so ModuleApplication's context must
     * already exist when the class is first used. Every create-time timestamp shown in the two
     * date texts is formatted with it.
     */
    public static final String DATE_FORMAT_CN = ModuleApplication.getContext().getString(R.string.date_format_yyyyMMdd_cn);

    /**
     * Copies filter into a fresh working DTO so that edits leave the caller's object alone until
     * confirm. It then builds the order tags, the drawer and the create-time row and wires their
     * listeners. It does not call refreshFilters, so the filter container stays empty until
     * setTaskFilterDTO, reset or another refresh runs.
     */
    public TaskFilterHelper(Context context, TaskFilterDTO filter, boolean showCreateTimeFilter, boolean showCommunityFilter, Callback callback) {
        this.context = context;
        this.originalFilter = filter;

        this.showCreateTimeFilter = showCreateTimeFilter;
        this.showCommunityFilter = showCommunityFilter;

        this.filter = new TaskFilterDTO();
        this.filter.copy(filter, this.filter);

        this.callback = callback;

        orderFilterTagFlow = (TagFlowLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_task_manager_order_btn, null);
        // The adapter is bound once, over the working copy's order list at construction time.
        // setTaskFilterDTO neither rebinds it nor updates its selected index.
        orderFilterTagFlow.setAdapter(new TagAdapter<TaskConstants.TaskOrderFilter>(this.filter.getOrderFilters()) {
            @Override
            public View getView(FlowLayout parent, int position, TaskConstants.TaskOrderFilter orderFilter) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_order_filter_item, parent, false);
                tv.setText(orderFilter.getName());
                return tv;
            }
        });

        // Checks the tag for the stored order index, so that index must lie within
        // getOrderFilters().
        orderFilterTagFlow.getAdapter().setSelectedList(new int[]{this.filter.getSelectedOrderFilterIndex()});
        orderFilterTagFlow.setOnTagClickListener(new OrderTagClickListener(this));
        // With one order option or none there is nothing to choose, so the row is hidden.
        // INVISIBLE keeps its space in the host layout, whereas GONE would collapse it.
        orderFilterTagFlow.setVisibility(this.filter.getOrderFilters().size() > 1 ? View.VISIBLE : View.INVISIBLE);

        // Inflated without a parent. The host attaches it through getDrawerLayoutContent.
        drawerContentLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_task_manager_drawer_content, null);
        filterContainer = drawerContentLayout.findViewById(R.id.layout_filter);

        // The drawer supplies layout params, but the row is not attached (false) because
        // refreshFilters adds it to filterContainer itself.
        createTimeFilterLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_task_create_time_filter, drawerContentLayout, false);
        createTimeStartText = createTimeFilterLayout.findViewById(R.id.tv_create_time_filter_start);
        // A click opens a date picker. The watcher keeps start and end consistent on every text
        // change, including text set by refreshFilters and by the pickers.
        createTimeStartText.setOnClickListener(clickListener);
        createTimeStartText.addTextChangedListener(startTimeWatcher);
        createTimeEndText = createTimeFilterLayout.findViewById(R.id.tv_create_time_filter_end);
        createTimeEndText.setOnClickListener(clickListener);
        createTimeEndText.addTextChangedListener(endTimeWatcher);

        // btn_rest is the reset button. Both buttons share clickListener, which branches on the
        // view id.
        restButton = drawerContentLayout.findViewById(R.id.btn_rest);
        confirmButton = drawerContentLayout.findViewById(R.id.btn_confirm);
        // Shows the label as set, without upper-casing it, in a normal typeface.
        confirmButton.setAllCaps(false);
        confirmButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        restButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
    }

    public View getDrawerLayoutContent() {
        return drawerContentLayout;
    }

    public TagFlowLayout getOrderFilterTagFlow() {
        return orderFilterTagFlow;
    }

    /**
     * Makes the new object the target of later confirm and order writes, and overwrites the
     * working copy with its fields. Any unconfirmed edits are lost, and the sections are then
     * rebuilt from the new data.
     */
    public void setTaskFilterDTO(TaskFilterDTO filter) {
        originalFilter = filter;
        this.filter.copy(filter, this.filter);
        refreshFilters();
    }

    /**
     * Runs after the start text changes. When only a start exists, the end becomes the same day.
     * When both exist and the start is later, the end is pulled up to the start; for example,
     * start on the 10th and end on the 5th gives an end on the 10th. Setting the end text fires
     * endTimeWatcher, which then finds the end not before the start and changes nothing, so the
     * two watchers do not keep triggering each other.
     */
    public TextWatcher startTimeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All three conditions are required: start text present, end text empty and no stored
            // end. An end stored without text is left alone.
            if (!TextUtils.isEmpty(createTimeStartText.getText()) && TextUtils.isEmpty(createTimeEndText.getText()) && filter.getCreateTimeEnd() == null) {
                filter.setCreateTimeEnd(filter.getCreateTimeStart());
                createTimeEndText.setText(DateUtils.changeStringTime(filter.getCreateTimeEnd(), DATE_FORMAT_CN));
            }
            if (filter.getCreateTimeStart() != null && filter.getCreateTimeEnd() != null) {
                // Calendar.after compares the underlying millisecond instants. The locale does not
                // change the instant, so this is equivalent to comparing the two longs.
                Calendar startDate = Calendar.getInstance(Locale.CHINA);
                startDate.setTimeInMillis(filter.getCreateTimeStart());
                Calendar endDate = Calendar.getInstance(Locale.CHINA);
                endDate.setTimeInMillis(filter.getCreateTimeEnd());
                if (startDate.after(endDate)) {
                    filter.setCreateTimeEnd(filter.getCreateTimeStart());
                    createTimeEndText.setText(DateUtils.changeStringTime(filter.getCreateTimeEnd(), DATE_FORMAT_CN));
                }
            }
        }
    };

    /**
     * Mirror of startTimeWatcher, run after the end text changes. When the start text is empty but
     * the end text is not, the start copies the end. When the end falls before the start, the
     * start is pulled down; for example, start on the 10th and a picked end on the 5th gives a
     * start on the 5th. The first branch checks only the two texts, not the stored start.
     */
    public TextWatcher endTimeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(createTimeStartText.getText()) && !TextUtils.isEmpty(createTimeEndText.getText())) {
                filter.setCreateTimeStart(filter.getCreateTimeEnd());
                createTimeStartText.setText(DateUtils.changeStringTime(filter.getCreateTimeStart(), DATE_FORMAT_CN));
            }
            if (filter.getCreateTimeStart() != null && filter.getCreateTimeEnd() != null) {
                Calendar startDate = Calendar.getInstance(Locale.CHINA);
                startDate.setTimeInMillis(filter.getCreateTimeStart());
                Calendar endDate = Calendar.getInstance(Locale.CHINA);
                endDate.setTimeInMillis(filter.getCreateTimeEnd());
                if (endDate.before(startDate)) {
                    filter.setCreateTimeStart(filter.getCreateTimeEnd());
                    createTimeStartText.setText(DateUtils.changeStringTime(filter.getCreateTimeStart(), DATE_FORMAT_CN));
                }
            }
        }
    };


    /**
     * Clears the container and re-adds the sections in a fixed order: source app, service type,
     * deadline, operation time, create time, status and community. While doing so it rewrites the
     * working copy. It defaults the selected app, rebuilds serviceTypes for that app and clears
     * any service-type selection that is no longer offered. A section whose list is empty is
     * skipped entirely.
     */
    public final void refreshFilters() {
        int selectedOriginAppIndex;
        int selectedServiceTypeIndex;

        filterContainer.removeAllViews();

        // The selected app is matched by origin app id, not by object identity. If no id matches,
        // the shown index stays 0 but the stored selection is kept as it was.
        if (CollectionUtils.isNotEmpty(filter.getGeneralTaskAppDTOS())) {
            selectedOriginAppIndex = 0;
            if (filter.getSelectedOriginApp() != null) {
                for (int i = 0; i < filter.getGeneralTaskAppDTOS().size(); i++) {
                    if (filter.getSelectedOriginApp().getOriginAppId() != null && filter.getSelectedOriginApp().getOriginAppId().equals(filter.getGeneralTaskAppDTOS().get(i).getOriginAppId())) {
                        selectedOriginAppIndex = i;
                        break;
                    }
                }
            } else {
                // With no selection, the first app becomes the selection, which agrees with index
                // 0.
                filter.setSelectedOriginApp(filter.getGeneralTaskAppDTOS().get(0));
            }

            appCategoryView = new TaskFilterCategoryView<>(context, filterContainer, filter.getGeneralTaskAppDTOS(), selectedOriginAppIndex,
                    new OriginAppTagAdapter(this), new OriginAppTagClickListener(this));

            appCategoryView.setTitle(context.getString(R.string.category));
            // The app section is added only when there are more than two apps. With one or two
            // apps its view is built but never shown, and the service-type title then comes from
            // the app at index 1 instead.
            if (filter.getGeneralTaskAppDTOS().size() > 2) {
                filterContainer.addView(appCategoryView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            filter.setSelectedOriginApp(null);
        }

        // serviceTypes is always rebuilt. It is cleared, then filled from the first
        // allServiceTypes entry whose origin app id equals the selected app's id. No app, an app
        // with a null id, or the id -9999 skips the lookup and leaves the list empty.
        filter.setServiceTypes(null);
        if (filter.getAllServiceTypes() != null && filter.getSelectedOriginApp() != null && filter.getSelectedOriginApp().getOriginAppId() != null && filter.getSelectedOriginApp().getOriginAppId().longValue() != -9999L) {
            for (GeneralTaskServiceTypeDTO serviceType : filter.getAllServiceTypes()) {
                if (serviceType != null && filter.getSelectedOriginApp().getOriginAppId().equals(serviceType.getOriginAppId())) {
                    filter.setServiceTypes(TaskConstants.wrapServiceTypes(new ArrayList<>(serviceType.getServiceTypeNames())));
                    break;
                }
            }
        }
        // Without service types, no stored service-type selection can stand.
        if (CollectionUtils.isEmpty(filter.getServiceTypes())) {
            filter.setSelectedServiceType(null);
        }
        if (CollectionUtils.isNotEmpty(filter.getServiceTypes())) {
            selectedServiceTypeIndex = 0;
            // The stored service type is matched to the list with equals. An unmatched value falls
            // back to index 0.
            if (filter.getSelectedServiceType() != null) {
                for (int i = 0; i < filter.getServiceTypes().size(); i++) {
                    if (filter.getSelectedServiceType().equals(filter.getServiceTypes().get(i))) {
                        selectedServiceTypeIndex = i;
                        break;
                    }
                }
            }
            // Index 0 is stored as a null selection, matching ServiceTypeTagClickListener, which
            // maps position 0 to null. Example: a stored value that is missing from the list
            // resolves to index 0, and the selection is cleared.
            if (selectedServiceTypeIndex == 0) {
                filter.setSelectedServiceType(null);
            }

            serviceTypeCategoryView = new TaskFilterCategoryView<>(context, filterContainer, filter.getServiceTypes(), selectedServiceTypeIndex,
                    new StringTagAdapter(this), new ServiceTypeTagClickListener(this));

            // Title rule. With no apps the plain category title is used. With exactly two apps it
            // is the name of the app at index 1 plus the category suffix. Otherwise it is the
            // selected app's name, unless that app's id is -9999 or its name is null, in which
            // case second_category is used.
            if (CollectionUtils.isEmpty(filter.getGeneralTaskAppDTOS())) {
                serviceTypeCategoryView.setTitle(context.getString(R.string.category));
            } else if (filter.getGeneralTaskAppDTOS().size() == 2) {
                if (filter.getGeneralTaskAppDTOS().get(1) != null && filter.getGeneralTaskAppDTOS().get(1).getName() != null) {
                    serviceTypeCategoryView.setTitle(filter.getGeneralTaskAppDTOS().get(1).getName() + context.getString(R.string.category));
                } else {
                    serviceTypeCategoryView.setTitle(context.getString(R.string.second_category));
                }
            } else {
                if (filter.getSelectedOriginApp() != null && filter.getSelectedOriginApp().getOriginAppId().longValue() != -9999L && filter.getSelectedOriginApp().getName() != null) {
                    serviceTypeCategoryView.setTitle(filter.getSelectedOriginApp().getName() + context.getString(R.string.category));
                } else {
                    serviceTypeCategoryView.setTitle(context.getString(R.string.second_category));
                }
            }

            // Shown only with more than two entries, the same threshold as the app section. With
            // one or two entries the view is built but not added.
            if (filter.getServiceTypes().size() > 2) {
                filterContainer.addView(serviceTypeCategoryView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            filter.setSelectedServiceType(null);
        }

        // Deadline and operation-time sections are shown whenever their lists are non-empty. Each
        // is preselected from its stored index.
        List<TaskTimeFilter> deadlineFilters = filter.getDeadlineTitleList();
        if (CollectionUtils.isNotEmpty(deadlineFilters)) {
            deadlineCategoryView = new TaskFilterCategoryView<>(context, filterContainer, deadlineFilters, filter.getSelectedDeadlineTimeFilterIndex(),
                    new TimeFilterTagAdapter(this), new DeadlineTagClickListener(this));

            deadlineCategoryView.setTitle(context.getString(R.string.activity_create_task_layout_text_2));
            filterContainer.addView(deadlineCategoryView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        List<TaskTimeFilter> filters = filter.getOperationTimeTitleList();
        if (CollectionUtils.isNotEmpty(filters)) {
            // Built inline but behaves like TimeFilterTagAdapter with DeadlineTagClickListener.
            // Tapping the selected index again does nothing; otherwise the new index is stored and
            // a count is requested.
            operationTimeCategoryView = new TaskFilterCategoryView<>(context, filterContainer, filters, filter.getSelectedOperationTimeFilterIndex(),
                    new TagAdapter<TaskTimeFilter>() {
                        @Override
                        public View getView(FlowLayout parent, int position, TaskTimeFilter operationTimeFilter) {
                            TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.task_filter_text_view, parent, false);
                            tv.setText(operationTimeFilter.getName());
                            tv.setBackgroundDrawable(createFilterBackground(TaskFilterHelper.this, context));
                            return tv;
                        }
                    },
                    new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            if (filter.getSelectedOperationTimeFilterIndex() == position) {
                                return true;
                            }
                            filter.setSelectedOperationTimeFilterIndex(position);
                            Callback callback = TaskFilterHelper.this.callback;
                            if (callback != null) {
                                callback.getCount(filter);
                            }
                            return true;
                        }
                    });

            operationTimeCategoryView.setTitle(context.getString(R.string.task_operation_time_1));
            filterContainer.addView(operationTimeCategoryView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Re-adding the same row instance works because removeAllViews above has already detached
        // it from filterContainer. Setting both texts fires the two watchers, which may adjust the
        // stored start and end.
        if (showCreateTimeFilter) {
            filterContainer.addView(createTimeFilterLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            createTimeStartText.setText(DateUtils.changeStringTime(filter.getCreateTimeStart(), DATE_FORMAT_CN));
            createTimeEndText.setText(DateUtils.changeStringTime(filter.getCreateTimeEnd(), DATE_FORMAT_CN));
        }

        // Status section, preselected from the stored status index. Its inline adapter draws each
        // status name on the shared checked/unchecked background.
        if (CollectionUtils.isNotEmpty(filter.getTaskStatuses())) {
            statusCategoryView = new TaskFilterCategoryView<>(context, filterContainer, filter.getTaskStatuses(), filter.getSelectedTaskStatusIndex(),
                    new TagAdapter<TaskConstants.TaskStatus>() {
                        @Override
                        public View getView(FlowLayout parent, int position, TaskConstants.TaskStatus status) {
                            TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.task_filter_text_view, parent, false);
                            tv.setText(status.getName());
                            tv.setBackgroundDrawable(createFilterBackground(TaskFilterHelper.this, context));
                            return tv;
                        }
                    },
                    new StatusTagClickListener(this));

            statusCategoryView.setTitle(context.getString(R.string.status));
            filterContainer.addView(statusCategoryView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Built from the working copy. Its select click only asks the host to open the community
        // drawer.
        if(showCommunityFilter){
            TaskFilterCommunityView taskFilterCommunityView = new TaskFilterCommunityView(context, filter);
            taskFilterCommunityView.setOnFilterListener(new CommunityFilterListener(this));
            filterContainer.addView(taskFilterCommunityView.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Branches on the clicked view's id: reset, confirm, start-date picker or end-date picker.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Reset clears the app and service-type selections, sets the status, operation and
            // deadline indices to 0, and clears both dates and the community. It then rebuilds the
            // sections and requests a count. Because the app was nulled, refreshFilters selects
            // the first app again. The order selection and originalFilter are untouched. Nothing
            // at all happens without a callback.
            if (v.getId() == R.id.btn_rest) {
                if (callback != null) {
                    filter.setSelectedOriginApp(null);
                    filter.setSelectedServiceType(null);

                    filter.setSelectedTaskStatusIndex(0);
                    filter.setSelectedOperationTimeFilterIndex(0);
                    filter.setSelectedDeadlineTimeFilterIndex(0);

                    filter.setCreateTimeStart(null);
                    filter.setCreateTimeEnd(null);

                    filter.setCommunityId(null);
                    filter.setCommunityName("");

                    refreshFilters();
                    callback.getCount(filter);
                }
            } else if (v.getId() == R.id.btn_confirm) {
                // Confirm copies the working copy into the caller's DTO and hands that same object
                // to changeFilter before the drawer closes. Nothing happens without a callback.
                if (callback != null) {
                    TaskFilterDTO.copy(filter, originalFilter);
                    callback.changeFilter(originalFilter);
                    callback.closeDrawerLayout();
                }
            } else if (v.getId() == R.id.tv_create_time_filter_start) {
                // 创建起始时间选择器对话框
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, TimePickerDialog.PickerType.YYYY_MM_DD);
                timePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String pickerTime, long timestamp) {
                        // Stores the picked timestamp before setting the text, so startTimeWatcher
                        // sees the new value when it reconciles the end.
                        filter.setCreateTimeStart(timestamp);
                        createTimeStartText.setText(DateUtils.changeStringTime(filter.getCreateTimeStart(), DATE_FORMAT_CN));
                        if (callback != null) {
                            callback.getCount(filter);
                        }
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                // The picker opens at the stored start, or at the current time if none is stored.
                // Choices are capped at the current time.
                timePickerDialog.setInitialPickerTime(filter.getCreateTimeStart() == null ? System.currentTimeMillis() : filter.getCreateTimeStart());
                timePickerDialog.setEndLimitTime(System.currentTimeMillis());
                timePickerDialog.show(context);
            } else if (v.getId() == R.id.tv_create_time_filter_end) {
                // 创建结束时间选择器对话框
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, TimePickerDialog.PickerType.YYYY_MM_DD);
                timePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String pickerTime, long timestamp) {
                        // Stored before the text is set, so endTimeWatcher compares against the
                        // new end.
                        filter.setCreateTimeEnd(timestamp);
                        createTimeEndText.setText(DateUtils.changeStringTime(filter.getCreateTimeEnd(), DATE_FORMAT_CN));
                        if (callback != null) {
                            callback.getCount(filter);
                        }
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                // Opens at the stored end, or now if none is stored, and caps choices at the
                // current time.
                timePickerDialog.setInitialPickerTime(filter.getCreateTimeEnd() == null ? System.currentTimeMillis() : filter.getCreateTimeEnd());
                timePickerDialog.setEndLimitTime(System.currentTimeMillis());
                timePickerDialog.show(context);
            }
        }
    };

    /**
     * Builds a new drawable on each call, so every tag view gets its own state. The checked state
     * uses the theme colour at alpha 26 of 255 (about 10%) with a 1px theme-coloured stroke. The
     * default state is a white fill with a 1px sdk_color_107 stroke. Both use 3dp corners. The
     * state_checked entry must be added first, because StateListDrawable uses the first matching
     * entry and the empty state set matches everything.
     */
    public static Drawable createFilterBackground(TaskFilterHelper helper, Context context) {
        // normal drawable
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(ContextCompat.getColor(context, R.color.bg_white));
        normalDrawable.setStroke(1, ContextCompat.getColor(context, R.color.sdk_color_107));
        normalDrawable.setCornerRadius(StaticUtils.dpToPixel(3));
        normalDrawable.setShape(GradientDrawable.RECTANGLE);

        // select drawable
        GradientDrawable selectDrawable = new GradientDrawable();
        int color = ContextCompat.getColor(context, R.color.sdk_color_theme);
        selectDrawable.setColor(Color.argb(26, Color.red(color), Color.green(color), Color.blue(color)));
        selectDrawable.setStroke(1, ContextCompat.getColor(context, R.color.sdk_color_theme));
        selectDrawable.setCornerRadius(StaticUtils.dpToPixel(3));
        selectDrawable.setShape(GradientDrawable.RECTANGLE);

        StateListDrawable listDrawable = new StateListDrawable();
        listDrawable.addState(new int[]{android.R.attr.state_checked}, selectDrawable);
        listDrawable.addState(new int[]{}, normalDrawable);
        return listDrawable;
    }

    /**
     * Puts both buttons into updateState(1). reqRunning changes only the confirm button, so the
     * reset button keeps whatever state it had.
     */
    public void reqDone() {
        confirmButton.updateState(1);
        restButton.updateState(1);
    }

    public void reqRunning() {
        confirmButton.updateState(2);
    }

    /**
     * Formats the confirm label with total. The first two characters are bold, and the rest is
     * normal weight and vertically centred at 11sp. This assumes the formatted text is at least
     * two characters long. Example: for a six-character label, 0–2 is bold and 2–6 is normal and
     * centred.
     */
    public void updateTaskCount(long total) {
        SpannableString spannableString = new SpannableString(context.getString(R.string.btn_confirm_task_count, total));
        spannableString.setSpan(new VerticalCenterSpan(DensityUtils.sp2px(context, 11)), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        confirmButton.setIdleText(spannableString);
    }

    /**
     * getCount receives the working copy so the host can preview a count. changeFilter receives
     * originalFilter after the copy into it. closeDrawerLayout follows a confirm, and
     * openCommunityDrawerLayout comes from the community section.
     */
    public interface Callback {
        void getCount(TaskFilterDTO filter);

        void changeFilter(TaskFilterDTO filter);

        void closeDrawerLayout();

        void openCommunityDrawerLayout();
    }

    /**
     * Unlike the other sections, an order change takes effect at once. The working copy is copied
     * into originalFilter and passed to changeFilter, which also commits any other pending edits.
     * Without a callback the index is still stored, but nothing is committed.
     */
    static class OrderTagClickListener implements TagFlowLayout.OnTagClickListener {

        public final TaskFilterHelper helper;

        public OrderTagClickListener(TaskFilterHelper taskfilterhelper) {
            this.helper = taskfilterhelper;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
            if(position != this.helper.filter.getSelectedOrderFilterIndex()) {
                this.helper.filter.setSelectedOrderFilterIndex(position);
                if(this.helper.callback != null) {
                    TaskFilterDTO.copy(this.helper.filter, this.helper.originalFilter);
                    this.helper.callback.changeFilter(this.helper.originalFilter);
                }
            }
            return true;
        }
    }

    /**
     * One tag per app, showing its name on the shared checked/unchecked background.
     */
    static class OriginAppTagAdapter extends TagAdapter<GeneralTaskAppDTO> {

        public final TaskFilterHelper helper;

        public OriginAppTagAdapter(TaskFilterHelper taskfilterhelper) {
            super();
            this.helper = taskfilterhelper;
        }

        @Override
        public View getView(FlowLayout flowlayout, int position, GeneralTaskAppDTO generaltaskappdto) {
            TextView textview = (TextView) LayoutInflater.from(flowlayout.getContext()).inflate(R.layout.task_filter_text_view, flowlayout, false);
            textview.setBackgroundDrawable(TaskFilterHelper.createFilterBackground(this.helper, this.helper.context));
            textview.setText(generaltaskappdto.getName());
            return textview;
        }
    }

    /**
     * Selecting another app clears the service type and rebuilds every section, because the
     * service-type list depends on the app. A count is then requested. The rebuild replaces the
     * tag flow that raised this click.
     */
    static class OriginAppTagClickListener implements TagFlowLayout.OnTagClickListener {

        public final TaskFilterHelper helper;

        public OriginAppTagClickListener(TaskFilterHelper taskfilterhelper) {
            this.helper = taskfilterhelper;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
            // The selected app is compared by origin app id. A selected app with a null id never
            // matches, so tapping it again still triggers a rebuild.
            if(this.helper.filter.getSelectedOriginApp() != null && this.helper.filter.getSelectedOriginApp().getOriginAppId() != null && this.helper.filter.getSelectedOriginApp().getOriginAppId().equals(this.helper.filter.getGeneralTaskAppDTOS().get(position).getOriginAppId())) {
                return true;
            } else {
                this.helper.filter.setSelectedOriginApp(this.helper.filter.getGeneralTaskAppDTOS().get(position));
                this.helper.filter.setSelectedServiceType(null);
                this.helper.refreshFilters();
                if(this.helper.callback != null)
                    this.helper.callback.getCount(this.helper.filter);
                return true;
            }
        }
    }

    static class StringTagAdapter extends TagAdapter<String> {

        public final TaskFilterHelper helper;

        public StringTagAdapter(TaskFilterHelper taskfilterhelper) {
            super();
            this.helper = taskfilterhelper;
        }

        @Override
        public View getView(FlowLayout flowlayout, int position, String serviceType) {
            TextView textview = (TextView) LayoutInflater.from(flowlayout.getContext()).inflate(R.layout.task_filter_text_view, flowlayout, false);
            textview.setBackgroundDrawable(TaskFilterHelper.createFilterBackground(this.helper, this.helper.context));
            textview.setText(serviceType);
            return textview;
        }
    }

    /**
     * Position 0 stands for no service type and is stored as null. Tapping the current choice
     * returns early: position 0 while null, or the tag equal to the stored name. No rebuild is
     * needed, because no other section depends on the service type. Example: with "B" stored at
     * position 2, tapping 2 does nothing, while tapping 0 clears it and requests a count.
     */
    static class ServiceTypeTagClickListener implements TagFlowLayout.OnTagClickListener {

        public final TaskFilterHelper helper;

        public ServiceTypeTagClickListener(TaskFilterHelper taskfilterhelper) {
            this.helper = taskfilterhelper;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
            if(position == 0 && this.helper.filter.getSelectedServiceType() == null)
                return true;
            if(this.helper.filter.getSelectedServiceType() != null && this.helper.filter.getSelectedServiceType().equals(this.helper.filter.getServiceTypes().get(position)))
                return true;
            if(position == 0)
                this.helper.filter.setSelectedServiceType(null);
            else
                this.helper.filter.setSelectedServiceType(this.helper.filter.getServiceTypes().get(position));
            if(this.helper.callback != null)
                this.helper.callback.getCount(this.helper.filter);
            return true;
        }
    }

    /**
     * One tag per time filter, showing its name on the shared checked/unchecked background.
     */
    static class TimeFilterTagAdapter extends TagAdapter<TaskTimeFilter> {

        public final TaskFilterHelper helper;

        public TimeFilterTagAdapter(TaskFilterHelper taskfilterhelper) {
            super();
            this.helper = taskfilterhelper;
        }

        @Override
        public View getView(FlowLayout flowlayout, int position, TaskTimeFilter tasktimefilter) {
            TextView textview = (TextView) LayoutInflater.from(flowlayout.getContext()).inflate(R.layout.task_filter_text_view, flowlayout, false);
            textview.setBackgroundDrawable(TaskFilterHelper.createFilterBackground(this.helper, this.helper.context));
            textview.setText(tasktimefilter.getName());
            return textview;
        }
    }

    /**
     * Tapping the selected deadline index again does nothing. Otherwise the index is stored and a
     * count is requested when a callback exists.
     */
    static class DeadlineTagClickListener implements TagFlowLayout.OnTagClickListener {

        public final TaskFilterHelper helper;

        public DeadlineTagClickListener(TaskFilterHelper taskfilterhelper) {
            this.helper = taskfilterhelper;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
            if(this.helper.filter.getSelectedDeadlineTimeFilterIndex() == position) {
                return true;
            } else {
                this.helper.filter.setSelectedDeadlineTimeFilterIndex(position);
                if(this.helper.callback != null)
                    this.helper.callback.getCount(this.helper.filter);
                return true;
            }
        }
    }

    /**
     * Same pattern as the deadline listener, applied to the status index.
     */
    static class StatusTagClickListener implements TagFlowLayout.OnTagClickListener {

        public final TaskFilterHelper helper;

        public StatusTagClickListener(TaskFilterHelper taskfilterhelper) {
            this.helper = taskfilterhelper;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout flowlayout) {
            if(this.helper.filter.getSelectedTaskStatusIndex() == position) {
                return true;
            } else {
                this.helper.filter.setSelectedTaskStatusIndex(position);
                if(this.helper.callback != null)
                    this.helper.callback.getCount(this.helper.filter);
                return true;
            }
        }
    }

    /**
     * Only forwards the select click to the host's community drawer and leaves the filter
     * unchanged.
     */
    static class CommunityFilterListener implements TaskFilterCommunityView.OnFilterListener {

        public final TaskFilterHelper helper;

        public CommunityFilterListener(TaskFilterHelper taskfilterhelper) {
            this.helper = taskfilterhelper;
        }

        @Override
        public void onSelectClick() {
            if(this.helper.callback != null)
                this.helper.callback.openCommunityDrawerLayout();
        }
    }
}

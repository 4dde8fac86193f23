package com.taltevo.android.vendor.modual.task;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.modual.task.model.TaskCommentModel;
import com.taltevo.android.vendor.modual.task.model.TaskTimeFilter;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskAppDTO;
import com.taltevo.rest.generaltask.GeneralTaskDeadlineType;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tabs of the task list with the filters each offers, the time ranges of the time filters, and
 * the comments being written per task.
 */
public class TaskConstants {
    /** Origin app id of the "all apps" entry that wrapTaskAppDTOs puts first. */
    public static final long ALL_APPS_ID = -9999L;

    /**
     * Comment drafts keyed by task id. The map is static, so entries live for the whole process
     * until removeTaskCommentCache drops them. It is a plain HashMap with no locking.
     */
    private static final Map<Long, TaskCommentModel> taskCommentCache = new HashMap<>();

    /**
     * getName reads the string on every call, so it follows the current locale.
     */
    public enum TaskOrderFilter {
        RECENT_UPDATE((byte) 1, R.string.task_order_recent_update),
        DEADLINE((byte) 2, R.string.task_order_deadline),
        CREATE_TIME((byte) 3, R.string.task_order_create_time);

        private final Byte code;
        private final int nameRes;

        TaskOrderFilter(Byte code, int nameRes) {
            this.code = code;
            this.nameRes = nameRes;
        }

        public Byte getCode() {
            return code;
        }

        public String getName() {
            return ModuleApplication.getContext().getString(nameRes);
        }
    }

    /** A status choice of the filter; ALL sends no status. */
    public enum TaskStatus {
        /**
         * A null code means the request carries no status.
         */
        ALL(null, R.string.task_status_all),
        PROCESSING(FlowCaseStatus.PROCESS.getCode(), R.string.task_status_processing),
        FINISHED(FlowCaseStatus.FINISHED.getCode(), R.string.task_status_finished),
        ABORTED(FlowCaseStatus.ABSORTED.getCode(), R.string.task_status_aborted);

        private final Byte code;
        private final int nameRes;

        TaskStatus(Byte code, int nameRes) {
            this.code = code;
            this.nameRes = nameRes;
        }

        public Byte getCode() {
            return code;
        }

        public String getName() {
            return ModuleApplication.getContext().getString(nameRes);
        }
    }

    /** A tab of the task list, one per relation of the user to the tasks. */
    public enum TaskTab {
        TODO(GeneralTaskRelationType.TODO_LIST, R.string.task_tab_todo, R.string.task_empty_todo),
        DONE(GeneralTaskRelationType.DONE_LIST, R.string.task_tab_done, R.string.task_empty_done),
        APPLY(GeneralTaskRelationType.APPLY, R.string.task_tab_apply, R.string.task_empty_apply),
        SUPERVISE(GeneralTaskRelationType.SUPERVISE, R.string.task_tab_supervise, R.string.task_empty_supervise),
        CARBON_COPY(GeneralTaskRelationType.CARBON_COPY, R.string.task_tab_carbon_copy, R.string.task_empty_carbon_copy);

        private final GeneralTaskRelationType relationType;
        private final int nameRes;
        private final int emptyRes;

        TaskTab(GeneralTaskRelationType relationType, int nameRes, int emptyRes) {
            this.relationType = relationType;
            this.nameRes = nameRes;
            this.emptyRes = emptyRes;
        }

        /**
         * Returns null when no tab matches, including when code is null, because equals(null) is
         * false.
         */
        public static TaskTab fromCode(Byte code) {
            for (TaskTab tab : values()) {
                if (tab.relationType.getCode().equals(code)) {
                    return tab;
                }
            }
            return null;
        }

        public String getName(FlowCaseLocationType locationType) {
            return ModuleApplication.getContext().getString(nameRes);
        }

        public String getEmpty(FlowCaseLocationType locationType) {
            return ModuleApplication.getContext().getString(emptyRes);
        }

        /** Only to-do tasks can be ordered by deadline. */
        public List<TaskOrderFilter> getOrderFilters(FlowCaseLocationType locationType) {
            if (this == TODO) {
                return Arrays.asList(TaskOrderFilter.RECENT_UPDATE, TaskOrderFilter.DEADLINE);
            }
            return Arrays.asList(TaskOrderFilter.RECENT_UPDATE, TaskOrderFilter.CREATE_TIME);
        }

        /** Only to-do tasks are filtered by deadline. */
        public List<TaskTimeFilter> getDeadlineTitleList(FlowCaseLocationType locationType) {
            return this == TODO ? getDeadlineFilters() : null;
        }

        public List<TaskTimeFilter> getOperationTimeTitleList(FlowCaseLocationType locationType) {
            return getOperationTimeFilters();
        }

        /** To-do tasks are all in process, so only the other tabs filter by status. */
        public List<TaskStatus> getTaskStatuses(FlowCaseLocationType locationType) {
            return this == TODO ? null : Arrays.asList(TaskStatus.values());
        }

        public boolean isHasCreateTimeFilter(FlowCaseLocationType locationType) {
            return this != TODO;
        }
    }

    private static String string(int res) {
        return ModuleApplication.getContext().getString(res);
    }

    /**
     * getDeadlineTime indexes into this list, so its order fixes which range each index gives. A
     * null day count means no limit.
     */
    private static List<TaskTimeFilter> getDeadlineFilters() {
        return Arrays.asList(new TaskTimeFilter(string(R.string.task_time_unlimited), null),
                new TaskTimeFilter(string(R.string.task_deadline_today), 1),
                new TaskTimeFilter(string(R.string.task_deadline_three_days), 3),
                new TaskTimeFilter(string(R.string.task_deadline_week), 7));
    }

    /**
     * getOperationTime indexes into this list in the same way, so reordering it changes the
     * meaning of a stored index.
     */
    private static List<TaskTimeFilter> getOperationTimeFilters() {
        return Arrays.asList(new TaskTimeFilter(string(R.string.task_time_unlimited), null),
                new TaskTimeFilter(string(R.string.task_operation_three_days), 3),
                new TaskTimeFilter(string(R.string.task_operation_week), 7),
                new TaskTimeFilter(string(R.string.task_operation_month), 30));
    }

    /**
     * Midnight of the current day in the device's default time zone.
     */
    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** [start, end] of the deadline filter at index: from today to the end of its last day; null for no limit. */
    public static List<Long> getDeadlineTime(int index) {
        List<TaskTimeFilter> filters = getDeadlineFilters();
        // An out-of-range index and the "unlimited" entry both give null rather than throwing.
        if (index < 0 || index >= filters.size() || filters.get(index).getDays() == null) {
            return null;
        }
        long start = startOfToday();
        // The end is the last millisecond of the range's final day. For the 3-day filter (index 2)
        // that is start + 3 × 86,400,000 − 1, the end of the day after tomorrow. For "today"
        // (index 1) it is 23:59:59.999 today. The product is a long because DAY is a long.
        return Arrays.asList(start, start + filters.get(index).getDays() * DAY - 1);
    }

    /** [start, end] of the operation time filter at index: the last days up to now; null for no limit. */
    public static List<Long> getOperationTime(int index) {
        List<TaskTimeFilter> filters = getOperationTimeFilters();
        if (index < 0 || index >= filters.size() || filters.get(index).getDays() == null) {
            return null;
        }
        long end = System.currentTimeMillis();
        // Today counts as one of the days, and the range ends now rather than at the end of the
        // day. For the 3-day filter (index 1), the start is today's midnight minus 2 days. For 30
        // days (index 3), it is midnight 29 days back.
        return Arrays.asList(startOfToday() - (filters.get(index).getDays() - 1) * DAY, end);
    }

    /** The apps of the filter with an "all apps" entry first. */
    public static List<GeneralTaskAppDTO> wrapTaskAppDTOs(List<GeneralTaskAppDTO> apps) {
        List<GeneralTaskAppDTO> list = new ArrayList<>();
        // With no apps, the result is empty, so the "all apps" entry never stands alone.
        if (apps == null || apps.isEmpty()) {
            return list;
        }
        GeneralTaskAppDTO all = new GeneralTaskAppDTO();
        // ALL_APPS_ID marks this entry, so it can be told apart from a real app.
        all.setOriginAppId(ALL_APPS_ID);
        all.setName(string(R.string.task_all_apps));
        list.add(all);
        list.addAll(apps);
        return list;
    }

    /** The service types of an app with an "all service types" entry first. */
    public static List<String> wrapServiceTypes(List<String> serviceTypes) {
        List<String> list = new ArrayList<>();
        // With no service types, the result is empty and holds no "all" entry.
        if (serviceTypes == null || serviceTypes.isEmpty()) {
            return list;
        }
        list.add(string(R.string.task_all_service_types));
        list.addAll(serviceTypes);
        return list;
    }

    /** Header title of a deadline group of the to-do list. */
    public static String getTaskDeadlineGroupTitle(GeneralTaskDeadlineType type) {
        switch (type) {
            case OVERDUE:
                return string(R.string.task_deadline_group_overdue);
            case TODAY:
                return string(R.string.task_deadline_group_today);
            case LATER:
                return string(R.string.task_deadline_group_later);
            // Any other deadline type gets the "no deadline" title.
            default:
                return string(R.string.task_deadline_group_none);
        }
    }

    /** Header icon of a deadline group of the to-do list. */
    public static int getTaskDeadlineGroupIcon(GeneralTaskDeadlineType type) {
        // Only overdue groups get the overtime icon; every other group shares the clock icon.
        return type == GeneralTaskDeadlineType.OVERDUE ? R.drawable.icon_overtime : R.drawable.ic_time;
    }

    /**
     * Returns null when no draft is held for the task.
     */
    public static TaskCommentModel getTaskCommentCache(long taskId) {
        return taskCommentCache.get(taskId);
    }

    public static void addTaskCommentCache(long taskId, TaskCommentModel comment) {
        taskCommentCache.put(taskId, comment);
    }

    public static void removeTaskCommentCache(long taskId) {
        taskCommentCache.remove(taskId);
    }
}

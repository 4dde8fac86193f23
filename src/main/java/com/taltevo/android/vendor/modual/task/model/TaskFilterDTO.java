package com.taltevo.android.vendor.modual.task.model;

import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.rest.generaltask.GeneralTaskAppDTO;
import com.taltevo.rest.generaltask.GeneralTaskServiceTypeDTO;

import java.util.List;

/**
 * The filter of a task list tab: the choices the tab offers and the ones selected.
 */
public class TaskFilterDTO {
    private List<TaskConstants.TaskOrderFilter> orderFilters;
    /**
     * Position in orderFilters, 0 until set.
     */
    private int selectedOrderFilterIndex;
    private List<GeneralTaskAppDTO> generalTaskAppDTOS;
    private GeneralTaskAppDTO selectedOriginApp;
    private List<GeneralTaskServiceTypeDTO> allServiceTypes;
    /**
     * Kept apart from allServiceTypes; copy carries both.
     */
    private List<String> serviceTypes;
    private String selectedServiceType;
    private List<TaskTimeFilter> deadlineTitleList;
    /**
     * Position in deadlineTitleList, 0 until set.
     */
    private int selectedDeadlineTimeFilterIndex;
    private List<TaskTimeFilter> operationTimeTitleList;
    /**
     * Position in operationTimeTitleList, 0 until set.
     */
    private int selectedOperationTimeFilterIndex;
    private List<TaskConstants.TaskStatus> taskStatuses;
    /**
     * Position in taskStatuses, 0 until set.
     */
    private int selectedTaskStatusIndex;
    /**
     * Boxed, so either bound can be null.
     */
    private Long createTimeStart;
    private Long createTimeEnd;
    private Long communityId;
    private String communityName;

    /** Copies every choice and selection of from into to. */
    public static void copy(TaskFilterDTO from, TaskFilterDTO to) {
        // A null on either side leaves everything unchanged.
        if (from == null || to == null) {
            return;
        }
        // This is a shallow copy: the lists and the selected app are shared, so changing one of
        // them through either filter shows in both. Every new field must be added here as well, or
        // copies silently lose it.
        to.orderFilters = from.orderFilters;
        to.selectedOrderFilterIndex = from.selectedOrderFilterIndex;
        to.generalTaskAppDTOS = from.generalTaskAppDTOS;
        to.selectedOriginApp = from.selectedOriginApp;
        to.allServiceTypes = from.allServiceTypes;
        to.serviceTypes = from.serviceTypes;
        to.selectedServiceType = from.selectedServiceType;
        to.deadlineTitleList = from.deadlineTitleList;
        to.selectedDeadlineTimeFilterIndex = from.selectedDeadlineTimeFilterIndex;
        to.operationTimeTitleList = from.operationTimeTitleList;
        to.selectedOperationTimeFilterIndex = from.selectedOperationTimeFilterIndex;
        to.taskStatuses = from.taskStatuses;
        to.selectedTaskStatusIndex = from.selectedTaskStatusIndex;
        to.createTimeStart = from.createTimeStart;
        to.createTimeEnd = from.createTimeEnd;
        to.communityId = from.communityId;
        to.communityName = from.communityName;
    }

    public List<TaskConstants.TaskOrderFilter> getOrderFilters() {
        return orderFilters;
    }

    public void setOrderFilters(List<TaskConstants.TaskOrderFilter> orderFilters) {
        this.orderFilters = orderFilters;
    }

    public int getSelectedOrderFilterIndex() {
        return selectedOrderFilterIndex;
    }

    public void setSelectedOrderFilterIndex(int selectedOrderFilterIndex) {
        this.selectedOrderFilterIndex = selectedOrderFilterIndex;
    }

    public List<GeneralTaskAppDTO> getGeneralTaskAppDTOS() {
        return generalTaskAppDTOS;
    }

    public void setGeneralTaskAppDTOS(List<GeneralTaskAppDTO> generalTaskAppDTOS) {
        this.generalTaskAppDTOS = generalTaskAppDTOS;
    }

    public GeneralTaskAppDTO getSelectedOriginApp() {
        return selectedOriginApp;
    }

    public void setSelectedOriginApp(GeneralTaskAppDTO selectedOriginApp) {
        this.selectedOriginApp = selectedOriginApp;
    }

    public List<GeneralTaskServiceTypeDTO> getAllServiceTypes() {
        return allServiceTypes;
    }

    public void setAllServiceTypes(List<GeneralTaskServiceTypeDTO> allServiceTypes) {
        this.allServiceTypes = allServiceTypes;
    }

    public List<String> getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(List<String> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public String getSelectedServiceType() {
        return selectedServiceType;
    }

    public void setSelectedServiceType(String selectedServiceType) {
        this.selectedServiceType = selectedServiceType;
    }

    public List<TaskTimeFilter> getDeadlineTitleList() {
        return deadlineTitleList;
    }

    public void setDeadlineTitleList(List<TaskTimeFilter> deadlineTitleList) {
        this.deadlineTitleList = deadlineTitleList;
    }

    public int getSelectedDeadlineTimeFilterIndex() {
        return selectedDeadlineTimeFilterIndex;
    }

    public void setSelectedDeadlineTimeFilterIndex(int selectedDeadlineTimeFilterIndex) {
        this.selectedDeadlineTimeFilterIndex = selectedDeadlineTimeFilterIndex;
    }

    public List<TaskTimeFilter> getOperationTimeTitleList() {
        return operationTimeTitleList;
    }

    public void setOperationTimeTitleList(List<TaskTimeFilter> operationTimeTitleList) {
        this.operationTimeTitleList = operationTimeTitleList;
    }

    public int getSelectedOperationTimeFilterIndex() {
        return selectedOperationTimeFilterIndex;
    }

    public void setSelectedOperationTimeFilterIndex(int selectedOperationTimeFilterIndex) {
        this.selectedOperationTimeFilterIndex = selectedOperationTimeFilterIndex;
    }

    public List<TaskConstants.TaskStatus> getTaskStatuses() {
        return taskStatuses;
    }

    public void setTaskStatuses(List<TaskConstants.TaskStatus> taskStatuses) {
        this.taskStatuses = taskStatuses;
    }

    public int getSelectedTaskStatusIndex() {
        return selectedTaskStatusIndex;
    }

    public void setSelectedTaskStatusIndex(int selectedTaskStatusIndex) {
        this.selectedTaskStatusIndex = selectedTaskStatusIndex;
    }

    public Long getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Long createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Long getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Long createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}

package com.taltevo.android.vendor.modual.task.model;

import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskDeadlineType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A task of the task list with the deadline group it is shown under, if the list is grouped. */
public class GeneralTaskModel {
    private final GeneralTaskDTO taskDTO;
    private final GeneralTaskDeadlineType deadlineType;

    public GeneralTaskModel(GeneralTaskDTO taskDTO, GeneralTaskDeadlineType deadlineType) {
        this.taskDTO = taskDTO;
        this.deadlineType = deadlineType;
    }

    public GeneralTaskDTO getTaskDTO() {
        return taskDTO;
    }

    public GeneralTaskDeadlineType getDeadlineType() {
        return deadlineType;
    }

    public Long getId() {
        return taskDTO == null ? null : taskDTO.getId();
    }

    public static List<GeneralTaskModel> wrapList(List<GeneralTaskDTO> tasks) {
        List<GeneralTaskModel> list = new ArrayList<>();
        if (tasks != null) {
            for (GeneralTaskDTO task : tasks) {
                // No deadline type is set, because this list is not grouped.
                list.add(new GeneralTaskModel(task, null));
            }
        }
        return list;
    }

    /**
     * Tasks come ordered by deadline; the counts per deadline type (keyed by code) tell how many of
     * them, in the order of the types, fall in each group.
     */
    public static List<GeneralTaskModel> wrapList(List<GeneralTaskDTO> tasks, Map<Byte, Long> groupingResult) {
        List<GeneralTaskModel> list = new ArrayList<>();
        if (tasks == null) {
            return list;
        }
        int index = 0;
        if (groupingResult != null) {
            for (GeneralTaskDeadlineType type : GeneralTaskDeadlineType.values()) {
                Long count = groupingResult.get(type.getCode());
                // Types are walked in declaration order. A missing count means no tasks, and
                // counts past the end of tasks stop early. For example, with counts of 2 for the
                // first type and 1 for the second and 5 tasks, tasks 0-1 get the first type, task
                // 2 the second, and tasks 3-4 NONE.
                for (long i = 0; count != null && i < count && index < tasks.size(); i++) {
                    list.add(new GeneralTaskModel(tasks.get(index++), type));
                }
            }
        }
        // Tasks not covered by any count go under NONE, as do all tasks when groupingResult is
        // null.
        while (index < tasks.size()) {
            list.add(new GeneralTaskModel(tasks.get(index++), GeneralTaskDeadlineType.NONE));
        }
        return list;
    }
}

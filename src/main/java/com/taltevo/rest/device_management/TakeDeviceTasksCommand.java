/*
 * Batch request wrapping a list of TakeDeviceTasksParamDTO entries, each naming one task by id and
 * type; the list is stored as passed.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

import java.util.List;

public class TakeDeviceTasksCommand {

    private List<TakeDeviceTasksParamDTO> tasks;

    public List<TakeDeviceTasksParamDTO> getTasks() {
        return tasks;
    }

    public void setTasks(List<TakeDeviceTasksParamDTO> tasks) {
        this.tasks = tasks;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}

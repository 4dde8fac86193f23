package com.taltevo.rest.statistics.event;

import com.taltevo.util.StringHelper;

public class StatPostLogCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}

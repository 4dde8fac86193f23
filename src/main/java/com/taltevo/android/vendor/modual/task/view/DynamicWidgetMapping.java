package com.taltevo.android.vendor.modual.task.view;

import java.util.Collections;
import java.util.List;

/**
 * Which widgets make up an operation record row, by handler type.
 */
public final class DynamicWidgetMapping {

    private DynamicWidgetMapping() {
    }

    /** IssueOperationRecordDTO carries no content beyond user and time yet, so no type has widgets. */
    public static List<Class<? extends BaseDynamicWidget>> getWidgets(int handlerType) {
        // handlerType is not read; the shared empty list is immutable, so callers must not add to
        // it.
        return Collections.emptyList();
    }
}

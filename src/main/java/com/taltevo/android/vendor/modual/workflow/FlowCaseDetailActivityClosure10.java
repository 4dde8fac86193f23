/*
 * A Gson TypeToken subclass that keeps the generic type List<FlowUserItemNode> for
 * deserialization; the activity argument is ignored.
 */
package com.taltevo.android.vendor.modual.workflow;

import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FlowCaseDetailActivityClosure10 extends TypeToken<List<FlowUserItemNode>> {

    public FlowCaseDetailActivityClosure10(FlowCaseDetailActivity activity) {
    }
}

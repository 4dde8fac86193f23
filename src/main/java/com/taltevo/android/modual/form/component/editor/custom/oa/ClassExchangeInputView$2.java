package com.taltevo.android.modual.form.component.editor.custom.oa;

import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

class ClassExchangeInputView$2 implements PunchExchangeView.OnPunchExchangeListener {
    /**
     * Listener for the return card; both sides open the return picker, passing the swap as
     * "target" and the return as "data".
     */
    public final ClassExchangeInputView inputView;

    public ClassExchangeInputView$2(ClassExchangeInputView classexchangeinputview) {
        super();
        inputView = classexchangeinputview;
    }

    @Override
    public void onPunchAccpter() {
        // Request code 10005 must match the return branch of onActivityResult.
        Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/alsoClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("target", GsonHelper.toJson(inputView.exchangeTarget)).withParam("data", GsonHelper.toJson(inputView.alsoExchangeTarget)).build(), 10005);
    }

    @Override
    public void onPunchInitiator() {
        Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/alsoClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("target", GsonHelper.toJson(inputView.exchangeTarget)).withParam("data", GsonHelper.toJson(inputView.alsoExchangeTarget)).build(), 10005);
    }
}

package com.taltevo.android.modual.form.component.editor.custom.oa;

import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

// 换班
class ClassExchangeInputView$1 implements PunchExchangeView.OnPunchExchangeListener {
    /**
     * Listener for the swap card; both sides reopen the swap picker with the current swap data.
     */
    public final ClassExchangeInputView inputView;

    public ClassExchangeInputView$1(ClassExchangeInputView classexchangeinputview) {
        super();
        inputView = classexchangeinputview;
    }

    @Override
    public void onPunchAccpter() {
        // Request code 10004 must match the swap branch of onActivityResult in
        // ClassExchangeInputView.
        Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/exchangeClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("data", GsonHelper.toJson(inputView.exchangeTarget)).build(), 10004);
    }

    @Override
    public void onPunchInitiator() {
        Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/exchangeClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("data", GsonHelper.toJson(inputView.exchangeTarget)).build(), 10004);
    }
}

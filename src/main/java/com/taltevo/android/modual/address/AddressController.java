/*
 * Base for one address screen's content, fed by an AddressModel and a Callback to its host. The
 * constructor saves its inputs, inflates the subclass layout into parent, then calls initViews and
 * then bindData, so subclass fields with declared initial values are not yet set during those two
 * calls. setAddressModel swaps in a new model and runs bindData again. Callback lets a subclass
 * show or hide progress, run requests and finish the host.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;

/**
 * 控制地址功能类。地址界面的显示强依赖于{@link com.taltevo.android.modual.address.standard.AddressModel}，AddressController
 * 中有一个成员{@link #addressModel}，每当{@link #addressModel}更新后，controller将自动更新view。通过{@link #setAddressModel(AddressModel)}
 * 处理{@link com.taltevo.android.modual.address.standard.AddressModel}的更新逻辑。
 *
 * @see com.taltevo.android.modual.address.standard.AddressModel
 */
public abstract class AddressController implements RestCallback {

    protected Context context;
    protected View view;

    protected Callback callback;

    protected AddressModel addressModel;

    public AddressController(Context context, ViewGroup parent, AddressModel addressModel, Callback callback) {
        this.context = context;
        this.addressModel = addressModel;
        this.callback = callback;
        // With attachToRoot true, inflate returns parent itself, so view and findViewById cover
        // the whole parent and not just the inflated layout.
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), parent, true);
        initViews();
        bindData();
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public View getView() {
        return view;
    }

    /**
     * The host calls this on each reload; bindData must cope with being run again on views already
     * filled.
     */
    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
        bindData();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Runs once, from the constructor, before the first bindData.
     */
    abstract void initViews();

    abstract int getLayoutId();

    abstract void bindData();

    public abstract void leave();

    public interface Callback {
        void hideProgress();

        void showProgress();

        void showProgress(String tip);

        void executeRequest(Request request);

        void finish();
    }
}

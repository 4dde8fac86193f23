/*
 * Loads the list of reminder repeat types from the server and shows it with the type passed in the
 * arguments marked as selected. Tapping a row posts the chosen type as JSON on the event bus and
 * closes the host activity. UiProgress wraps the list in loading, error and network states, and
 * its retry callbacks call loadRepeatTypes again. The adapter, its selection and uiProgress are
 * all set up in onViewCreated before the request is sent, because the REST callbacks use them.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.remind.adapter.RemindRepeatSettingAdapter;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindRepeatEvent;
import com.taltevo.android.vendor.modual.remind.request.GetRemindRepeatTypesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.remind.RemindGetRemindRepeatTypesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.dto.RemindRepeatTypeDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RemindRepeatSettingFragment extends BaseFragment implements RestCallback, UiProgress.Callback {

    public UiProgress uiProgress;

    public FrameLayout containerLayout;
    public RecyclerView settingList;

    /**
     * Stays 0 when the fragment has no arguments; newBundle also turns a null id into 0, so both
     * cases select the same id.
     */
    public byte selectedTypeId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_remind_notice_setting, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        containerLayout = (FrameLayout) getViewById(R.id.fl_container);
        settingList = (RecyclerView) getViewById(R.id.rv_remind_setting_list);
        adapter = new RemindRepeatSettingAdapter();
        settingList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only the row at adapter position 0 gets spacing, 8dp above and 10dp below; every other
        // row keeps zero offsets because outRect is left untouched.
        settingList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, DensityUtils.dp2px(getContext(), 8.0F), 0, DensityUtils.dp2px(getContext(), 10.0F));
                }
            }
        });

        //移除指定位置的divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl_c107), false);
        // Index 0 gets no divider, so the spaced first row is not followed by a divider line.
        dividerItemDecoration.setExcludeDividerIndexs(0);
        settingList.addItemDecoration(dividerItemDecoration);
        settingList.setAdapter(adapter);

        setTitle("重复");
        // uiProgress must exist before loadRepeatTypes runs, because that method calls loading()
        // on it straight away.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(containerLayout, settingList);

        adapter.setOnItemClickListener(new RemindRepeatSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RemindRepeatTypeDTO repeatType) {
                // The adapter is marked first, then the whole DTO is serialized to JSON for the
                // event, and the activity is finished so the user goes back to the screen that
                // receives the event.
                adapter.setSelectedType(repeatType.getId());
                EventBus.getDefault().post(new SelectRemindRepeatEvent(GsonHelper.newGson().toJson(repeatType)));
                getActivity().finish();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the same key that newBundle writes, with 0 as the fallback when the key is
            // absent.
            selectedTypeId = bundle.getByte("selectedTypeId", (byte) 0);
        }

        // 恢复之前的选中项
        adapter.setSelectedType(selectedTypeId);
        loadRepeatTypes();
    }

    /**
     * Shows the loading state and sends the request with this fragment as callback, so the result
     * reaches onRestComplete, onRestError or onRestStateChanged; the error and blocked retries
     * also run it.
     */
    public final void loadRepeatTypes() {
        uiProgress.loading();
        RestRequestBase request = new GetRemindRepeatTypesRequest(getContext());
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public RemindRepeatSettingAdapter adapter;
    public List<RemindRepeatTypeDTO> repeatTypes;

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any other response type is ignored and still reported as handled.
        if (response instanceof RemindGetRemindRepeatTypesRestResponse) {
            List<RemindRepeatTypeDTO> repeatTypes = ((RemindGetRemindRepeatTypesRestResponse) response).getResponse();
            // A null list keeps whatever data the adapter already had, but the loading state still
            // ends as success.
            if (repeatTypes != null) {
                this.repeatTypes = repeatTypes;
                adapter.setData(repeatTypes);
            }
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        uiProgress.apiError();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled; it shows the no-network view when the device is offline and the
        // blocked view otherwise.
        switch (state) {
            case QUIT: {
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    uiProgress.networkNo();
                } else {
                    uiProgress.networkblocked();
                }
                break;
            }
        }
    }

    public static RemindRepeatSettingFragment newInstance(Byte selectedTypeId) {
        RemindRepeatSettingFragment fragment = new RemindRepeatSettingFragment();
        Bundle args = newBundle(selectedTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle newBundle(Byte selectedTypeId) {
        // For example, newInstance(null) stores 0, the same value the fragment uses when it has no
        // arguments.
        selectedTypeId = selectedTypeId == null ? 0 : selectedTypeId;

        Bundle args = new Bundle();
        args.putByte("selectedTypeId", selectedTypeId);
        return args;
    }

    /**
     * The empty state has no retry action here.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        loadRepeatTypes();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadRepeatTypes();
    }
}

/*
 * Fetches the available reminder notice types from the server and shows them as a selectable list,
 * with the current choice marked. A click marks the row in the adapter. The choice then goes to
 * the Callback when one is set; otherwise it is posted on EventBus as Gson JSON and the host
 * activity is finished. UiProgress wraps the list to show loading, API-error and network states,
 * and its retry hooks call requestSettings again. onViewCreated must build the adapter and
 * UiProgress before requestSettings runs, because the request and its responses use both.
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
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.remind.adapter.RemindNoticeSettingAdapter;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindNoticeEvent;
import com.taltevo.android.vendor.modual.remind.request.GetRemindNoticeSettingsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.remind.RemindGetRemindSettingsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.GetRemindSettingsResponse;
import com.taltevo.rest.remind.RemindSettingDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RemindNoticeSettingFragment extends BaseFragment implements RestCallback, UiProgress.Callback {
    public FrameLayout flContainer;
    public RecyclerView settingList;
    /**
     * Preselected type id from the arguments; it stays 0 when there are no arguments.
     */
    public int selectedTypeId;
    /**
     * The last list the server returned, also handed to the adapter.
     */
    public List<RemindSettingDTO> remindTypes;
    public RemindNoticeSettingAdapter noticeSettingAdapter;
    /**
     * When null, a click takes the EventBus path and closes the host activity.
     */
    public Callback callback;

    public UiProgress uiProgress;

    /**
     *
     * @param selectedTypeId 已经选中的
     * @param remindId 提醒id
     * @param remindIdentifier 唯一标识
     */
    public static Bundle newBundle(Integer selectedTypeId, Long remindId, String remindIdentifier) {
        // A null id becomes 0 because putInt unboxes the value and would throw on null, so the
        // bundle always carries selectedTypeId.
        selectedTypeId = null != selectedTypeId ? selectedTypeId : 0;
        Bundle bundle = new Bundle();
        bundle.putInt("selectedTypeId", selectedTypeId);
        // The reminder id and identifier are written only when non-null, so readers see their keys
        // as absent.
        if (remindId != null) {
            bundle.putLong("remindId", remindId);
        }
        if (remindIdentifier != null) {
            bundle.putString("remindIdentifier", remindIdentifier);
        }
        return bundle;
    }

    public static RemindNoticeSettingFragment newInstance(Integer selectedTypeId, Long remindId, String remindIdentifier) {
        RemindNoticeSettingFragment remindNoticeSettingFragment = new RemindNoticeSettingFragment();
        Bundle arguments = newBundle(selectedTypeId, remindId, remindIdentifier);
        remindNoticeSettingFragment.setArguments(arguments);

        return remindNoticeSettingFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        return inflater.inflate(R.layout.activity_remind_notice_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        flContainer = (FrameLayout) getViewById(R.id.fl_container);
        settingList = (RecyclerView) getViewById(R.id.rv_remind_setting_list);
        noticeSettingAdapter = new RemindNoticeSettingAdapter();

        settingList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 列表顶部增加间隔
        settingList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first adapter position gets 8 dp above and 10 dp below; other rows keep
                // the zero offsets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, DensityUtils.dp2px(getContext(), 8), 0,  DensityUtils.dp2px(getContext(), 10));
                }
            }
        });
        // 设置分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl_c107), false);
        // Index 0, the row that already has the spacing above, is passed as excluded from divider
        // drawing.
        dividerItemDecoration.setExcludeDividerIndexs(0);
        settingList.addItemDecoration(dividerItemDecoration);

        settingList.setAdapter(noticeSettingAdapter);

        setTitle(getString(R.string.activity_remind_detail_text_7));

        // UiProgress is created here, before requestSettings, which calls uiProgress.loading()
        // straight away.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(flContainer, settingList);

        noticeSettingAdapter.setOnItemClickListener(new RemindNoticeSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RemindSettingDTO typeDTO) {
                // The adapter is marked first, so the list shows the choice on both the callback
                // path and the EventBus path.
                noticeSettingAdapter.setRemindTypeId(typeDTO.getRemindTypeId());

                if (null != callback) {
                    callback.onSelected(typeDTO.getRemindTypeId());
                } else {
                    // The DTO is serialised to a JSON string, so the event carries text rather
                    // than the object; finish() then closes the host activity.
                    EventBus.getDefault().post(new SelectRemindNoticeEvent(GsonHelper.newGson().toJson(typeDTO)));

                    getActivity().finish();
                }
            }
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The reminder id and identifier are read into locals here but are not used after this
            // block.
            selectedTypeId = arguments.getInt("selectedTypeId", 0);

            long remindId = arguments.getLong("remindId", 0);
            String remindIdentifier = arguments.getString("remindIdentifier");
        }
        // The mark is set before any data arrives, so the matching row shows as selected once
        // setData fills the list.
        noticeSettingAdapter.setRemindTypeId(selectedTypeId);

        requestSettings();
    }

    /**
     * Shows the loading state, then sends the request with the application context; the result
     * comes back through onRestComplete, onRestError and onRestStateChanged. The error and
     * network-blocked retry hooks call this method again.
     */
    public final void requestSettings() {
        uiProgress.loading();
        GetRemindNoticeSettingsRequest request = new GetRemindNoticeSettingsRequest(ModuleApplication.getContext());
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase response) {
        // Only this response type ends the loading state. A null inner response still reports
        // success while the adapter keeps its previous data.
        if (response instanceof RemindGetRemindSettingsRestResponse) {
            GetRemindSettingsResponse getRemindSettingsResponse = ((RemindGetRemindSettingsRestResponse)response).getResponse();
            if (getRemindSettingsResponse != null) {
                remindTypes = getRemindSettingsResponse.getRemindTypes();
                noticeSettingAdapter.setData(remindTypes);
            }

            uiProgress.loadingSuccess();
        }

        return true;
    }
    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String message) {
        uiProgress.apiError();

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase requestBase, RestRequestBase.RestState state) {
        // On QUIT, the app's network helper decides between the no-network view and the blocked
        // view; both lead back here through their retry hooks.
        switch (state) {
            case QUIT:
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    uiProgress.networkNo();
                } else {
                    uiProgress.networkblocked();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        requestSettings();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestSettings();
    }

    /**
     * Must be set before the user clicks for a selection to bypass the EventBus-and-finish path;
     * the panel sets it right after creating this fragment.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSelected(Integer remindTypeId);
    }
}

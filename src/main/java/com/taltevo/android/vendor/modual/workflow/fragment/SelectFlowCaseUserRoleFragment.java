/*
 * Shows a half-height panel that lists the flow user roles of a case and reports the role the user
 * taps. newBuilder turns the user list into JSON and stores it in the panel arguments. onCreate
 * parses that JSON back into userInfos, which initViews hands to the nested Adapter. The Adapter
 * maps each entry's user-type code to a FlowUserType and shows its label. A tap goes to the
 * listener that initViews installs, which posts an UpdateFlowCaseUserRoleEvent and closes the
 * dialog.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.vendor.modual.workflow.event.UpdateFlowCaseUserRoleEvent;
import com.taltevo.android.vendor.modual.workflow.model.FlowCaseUserTypeText;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowCaseUserInfo;
import com.taltevo.rest.flow.FlowUserType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class SelectFlowCaseUserRoleFragment extends BasePanelHalfFragment {

    /**
     * Stays null when the fragment has no arguments. The adapter treats null as an empty list.
     */
    public List<FlowCaseUserInfo> userInfos;

    /**
     * The list travels as a JSON string under the "userInfos" key, the same key onCreate reads, so
     * the two must stay in step.
     */
    public static BasePanelHalfFragment.Builder newBuilder(List<FlowCaseUserInfo> userInfos) {
        Bundle bundle = new Bundle();
        bundle.putString("userInfos", GsonHelper.toJson(userInfos));
        BasePanelHalfFragment.Builder builder = new BasePanelHalfFragment.Builder().setPanelArguments(bundle)
                .setPanelClassName(SelectFlowCaseUserRoleFragment.class.getName());
        return builder;
    }

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setNavigatorType(1)
                .createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_flow_case_user_role;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
                ContextCompat.getDrawable(getContext(), R.drawable.divider_c107)));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds the list that userInfos refers to at this moment. Assigning a new list
        // to the field later does not reach the adapter.
        Adapter adapter = new Adapter(getContext(), userInfos);
        adapter.setOnClickListener(new Adapter.OnClickListener() {
            @Override
            public void onClick(FlowUserType userType) {
                // Subscribers receive only the FlowUserType, not the FlowCaseUserInfo it came
                // from. The panel closes right after posting.
                EventBus.getDefault().post(new UpdateFlowCaseUserRoleEvent(userType));
                closeDialog();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String userInfoGson = arguments.getString("userInfos");
            // The anonymous TypeToken subclass keeps the generic List<FlowCaseUserInfo> type at
            // runtime. This lets Gson build FlowCaseUserInfo objects instead of untyped maps.
            userInfos = GsonHelper.fromJson(userInfoGson, new TypeToken<List<FlowCaseUserInfo>>() {
            }.getType());
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public static class Adapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {

        public Context context;
        public List<FlowCaseUserInfo> userInfos;
        public Adapter.OnClickListener onClickListener;

        public Adapter(Context context, List<FlowCaseUserInfo> userInfos) {
            this.context = context;
            this.userInfos = userInfos;
        }

        @Override
        public int getItemCount() {
            // CollectionUtils.isNotEmpty accepts null, so a missing list gives zero rows instead
            // of a NullPointerException.
            if (CollectionUtils.isNotEmpty(userInfos)) {
                return userInfos.size();
            } else {
                return 0;
            }
        }

        public void setOnClickListener (Adapter.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
            // The raw code stored on each entry is turned into the enum on every bind. That enum
            // value both picks the label and is passed to the click listener.
            FlowUserType userType = FlowUserType.fromCode(userInfos.get(position).getFlowUserType());
            // A new click listener is set on each bind because holders are reused across
            // positions. Each listener captures the userType of the row it was bound to.
            holder.itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Taps are ignored until setOnClickListener has been called.
                    if (onClickListener != null) {
                        onClickListener.onClick(userType);
                    }
                }
            });
            TextView tvUserRoleOperation = holder.getView(R.id.tv_user_role_operation);
            tvUserRoleOperation.setText(FlowCaseUserTypeText.fromType(userType).getText());
        }

        @NonNull
        @Override
        public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params, while leaving RecyclerView to attach the view itself.
            return new SimpleRcvViewHolder(inflater.inflate(R.layout.list_item_select_flow_case_user_role, parent, false));
        }

        public interface OnClickListener  {

            void onClick(FlowUserType userType);
        }
    }
}

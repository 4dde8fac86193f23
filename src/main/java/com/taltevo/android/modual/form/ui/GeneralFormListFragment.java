/*
 * Lists the general forms of a fixed module so one can be chosen to create a new value.
 * onViewCreated sets up the RecyclerView and adapter, then sends a single list request with this
 * fragment as its callback; onRestComplete appends the returned forms to the shared forms list and
 * refreshes the adapter. Each row shows its position and form name plus the form id, and its edit
 * button, relabelled as create, opens FormEditActivity for that form. The adapter must be set
 * before the request returns, because the callback notifies it.
 */
package com.taltevo.android.modual.form.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.form.rest.ListGeneralFormsRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.admin.AdminGeneralFormV2ListGeneralFormsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;
import com.taltevo.rest.generalformv2.ListGeneralFormsCommand;

import java.util.ArrayList;
import java.util.List;

public class GeneralFormListFragment extends BaseFragment implements RestCallback {
    public RecyclerView recyclerView;
    public FormAdapter adapter;
    /**
     * Shared between the REST callback, which fills it, and FormAdapter, which reads it by
     * position.
     */
    public List<GeneralFormDTO> forms = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_general_form_list, viewGroup, false);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because the only request this fragment sends is ListGeneralFormsRequest.
        AdminGeneralFormV2ListGeneralFormsRestResponse formDTOS = (AdminGeneralFormV2ListGeneralFormsRestResponse) response;
        List<GeneralFormDTO> response1 = formDTOS.getResponse();
        if (response1 != null) {
            // Results are appended, not replaced, so the list only grows over the fragment's
            // lifetime.
            forms.addAll(response1);
            adapter.notifyDataSetChanged();
        }
        return true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.recyclerView = (RecyclerView) this.getViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new FormAdapter();
        // The adapter is attached before the request below is sent, so onRestComplete can notify
        // it.
        this.recyclerView.setAdapter(adapter);

        // The module, project and namespace values are fixed here; only the organization id comes
        // from WorkbenchHelper.
        ListGeneralFormsCommand cmd = new ListGeneralFormsCommand();
        cmd.setModuleId(279400L);
        cmd.setModuleType("test_module");
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        cmd.setProjectType("EhCommunities");
        cmd.setProjectId(-1L);

        RestRequestBase restRequestBase = new ListGeneralFormsRequest(getContext(), cmd);
        restRequestBase.setRestCallback(this);
        executeRequest(restRequestBase.call());
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String message) {
        // Errors leave the list as it is; false is passed back to the request framework.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {

    }

    /**
     * Reads the outer forms list directly instead of holding its own copy.
     */
    public class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Returns 0 if the public forms field has been set to null.
            return forms == null ? 0 : forms.size();
        }

        /**
         * The cast in the body holds because onCreateViewHolder only ever creates
         * FormAdapter.ViewHolder.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ((FormAdapter.ViewHolder) viewHolder).bindData(i, forms.get(i));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Reuses the form value row layout, whose two detail buttons are hidden in the
            // ViewHolder.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_form_value, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView valueIdText;
            public TextView formIdText;
            public Button editButton;

            /**
             * Holds the form's id here, not a form value id, despite the name; it is what the
             * click passes on.
             */
            public long formValueId;

            public GeneralFormDTO form;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                valueIdText = (TextView) itemView.findViewById(R.id.tv_value_id);
                formIdText = (TextView) itemView.findViewById(R.id.tv_form_id);

                valueIdText.setSingleLine();
                // Keeps the name on one line, indented by the medium spacing dimension.
                valueIdText.setPadding(getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_medium), 0, 0, 0);

                ((Button) itemView.findViewById(R.id.btn_detail_horizontal)).setVisibility(View.GONE);
                ((Button) itemView.findViewById(R.id.btn_detail_vertical)).setVisibility(View.GONE);

                editButton = (Button) itemView.findViewById(R.id.btn_edit);
                // The single visible button is relabelled to the create string and opens the
                // editor for this form.
                editButton.setText(getString(R.string.form_create));
                editButton.setOnClickListener(clickListener);
            }

            public void bindData(int position, GeneralFormDTO form) {
                this.form = form;
                try {
                    // Unboxing a null id throws; the exception is printed and binding continues
                    // with the name.
                    this.formValueId = form.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // Numbers rows from 1, e.g. position 0 with name "Leave" shows "1.Leave".
                valueIdText.setText((position + 1) + "." + form.getFormName());
                formIdText.setText("formId: " + FormatUtils.getFormatNum1(formValueId));
            }

            public MildClickListener clickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Passes the form id, its name or an empty string when no form is bound, and
                    // null as the last argument.
                    FormEditActivity.actionActivity(getActivity(), formValueId, form == null ? "" : form.getFormName(), null);
                }
            };
        }
    }
}

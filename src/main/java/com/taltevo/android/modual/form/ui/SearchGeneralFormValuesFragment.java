/*
 * Searches the submitted values of a fixed module and lists them, each row offering two read-only
 * detail views and an edit menu. onViewCreated sets up the RecyclerView and adapter and sends one
 * search request with a page size of 30; onRestComplete replaces the shared formValues list with
 * the returned maps and refreshes the adapter. Each row parses the "id" and "formId" entries of
 * its map into numbers. A single click listener per row dispatches on the clicked view's id: the
 * horizontal and vertical buttons open FormViewerFragment with verticalMode false or true, and the
 * edit button opens an action panel offering to edit in FormEditActivity or replace through an
 * input dialog.
 */
package com.taltevo.android.modual.form.ui;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.taltevo.android.modual.form.rest.SearchGeneralFormValuesRequest;
import com.taltevo.android.modual.form.rest.SearchGeneralFormValuesRestResponse;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.SearchGeneralFormValuesCommand;
import com.taltevo.rest.generalformv2.SearchGeneralFormValuesResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchGeneralFormValuesFragment extends BaseFragment implements RestCallback {
    public RecyclerView recyclerView;
    public FormAdapter adapter;
    /**
     * Each entry is one form value as a string-keyed map; rows read its "id" and "formId" keys.
     */
    public List<Map<String, Object>> formValues = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_search_general_form_values, viewGroup, false);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because SearchGeneralFormValuesRequest is the only request this fragment
        // sends.
        SearchGeneralFormValuesResponse response1 = ((SearchGeneralFormValuesRestResponse) response).getResponse();
        if (response1 != null) {
            // The response replaces the existing list. A null getFormValues() list would
            // make addAll throw.
            formValues.clear();
            formValues.addAll(response1.getFormValues());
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
        // Attached before the search is sent, since onRestComplete notifies this adapter.
        this.recyclerView.setAdapter(adapter);

        // get data from server.
        SearchGeneralFormValuesCommand cmd = new SearchGeneralFormValuesCommand();
        cmd.setModuleId(279400L);
        cmd.setModuleType("test_module");
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // Only this first page of up to 30 values is requested; no further page is fetched here.
        cmd.setPageSize(30);
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());

        RestRequestBase restRequestBase = new SearchGeneralFormValuesRequest(getContext(), cmd);
        restRequestBase.setRestCallback(this);
        executeRequest(restRequestBase.call());
    }


    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String message) {
        // Errors leave the current list unchanged; false is passed back to the request framework.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {

    }

    public class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Counts formValues directly, which starts as an empty list, so the list is empty
            // until a response arrives.
            return formValues.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ((FormAdapter.ViewHolder) viewHolder).bindData(formValues.get(i));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_form_value, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView valueIdText;
            public TextView formIdText;
            public Button detailHorizontalButton;
            public Button detailVerticalButton;
            public Button editButton;

            /**
             * The id used by all three buttons of this row, set anew on each bind.
             */
            public long formValueId;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                valueIdText = (TextView) itemView.findViewById(R.id.tv_value_id);
                formIdText = (TextView) itemView.findViewById(R.id.tv_form_id);
                detailHorizontalButton = (Button) itemView.findViewById(R.id.btn_detail_horizontal);
                detailVerticalButton = (Button) itemView.findViewById(R.id.btn_detail_vertical);
                editButton = (Button) itemView.findViewById(R.id.btn_edit);

                detailHorizontalButton.setOnClickListener(clickListener);
                detailVerticalButton.setOnClickListener(clickListener);
                editButton.setOnClickListener(clickListener);
            }

            public void bindData(Map<String, Object> formValue) {
                // Both ids are reset on every bind so a recycled holder whose parse fails shows 0
                // rather than the previous row's id.
                double formId = 0;
                this.formValueId = 0;
                try {
                    // Parse failures are caught and leave formValueId at 0. Decimal ids such as
                    // "12.0" are accepted.
                    this.formValueId = new BigDecimal(formValue.get("id").toString()).longValue();
                    // Parsed as a double to match the numeric type passed to
                    // FormatUtils.getFormatNum1.
                    formId = Double.parseDouble(formValue.get("formId").toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                // Shows the raw id string, so "12.0" is displayed as is while formValueId holds
                // 12.
                valueIdText.setText("编号：#" + formValue.get("id").toString());
                formIdText.setText("formId: " + FormatUtils.getFormatNum1(formId));
            }

            /**
             * One listener serves all three buttons, so each branch below is chosen by the clicked
             * view's id.
             */
            public MildClickListener clickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The edit button opens an action panel whose item ids 0 and 1 select edit or
                    // replace.
                    if (v.getId() == R.id.btn_edit) {
                        List<ActionPanelDialog.Item> items = new ArrayList<>();
                        items.add(ActionPanelDialog.createListTypeItem(0, "编辑", "编辑表单，当前表单的版本有更新则自动更新到最新", null, 0));
                        items.add(ActionPanelDialog.createListTypeItem(1, "替换", "替换表单，输入替换的表单id替换当前表单", null, 0));

                        new ActionPanelDialog.Builder(getActivity())
                                .setListTypeItems(items)
                                .setItemClickListener(new OnActionPanelItemClickListener() {
                                    @Override
                                    public void onItemClick(ActionPanelDialog.Item item) {
                                        // Edit passes this row's formValueId to FormEditActivity
                                        // under the "formValueId" extra as a long.
                                        if (item.getId() == 0) {
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), FormEditActivity.class);
                                            intent.putExtra("formValueId", formValueId);
                                            startActivity(intent);
                                        } else if (item.getId() == 1) {
                                            // Replace asks for a form id; the confirm button hands
                                            // this fragment and the row's formValueId to
                                            // DispatchingListener.
                                            new ZlInputDialog(getContext())
                                                    .setTitle("输入formId替换表单:")
                                                    .setNegativeButton(R.string.cancel, null)
                                                    .setPositiveButton(R.string.confirm, new DispatchingListener(SearchGeneralFormValuesFragment.this, formValueId))
                                                    .show();
                                        }
                                    }
                                })
                                .setTitle("请选择")
                                .show();

                    } else if (v.getId() == R.id.btn_detail_horizontal) {
                        // The horizontal detail button opens the viewer with verticalMode false.
                        FormViewerFragment.actionActivity(getContext(), formValueId, false);
                    } else {
                        // Any other id, here the vertical detail button, opens the viewer with
                        // verticalMode true.
                        FormViewerFragment.actionActivity(getContext(), formValueId, true);
                    }
                }
            };
        }
    }
}

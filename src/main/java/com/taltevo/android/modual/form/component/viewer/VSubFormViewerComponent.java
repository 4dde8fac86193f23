/*
 * Displays a read-only subform field as a vertical list of entries, each titled with the field
 * name and its 1-based number and followed by that entry's field rows. createView turns the
 * field's JSON value into PostGeneralFormSubformValue and gives its subForms list to
 * SubformAdapter. Each view holder inflates its entry's fields through formController.copy for
 * this component. isInputEmpty depends on the adapter that createView creates.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormSubformValue;
import com.taltevo.rest.generalformv2.PostGeneralFormSubformValueItem;

import java.util.List;

public class VSubFormViewerComponent extends BaseComponent {
    private LinearLayout container;
    private RecyclerView recyclerView;
    private SubformAdapter subformAdapter;

    /**
     * Declared as an inner class so it can reach layoutInflater, fieldDto and formController of
     * the enclosing component.
     */
    private class SubformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private List<PostGeneralFormSubformValueItem> items;

        public SubformAdapter(List<PostGeneralFormSubformValueItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null subForms list shows zero rows instead of throwing.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only SubformItemViewHolder instances come from onCreateViewHolder, so every holder
            // bound here can be cast to it.
            SubformItemViewHolder subformItemViewHolder = (SubformItemViewHolder) holder;
            subformItemViewHolder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching, because the RecyclerView adds item views itself.
            View view = layoutInflater.inflate(R.layout.form_recycler_item_subform_vertical, parent, false);
            return new SubformItemViewHolder(view);
        }

        private class SubformItemViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout itemContainer;
            private TextView titleView;
            /**
             * Remembers the rows from the previous bind so they can be taken out when the holder
             * is reused.
             */
            private View fieldsView;

            public SubformItemViewHolder(@NonNull View itemView) {
                super(itemView);
                itemContainer = (LinearLayout) itemView;
                titleView = itemContainer.findViewById(R.id.tv_subform_title);

            }

            private void bind(PostGeneralFormSubformValueItem item, int position) {
                // For example, the entry at position 2 of a field named "Item" is titled "Item3".
                titleView.setText(fieldDto.getFieldName()+(position+1));
                // Recycled holders still contain the last entry's rows; removing them first leaves
                // exactly one set in the container.
                if (fieldsView != null) {
                    itemContainer.removeView(fieldsView);
                }
                // Each bind inflates fresh rows from this entry's form fields, using the
                // controller returned by copying formController for this component.
                fieldsView = formController.copy(VSubFormViewerComponent.this).inflateLayout(item.getFormFields());
                itemContainer.addView(fieldsView);
            }
        }
    }

    public VSubFormViewerComponent(Context context, FormLayoutController formLayoutController, GeneralFormFieldDTO field) {
        super(context, formLayoutController, field);
        isSubForm = true;
    }

    @Override
    public View createView() {
        // No divider or background is drawn by the component itself; entries are separated only by
        // the decoration added below.
        setDividerEnable(false);
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        container = (LinearLayout) layoutInflater.inflate(R.layout.form_component_viewer_subform_vertical, null, false);
        recyclerView = container.findViewById(R.id.recycler_view);

        // The decoration leaves gaps of sdk_spacing_small between entries and none after the last.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1, ContextCompat.getDrawable(context, R.drawable.shape_bg_rectangle_activity_gray));
        decoration.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
        decoration.setLastDividerEnable(false);
        recyclerView.addItemDecoration(decoration);

        // Sets an explicit vertical orientation, not reversed, so entries appear top to bottom in
        // list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        PostGeneralFormSubformValue value;
        try {
            // A null result or any thrown exception falls back to an empty object, so value is
            // never null when getSubForms is called.
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormSubformValue.class);
            if (null == value) {
                value = new PostGeneralFormSubformValue();//ensure not null
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = new PostGeneralFormSubformValue();//ensure not null
        }
        // This can be null for an empty value, and the adapter reports null as zero items.
        List<PostGeneralFormSubformValueItem> items = value.getSubForms();

        subformAdapter = new SubformAdapter(items);
        recyclerView.setAdapter(subformAdapter);
        return container;
    }

    @Override
    public boolean isInputEmpty() {
        // Before createView runs there is no adapter, and the field counts as empty.
        return subformAdapter == null || subformAdapter.getItemCount() == 0;
    }
}

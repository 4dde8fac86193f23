package com.taltevo.android.oa.multicheck;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.R;

import java.util.List;

/**
 * Lists the chosen options of a multi select screen; a delete mark removes an option from the
 * screen's own selected list, which the screen shows again when the dialog closes.
 */
public abstract class BaseSelectedFormDialog<Selected> extends Dialog {
    public List<Selected> selectedList;
    private LinearLayout container;

    public BaseSelectedFormDialog(Context context, List<Selected> selectedList) {
        super(context);
        this.selectedList = selectedList;
    }

    /**
     * The text shown for one chosen option.
     */
    public abstract String getDisplay(Selected selected);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null list is shown as 0 chosen.
        setTitle(getContext().getString(R.string.multi_form_selected_count, selectedList == null ? 0 : selectedList.size()));
        ScrollView scrollView = new ScrollView(getContext());
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        showList();
    }

    private void showList() {
        // Rows are cleared first, so a redraw after a delete does not add the list twice.
        container.removeAllViews();
        if (selectedList == null) {
            return;
        }
        for (final Selected selected : selectedList) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_form_multi_selected, container, false);
            ((TextView) row.findViewById(R.id.tv_content)).setText(getDisplay(selected));
            row.findViewById(R.id.btn_delete).setOnClickListener(v -> {
                // remove uses equals, so among equal entries the first one goes, not necessarily
                // this row's own. The click comes after the loop has ended, so the list can change
                // here.
                selectedList.remove(selected);
                // Not null here, because rows exist only for a non-null list.
                setTitle(getContext().getString(R.string.multi_form_selected_count, selectedList.size()));
                showList();
            });
            container.addView(row);
        }
    }
}

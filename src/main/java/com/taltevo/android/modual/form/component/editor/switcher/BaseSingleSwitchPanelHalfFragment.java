package com.taltevo.android.modual.form.component.editor.switcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A half-height panel listing options to pick one from. Arguments: "displayName" (title),
 * "options", "selectedOption" and "hideClearBtn"; subclasses read the options of their type.
 * The panel closes after a pick or a clear.
 */
public abstract class BaseSingleSwitchPanelHalfFragment<T> extends BasePanelHalfFragment {

    /**
     * Receives the outcome of a pick or a clear. It is called before the panel closes, and when no
     * callback is set the panel still closes.
     */
    public interface Callback<T> {
        void onClick(T item);

        void onClear();
    }

    public List<T> options = new ArrayList<>();
    public T selectedOption;
    public String title;
    public boolean hideClearBtn;
    public Callback<T> callback;

    public abstract List<T> parseOptions(Bundle arguments);

    public abstract T parseSelectedOption(Bundle arguments);

    public abstract String getDisplay(T option);

    /**
     * A null option is never selected. Subclasses override this when options must match by a key
     * rather than by equals.
     */
    public boolean isSelected(T option) {
        return option != null && option.equals(selectedOption);
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("displayName");
            // Parsed options are appended to the list. A null result leaves the list empty instead
            // of failing.
            List<T> parsed = parseOptions(arguments);
            if (parsed != null) {
                options.addAll(parsed);
            }
            selectedOption = parseSelectedOption(arguments);
            hideClearBtn = arguments.getBoolean("hideClearBtn");
        }
    }

    @Override
    protected PanelTitleView createTitleView() {
        PanelTitleView.Builder builder = new PanelTitleView.Builder(getActivity()).setNavigatorType(1).setTitle(title);
        // The clear action shows only when something is selected and the caller did not ask to
        // hide it. Title and selection are set in onCreate, so onCreate must run before this.
        if (!hideClearBtn && selectedOption != null) {
            TextView clearButton = new TextView(getContext());
            clearButton.setText(R.string.menu_clear);
            clearButton.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Gray_Dark_Large);
            builder.addMenuItem(clearButton, new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (callback != null) {
                        callback.onClear();
                    }
                    closeDialog();
                }
            });
        }
        return builder.createTitleView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_single_switch_panel_half;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_form_single_select, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind sets a new click listener with this row's option, so a reused holder
                // never reports an item bound earlier.
                final T option = options.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_option_display)).setText(getDisplay(option));
                // INVISIBLE keeps the check mark's space, unlike GONE, so row texts keep the same
                // position whether or not they are selected.
                holder.itemView.findViewById(R.id.iv_checked).setVisibility(isSelected(option) ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (callback != null) {
                            callback.onClick(option);
                        }
                        closeDialog();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
    }
}

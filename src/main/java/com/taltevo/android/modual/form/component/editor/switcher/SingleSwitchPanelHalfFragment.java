/*
 * Shows a bottom half-panel listing string options from the fragment arguments, with one marked as
 * selected. Tapping a row passes that string to the Callback and closes the panel; the optional
 * clear item in the title bar calls onClear and closes it. createTitleView and initViews read the
 * title, options, selection and hide flag that onCreate fills from the arguments, so they rely on
 * onCreate having run first. With no callback set, taps only close the panel.
 */
package com.taltevo.android.modual.form.component.editor.switcher;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.adapter.ListSingleSelectAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SingleSwitchPanelHalfFragment extends BasePanelHalfFragment {
    private ListView listView;
    private ListSingleSelectAdapter adapter;
    /**
     * Starts empty, so missing arguments or unparseable JSON give a list with no rows instead of a
     * null list.
     */
    private List<String> options = new ArrayList<>();

    private String selectedOption;
    private String title;
    private boolean hideClearBtn;
    private Callback callback;

    private TextView clearButton;

    /**
     * The bundle should carry the keys onCreate reads: displayName, options (a JSON array of
     * strings), selectedOption and hideClearBtn.
     */
    public static BasePanelHalfFragment.Builder newBuilder(Bundle bundle) {
        return new BasePanelHalfFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(SingleSwitchPanelHalfFragment.class.getName());
    }

    @Override
    protected PanelTitleView createTitleView() {
        // The button is built even when it will not be added to the title, because initViews sets
        // its visibility unconditionally and would otherwise hit a null field.
        clearButton = new TextView(getContext());
        clearButton.setText(R.string.menu_clear);
        clearButton.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Gray_Dark_Large);

        // In this branch clearButton is never attached, so the visibility set later in initViews
        // has no visible effect.
        if (hideClearBtn) {
            return new PanelTitleView.Builder(getActivity())
                    .setNavigatorType(1)
                    .setTitle(title)
                    .createTitleView();
        }

        return new PanelTitleView.Builder(getActivity())
                .setNavigatorType(1)
                .setTitle(title)
                .addMenuItem(clearButton, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // The panel closes whether or not a callback is registered.
                        if (callback != null) {
                            callback.onClear();
                        }
                        closeDialog();
                    }
                })
                .createTitleView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_switch_panel_half;
    }

    @Override
    protected void initViews() {
        listView = getViewById(R.id.list_view);

        adapter = new ListSingleSelectAdapter(getContext(), options, selectedOption);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes options directly because the adapter was built from this
                // same list, so rows and entries share one order.
                if (null != callback) {
                    callback.onClick(options.get(position));
                }
                closeDialog();
            }
        });

        // The clear item shows only when Utils.isNullString does not flag the current selection,
        // since otherwise there is nothing to clear.
        clearButton.setVisibility(Utils.isNullString(selectedOption) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    protected void onDestroyData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default: no title, no options, no selection, and
        // the clear item added but hidden by initViews.
        Bundle arguments = getArguments();
        if (null != arguments) {
            title = arguments.getString("displayName");
            // A parse failure is printed and swallowed, leaving options empty. For example, a
            // value of ["A","B"] yields two rows.
            try {
                String json = arguments.getString("options");
                List<String> temp = (List<String>) GsonHelper.fromJson(json, new TypeToken<List<String>>(){}.getType());
                // A null or empty result leaves options unchanged.
                if (CollectionUtils.isNotEmpty(temp)) {
                    options.addAll(temp);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            selectedOption = arguments.getString("selectedOption");

            // getBoolean returns false for a missing key, so the clear item is included in the
            // title unless the caller asks to hide it.
            hideClearBtn = arguments.getBoolean("hideClearBtn");
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onClick receives the option text rather than its index. Each callback method is followed by
     * closeDialog.
     */
    public interface Callback {
        void onClick(String selectedItem);

        void onClear();
    }

}

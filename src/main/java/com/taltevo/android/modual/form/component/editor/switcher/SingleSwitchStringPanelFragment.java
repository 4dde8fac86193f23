package com.taltevo.android.modual.form.component.editor.switcher;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.List;

/**
 * Picks one text from the "options" JSON list.
 */
public class SingleSwitchStringPanelFragment extends BaseSingleSwitchPanelHalfFragment<String> {

    public static BasePanelHalfFragment.Builder newBuilder(Bundle bundle) {
        return new BasePanelHalfFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(SingleSwitchStringPanelFragment.class.getName());
    }

    @Override
    public List<String> parseOptions(Bundle arguments) {
        // Missing or malformed "options" JSON gives null, which leaves the list empty.
        try {
            return GsonHelper.fromJson(arguments.getString("options"), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String parseSelectedOption(Bundle arguments) {
        // The selection is compared with equals, so it must match an option's text exactly to show
        // as checked.
        return arguments.getString("selectedOption");
    }

    @Override
    public String getDisplay(String option) {
        return option;
    }
}

package com.taltevo.android.oa.contacts.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.util.Arrays;

/** Half panel with a wheel of the two genders; confirm reports the chosen code (1 male, 2 female). */
public class SwitchGenderPanelFragment extends BasePanelHalfFragment {
    public static final String KEY_GENDER = "gender";
    /**
     * The order matches the wheel titles (male, female), so a wheel position indexes this array
     * directly.
     */
    private static final byte[] GENDERS = {1, 2};

    private WheelView pickerGender;
    private int selectedPosition;
    private Callback callback;

    public static BasePanelHalfFragment.Builder newBuilder(byte gender) {
        Bundle bundle = new Bundle();
        bundle.putByte(KEY_GENDER, gender);
        return new BasePanelHalfFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(SwitchGenderPanelFragment.class.getName());
    }

    /** Called by the wheel's listener when another gender scrolls into place. */
    public static void onGenderItemSelected(SwitchGenderPanelFragment fragment, int position) {
        // position indexes GENDERS, so it must stay 0 or 1.
        fragment.selectedPosition = position;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected PanelTitleView createTitleView() {
        TextView confirm = new TextView(getContext());
        confirm.setText(R.string.button_confirm);
        confirm.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Gray_Dark_Large);
        return new PanelTitleView.Builder(getActivity())
                .setNavigatorType(1)
                .setTitle(getString(R.string.contact_select_gender))
                .addMenuItem(confirm, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (callback != null) {
                            callback.onConfirm(GENDERS[selectedPosition]);
                        }
                        // The panel closes even when no callback is set.
                        closeDialog();
                    }
                })
                .createTitleView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_panel_switch_gender;
    }

    @Override
    protected void initViews() {
        pickerGender = getViewById(R.id.picker_gender);
        WheelAdapter adapter = new WheelAdapter();
        adapter.setTitleList(Arrays.asList(getString(R.string.male), getString(R.string.female)));
        pickerGender.setAdapter(adapter);
        // Missing arguments or a missing key default to 1, male.
        byte gender = getArguments() != null ? getArguments().getByte(KEY_GENDER, (byte) 1) : 1;
        // Any code other than 2 starts on male; for example, 0 gives position 0.
        selectedPosition = gender == 2 ? 1 : 0;
        pickerGender.setCurrentItem(selectedPosition);
        pickerGender.setOnItemSelectedListener(position -> onGenderItemSelected(this, position));
    }

    public interface Callback {
        void onConfirm(byte gender);
    }
}

/*
 * Collects a car brand and series typed by hand and hands them back as a GetBrandEvent over the
 * default EventBus. Both fields are capped at 16 characters and cleaned of line breaks as the user
 * types. The confirm button checks that neither trimmed value is empty, posts the event with
 * series id 0 and calls AppManager.finishAllActivity. The activity registers itself with
 * AppManager in onCreate, before that call can run.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class AddModelActivity extends BaseFragmentActivity {

    public CleanableEditText brandEditText;
    public CleanableEditText carSeriesEditText;
    public SubmitMaterialButton confirmButton;

    /**
     * Launched through ActivityStarter with no extras; nothing is read from the intent.
     */
    public static void actionActivity(Context context) {
        ActivityStarter.start(context, AddModelActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_model);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // Registers this screen with AppManager; the confirm handler later calls
        // AppManager.finishAllActivity instead of finish.
        AppManager.addActivity(this);

        brandEditText = findViewById(R.id.et_brand);
        carSeriesEditText = findViewById(R.id.et_car_series);
        confirmButton = findViewById(R.id.btn_confirm);

        // Each field gets a 16-character limit, and ValidatorUtil is passed that field's own tip
        // string.
        ValidatorUtil.lengthFilter(this, brandEditText, 16, getString(R.string.park_brand_limit_word_tip));
        ValidatorUtil.lengthFilter(this, carSeriesEditText, 16, getString(R.string.park_series_limit_word_tip));

        brandEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Removes typed or pasted newlines: for "Audi\n" the text becomes "Audi" and the
                // cursor moves to index 4. Calling setText here fires this watcher again, but the
                // second pass finds no newline, so it stops after one repeat.
                if (text.contains("\n")) {
                    text = text.replaceAll("\n", "");
                    brandEditText.setText(text);
                    brandEditText.setSelection(text.length());
                }
            }
        });

        carSeriesEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Same newline stripping as the brand field, applied to the series text.
                if (text.contains("\n")) {
                    text = text.replaceAll("\n", "");
                    carSeriesEditText.setText(text);
                    carSeriesEditText.setSelection(text.length());
                }
            }
        });

        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                String carBrand = EditTextHelper.getTrimmedText(brandEditText);
                String carSeries = EditTextHelper.getTrimmedText(carSeriesEditText);
                // Brand is checked before series, so with both empty only the brand prompt
                // appears; each failed check returns without posting anything.
                if (Utils.isNullString(carBrand)) {
                    ToastManager.show(AddModelActivity.this, getString(R.string.park_please_enter_brand));
                    return;
                }
                if (Utils.isNullString(carSeries)) {
                    ToastManager.show(AddModelActivity.this, getString(R.string.park_please_enter_car_system));
                    return;
                }
                // The series id is fixed at 0L because the model was typed, not picked;
                // AddVehicleActivity.onGetBrandEvent stores that 0 as its carSeriesId.
                EventBus.getDefault().post(new GetBrandEvent(carBrand, carSeries, 0L));
                // finishAllActivity is skipped when this screen is already finishing.
                if (!isFinishing()) {
                    AppManager.finishAllActivity();
                }
            }
        });

    }


}

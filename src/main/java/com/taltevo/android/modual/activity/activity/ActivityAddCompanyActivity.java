/*
 * A screen where the user types a custom company name and returns it to the caller. It is started
 * for a result and keeps the confirm button enabled only while the text field is non-empty. On
 * confirm it stores the company through ActivityCompanyUtils and sends back, under RESULT_DATA,
 * the id that call returns.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.activity.ActivityCompanyUtils;
import com.taltevo.android.modual.activity.entity.ActivityCompanyEntity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.base.utils.InputFilterUtils;

/**
 * 活动添加公司
 */
public class ActivityAddCompanyActivity extends BaseFragmentActivity implements TextWatcher {

    /**
     * Extra key under which the caller reads the new company's id as a long.
     */
    public static final String RESULT_DATA = "result_data";
    public Toolbar    toolbar;
    public EditText   companyEditText;
    public TextView   confirmTextView;

    public static void actionActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ActivityAddCompanyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_company_activity);

        companyEditText = (EditText) findViewById(R.id.add_company_edit_text);
        companyEditText.addTextChangedListener(this);
        // Caps the company name at 40 through the shared length filter.
        companyEditText.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 40)});

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);

        toolbar.setTitle(R.string.activity_add_company);

        confirmTextView = (TextView) findViewById(R.id.confirm_tv);
        confirmTextView.setOnClickListener(confirmClickListener);
        // Starts disabled because the field starts empty; afterTextChanged toggles it after that.
        confirmTextView.setEnabled(false);

    }

    public MildClickListener confirmClickListener =new MildClickListener() {
        @Override
        public void onMildClick(View v) {

            if (v.getId() == R.id.confirm_tv) {

                // Nothing is saved or returned for an empty name, and the screen stays open.
                if (!android.text.TextUtils.isEmpty(companyEditText.getText())) {

                    ActivityCompanyEntity entity = new ActivityCompanyEntity();
                    //  创建company对象,id,name
                    long id = -1 * System.currentTimeMillis();
                    // The temporary id is the current time in milliseconds negated, so it is
                    // always negative.
                    entity.setId(id);
                    entity.setName(companyEditText.getText().toString());

                    // The id returned by addCustomCompany replaces the temporary one and is what
                    // the caller receives.
                    id = ActivityCompanyUtils.addCustomCompany(ActivityAddCompanyActivity.this, entity);

                    Intent intent = new Intent();
                    intent.putExtra(RESULT_DATA, id);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    };


    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Runs after every edit, including pastes and deletions, so clearing the field disables
        // confirm again.
        confirmTextView.setEnabled(!android.text.TextUtils.isEmpty(s));
    }
}

/*
 * Lets the user pick one company from the stored list and returns it to the caller as JSON. The
 * caller's current choice arrives as JSON and is parsed into selectedCompany before loadCompanies
 * fills the list, which adds a placeholder with id 0 when nothing is stored. Row taps move the
 * highlighted selection; the footer opens the add-company screen with request code 1000, whose
 * result reloads the list and selects the returned id. The confirm menu item sends selectedCompany
 * back under RESULT_DATA.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.activity.ActivityCompanyUtils;
import com.taltevo.android.modual.activity.adapter.ActivitySelectCompanyAdapter;
import com.taltevo.android.modual.activity.entity.ActivityCompanyEntity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;

public class ActivitySelectCompanyActivity extends BaseFragmentActivity {

    /**
     * Extra key for both the JSON this screen returns and the long id read back from the
     * add-company screen.
     */
    public static final String RESULT_DATA = "result_data";
    public Toolbar toolbar;
    public ListView companyListView;
    public ArrayList<ActivityCompanyEntity> companies = new ArrayList<>();
    public ActivityCompanyEntity selectedCompany;
    public ActivitySelectCompanyAdapter companyAdapter;

    /**
     * The key_company_id extra carries the current selection as JSON text, not a bare id.
     */
    public static void actionActivityForResult(Activity activity, String selectCompanyText, int requestCode) {
        Intent intent = new Intent(activity, ActivitySelectCompanyActivity.class);
        intent.putExtra("key_company_id", selectCompanyText);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Item id 0 is the one onMenuClick treats as confirm.
        navigationBar.addTextMenuView(0, R.string.button_confirm);
    }

    public MildClickListener footerClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.footer_view:
                    // Request code 1000 is the only one onActivityResult handles.
                    ActivityAddCompanyActivity.actionActivityForResult(ActivitySelectCompanyActivity.this, 1000);
                    break;
            }

        }
    };

    /**
     * Refills the same list object rather than replacing it; when the store is empty, a single
     * placeholder with id 0 is added and becomes the selection, replacing any choice passed in.
     */
    public final void loadCompanies() {
        companies.clear();
        companies.addAll(ActivityCompanyUtils.getActivityCompanyList(this));
        if (companies.isEmpty()) {
            selectedCompany = new ActivityCompanyEntity(0L, getString(R.string.none));
            companies.add(selectedCompany);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company_activity);
        // The selection may be null here, which is why the adapter is only told about a non-null
        // one; loadCompanies runs after this parse so its placeholder can override it.
        this.selectedCompany = GsonHelper.fromJson(getIntent().getStringExtra("key_company_id"), ActivityCompanyEntity.class);
        loadCompanies();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        toolbar.setTitle(R.string.activity_choose_the_company);
        companyListView = (ListView) findViewById(R.id.list_company);
        View footerView = LayoutInflater.from(this).inflate(R.layout.list_footer_activity_select_company, companyListView, false);
        footerView.findViewById(R.id.footer_view).setOnClickListener(footerClickListener);
        // Passing false makes the footer unselectable as a list item, so its taps reach only
        // footerClickListener.
        companyListView.addFooterView(footerView, null, false);
        companyListView.setFooterDividersEnabled(false);
        companyAdapter = new ActivitySelectCompanyAdapter(this, companies);
        if (selectedCompany != null) {
            companyAdapter.setSelectCompanyId(selectedCompany.getId());
        }
        companyListView.setAdapter(companyAdapter);
        companyListView.setOnItemClickListener(itemClickListener);
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedCompany = (ActivityCompanyEntity) companyListView.getItemAtPosition(position);
            if (selectedCompany == null) {
                return;
            }
            companyAdapter.setSelectCompanyId(selectedCompany.getId());
            companyAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the add-company screen confirms, the list is reloaded so the new company is
        // present, then the entry whose id equals the returned long (0 if missing) is selected; if
        // ids repeat the last match wins, and with no match the previous selection stays.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            loadCompanies();
            long selectId = data.getLongExtra(RESULT_DATA, 0);
            for (ActivityCompanyEntity entity : companies) {
                if (entity.getId() == selectId) {
                    selectedCompany = entity;
                }
            }
            companyAdapter.setSelectCompanyId(selectedCompany.getId());
            companyAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        switch (itemId) {
            case 0:
                Intent intent = new Intent();
                // The result is the selected entity serialized as JSON, which may be the id-0
                // placeholder.
                intent.putExtra(RESULT_DATA, GsonHelper.toJson(selectedCompany));
                setResult(RESULT_OK, intent);
                finish();
                return true;
        }
        // Other menu ids fall through to the base activity.
        return super.onMenuClick(itemId);
    }
}

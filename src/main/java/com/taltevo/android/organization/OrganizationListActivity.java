package com.taltevo.android.organization;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the organization a post is visible to: the current scope, or the user's organization. The
 * choice returns with the extras it was started with, ID and NAME set to the chosen scope.
 */
public class OrganizationListActivity extends BaseFragmentActivity {

    public static final String STATUS = "status";
    public static final int STATUS_VISIBLE_SCOPE = 1;
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String VISIBLE_REGION_ID = "visible_region_id";
    public static final String VISIBLE_REGION_TYPE = "visible_region_type";
    public static final String VISIBLE_TYPE = "visible_type";
    public static final String VISIBLE_GROUP = "visible_group";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);

        // Parallel lists: row p shows names[p] and returns ids[p]. Both are empty when there is
        // neither a current name nor an organization.
        List<Long> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The current scope is listed only when its name is given. A missing ID then reads as 0.
        String currentName = getIntent().getStringExtra(NAME);
        if (currentName != null) {
            ids.add(getIntent().getLongExtra(ID, 0L));
            names.add(currentName);
        }
        Long organizationId = OrganizationHelper.getOrganizationId();
        // Skipped when it equals the current scope, so the organization is listed only once.
        if (organizationId != null && !ids.contains(organizationId)) {
            ids.add(organizationId);
            names.add(OrganizationHelper.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Copies the starting intent so every incoming extra is returned, with ID and NAME
            // overwritten.
            Intent data = new Intent(getIntent());
            data.putExtra(ID, ids.get(position));
            data.putExtra(NAME, names.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
    }
}

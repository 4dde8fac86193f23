/*
 * Shows the members chosen in the contact picker and lets the user delete them. onCreate reads the
 * list from the static ListUtils.selectedStaticList into the adapter. Deletions go through
 * OAContactsCallbackListener, which also updates the title and the empty page. finish drops
 * entries whose status is 3, writes the list back to the same static field and returns RESULT_OK
 * with no intent, so the caller reads the result from that field.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;

import java.util.List;

public class OAContactsSelectedActivity extends BaseFragmentActivity {
    public OAContactsMultiSelectedAdapter adapter;
    public FrameLayout container;
    /**
     * Defaults to the workbench organization and is replaced by the organizationId extra when one
     * is given.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public RecyclerView recyclerView;
    public UiProgress progress;

    public final void updateTitle(int count) {
        // Negative counts are clamped, so -1 shows as 0.
        count = Math.max(count, 0);
        this.setTitle(this.getString(R.string.oa_contacts_selected_format, new Object[]{count}));
    }

    public static void actionActivityForResult(Activity activity, long orgId, int requestCode) {
        Intent intent = new Intent(activity, OAContactsSelectedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", orgId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        // The bottom enter animation here pairs with the bottom exit animation set in finish.
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    @Override
    public void finish() {
        List<OAContactsSelected> list = this.adapter.getList();
        int index = 0;
        int size = list == null ? 0 : list.size();
        // Drop entries that were marked as removed (status 3)
        if (size > 0) {
            // Worked example: statuses [1, 3, 3, 0]. Index 1 is removed, size becomes 3 and index
            // steps back to 0, then up to 1, where the second 3 now sits. That one is removed too,
            // leaving [1, 0]. Without the step back, the shifted entry would be skipped.
            while (index < size) {
                if (list.get(index).getSelectStatus() == 3) {
                    list.remove(index);
                    --size;
                    --index;
                }
                ++index;
            }
        }
        // A null adapter list is written back as null, and RESULT_OK is still set.
        ListUtils.selectedStaticList = list;
        this.setResult(Activity.RESULT_OK);
        super.finish();
        this.overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_oa_contacts_selected);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.organizationId = extras.getLong("organizationId", this.organizationId);
        }
        this.container = (FrameLayout) this.findViewById(R.id.fl_container);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.rv_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new OAContactsMultiSelectedAdapter();
        this.recyclerView.setAdapter(this.adapter);
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), this.recyclerView);
        List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
        int selectedCount = selectedList == null ? 0 : selectedList.size();
        // The title is set from the static list before the adapter receives it, so a missing list
        // shows a count of 0.
        this.updateTitle(selectedCount);
        this.progress = new UiProgress(this, null);
        this.progress.attach(this.container, this.recyclerView);
        this.adapter.setOnDeleteClickListener(new OAContactsCallbackListener(this));
        selectedList = ListUtils.selectedStaticList;
        this.adapter.setList(selectedList);
        // A null or empty list shows the no-members empty page instead of the list.
        if (selectedList != null) {
            if (!selectedList.isEmpty()) {
                this.progress.loadingSuccess();
                return;
            }
        }
        this.progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, this.getString(R.string.oa_contacts_no_members_yet), null);
    }
}

/*
 * Shows a read-only list of contacts handed over through a static field, with optional detail and
 * call actions. actionActivity stores the list in contactList, sorts it in place with
 * ContactOrderCollections and puts the organization, app id, title and showCall flag in the
 * Intent. onCreate reads them back and fills the adapter, or shows a no-members page.
 * ContactItemClickListener opens details or dials only when showCall is true.
 */
package com.taltevo.android.oa.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactListAdapter;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.contacts.utils.ContactOrderCollections;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsListActivity extends BaseFragmentActivity {

    public FrameLayout container;
    public RecyclerView recyclerView;
    public OAContactListAdapter contactAdapter;
    public UiProgress progress;
    public long organizationId;
    public boolean showCall;
    public Long appId;
    /**
     * Static, so each actionActivity call replaces it and every instance shows the most recent
     * list. The caller's list object itself is sorted.
     */
    public static List<ContactInfoDTO> contactList;
    public String title;

    public static void actionActivity(Context context, long organizationId, Long appId, @NotNull String title, List<ContactInfoDTO> data, boolean showCall) {
        Intent intent = new Intent(context, OAContactsListActivity.class);
        Bundle args = BundleBuilder.create("organizationId", organizationId);
        // appId is put only when it is non-null and non-zero; in that case onCreate leaves the
        // field null because the key is absent.
        if (appId != null && appId != 0L) {
            args.putLong("appId", appId);
        }
        args.putString("title", title);
        args.putBoolean("is_show_call", showCall);
        contactList = data;
        if (data != null) {
            Collections.sort(data, new ContactOrderCollections());
        }
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_list);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("appId")) {
                appId = extras.getLong("appId");
            }
            organizationId = extras.getLong("organizationId", organizationId);
            title = extras.getString("title");
            showCall = extras.getBoolean("is_show_call", false);
        }

        container = (FrameLayout) findViewById(R.id.fl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new OAContactListAdapter();
        contactAdapter.setShowCall(showCall);
        recyclerView.setAdapter(contactAdapter);

        // No callback is given, so the progress views here offer no retry handler.
        progress = new UiProgress(this, null);
        progress.attach(container, recyclerView);

        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), recyclerView);

        // Makes the bar transparent, using the support action bar when there is no navigation bar.
        int color = ContextCompat.getColor(this, R.color.bg_transparent);
        if (getNavigationBar() != null) {
            getNavigationBar().setBackgroundColor(color);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }

        contactAdapter.setOnItemClickListener(new ContactItemClickListener(this));

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Example: five contacts with showCall on give a subtitle formatted with 5; without
        // showCall no count is shown.
        if (contactList != null && !contactList.isEmpty()) {
            contactAdapter.setData(contactList);
            if (showCall) {
                setSubtitle(getString(R.string.oa_contacts_num_people_format, contactList.size()));
            }
        } else {
            // A null or empty list shows the error page as an empty state with the no-members text
            // and no retry action.
            progress.error(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_members_yet), null);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText oaWaterMarkText) {

        if (isFinishing()) {
            return;
        }

        ContactHelper.setWaterMarkText(oaWaterMarkText.getWaterMark(), recyclerView);

    }

    static class ContactItemClickListener implements OAContactListAdapter.OnItemClickListener {

        public final OAContactsListActivity activity;

        public ContactItemClickListener(OAContactsListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(ContactInfoDTO contactInfoDTO) {
            if (contactInfoDTO == null) {
                return;
            }
            // Without showCall, row taps do nothing.
            if (activity.showCall) {
                Long contactId = contactInfoDTO.getTargetId();
                Long detailId = contactInfoDTO.getDetailId();
                // With no positive detail id, a contact that has a positive target id is silently
                // ignored. Only when both ids are missing does the unregistered hint appear; for
                // example, target 12 with a null detail id does nothing, while both null shows the
                // dialog.
                if (detailId == null || detailId <= 0L) {
                    if (contactId != null && contactId > 0L) {
                        return;
                    }
                    //显示提示
                    DialogHelper.showAlertDialog(new AlertDialog.Builder(activity)
                            .setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
                } else {
                    // A positive detail id opens ContactInfoFragment with both ids, the app id and
                    // the organization.
                    ContactInfoFragment.newInstance(activity,
                            contactId, detailId, activity.appId, activity.organizationId, true);
                }
            }
        }

        @Override
        public void onCallClick(ContactInfoDTO contactInfoDTO) {
            // Dials only when there is a non-empty number and calls are enabled for this list.
            String phoneNum = contactInfoDTO.getPhoneNum();
            if (!TextUtils.isEmpty(phoneNum) && activity.showCall) {
                DeviceUtils.call(activity, phoneNum);
            }
        }
    }
}

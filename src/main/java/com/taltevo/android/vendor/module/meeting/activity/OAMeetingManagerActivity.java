/*
 * Deprecated screen that shows a list of contacts and marks one of them. The caller serializes the
 * contact list and the key contact to JSON in the launch extras. onCreate decodes both and gives
 * the adapter the list together with the key contact's index. Item clicks go to a
 * MeetingTemplateDeleteListener bound to this activity.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingManagerListAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class OAMeetingManagerActivity extends BaseFragmentActivity {
    public RecyclerView recyclerView;
    public OAMeetingManagerListAdapter adapter;
    public static final int REQUEST_CODE = 0;

    public List<Contact> contacts;

    /**
     * Both values are stored as Gson JSON strings under "keyContactList" and "keyContactDto"; the
     * result comes back to the caller with the given requestCode.
     */
    public static void actionActivityForResult(int requestCode, Activity activity, List<Contact> contacts, Contact keyContactDto) {
        Intent intent = new Intent(activity, OAMeetingManagerActivity.class);
        Bundle bundle = new Bundle();
        Gson gson = GsonHelper.newGson();
        bundle.putString("keyContactList", gson.toJson(contacts));
        bundle.putString("keyContactDto", gson.toJson(keyContactDto));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_manager_list);
        recyclerView = findViewById(R.id.rv_oa_meeting_manager_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OAMeetingManagerListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MeetingTemplateDeleteListener(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String keyContactListValue = bundle.getString("keyContactList", "");
            String keyContactDtoValue = bundle.getString("keyContactDto", "");
            // The list is only decoded when its JSON is non-empty; otherwise the adapter is never
            // given data.
            if (!TextUtils.isEmpty(keyContactListValue)) {
                Gson gson = GsonHelper.newGson();
                List<Contact> results = gson.fromJson(keyContactListValue, new TypeToken<ArrayList<Contact>>() {
                }.getType());
                contacts = results;
                // An empty "keyContactDto" string makes Gson return null. indexOf relies on
                // Contact.equals, so a contact that isn't in the list gives index -1.
                Contact contact = GsonHelper.newGson().fromJson(keyContactDtoValue, Contact.class);
                adapter.setData(contacts, contacts.indexOf(contact));
            }
        }

    }


}

/*
 * Shows a grid of contacts held as a fixed group and an editable group. The user can add more
 * through the multi-choose screen, and the screen returns the adapter's final list as JSON.
 * Callers start it with actionActivityForResult, which serializes both lists, the title and the
 * organization into the intent. onCreate then builds the grid, wires the add listener and decodes
 * the lists, in that order. Picks returned from ContactsMultiChooseActivity are appended to the
 * editable list, and both back and home send the result.
 */
package com.taltevo.android.contacts.groups;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.GridView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.groups.adapter.ContactChooseInterimListAdapter;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

@Deprecated
public class ContactChooseInterimActivity extends BaseFragmentActivity {

    public static String DISPLAY_NAME = "displayName";
    public static String CONTACT_UNEDIT_LIST = "contact_unedit_list";
    public static String CONTACT_EDIT_LIST = "contact_edit_list";

    public static final String KEY_CONTACT_LIST = "key_contact_list";
    /**
     * Request code for the nested multi-choose screen; onActivityResult compares against it to
     * pick out that screen's result.
     */
    private static int requestCode = 10001;

    private GridView gridView;
    private ContactChooseInterimListAdapter adapter;
    /**
     * Starts as the workbench organization and is replaced in initData by the intent value when
     * that value is positive.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    private List<Contact> uneditContacts = new ArrayList<>();
    private List<Contact> editContacts = new ArrayList<>();

    public static void actionActivityForResult(Activity activity, int requestCode, @NotNull String title,
                                               List<Contact> uneditContacts, List<Contact> editContacts, long organizationId) {
        Intent intent = new Intent(activity, ContactChooseInterimActivity.class);
        intent.putExtra(DISPLAY_NAME, title);
        // A null or empty list is left out of the intent, so initData keeps its empty default list
        // for it.
        if (uneditContacts != null && !uneditContacts.isEmpty()) {
            String contactUneditListStr = GsonHelper.toJson(uneditContacts);
            intent.putExtra(CONTACT_UNEDIT_LIST, contactUneditListStr);
        }
        if (editContacts != null && !editContacts.isEmpty()) {
            String contactEditListStr = GsonHelper.toJson(editContacts);
            intent.putExtra(CONTACT_EDIT_LIST, contactEditListStr);
        }
        // The organization is always written, even when zero or negative; initData falls back to
        // the workbench organization in those cases.
        intent.putExtra("organizationId", organizationId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * initViews must run first because initListener and initData both use the adapter it creates.
     */
    private void init() {
        initViews();
        initListener();
        initData();
    }

    private void returnResult() {
        // The result is whatever the adapter currently holds, and it is sent with RESULT_OK
        // whether or not anything changed.
        List<Contact> dataList = adapter.getContactList();
        String contactListStr = GsonHelper.toJson(dataList);
        Intent intent = new Intent();
        intent.putExtra(KEY_CONTACT_LIST, contactListStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(DISPLAY_NAME);
        String uneditListStr = intent.getStringExtra(CONTACT_UNEDIT_LIST);
        String editListStr = intent.getStringExtra(CONTACT_EDIT_LIST);
        organizationId = intent.getLongExtra("organizationId", organizationId);
        // Example: a value of 0 from the intent becomes WorkbenchHelper.getOrgId().
        organizationId = organizationId > 0 ? organizationId : WorkbenchHelper.getOrgId();
        setTitle(title);
        if (!TextUtils.isEmpty(uneditListStr)) {
            uneditContacts = GsonHelper.newGson().fromJson(uneditListStr, new TypeToken<List<Contact>>() {
            }.getType());
        }
        if (!TextUtils.isEmpty(editListStr)) {
            editContacts = GsonHelper.newGson().fromJson(editListStr, new TypeToken<List<Contact>>() {
            }.getType());
        }
        adapter.setContactList(uneditContacts, editContacts);
    }

    private void initListener() {
        adapter.setOnAddContactsClickListener(new ContactChooseInterimListAdapter.OnAddContactsClickListener() {
            @Override
            public void onAddContactsClick() {
                ArrayList<String> list = new ArrayList<>();
                // editContacts is replaced with the adapter's current list, and those ids become
                // the attach list sent to the chooser.
                editContacts = adapter.getContactList();
                for (Contact contact : editContacts) {
                    list.add(String.valueOf(contact.getId()));
                }
                // Arguments: NORMAL type, self checkable, signed-up flag 0, no preselected
                // contacts, unsigned-up contacts not choosable, and this screen's organization.
                ContactsMultiChooseActivity
                        .actionActivityForResult(ContactChooseInterimActivity.this, requestCode, list,
                                ContactsMultiChooseActivity.Type.NORMAL.getCode(),
                                true, (byte) 0, null, false, organizationId);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying this screen's request code are handled here. resultCode is not
        // checked, so any returned data with a non-empty contact list is applied.
        if (requestCode == ContactChooseInterimActivity.requestCode) {
            if (data != null) {
                String contactsJson = data.getStringExtra(ContactsMultiChooseActivity.KEY_CONTACT_CHOOSE_LIST);
                if (!TextUtils.isEmpty(contactsJson)) {
                    List<Contact> list = GsonHelper.newGson().fromJson(contactsJson, new TypeToken<ArrayList<Contact>>() {
                    }.getType());
                    // New picks are appended with no duplicate check, and then both lists are
                    // pushed back into the adapter.
                    editContacts.addAll(list);
                    adapter.setContactList(uneditContacts, editContacts);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the result instead of only finishing, so leaving the screen always reports
        // the current list.
        returnResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_choose_interim);
        init();
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // Home returns the result the same way back does; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            returnResult();
        } else {
            return super.onOptionsItemMildSelected(item);
        }
        return true;
    }

    private void initViews() {
        gridView = findViewById(R.id.nsgv_oa_meeting_contacts);

        adapter = new ContactChooseInterimListAdapter();
        gridView.setAdapter(adapter);

        setSupportHomeButtonFinish(false);
    }
}

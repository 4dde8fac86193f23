/*
 * Hosts the contact picker. Launchers pack options into an intent, and onCreate parses them,
 * builds the pick bar and places ContactsMultiChooseFragment in the container. Public getters
 * expose the parsed options, addView and subViewByModel add and remove chips on the bar, and the
 * bar's delete callback removes a pick from addedMembers and notifies each registered
 * ContainerListener. Confirming either returns the chosen contacts and apartments as JSON with the
 * organization id or, for the SHARE type, asks first and then returns ShareContact entries.
 */
package com.taltevo.android.contacts.groups;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.app.Constant;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.ContactsMultiChooseFragment;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.contacts.widget.view.PickResultBarView;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.dialog.ShareToContactsActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.ui.user.SceneType;

import java.util.ArrayList;
import java.util.List;

public class ContactsMultiChooseActivity extends BaseFragmentActivity {
    public static final String KEY_CONTACT_CHOOSE_LIST = "key_contact_choose_list";
    public static final String KEY_APARTMENT_CHOOSE_LIST = "key_apartment_choose_list";
    public static final String KEY_ORGANIZATION = "key_organization";
    private FrameLayout containerLayout;
    private PickResultBarView pickResultBar;
    public ContactsMultiChooseFragment fragmentContacts;

    /**
     * Defaults to MULTI until parseArgument reads the intent; initViews reads it, so parsing has
     * to come first.
     */
    private ChooseMode chooseMode = ChooseMode.MULTI;
    /**
     * The current selection, seeded from the intent's key_choose_list. The bar's delete callback
     * removes from it, and both confirm paths read it.
     */
    private ArrayList<Contact> addedMembers = new ArrayList<>();
    /**
     * Ids received as key_attach_list, exposed through getAttachMemberIdList.
     */
    private ArrayList<String> attachMemberIds = new ArrayList<>();
    private boolean selfCheckable = false;
    private boolean canChooseUnsignup;
    private byte signedUp;

    private String actionBarTitle;
    private ObservableScrollView scrollView;
    private Type type;
    private long organizationId;

    /**
     * The Fragment overloads fill in defaults (empty title, MULTI, not self checkable, no attach
     * list, organization 0) and end in the seven-argument version.
     */
    public static void actionActivityForResult(Fragment fragment, int requestCode) {
        actionActivityForResult(fragment, "", requestCode, ChooseMode.MULTI.getCode(), false);
    }

    public static void actionActivityForResult(Fragment fragment, String actionBarTitle, int requestCode, int mode, boolean selfCheckable) {
        actionActivityForResult(fragment, actionBarTitle, requestCode, mode, selfCheckable, null);
    }

    public static void actionActivityForResult(Fragment fragment, String actionBarTitle, int requestCode, int mode, boolean selfCheckable, ArrayList<String> attachMemberList) {
        actionActivityForResult(fragment, actionBarTitle, requestCode, mode, selfCheckable, attachMemberList, 0L);
    }

    /**
     * Unlike the Activity path, this passes the attach list as given, possibly null, and sets a
     * title only when it is non-empty. It sends no type, signed-up flag, chosen list or
     * unsigned-up flag, so parseArgument falls back to NORMAL, 0, an empty list and false.
     */
    public static void actionActivityForResult(final Fragment fragment, final String actionBarTitle, final int requestCode, final int mode, final boolean selfCheckable, final ArrayList<String> attachMemberList, long organizationId) {
        final Activity activity = fragment.getActivity();
        hideKeyboard(activity);
        // The start is posted to the decor view, so it runs after the keyboard-hide request, on a
        // later pass of the main thread.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(activity, ContactsMultiChooseActivity.class);
                intent.putStringArrayListExtra("key_attach_list", attachMemberList);
                if (!TextUtils.isEmpty(actionBarTitle)) {
                    intent.putExtra("key_actionbar_title", actionBarTitle);
                }
                intent.putExtra("key_choose_mode", mode);
                intent.putExtra("key_self_checkable", selfCheckable);
                intent.putExtra("organizationId", organizationId);
                fragment.startActivityForResult(intent, requestCode);
            }
        });
    }

    public static void actionActivityForResult(Fragment fragment, int requestCode, ArrayList<String> attachList) {
        actionActivityForResult(fragment, "", requestCode, ChooseMode.MULTI.getCode(), false, attachList);
    }

    /**
     * The Activity overloads default to type 0, self checkable true, signed-up 1, no chosen list,
     * unsigned-up not choosable and organization 0. All of them end in the ten-argument version
     * with MULTI mode.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, ArrayList<String> attachList) {
        actionActivityForResult(activity, requestCode, attachList, 0);
    }

    public static void actionActivityForResult(Activity activity, int requestCode, ArrayList<String> attachList, int type) {
        actionActivityForResult(activity, requestCode, attachList, type, true);
    }

    public static void actionActivityForResult(Activity activity, int requestCode, ArrayList<String> attachList, int type, boolean selfCheckable) {
        actionActivityForResult(activity, requestCode, attachList, type, selfCheckable, (byte) 1);
    }

    public static void actionActivityForResult(Activity activity, int requestCode, ArrayList<String> attachList, int type, boolean selfCheckable, byte signedUp) {
        actionActivityForResult(activity, requestCode, attachList, type, selfCheckable, signedUp, null);
    }

    public static void actionActivityForResult(Activity activity, int requestCode, ArrayList<String> attachList, int type, boolean selfCheckable, byte signedUp, ArrayList<Contact> chosenList) {
        actionActivityForResult(activity, requestCode, attachList, type, selfCheckable, signedUp, chosenList, false);
    }

    public static void actionActivityForResult(Activity activity, int requestCode, ArrayList<String> attachList, int type, boolean selfCheckable, byte signedUp, ArrayList<Contact> chosenList, boolean canChooseUnsignup) {
        actionActivityForResult(activity, requestCode, attachList, type, selfCheckable, signedUp, chosenList, canChooseUnsignup, 0);
    }

    public static void actionActivityForResult(final Activity activity, final int requestCode, final ArrayList<String> attachList, final int type, final boolean selfCheckable, final byte signedUp, final ArrayList<Contact> chosenList, final boolean canChooseUnsignup, long organizationId) {
        actionActivityForResult(activity, requestCode, attachList, type, ChooseMode.MULTI.getCode(), selfCheckable, signedUp, chosenList, canChooseUnsignup, organizationId);

    }

    public static void actionActivityForResult(final Activity activity, final int requestCode, final ArrayList<String> attachList, final int type, final int chooseMode, final boolean selfCheckable, final byte signedUp, final ArrayList<Contact> chosenList, final boolean canChooseUnsignup, long organizationId) {
        hideKeyboard(activity);
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(activity, ContactsMultiChooseActivity.class);
                // A null list becomes an empty one, so both list extras are always present on this
                // path.
                intent.putStringArrayListExtra("key_attach_list", attachList == null ? new ArrayList<String>() : attachList);
                // The chosen list travels as a Serializable ArrayList, which parseArgument reads
                // back with getSerializableExtra.
                intent.putExtra("key_choose_list", chosenList == null ? new ArrayList<Contact>() : chosenList);
                intent.putExtra("key_can_choose_signup", canChooseUnsignup);
                intent.putExtra("key_choose_mode", chooseMode);
                intent.putExtra("key_self_checkable", selfCheckable);
                intent.putExtra("key_type", type);
                intent.putExtra("key_is_signed_up", signedUp);
                intent.putExtra("organizationId", organizationId);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Uses the decor view's window token; if no input manager is returned, nothing is done.
     */
    private static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_multi_choose);
        // parseArgument must come before initViews, which reads chooseMode and addedMembers.
        parseArgument();
        initViews();
        initListener();

        // The fragment is created only after the options are parsed. commitAllowingStateLoss lets
        // the transaction proceed even if state has already been saved.
        fragmentContacts = (ContactsMultiChooseFragment) Fragment.instantiate(this, ContactsMultiChooseFragment.class.getName());

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        mFragmentTransaction.replace(R.id.container, fragmentContacts, ContactsMultiChooseFragment.class.getName());
        mFragmentTransaction.commitAllowingStateLoss();
    }

    private void initListener() {
        // Any scroll of the container hides the keyboard.
        scrollView.setOnScrollListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                hideKeyboard(ContactsMultiChooseActivity.this);
            }
        });
    }

    private void initViews() {
        containerLayout = findViewById(R.id.ne_choosen_container_layout);
        scrollView = findViewById(R.id.sv_container);
        pickResultBar = new PickResultBarView(this);
        pickResultBar.setOnPickBarListener(pickBarListener);

        containerLayout.addView(pickResultBar.getView());
        // In single mode the pick bar is hidden and addView ignores adds, so no chips are shown.
        if (chooseMode == ChooseMode.SINGLE) {
            pickResultBar.hide();
        }

        // Preselected contacts from the intent are placed on the bar at start.
        if (addedMembers != null) {
            for (Contact contact : addedMembers) {
                addView(contact);
            }
        }
    }

    public boolean isSelfCheckable() {
        return selfCheckable;
    }

    public enum ChooseMode {
        SINGLE(1), // 单选
        MULTI(2); // 多选

        /**
         * Unknown codes fall back to MULTI; for example, fromCode(3) returns MULTI.
         */
        static public ChooseMode fromCode(int code) {
            for (ChooseMode item : values()) {
                if (item.getCode() == code) {
                    return item;
                }
            }
            return MULTI;
        }

        ChooseMode(int code) {
            this.code = code;
        }

        private int code;

        public int getCode() {
            return code;
        }
    }

    public enum Type {
        NORMAL(0),
        SHARE(1);

        /**
         * Unknown codes fall back to NORMAL, the same as the launchers' default type 0.
         */
        static public Type fromCode(int code) {
            for (Type item : values()) {
                if (item.getCode() == code) {
                    return item;
                }
            }
            return Type.NORMAL;
        }

        Type(int code) {
            this.code = code;
        }

        private int code;

        public int getCode() {
            return code;
        }
    }

    // 定义一个方法，将已选择的联系人对应的 View 添加到容器View中
    public void addView(Object model) {
        if (chooseMode == ChooseMode.SINGLE) {
            return;
        }
        if (model == null) {
            return;
        }
        // A model that is neither ApartmentDTO nor Contact still gets a chip, with id 0, an empty
        // avatar URL and the user icon.
        long id = 0;
        String avatarUrl = "";
        int defaultResource = R.drawable.user_avatar_icon;
        if (model instanceof ApartmentDTO) {
            id = ((ApartmentDTO) model).getAddressId();
            defaultResource = R.drawable.default_avatar_family;
        } else if (model instanceof Contact) {
            Contact contact = (Contact) model;
            id = contact.getId();
            avatarUrl = contact.getAvatar();
            defaultResource = R.drawable.user_avatar_icon;
        }

        // The background colour is the id modulo the palette size; for example, with eight
        // colours, id 21 picks index 5.
        pickResultBar.addElement(model, avatarUrl, Constant.BACKGROUNDS[(int) (id % Constant.BACKGROUNDS.length)],
                defaultResource);
    }

    /**
     * Only removes the chip; addedMembers is not changed here.
     */
    public void subViewByModel(Object model) {
        pickResultBar.delElement(model);
    }

    public ChooseMode getChooseMode() {
        return chooseMode;
    }

    public void parseArgument() {
        Intent intent = getIntent();
        actionBarTitle = intent.getStringExtra("key_actionbar_title");
        // A missing mode falls back to MULTI, and a missing self-checkable flag defaults to true.
        chooseMode = ChooseMode.fromCode(intent.getIntExtra("key_choose_mode", ChooseMode.MULTI.getCode()));
        selfCheckable = intent.getBooleanExtra("key_self_checkable", true);

        // Attach ids are appended to the existing list; a missing extra leaves the list empty.
        if (null != intent.getStringArrayListExtra("key_attach_list")) {
            attachMemberIds.addAll(intent.getStringArrayListExtra("key_attach_list"));
        }

        // The cast is unchecked; a missing extra, as on the Fragment launch path, gives an empty
        // list.
        addedMembers = (ArrayList<Contact>) intent.getSerializableExtra("key_choose_list");
        addedMembers = (addedMembers == null) ? new ArrayList<Contact>() : addedMembers;
        canChooseUnsignup = intent.getBooleanExtra("key_can_choose_signup", false);
        type = Type.fromCode(intent.getIntExtra("key_type", 0));
        signedUp = intent.getByteExtra("key_is_signed_up", (byte) 0);
        organizationId = intent.getLongExtra("organizationId", 0L);
    }

    public byte getSignedup() {
        return signedUp;
    }

    public boolean getCanChooseUnsignup() {
        return canChooseUnsignup;
    }

    public Type getType() {
        return type;
    }

    public ArrayList<Contact> getAddedMemberList() {
        return addedMembers;
    }

    public ArrayList<String> getAttachMemberIdList() {
        // Returns a fresh empty list if the field is null, so callers never get null.
        return attachMemberIds != null ? attachMemberIds : new ArrayList<String>();
    }

    private PickResultBarView.OnPickBarListener pickBarListener = new PickResultBarView.OnPickBarListener() {
        @Override
        public void onConfirm() {
            // NORMAL checks the selection and returns it directly. SHARE first asks for
            // confirmation with a short summary of names.
            switch (type) {
                case NORMAL:
                    confirmSelection();
                    break;
                case SHARE:
                    StringBuffer userNames = new StringBuffer();
                    int userCount = addedMembers.size();
                    int index = 0;
                    // Builds up to three names joined by '、' and, when there are more than three,
                    // appends a formatted count. For example, five picks give 'A、B、C' plus the
                    // count 5, and two give 'A、B'. Null entries are skipped and not counted in
                    // index, but userCount still includes them.
                    for (Object o : addedMembers) {
                        if (o == null) {
                            continue;
                        }
                        ++index;
                        if (index - 1 >= 3) {
                            break;
                        }
                        if (o instanceof ApartmentDTO) {
                            userNames.append(((ApartmentDTO) o).getApartmentName());
                        } else if (o instanceof Contact) {
                            Contact c = (Contact) o;
                            userNames.append(c.getDisplayName());
                        }
                        if (index < userCount && index < 3) {
                            userNames.append("、");
                        }
                    }
                    if (userCount > 3) {
                        userNames.append(String.format(getString(R.string.contacts_share_user_num), String.valueOf(userCount)));
                    }

                    new AlertDialog.Builder(ContactsMultiChooseActivity.this)
                            .setTitle(R.string.contacts_send_to)
                            .setMessage(userNames.toString())
                            .setNegativeButton(R.string.button_cancel, null)
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button sends the share result; cancel just
                                    // closes the dialog.
                                    returnShareResult();
                                }
                            }).show();
                    break;
            }
        }

        @Override
        public void onDelElement(Object model) {
            // Removes the model from the selection and tells each registered listener, in order,
            // which item was removed.
            addedMembers.remove(model);
            if (containerListeners != null) {
                for (ContainerListener containerListener : containerListeners) {
                    containerListener.onContainerItemClick(model);
                }
            }
        }
    };

    /**
     * Filled by addContactContainerListener and read by the bar's delete callback.
     */
    private ArrayList<ContainerListener> containerListeners = new ArrayList<ContainerListener>();

    public interface ContainerListener {
        void onContainerItemClick(Object model);
    }

    public void addContactContainerListener(ContainerListener containerListener) {
        if (null == containerListeners) {
            // Creates the list if it is null. Duplicates are not checked, so a listener registered
            // twice is notified twice.
            synchronized (containerListener) {
                containerListeners = new ArrayList<ContainerListener>();
            }
        }
        containerListeners.add(containerListener);
    }

    public void removeContactsContainerListener(ContainerListener containerListener) {
        if (null != containerListeners) {
            containerListeners.remove(containerListener);
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Single mode replaces the menu with a confirm item, because the pick bar is hidden.
        if (chooseMode == ChooseMode.SINGLE) {
            menu.clear();
            getMenuInflater().inflate(R.menu.menu_confirm, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The confirm item runs the same check as the bar's NORMAL path, whatever the type. Other
        // items go to the fragment before the superclass.
        if (item.getItemId() == R.id.menu_confirm) {
            confirmSelection();
            return true;
        }
        if (fragmentContacts.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle back. The activity closes only when the
        // fragment is absent or does not consume the event.
        if (fragmentContacts != null ? !fragmentContacts.onBackPressed() : true) {
            super.onBackPressed();
        }
    }

    public String getActionBarTitle() {
        return actionBarTitle;
    }

    private void confirmSelection() {
        // An empty selection is refused, with a toast, only in the family scene; otherwise an
        // empty result is still returned.
        if (addedMembers.isEmpty()) {
            SceneType sceneType = SceneType.fromCode(SceneHelper.getSceneType());
            if (null != sceneType && sceneType == SceneType.FAMILY) {
                ToastManager.showToastShort(this, R.string.toast_add_family_introduce);
                return;
            }
        }
        returnChosenResult();
    }

    /**
     * Filled by inviteToJoinGroup, which appends to these lists without clearing them first.
     */
    List<ApartmentDTO> apartmentList = new ArrayList<>();
    ArrayList<Contact> contactList = new ArrayList<>();

    public void inviteToJoinGroup() {
        for (Object o : addedMembers) {
            if (o == null) {
                continue;
            }
            if (o instanceof ApartmentDTO) {
                apartmentList.add((ApartmentDTO) o);
            } else if (o instanceof Contact) {
                contactList.add((Contact) o);
            }
        }
    }

    /**
     * Apartments produce a ShareContact with no fields set, while contacts carry their user id and
     * type 5. The list is returned under ShareToContactsActivity's class name.
     */
    private void returnShareResult() {
        ArrayList<ShareToContactsActivity.ShareContact> list = new ArrayList<>();
        for (Object o : addedMembers) {
            if (o == null) {
                continue;
            }
            ShareToContactsActivity.ShareContact shareContact = new ShareToContactsActivity.ShareContact();
            if (o instanceof ApartmentDTO) {
            } else if (o instanceof Contact) {
                shareContact.id = ((Contact) o).getUserId();
                shareContact.type = 5;
            }
            list.add(shareContact);
        }

        Intent intent = new Intent();
        intent.putExtra(ShareToContactsActivity.class.getName(), list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void returnChosenResult() {
        inviteToJoinGroup();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both lists are sent as JSON strings, so an empty selection becomes two empty JSON arrays
        // alongside the organization id.
        bundle.putString(KEY_APARTMENT_CHOOSE_LIST, GsonHelper.toJson(apartmentList));
        bundle.putString(KEY_CONTACT_CHOOSE_LIST, GsonHelper.toJson(contactList));
        bundle.putLong(KEY_ORGANIZATION, organizationId);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

/*
 * Screen for assigning and updating an organization task. It reads a task id and a JSON-serialized
 * Post from its arguments, builds picker item lists for status, category and private flag, and
 * pre-fills its views from the task JSON embedded in the post. Each choice row opens a picker
 * activity whose result returns through onActivityResult. Each TextView's tag holds the current
 * selection: a user id for the person and an Item for the other rows. submit reads only those tags
 * into a ProcessingTaskCommand and sends it as REST request id 1. On success it shows a toast and
 * finishes the activity; four specific error codes show the server message in a dialog.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.groups.ContactsMultiChooseActivity;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.forum.Post;
import com.taltevo.android.rest.org.ProcessingTaskRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationTaskCategory;
import com.taltevo.rest.organization.OrganizationTaskDTO;
import com.taltevo.rest.organization.OrganizationTaskStatus;
import com.taltevo.rest.organization.PrivateFlag;
import com.taltevo.rest.ui.organization.ProcessingTaskCommand;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * @deprecated
 */
@Deprecated()
public class TaskProcessFragment extends BaseFragment implements RestCallback{

    /**
     * Row ids used twice: initListeners binds a click listener to each, and the listener branches
     * on them.
     */
    private static final int personnelLayoutId = R.id.layout_personnel_selection;
    private static final int statusLayoutId = R.id.layout_status_change;
    private static final int categoryLayoutId = R.id.layout_task_category;
    private static final int privateFlagLayoutId = R.id.layout_private_flag;

    private Long taskId;
    private Post post;
    private OrganizationTaskDTO taskDTO;

    private TextView personNameView;
    private TextView personPhoneView;
    private TextView statusView;
    private TextView categoryView;
    private TextView privateFlagView;

    /**
     * Picker lists are copied from the TreeMaps, so they follow ascending key order: status and
     * private flag by byte code, category by code string.
     */
    private ArrayList<TaskProcessValueChangeFragment.Item> statusItems;
    private ArrayList<TaskProcessValueChangeFragment.Item> categoryItems;
    private ArrayList<TaskProcessValueChangeFragment.Item> privateFlagItems;

    /**
     * Keyed by the server code, so initViews can map a task's stored status, category or flag back
     * to its Item.
     */
    private Map<Byte ,TaskProcessValueChangeFragment.Item> statusItemMap = new TreeMap<>();
    private Map<String ,TaskProcessValueChangeFragment.Item> categoryItemMap = new TreeMap<>();
    private Map<Byte ,TaskProcessValueChangeFragment.Item> privateFlagItemMap = new TreeMap<>();

    /**
     * When either argument is null it shows an invalid-task toast instead of launching. Otherwise
     * it passes the id and the JSON-serialized Post under the keys that initArguments reads.
     */
    public static void actionActivity(Context context, Long taskId, Post post){
        if (taskId == null || post == null){
            ToastManager.showToastShort(context, R.string.task_manage_invalid_task);
        }else{
            Bundle bundle = new Bundle();
            bundle.putLong("key_task_id", taskId);
            bundle.putString("key_post", GsonHelper.toJson(post));

            FragmentLaunch.launch(context, TaskProcessFragment.class.getName(), bundle);
        }
    }

    /**
     * Gathers each selection from its view's tag. An unset tag falls back to unprocessed status,
     * public-area category or private flag. Nothing is sent unless a person id is present.
     */
    private void submit(){
        Long personId = null;
        Object object = personNameView.getTag();
        if (object != null){
            // Both initViews (the task's target id) and the contact picker result (the contact's
            // user id) store the person id in this tag.
            personId = (Long) object;
        }

        byte status = OrganizationTaskStatus.UNPROCESSED.getCode();
        object = statusView.getTag();
        if (object != null){
            // Status travels in the Item id, narrowed back to a byte.
            status = (byte) ((TaskProcessValueChangeFragment.Item)(object)).getId();
        }

        String category = OrganizationTaskCategory.PUBLIC_AREA.getCode();
        object = categoryView.getTag();
        if (object != null){
            // Category travels in the Item's extra field, which initItems fills with the category
            // code string.
            category = ((TaskProcessValueChangeFragment.Item)(object)).getExtraJson();
        }

        byte privateFlag = PrivateFlag.PRIVATE.getCode();
        object = privateFlagView.getTag();
        if (object != null){
            // Like status, the private flag is read from the Item id and narrowed to a byte.
            privateFlag = (byte) ((TaskProcessValueChangeFragment.Item)(object)).getId();
        }

        // A null or zero id, for example from an unset tag or a task with no target, stops with a
        // toast before any command is built.
        if (personId == null || personId == 0l){
            ToastManager.showToastShort(getActivity(), R.string.toast_no_personnel_selected);
            return;
        }

        ProcessingTaskCommand command = new ProcessingTaskCommand();
        command.setTaskId(taskId);
        command.setUserId(personId);
        command.setTaskStatus(status);
        command.setTaskCategory(category);
        command.setPrivateFlag(privateFlag);

        // 添加支持scene机制的
        command.setSceneToken(SceneHelper.getToken());
        sendProcessingRequest(command);
    }

    /**
     * Must run before initViews, which looks up these maps to set the initial tags and labels.
     */
    private void initItems(){
        statusItemMap.put(OrganizationTaskStatus.UNPROCESSED.getCode(),
                new TaskProcessValueChangeFragment.Item(OrganizationTaskStatus.UNPROCESSED.getCode(),
                        getString(R.string.task_manage_status_pending)));
        statusItemMap.put(OrganizationTaskStatus.PROCESSING.getCode(),
                new TaskProcessValueChangeFragment.Item(OrganizationTaskStatus.PROCESSING.getCode(),
                        getString(R.string.task_manage_status_processing)));
        statusItemMap.put(OrganizationTaskStatus.PROCESSED.getCode(),
                new TaskProcessValueChangeFragment.Item(OrganizationTaskStatus.PROCESSED.getCode(),
                        getString(R.string.task_manage_status_complete)));
        statusItemMap.put(OrganizationTaskStatus.OTHER.getCode(),
                new TaskProcessValueChangeFragment.Item(OrganizationTaskStatus.OTHER.getCode(),
                        getString(R.string.task_manage_status_closed)));
        // The values are listed in key order, not insertion order, because the map is a TreeMap.
        statusItems = new ArrayList<>(statusItemMap.values());

        // Category Items get ids 0 and 1 in insertion order, because their real key is a string
        // kept in the extra field.
        int categoryId = 0;
        categoryItemMap.put(OrganizationTaskCategory.PUBLIC_AREA.getCode(),
                new TaskProcessValueChangeFragment.Item(categoryId ++,
                        getString(R.string.task_manage_category_public), OrganizationTaskCategory.PUBLIC_AREA.getCode()));
        categoryItemMap.put(OrganizationTaskCategory.PRIVATE_OWNER.getCode(),
                new TaskProcessValueChangeFragment.Item(categoryId ++,
                        getString(R.string.task_manage_category_private), OrganizationTaskCategory.PRIVATE_OWNER.getCode()));
        categoryItems = new ArrayList<>(categoryItemMap.values());

        privateFlagItemMap.put(PrivateFlag.PUBLIC.getCode(),
                new TaskProcessValueChangeFragment.Item(PrivateFlag.PUBLIC.getCode(),
                        getString(R.string.task_manage_private_flag_public)));
        privateFlagItemMap.put(PrivateFlag.PRIVATE.getCode(),
                new TaskProcessValueChangeFragment.Item(PrivateFlag.PRIVATE.getCode(),
                        getString(R.string.task_manage_private_flag_private)));
        privateFlagItems = new ArrayList<>(privateFlagItemMap.values());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initViews reads post from initArguments and the item maps from initItems.
        initArguments();
        initItems();
        initViews();
    }

    private void initViews(){
        setTitle(R.string.task_manage_action_process);

        {
            personNameView = (TextView) findViewById(R.id.tv_process_person_name);
            personPhoneView = (TextView) findViewById(R.id.tv_process_person_phone);
            statusView = (TextView) findViewById(R.id.tv_process_status);
            categoryView = (TextView) findViewById(R.id.tv_task_category);
            privateFlagView = (TextView) findViewById(R.id.tv_private_flag);
        }

        // Category and private flag start with a default Item tag (public area, private) without
        // setting their text. The post's values below may replace them. The status tag stays empty
        // unless the task has a known status.
        categoryView.setTag(categoryItemMap.get(OrganizationTaskCategory.PUBLIC_AREA.getCode()));
        privateFlagView.setTag(privateFlagItemMap.get((PrivateFlag.PRIVATE.getCode())));
        // The private flag comes from the post itself, while person, status and category come from
        // the task JSON embedded in the post.
        if (post != null && post.getPostDTO() != null) {
            Byte privateFlag = post.getPostDTO().getPrivateFlag();
            if (privateFlag != null) {
                TaskProcessValueChangeFragment.Item privateFlagItem = privateFlagItemMap.get(privateFlag);
                if (privateFlagItem != null) {
                    privateFlagView.setTag(privateFlagItem);
                    privateFlagView.setText(privateFlagItem.getName());
                }
            }
            if (!Utils.isNullString(post.getPostDTO().getEmbeddedJson())) {
                // taskDTO is also handed to ProcessingTaskRequest on submit; it stays null when
                // the post has no embedded JSON.
                taskDTO = GsonHelper.fromJson(post.getPostDTO().getEmbeddedJson(), OrganizationTaskDTO.class);

                personNameView.setText(taskDTO.getTargetName() == null ? "" : taskDTO.getTargetName());
                // Storing the target id as the person tag lets a task that already has a target be
                // submitted without picking a person again.
                personNameView.setTag(taskDTO.getTargetId());
                personPhoneView.setText(taskDTO.getTargetToken() != null ? taskDTO.getTargetToken() : "");
                // The phone line is hidden whenever the token is empty.
                personPhoneView.setVisibility(Utils.isNullString(personPhoneView.getText().toString()) ? View.GONE : View.VISIBLE);

                Byte status = taskDTO.getTaskStatus();

                if (status != null) {
                    // A status code missing from the map leaves the tag unset, so submit falls
                    // back to unprocessed.
                    TaskProcessValueChangeFragment.Item statusItem = statusItemMap.get(status);
                    if (statusItem != null) {
                        statusView.setTag(statusItem);
                        statusView.setText(statusItem.getName());
                    }
                }

                String category = taskDTO.getTaskCategory();
                if (!Utils.isNullString(category)) {
                    // An unknown category code keeps the public-area default tag set above.
                    TaskProcessValueChangeFragment.Item categoryItem = categoryItemMap.get(category);
                    if (categoryItem != null) {
                        categoryView.setTag(categoryItem);
                        categoryView.setText(categoryItem.getName());
                    }
                }
            }
        }

        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_process, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_action_done, menu);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // Only the done action is handled here, and it triggers submit; other items go to the base
        // class.
        switch (item.getItemId()){
            case R.id.menu_action_done:{
                submit();
                return true;
            }
        }
        return super.onOptionsItemMildSelected(item);
    }

    private void initArguments(){
        Bundle args = getArguments();
        // Bundle.getLong yields 0 when the key is absent.
        taskId = args.getLong("key_task_id");
        String json = args.getString("key_post");

        // post stays null without the JSON, and initViews then keeps every default.
        if (!Utils.isNullString(json)){
            post = GsonHelper.fromJson(json, Post.class);
        }
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Request codes 1 to 4 must match the cases in onActivityResult: 1 for the person, 2
            // for status, 3 for category and 4 for private flag.
            final int id = v.getId();
            if (id == personnelLayoutId){
                //处理人选择
                ContactsMultiChooseActivity.actionActivityForResult(TaskProcessFragment.this,
                        getResources().getString(R.string.task_manage_personnel_selection),
                        1, ContactsMultiChooseActivity.ChooseMode.SINGLE.getCode(), true);
            }else if (id == statusLayoutId){
                //任务状态选择
                Object object = statusView.getTag();
                // Each picker opens with the current tag preselected, or with the list's first
                // entry when no tag is set. For status, that entry is the lowest code in
                // statusItemMap.
                TaskProcessValueChangeFragment.actionActivityForResult(TaskProcessFragment.this,
                        getResources().getString(R.string.task_manage_status_change),
                        2, statusItems, object == null ? statusItems.get(0) : (TaskProcessValueChangeFragment.Item) object);
            }else if (id == categoryLayoutId){
                //任务分类选择
                Object object = categoryView.getTag();
                TaskProcessValueChangeFragment.actionActivityForResult(TaskProcessFragment.this,
                        getResources().getString(R.string.task_manage_category),
                        3, categoryItems, object == null ? categoryItems.get(0) : (TaskProcessValueChangeFragment.Item) object);
            }else if (id == privateFlagLayoutId) {
                //隐私标志选择
                Object object = privateFlagView.getTag();
                TaskProcessValueChangeFragment.actionActivityForResult(TaskProcessFragment.this,
                        getResources().getString(R.string.task_manage_private_flag),
                        4, privateFlagItems, object == null ? privateFlagItems.get(0) : (TaskProcessValueChangeFragment.Item) object);
            }
        }
    };

    private void initListeners(){
        bindClickListener(personnelLayoutId);
        bindClickListener(statusLayoutId);
        bindClickListener(categoryLayoutId);
        bindClickListener(privateFlagLayoutId);
    }

    private void bindClickListener(int id){
        // The listener is attached to the whole row found by id, not only to its TextView.
        findViewById(id).setOnClickListener(clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case writes the pick into both the label and the tag, because submit reads only
        // tags.
        switch (requestCode){
            case 1:{
                if (resultCode == Activity.RESULT_OK && data != null){
                    String json = data.getStringExtra("key_contact_choose_list");
                    // The contact picker returns its choice as a JSON list. Only the first entry
                    // is used, which matches the single-choice mode it was opened with.
                    ArrayList<Contact> contacts = GsonHelper.newGson().fromJson(json, new TypeToken<ArrayList<Contact>>(){}.getType());
                    if (contacts != null && contacts.size() > 0){
                        Contact contact = contacts.get(0);
                        if (contact != null){
                            personNameView.setText(contact.getDisplayName());
                            // The contact's user id replaces any target id as the person tag.
                            personNameView.setTag(contact.getUserId());
                            personPhoneView.setText(contact.getPhone());
                            personPhoneView.setVisibility(Utils.isNullString(personPhoneView.getText().toString()) ? View.GONE : View.VISIBLE);
                        }
                    }
                }
                break;
            }
            case 2:{
                if (resultCode == Activity.RESULT_OK && data != null){
                    // The value picker returns the chosen Item as a Parcelable under
                    // KEY_RETURN_VALUE.
                    TaskProcessValueChangeFragment.Item item = (TaskProcessValueChangeFragment.Item) data.getParcelableExtra(TaskProcessValueChangeFragment.KEY_RETURN_VALUE);
                    statusView.setText(item.getName());
                    statusView.setTag(item);
                }
                break;
            }
            case 3:{
                if (resultCode == Activity.RESULT_OK && data != null){
                    TaskProcessValueChangeFragment.Item item = (TaskProcessValueChangeFragment.Item) data.getParcelableExtra(TaskProcessValueChangeFragment.KEY_RETURN_VALUE);
                    categoryView.setText(item.getName());
                    categoryView.setTag(item);
                }
                break;
            }
            case 4: {
                if (resultCode == Activity.RESULT_OK && data != null){
                    TaskProcessValueChangeFragment.Item item = (TaskProcessValueChangeFragment.Item) data.getParcelableExtra(TaskProcessValueChangeFragment.KEY_RETURN_VALUE);
                    privateFlagView.setText(item.getName());
                    privateFlagView.setTag(item);
                }
                break;
            }
            default:{
                // Request codes this screen did not issue go to the base class.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 更新任务
     * @param request
     */
    private void sendProcessingRequest(ProcessingTaskCommand request){
        // Id 1 lets the callbacks below recognise responses to this request.
        RestRequestBase pRequest = new ProcessingTaskRequest(getActivity(), request, taskDTO);
        pRequest.setId(1);
        pRequest.setRestCallback(this);
        executeRequest(pRequest.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Success shows a toast and closes the host activity.
        if (request.getId() == 1){
            ToastManager.showToastShort(getActivity(), R.string.toast_do_success);
            getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Only these four codes with a non-empty message are shown in a dialog here. Every other
        // case returns false, reporting the error as not handled by this fragment.
        if (request.getId() == 1 &&
                (errorCode == 100001 || errorCode == 100201
                        || errorCode == 100202
                        || errorCode == 100203)){
            if (!Utils.isNullString(message)) {
                showErrorDialog(message);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A progress indicator shows while the request runs and hides on DONE or QUIT; other
        // states are ignored.
        switch (state){
            case RUNNING:{
                showProgress(getString(R.string.waiting));
                break;
            }case DONE:
            case QUIT:{
                hideProgress();
                break;
            }
        }
    }

    private void showErrorDialog(String message) {
        // The empty title leaves only the server message, and the confirm button has no listener
        // beyond closing the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.button_confirm, null).create().show();
    }
}

/*
 * Shows a form field whose value is one person or several people, and turns that choice into
 * display text and into the JSON field value. getView builds the layout, parses the stored field
 * value into selectedContacts, and in single mode may fetch the current user's contact as a
 * default. The trailing add cell opens a contact picker with request code 0, and onActivityResult
 * copies the picker's static result list back into selectedContacts. The grid adapter, the count
 * label, getDisplayData and getFieldValue all read that one list. Each change to the list is
 * followed by an adapter refresh and refreshCountLimit, which also reports the change through
 * notifyDataChanged.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormCheckboxDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONObject;

public class UserSwitchStyleView extends BaseStyleView {


    public View containerView;
    public TextView countLimitText;
    public TextView emptyHintText;
    public TextView fieldDescText;
    public NestedRecyclerView recyclerView;
    public PersonListAdapter adapter;
    /**
     * The chosen people in display order. Entries that are null or have no detail DTO are skipped
     * when building text and JSON, but they still count toward size, emptiness and the limit.
     */
    public List<OAContactsSelected> selectedContacts = new ArrayList<>();

    /**
     * Taken from the form layout config in getView and sent to the picker. When it is null, the
     * picker falls back to WorkbenchHelper.getOrgId().
     */
    public Long orgId;


    public UserSwitchStyleView(Context context, BaseComponent component, GeneralFormFieldDTO fieldDto, List<String> selectedOptions, List<String> options, String itemSeparator) {
        super(context, component, fieldDto, selectedOptions, options, itemSeparator);
    }


    @Override
    public boolean isInputEmpty() {
        // Counts raw entries, so a list holding only null entries is reported as not empty.
        return CollectionUtils.isEmpty(selectedContacts);
    }

    @Override
    public String getDisplayData() {
        // Joins the contact names with itemSeparator. For example, names A and B with separator
        // "," give "A,B". Returns an empty string when nothing is chosen.
        String data = "";
        if (CollectionUtils.isNotEmpty(selectedContacts)) {
            StringBuilder builder = new StringBuilder();
            for (OAContactsSelected element : selectedContacts) {
                if (element == null) {
                    continue;
                }
                ContactInfoDTO contactInfoDTO = element.getDetailDTO();
                if (contactInfoDTO == null) {
                    continue;
                }
                // The separator is written only once the builder already holds text, so skipped
                // entries never leave a leading or doubled separator.
                if (builder.length() > 0) {
                    builder.append(itemSeparator);
                }
                builder.append(contactInfoDTO.getName());
            }
            data = builder.toString();
        }
        return data;
    }

    @Override
    public String getFieldValue() {
        // Returns null when the list is empty. Otherwise the JSON shape depends on multiSwitch: a
        // checkbox value holding a list of items, or a radio value holding one user.
        if (!isInputEmpty()) {
            if (multiSwitch) {
                //多选
                PostGeneralFormCheckboxValue postGeneralFormCheckboxValue = new PostGeneralFormCheckboxValue();

                List<PostGeneralFormCheckboxValueItem> list = new ArrayList<>();

                for (OAContactsSelected element : selectedContacts) {
                    if (element == null) {
                        continue;
                    }
                    ContactInfoDTO contactInfoDTO = element.getDetailDTO();
                    if (contactInfoDTO == null) {
                        continue;
                    }
                    // Each usable contact becomes one checkbox item that carries both a user
                    // object and the contact's name as its text.
                    PostGeneralFormCheckboxValueItem item = new PostGeneralFormCheckboxValueItem();
                    PostGeneralFormValueUser user = new PostGeneralFormValueUser();
                    user.setAvatar(contactInfoDTO.getAvatar());
                    user.setContactName(contactInfoDTO.getName());
                    user.setDetailId(contactInfoDTO.getDetailId());
                    user.setTargetId(contactInfoDTO.getTargetId());
                    item.setUser(user);
                    item.setText(contactInfoDTO.getName());
                    list.add(item);
                }
                postGeneralFormCheckboxValue.setSelected(list);
                return GsonHelper.toJson(postGeneralFormCheckboxValue);
            } else {
                //单选
                PostGeneralFormRadioValue postGeneralFormRadioValue = new PostGeneralFormRadioValue();
                // Only the first contact is written and any later entries are ignored. If that
                // first entry is null or has no details, an empty radio value is serialized
                // instead of null.
                if(selectedContacts.size() >= 1) {
                    OAContactsSelected oaContactsSelected = selectedContacts.get(0);
                    if (oaContactsSelected != null) {
                        ContactInfoDTO contactInfoDTO = oaContactsSelected.getDetailDTO();
                        if (contactInfoDTO != null) {
                            PostGeneralFormValueUser user = new PostGeneralFormValueUser();
                            user.setAvatar(contactInfoDTO.getAvatar());
                            user.setContactName(contactInfoDTO.getName());
                            user.setDetailId(contactInfoDTO.getDetailId());
                            user.setTargetId(contactInfoDTO.getTargetId());
                            postGeneralFormRadioValue.setUser(user);
                            postGeneralFormRadioValue.setText(contactInfoDTO.getName());
                        }
                    }
                }

                return GsonHelper.toJson(postGeneralFormRadioValue);
            }
        }
        return null;
    }

    @Override
    public View getView() {
        // The root is inflated without a parent. verticalMode picks which view stub holds the
        // content, and every later lookup goes through containerView, the view that stub produces.
        View rootView = inflater.inflate(R.layout.layout_form_switcher_user_style, null, false);
        if (verticalMode) {
            ViewStub viewStub = rootView.findViewById(R.id.viewstub_vertical);
            containerView = viewStub.inflate();
        } else {
            ViewStub viewStub = rootView.findViewById(R.id.viewstub_horizontal);
            containerView = viewStub.inflate();
        }
        titleView = containerView.findViewById(R.id.tv_title);
        countLimitText = containerView.findViewById(R.id.tv_count_limit);

        emptyHintText = containerView.findViewById(R.id.tv_empty_hint);
        // Runs after containerView and countLimitText are assigned, so the refresh triggered by
        // the limit can schedule the count label update.
        setMaxNumLimit(maxNum);

        fieldDescText = containerView.findViewById(R.id.tv_field_desc);
        fieldDescText.setVisibility(View.GONE);
        if (multiSwitch) {
            // The field extra is parsed only for its description. A parse error or a null result
            // falls back to an empty DTO, so the description check below never dereferences null.
            GeneralFormCheckboxDTO fieldExtra = null;
            try {
                fieldExtra = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormCheckboxDTO.class);
            } catch (Exception e) {
                fieldExtra = new GeneralFormCheckboxDTO();
            } finally {
                fieldExtra = null != fieldExtra ? fieldExtra : new GeneralFormCheckboxDTO();
            }
            // The description is shown only when it has text left after trimming; otherwise its
            // view stays gone.
            if (null != fieldExtra.getDescription() && !TextUtils.isEmpty(fieldExtra.getDescription().trim())) {
                fieldDescText.setText(fieldExtra.getDescription());
                fieldDescText.setVisibility(View.VISIBLE);
            }
        } else {
            GeneralFormRadioDTO fieldExtra = null;
            try {
                fieldExtra = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
            } catch (Exception e) {
                fieldExtra = new GeneralFormRadioDTO();
            } finally {
                fieldExtra = null != fieldExtra ? fieldExtra : new GeneralFormRadioDTO();
            }
            if (null != fieldExtra.getDescription() && !TextUtils.isEmpty(fieldExtra.getDescription().trim())) {
                fieldDescText.setText(fieldExtra.getDescription());
                fieldDescText.setVisibility(View.VISIBLE);
            }
        }
        recyclerView = containerView.findViewById(R.id.recycler_view);
        adapter = new PersonListAdapter();
        // Transparent dividers add small spacing between the cells of a six-column grid.
        DividerItemDecoration vDividerItemDecoration = new DividerItemDecoration(context, RecyclerView.HORIZONTAL, ContextCompat.getDrawable(context, R.drawable.shape_transparent));
        vDividerItemDecoration.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
        DividerItemDecoration hDividerItemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL, ContextCompat.getDrawable(context, R.drawable.shape_transparent));
        vDividerItemDecoration.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
        recyclerView.addItemDecoration(vDividerItemDecoration);
        recyclerView.addItemDecoration(hDividerItemDecoration);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        recyclerView.setAdapter(adapter);

        //只读需要显示标题，隐藏列表，不允许查看
        if (readonly) {
            // Read-only starts with the empty hint shown as disabled, and with the count label and
            // grid hidden. The block at the end of this method, and the fetch callback, switch to
            // the grid once contacts exist.
            emptyHintText.setVisibility(View.VISIBLE);
            emptyHintText.setEnabled(false);
            countLimitText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyHintText.setVisibility(View.GONE);
            countLimitText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The component and its controller may both be absent, in which case orgId stays null.
        if(null != component && null != component.getFormLayoutController()) {
            FormLayoutController.Config config = component.getFormLayoutController().getConfig();
            if (null != config) {
                orgId = config.orgId;
            }
        }
        if (multiSwitch) {
            //多选
            PostGeneralFormCheckboxValue postGeneralFormCheckboxValue = null;
            try {
                // A stored value that cannot be parsed is logged. The code then falls back to an
                // empty value object, and a null selected list simply restores nothing.
                postGeneralFormCheckboxValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                postGeneralFormCheckboxValue = null != postGeneralFormCheckboxValue ? postGeneralFormCheckboxValue : new PostGeneralFormCheckboxValue();
            }
            List<PostGeneralFormCheckboxValueItem> list = postGeneralFormCheckboxValue.getSelected();
            if (null != list) {
                for (PostGeneralFormCheckboxValueItem item : list) {
                    PostGeneralFormValueUser user = item.getUser();
                    // Items without a user object are dropped. Each user's avatar, name, detail id
                    // and target id are copied into a new ContactInfoDTO, wrapped as a selection.
                    if (user != null) {
                        ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                        contactInfoDTO.setAvatar(user.getAvatar());
                        contactInfoDTO.setName(user.getContactName());
                        contactInfoDTO.setDetailId(user.getDetailId());
                        contactInfoDTO.setTargetId(user.getTargetId());
                        selectedContacts.add(new OAContactsSelected(contactInfoDTO));
                    }
                }
                adapter.notifyDataSetChanged();
                refreshCountLimit();
            }

        } else {
            //单选
            PostGeneralFormRadioValue postGeneralFormRadioValue = null;
            try {
                postGeneralFormRadioValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                postGeneralFormRadioValue = null != postGeneralFormRadioValue ? postGeneralFormRadioValue : new PostGeneralFormRadioValue();
            }

            PostGeneralFormValueUser user = postGeneralFormRadioValue.getUser();
            if (user != null) {
                ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                contactInfoDTO.setAvatar(user.getAvatar());
                contactInfoDTO.setName(user.getContactName());
                contactInfoDTO.setDetailId(user.getDetailId());
                contactInfoDTO.setTargetId(user.getTargetId());
                selectedContacts.add(new OAContactsSelected(contactInfoDTO));
                adapter.notifyDataSetChanged();
                refreshCountLimit();
            } else {
                //取用户自定义数据，0,则不能回显当前人，1:是回显当前人
                try {
                    // Runs only when no user was stored. A missing extra, missing custom data or
                    // bad JSON throws into the catch, so no default is applied. A flag of 1 starts
                    // an asynchronous lookup of the logged-in user's contact in the managing
                    // organization.
                    GeneralFormRadioDTO radioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
                    JSONObject customData = new JSONObject(radioDTO.getRadioCustomData());
                    int defaultSelectCurrentUser = customData.optInt("defaultSelectCurrentUser", 0);

                    if (defaultSelectCurrentUser == 1) {
                        fetchArchivesContacts(radioDTO.getManageOrganizationId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //只读需要显示标题，隐藏列表，不允许查看
        if (readonly) {
            // A read-only field that already has contacts hides the hint and shows the grid. The
            // fetch callback repeats this step because its result arrives after this method has
            // returned.
            if (CollectionUtils.isNotEmpty(selectedContacts)) {
                emptyHintText.setVisibility(View.GONE);
                countLimitText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    @Override
    public void setMaxNumLimit(int num) {
        // After the base class handles the new limit, the count label is rescheduled so that it
        // shows the limit.
        super.setMaxNumLimit(num);
        refreshCountLimit();
    }

    /**
     * The label update is deferred to the next pre-draw of containerView, and the listener removes
     * itself so each call updates the label once. Before getView has run, containerView is null
     * and only notifyDataChanged happens.
     */
    public final void refreshCountLimit() {
        if (containerView != null) {
            containerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    containerView.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (countLimitText != null) {
                        // Integer.MAX_VALUE stands for no limit and hides the label, as does
                        // read-only. Otherwise, two contacts with maxNum 5 format form_count_limit
                        // with the arguments 2 and 5.
                        if (maxNum == Integer.MAX_VALUE || readonly) {
                            countLimitText.setVisibility(View.GONE);
                        } else {
                            countLimitText.setVisibility(View.VISIBLE);
                            countLimitText.setText(
                                    context.getString(
                                            R.string.form_count_limit,
                                            selectedContacts == null ? 0 : selectedContacts.size(),
                                            maxNum
                                    )
                            );
                        }
                    }
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        }
        notifyDataChanged();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 0 is handled here: the picker's static list replaces
        // the whole selection. Every result is still passed on to the base class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                selectedContacts.clear();
                selectedContacts.addAll(selectedStaticList);
                adapter.notifyDataSetChanged();
                refreshCountLimit();
            }
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }

    public final void fetchArchivesContacts(Long organizationId) {
        // Nothing is sent without an organization id and a logged-in user. The command asks for
        // the current user's archive contact in that organization.
        if (null != organizationId && LogonHelper.isLoggedIn()) {
            FindArchivesContactCommand command = new FindArchivesContactCommand();
            command.setOrganizationId(organizationId);
            command.setUserId(UserInfoCache.getUid());

            RestRequestBase restRequest = new FindArchivesContactRequest(context, command);
            restRequest.setRestCallback(new RestCallback() {
                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                    // A non-null contact in the response is appended to the selection, and a null
                    // body leaves the selection unchanged. getView starts this fetch only when no
                    // user was stored, so in that path the contact becomes the only entry.
                    FindArchivesContactRestResponse restResponse = (FindArchivesContactRestResponse) response;
                    ArchivesContactDTO archivesContactDTO = restResponse.getResponse();
                    if (null != archivesContactDTO) {
                        ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                        contactInfoDTO.setAvatar(archivesContactDTO.getAvatar());
                        contactInfoDTO.setName(archivesContactDTO.getContactName());
                        contactInfoDTO.setDetailId(archivesContactDTO.getDetailId());
                        contactInfoDTO.setTargetId(archivesContactDTO.getTargetId());
                        selectedContacts.add(new OAContactsSelected(contactInfoDTO));

                        adapter.notifyDataSetChanged();
                        refreshCountLimit();
                        //只读需要显示标题，隐藏列表，不允许查看
                        if (readonly) {
                            if (CollectionUtils.isNotEmpty(selectedContacts)) {
                                emptyHintText.setVisibility(View.GONE);
                                countLimitText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    return true;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                    switch (state) {
                        case RUNNING:
                            // A progress indicator is shown only when the context is a
                            // BaseFragmentActivity. Both QUIT and DONE hide it again.
                            if (context instanceof BaseFragmentActivity) {
                                ((BaseFragmentActivity) context).showProgress();
                            }
                            break;
                        case QUIT:
                        case DONE:
                            if (context instanceof BaseFragmentActivity) {
                                ((BaseFragmentActivity) context).hideProgress();
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                    // An error leaves the selection unchanged, so the field stays empty.
                    return false;
                }
            });
            RestRequestManager.addRequest(restRequest.call(), this);
        }
    }

    /**
     * Lays out the chosen people as grid cells, which may be followed by a single add cell.
     */
    public class PersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ADD = 1;
        private static final int TYPE_CONTENT = 0;

        @Override
        public int getItemCount() {
            // In multi mode there is one cell per contact, plus a trailing add cell unless the
            // field is read-only or full. For example, 2 contacts with maxNum 5 give 3 cells, and
            // 5 contacts with maxNum 5 give 5 cells. Single mode always has exactly one cell.
            if (multiSwitch) {
                int size = selectedContacts == null ? 0 : selectedContacts.size();
                if (readonly || size >= maxNum) {
                    return size;
                }
                return size + 1;
            }
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (multiSwitch) {
                int size = selectedContacts == null ? 0 : selectedContacts.size();
                if (readonly || size >= maxNum) {
                    return TYPE_CONTENT;
                }
                // When an add cell exists, it is always the last position.
                if (position == getItemCount() - 1) {
                    return TYPE_ADD;
                }
                return TYPE_CONTENT;
            }

            // In single mode the one cell shows a contact once a contact is chosen. A read-only
            // field with nothing chosen still gets a content cell, which onBindViewHolder leaves
            // unbound.
            if (readonly || !CollectionUtils.isEmpty(selectedContacts)) {
                return TYPE_CONTENT;
            }
            return TYPE_ADD;


        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == TYPE_ADD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_person_add, parent, false);
                return new AddButtonHolder(view);
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_person_choose, parent, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof UserViewHolder) {
                // The guard covers positions past the list, such as the read-only empty cell in
                // single mode. In single mode only the first contact is ever shown.
                if (position < selectedContacts.size())
                    ((UserViewHolder) holder).bindData(selectedContacts.get(position));
            }
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarView;
            public TextView nameView;
            public ImageView deleteView;

            public View rootView;


            public UserViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                avatarView = rootView.findViewById(R.id.civ_contact_choose_list_item_icon);
                nameView = rootView.findViewById(R.id.tv_contact_list_item_name);
                deleteView = rootView.findViewById(R.id.iv_contact_list_item_delete);
                // Removal is not offered on read-only fields.
                deleteView.setVisibility(readonly ? View.GONE : View.VISIBLE);
            }

            public void bindData(OAContactsSelected contact) {
                if (contact == null) {
                    return;
                }
                ContactInfoDTO contactInfoDTO = contact.getDetailDTO();
                // A missing detail DTO shows an empty name and loads an empty path, which leaves
                // the placeholder avatar.
                ZLImageLoader.get().load(contactInfoDTO == null ? "" : contactInfoDTO.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(avatarView);
                nameView.setText(contactInfoDTO == null ? "" : contactInfoDTO.getName());

                // The listener is replaced on every bind, so it always removes the contact
                // currently shown in this recycled cell. Removal uses list equality, and the count
                // and limit are then recomputed.
                deleteView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        selectedContacts.remove(contact);
                        notifyDataSetChanged();
                        refreshCountLimit();
                    }
                });
            }


        }

        public class AddButtonHolder extends RecyclerView.ViewHolder {
            public View rootView;

            public AddButtonHolder(View itemView) {
                super(itemView);

                rootView = itemView;
                rootView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        Intent intent = new Intent(context, OAContactsSelectActivity.class);
                        Bundle bundle = new Bundle();
                        // The picker receives the organization, which falls back to the workbench
                        // one when none is configured, and a flag set to false under the key
                        // can_choose_un_signup. The current selection is handed over through the
                        // static contactsMultipleStaticList.
                        bundle.putLong("organizationId", orgId == null ? WorkbenchHelper.getOrgId() : orgId);
                        bundle.putBoolean("can_choose_un_signup", false);
                        ListUtils.contactsMultipleStaticList = ListUtils.getOAContactsOAContactsMultipleItem(selectedContacts, 1);
                        if (multiSwitch) {
                            //多选
                            if (selectedContacts == null) {
                                selectedContacts = new ArrayList<>();
                            }
                            // Multi mode opens picker type 2 capped at maxNum; single mode opens
                            // type 1 capped at one person.
                            bundle.putInt("max_limit_count", maxNum);
                            bundle.putInt("oa_contacts_select_type", 2);
                        }else{
                            //单选
                            bundle.putInt("max_limit_count", 1);
                            bundle.putInt("oa_contacts_select_type", 1);
                        }
                        // The picker title is the field name, or the title view's text when there
                        // is no name.
                        if (null != fieldDto && !Utils.isNullString(fieldDto.getFieldName())) {
                            bundle.putString("displayName", fieldDto.getFieldName());
                        } else {
                            bundle.putString("displayName", titleView.getText().toString());
                        }
                        intent.putExtras(bundle);
                        // Request code 0 is the one onActivityResult checks for.
                        component.startActivityForResult(intent, 0);
                    }
                });
            }
        }

    }
}

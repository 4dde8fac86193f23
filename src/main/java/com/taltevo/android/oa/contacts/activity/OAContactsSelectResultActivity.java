/*
 * Result screen that lists the selected contacts and lets the user add more through department,
 * label or staff pickers. The preselected list travels through the static
 * ListUtils.selectedStaticList: actionActivityForResult fills it just before launch, parseArgument
 * reads it, and finish writes a copy of the adapter's list back with RESULT_OK. A picker result
 * from request 10001 is merged in onActivityResult. In set mode it replaces the items of the
 * picked type, and in append mode it is added in front, and the list is then sorted. A
 * relevant-contact request runs on start to put watermark text on the list.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.contacts.rest.GetRelevantContactInfoRequest;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParamenter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.utils.OAContactsSelectedOrderCollections;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.user.GetRelevantContactInfoCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAContactsSelectResultActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {
    private TextView selectedCountText;
    private FrameLayout container;
    private RecyclerView listView;
    private LinearLayout addLayout;
    private ImageView addImage;

    private UiProgress uiProgress;
    private OAContactsMultiSelectedAdapter selectedAdapter;
    private List<OAContactsSelected> preselectedList;
    private BottomDialog addTypeDialog;

    /**
     * Defaults to 3 without an extra. Values 4 to 7 choose which pickers the add dialog offers,
     * and values of 2 or less make the add row ignore clicks.
     */
    private int drinkType = 3;
    private int mode; //0追加  1设置
    /**
     * Id of the picker last chosen in the add dialog. In set mode, onActivityResult drops the
     * existing items whose getType equals this id.
     */
    private int selectedType;
    /**
     * Default title from resources, replaced by the "title" extra when one is present.
     */
    private String title = ModuleApplication.getContext().getString(R.string.oa_contacts_results_page);
    private long organizationId = WorkbenchHelper.getOrgId();
    private long appId;

    /**
     * The list goes in the static field, not the Bundle, and the assignment comes before
     * startActivityForResult so that parseArgument in the new screen finds it.
     */
    public static void actionActivityForResult(Activity activity, OAContactsSelectResultParamenter paramenter) {
        Intent intent = new Intent(activity, OAContactsSelectResultActivity.class);
        Bundle b = new Bundle();
        b.putLong("organizationId", paramenter.getOrganizationId());
        b.putLong("appId", paramenter.getAppId());
        b.putString("title", paramenter.getTitle());
        b.putInt("oa_contacts_drink_type", paramenter.getDrinkType());
        b.putInt("mode", paramenter.getMode());
        ListUtils.selectedStaticList = paramenter.getPreprocessList();
        intent.putExtras(b);
        activity.startActivityForResult(intent, paramenter.getRequestCode());
    }

    private void initData() {
        // The watermark request is always sent. The list is shown only when it is non-empty;
        // otherwise the empty page set in findViews stays.
        requestRelevantContact();
        if (preselectedList != null && !preselectedList.isEmpty()) {
            // Sorts in place, and preselectedList is the same object as the static field, so the
            // static list is reordered as well.
            Collections.sort(preselectedList, new OAContactsSelectedOrderCollections());
            selectedAdapter.setList(preselectedList);
            selectedCountText.setText(getString(R.string.oa_contacts_selected_format, preselectedList.size()));
            loadSuccess();
        }
    }

    private void loadSuccess() {
        uiProgress.loadingSuccess();
    }

    private void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_choice_yet), null);
    }

    private void parseArgument() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString("title", title);
            organizationId = bundle.getLong("organizationId", organizationId);
            drinkType = bundle.getInt("oa_contacts_drink_type", drinkType);
            // Without these extras, appId is 0 and mode is append (0). preselectedList and the
            // title are set only when extras exist.
            appId = bundle.getLong("appId", 0);
            mode = bundle.getInt("mode", 0);
            preselectedList = ListUtils.selectedStaticList;
            setTitle(title);
        }
    }

    @Override
    public void finish() {
        // Only a non-empty list publishes a copy and sets RESULT_OK. An empty list leaves the
        // default result, so a caller that checks for RESULT_OK keeps its previous list.
        List<OAContactsSelected> originList = selectedAdapter.getList();
        if (originList != null && !originList.isEmpty()) {
            ListUtils.selectedStaticList = new ArrayList<>(originList);
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results go to super, and OK results with other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                List<OAContactsSelected> originList = selectedAdapter.getList();
                List<OAContactsSelected> changeList = ListUtils.selectedStaticList;
                // Example: items of type 1 and type 2, selectedType 1 and a picker result of one
                // type-1 item give the type-2 item plus the new item, which are then sorted.
                if (mode == 1) {
                    List<OAContactsSelected> newList = filterByType(originList, selectedType);
                    if (CollectionUtils.isNotEmpty(changeList)) {
                        newList.addAll(changeList);
                    }
                    Collections.sort(newList, new OAContactsSelectedOrderCollections());
                    selectedAdapter.setList(newList);
                    if (CollectionUtils.isNotEmpty(newList)) {
                        loadSuccess();
                        selectedCountText.setText(getString(R.string.oa_contacts_selected_format, newList.size()));
                    } else {
                        loadSuccessButEmpty();
                        selectedCountText.setText(R.string.activity_oa_contacts_select_result_text_0);
                    }
                } else {
                    // An empty result leaves the list and the count unchanged. Otherwise the
                    // result is added in front and then sorted, so the final order comes from the
                    // sort. A null adapter list is replaced by the static list itself.
                    if (CollectionUtils.isNotEmpty(changeList)) {
                        if (originList == null) {
                            originList = changeList;
                        } else {
                            originList.addAll(0,changeList);
                        }
                        Collections.sort(originList, new OAContactsSelectedOrderCollections());
                        selectedAdapter.setList(originList);
                        loadSuccess();
                        selectedCountText.setText(getString(R.string.oa_contacts_selected_format, originList.size()));
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_select_result);
        initAll();
    }

    private void findViews() {
        selectedCountText = (TextView) findViewById(R.id.tv_selected_count);
        container = findViewById(R.id.fl_container);
        listView = findViewById(R.id.rv_list);
        addLayout = (LinearLayout) findViewById(R.id.ll_add);
        addImage = (ImageView) findViewById(R.id.iv_add);

        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        Drawable drawable = getResources().getDrawable(R.drawable.organization_select_mixing_add_icon).mutate();
        TintUtils.tintDrawable(drawable, ContextCompat.getColor(this, R.color.sdk_color_theme));
        addImage.setImageDrawable(drawable);
        listView.setLayoutManager(new LinearLayoutManager(this));
        selectedAdapter = new OAContactsMultiSelectedAdapter();
        listView.setAdapter(selectedAdapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, listView);
        // Starts in the empty state, and initData or onActivityResult switch to the list once
        // items exist.
        loadSuccessButEmpty();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase result) {
        // Only the relevant-contact response is used: watermark text parsed from it is applied to
        // listView. Every result returns true.
        if (result instanceof UserGetRelevantContactInfoRestResponse) {
            SceneContactV2DTO response = ((UserGetRelevantContactInfoRestResponse) result).getResponse();
            if (response != null) {
                ContactHelper.setWaterMarkText(ContactHelper.parseWaterMarkText(response), listView);
            }
        }
        return true;
    }

    private void initAll() {
        parseArgument();
        findViews();
        setListeners();
        initData();
    }

    private void setListeners() {
        // After a removal, the count label shows the list's new size, or the zero-count text when
        // the list is empty.
        selectedAdapter.setOnDeleteClickListener((item, position) -> {
            List<OAContactsSelected> originList = selectedAdapter.getList();
            if (originList != null && !originList.isEmpty()) {
                int indexRemove = originList.indexOf(item);
                if (indexRemove > -1) {
                    selectedAdapter.itemRemoved(indexRemove);
                }
            }
            if (!originList.isEmpty()) {
                selectedCountText.setText(getString(R.string.oa_contacts_selected_format, originList.size()));
            } else {
                selectedCountText.setText(R.string.activity_oa_contacts_select_result_text_0);
            }
        });
        addLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The dialog is built on the first click and reused. drinkType 4 offers department
                // and label, 5 offers department and staff, 6 offers label and staff, and 7 offers
                // all three. Item ids stay fixed at 1, 2 and 3 whatever their position, so the
                // switch below opens the matching picker.
                if (drinkType > 2) {
                    if (addTypeDialog == null) {
                        List<BottomDialogItem> items = new ArrayList<>();
                        if (drinkType == 4) {
                            items.add(new BottomDialogItem(1, getString(R.string.oa_contacts_department)));
                            items.add(new BottomDialogItem(2, getString(R.string.oa_contacts_label)));
                        } else if (drinkType == 5) {
                            items.add(new BottomDialogItem(1, getString(R.string.oa_contacts_department)));
                            items.add(new BottomDialogItem(3, getString(R.string.oa_contacts_employees)));
                        } else if (drinkType == 6) {
                            items.add(new BottomDialogItem(2, getString(R.string.oa_contacts_label)));
                            items.add(new BottomDialogItem(3, getString(R.string.oa_contacts_employees)));
                        } else if (drinkType == 7) {
                            items.add(new BottomDialogItem(1, getString(R.string.oa_contacts_department)));
                            items.add(new BottomDialogItem(2, getString(R.string.oa_contacts_label)));
                            items.add(new BottomDialogItem(3, getString(R.string.oa_contacts_employees)));
                        }
                        addTypeDialog = new BottomDialog(OAContactsSelectResultActivity.this, items);
                        addTypeDialog.setOnBottomDialogClickListener((item) -> {
                            // The picker receives the adapter's current list as its preprocess
                            // list, multi-select type 2 and this screen's mode.
                            List<OAContactsSelected> preselectedList = selectedAdapter.getList();
                            OAContactsSelectParameter paramenter = new OAContactsSelectParameter();
                            paramenter.setOrganizationId(organizationId);
                            paramenter.setAppId(appId);
                            paramenter.setSelectType(2);
                            paramenter.setPreprocessList(preselectedList);
                            paramenter.setMode(mode);
                            paramenter.setRequestCode(10001);
                            paramenter.setCanChooseUnSignup(false);
                            // Recorded before launch, so that onActivityResult knows which type to
                            // replace in set mode.
                            selectedType = item.getId();
                            switch (item.getId()) {
                                case 1:
                                    OAContactsDepartmentSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, paramenter);
                                    break;
                                case 2:
                                    OAContactsLabelSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, paramenter);
                                    break;
                                case 3:
                                    OAContactsSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, paramenter);
                                    break;
                            }
                        });
                        addTypeDialog.setMessage(R.string.oa_contacts_please_select_add_type);
                    }
                    addTypeDialog.show();
                }
            }
        });
    }

    /**
     * Only the organization id is set on the command. This activity is the callback, so the
     * response arrives in onRestComplete.
     */
    protected void requestRelevantContact() {
        GetRelevantContactInfoCommand command = new GetRelevantContactInfoCommand();
        command.setOrganizationId(organizationId);

        RestRequestBase request = new GetRelevantContactInfoRequest(ModuleApplication.getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Builds a new list without the items whose getType equals type, and the input list is left
     * unmodified. A null input gives an empty list. Example: types [1, 2, 1] with type 1 give the
     * single type-2 item.
     */
    private List<OAContactsSelected> filterByType(List<OAContactsSelected> originList, int type) {
        List<OAContactsSelected> newList = new ArrayList<>();
        if (originList != null) {
            for (OAContactsSelected selected : originList) {
                if (selected.getType() != type) {
                    newList.add(selected);
                }
            }
        }
        return newList;
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {
    }
}

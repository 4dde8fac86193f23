/*
 * Lets the user edit an organization's moment tags and returns the saved list to the caller.
 * onCreate reads the extras, sets up the list and UiProgress, and calls requestTags, whose
 * response fills the adapter. Tag edits arrive as OAAssociatesTagStatus events through the
 * EventBus subscriber, which records them and sets modified so the save item is enabled. Saving
 * checks for duplicate names, then sends the three change lists in one EditTagsRequest. On success
 * it stores the returned tags as JSON under momentTagList and finishes with RESULT_OK.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesTagManagerAdapter;
import com.taltevo.android.oa.associates.event.OAAssociatesTagStatus;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.EditTagsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EditTagsRequest;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentEditTagsRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListTagsRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.ListTagsRequest;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OAAssociatesTagManageActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {
    public static final int DEFAULT_ID = 0;

    /**
     * The caller reads the saved tags from the returned extras under momentTagList.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, long organizationId, long appId) {
        Intent intent = new Intent(activity, OAAssociatesTagManageActivity.class);
        Bundle bundle = BundleBuilder.createLongBundle("organizationId", organizationId);
        bundle.putLong("appId", appId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
    public UiProgress progress;
    public RecyclerView recyclerView;
    public OAAssociatesTagManagerAdapter adapter;
    public FrameLayout container;
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    public boolean modified;
    /**
     * Pending changes sent as the add, update and delete lists when saving. The event handler
     * renames entries already in addTags or updateTags and appends any other tag to updateTags.
     */
    public List<OAAssociatesTagStatus> addTags = new ArrayList<>();
    public List<OAAssociatesTagStatus> updateTags = new ArrayList<>();
    public List<OAAssociatesTagStatus> deleteTags = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_assocaites_tag_manage);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            // appId keeps its default of 0 when the extra is missing.
            appId = bundle.getLong("appId", appId);
        }
        container = findViewById(R.id.fl_container);

        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OAAssociatesTagManagerAdapter();
        recyclerView.setAdapter(adapter);
        progress = new UiProgress(this, this);

        progress.attach(container, recyclerView);
        adapter.setOnBottomItemClickListener(new TagClickListener(this, 0));
        adapter.setOnDeletItemClickListener(new TagClickListener(this, 1));
        progress.loading();
        requestTags();
    }

    public final void requestTags(){
        ListTagsCommand cmd = new ListTagsCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setTagOnlyFlag((byte) 1);
        ListTagsRequest request = new ListTagsRequest(this, cmd);
        // Id 1 marks the list load so onRestError and onRestStateChanged can tell it from the
        // save, which uses id 2.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Item id 0 is the save action handled in onMenuClick; it is enabled only after a tag
        // event has set modified.
        navigationBar.addTextMenuView(0, R.string.button_save).setEnabled(modified);
    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
            case 0:

                // Focus moves to the list and the keyboard is hidden before the names are read.
                recyclerView.requestFocus();
                SmileyUtils.hideSoftInput(this, recyclerView);
                // Compares each pair of names once and skips empty names. The break leaves only
                // the inner loop, so the outer scan keeps going, which does not change the result.
                // Example: names A, B, A match at positions 0 and 2, so a toast is shown and
                // nothing is sent.
                boolean alsoThere = false;
                List<OAAssociatesTagStatus> tags = adapter.getDataList();
                if (tags != null && !tags.isEmpty()) {
                    for (int i = 0; i < tags.size(); i++) {
                        String name = tags.get(i).getName();
                        for (int j = i + 1; j < tags.size(); j++) {
                            String name2 = tags.get(j).getName();
                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name2) && name.equals(name2)) {
                                alsoThere = true;
                                break;
                            }
                        }
                    }
                }



                if (alsoThere){
                    ToastManager.show(this, getString(R.string.oa_associates_tags_cannot_renamed));
                } else {
                    // The blocking progress opened here is closed on the save's success, error or
                    // QUIT path.
                    showProgress(getString(R.string.in_the_save));
                    EditTagsCommand command = new EditTagsCommand();
                    command.setAddTags(toMomentTagDtos(addTags));
                    command.setUpdateTags(toMomentTagDtos(updateTags));
                    command.setDeleteTags(toMomentTagDtos(deleteTags));
                    command.setAppId(appId);
                    command.setOrganizationId(organizationId);
                    EditTagsRequest request = new EditTagsRequest(this, command);
                    request.setId(2);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                }

                return true;
            default:
                break;
        }
        return super.onMenuClick(id);
    }

    /**
     * Copies only name and id per entry; a null list stays null rather than becoming empty.
     */
    public final List<MomentTagDTO> toMomentTagDtos(List<OAAssociatesTagStatus> statuses){
        if (statuses == null) {
            return null;
        }
        List<MomentTagDTO> dtos = new ArrayList<>();
        for (int i=0; i < statuses.size(); i++) {
            OAAssociatesTagStatus status = statuses.get(i);
            MomentTagDTO dto = new MomentTagDTO();
            dto.setName(status.getName());
            dto.setId(status.getId());
            dtos.add(dto);

        }
        return dtos;
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase response) {
        // A list response replaces the adapter data; a null tag list is passed on to setData as
        // null.
        if (response instanceof EnterprisemomentListTagsRestResponse) {
            List<MomentTagDTO> tags = ((EnterprisemomentListTagsRestResponse) response).getResponse().getTags();
            adapter.setData(toOAAssociatesTagStatuss(tags));
            progress.loadingSuccess();
        } else if (response instanceof EnterprisemomentEditTagsRestResponse) {

            ListTagsResponse tagsResponse = ((EnterprisemomentEditTagsRestResponse) response).getResponse();

            // A null tag list becomes empty, so the caller receives the JSON of an empty array
            // rather than null.
            List<MomentTagDTO> tagDTOS = tagsResponse.getTags() == null ? new ArrayList<>() : tagsResponse.getTags();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("momentTagList", GsonHelper.newGson().toJson(tagDTOS));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            hideProgress();
            ToastManager.show(this, R.string.toast_save_success);
            finish();
        }

        return true;
    }

    private List<OAAssociatesTagStatus> toOAAssociatesTagStatuss(List<MomentTagDTO> tags){
        if (tags == null) {
            return null;
        }
        List<OAAssociatesTagStatus> appCategories = new ArrayList<>();
        for (int i=0; i < tags.size(); i++) {
            MomentTagDTO tag = tags.get(i);
            OAAssociatesTagStatus status = new OAAssociatesTagStatus();
            status.setName(tag.getName());
            status.setId(tag.getId());
            appCategories.add(status);

        }
        return appCategories;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        // A failed load with id 1 shows the full-page error with retry. A failed save with id 2
        // closes the blocking progress and shows the server's message.
        if (restRequestBase.getId() == 1) {
            error(errorDescription);
        } else if (restRequestBase.getId() == 2) {
            hideProgress();
            ToastManager.show(this, errorDescription);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
        // Only QUIT is handled, routed by request id as in onRestError.
        switch (state) {
            case QUIT:
                if (restRequestBase.getId() == 1) {
                    netwrokBlock();
                } else if (restRequestBase.getId() == 2) {
                    hideProgress();
                    ToastManager.show(this, R.string.net_error_wait_retry);
                }
                break;
        }
    }

    public void error(String msg) {
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, msg, getString(R.string.retry));
    }

    @Override
    public void todoAfterError() {
        requestTags();

    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestTags();

    }

    @Override
    public void todoAfterEmpty() {

    }

    public void netwrokBlock() {
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Subscribe
    public void getOAAssociatesTagStatus(OAAssociatesTagStatus oaAssociatesTagStatus) {
        int indexAdd = addTags.indexOf(oaAssociatesTagStatus);
        int indexUpdate = updateTags.indexOf(oaAssociatesTagStatus);
        String name = oaAssociatesTagStatus.getName();

        if (indexAdd != -1) {
            addTags.get(indexAdd).setName(name);
        } else if (indexUpdate != -1) {
            updateTags.get(indexUpdate).setName(name);
        } else {
            updateTags.add(oaAssociatesTagStatus);
        }
        modified = true;
        // modified enables the save item in onNavigationBarAttached, and invalidateOptionsMenu
        // asks for the menu to be redrawn so that state shows.
        invalidateOptionsMenu();
    }
}

/*
 * Shows a sorted list of selected contacts whose rows can be deleted, and lets the user add more
 * by type. actionActivityForResult puts the parameters in the intent and passes the preselected
 * list through the static ListUtils.selectedStaticList; onCreate reads both back and fills the
 * adapter. The add row opens a bottom dialog built from styleTypes, and the chosen item starts a
 * picker with request code 10001; onActivityResult merges what that picker left in
 * selectedStaticList into the adapter. finish writes the adapter's list back to the same static
 * field for the caller. A cached watermark is drawn over the list and replaced when an
 * OAWaterMarkText event arrives.
 */
package com.taltevo.android.oa.contacts.activity.debug;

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
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.utils.OAContactsSelectedOrderCollections;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.TintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsSelectResultActivity extends BaseFragmentActivity implements UiProgress.Callback {

    /**
     * Default from a string resource, replaced by the "title" extra when the intent carries one.
     */
    public String title;
    public long organizationId;
    public int[] styleTypes;
    public long appId;
    /**
     * Decides how a picker result is merged: 1 replaces the items of resultType, any other value
     * prepends the new items.
     */
    public int mode;
    public int selectType;
    /**
     * Id of the add-type dialog item last chosen, set by ResultAddTypeClickListener before the
     * picker starts; onActivityResult in mode 1 drops existing items of this type.
     */
    public int resultType;

    public TextView selectedCountView;
    public FrameLayout container;
    public UiProgress uiProgress;
    public RecyclerView recyclerView;
    public LinearLayout addLayout;
    public ImageView addIcon;

    public OAContactsMultiSelectedAdapter adapter;
    public List<OAContactsSelected> preselectedList;
    /**
     * Built on the first tap of the add row and reused, so styleTypes is read only once per
     * activity.
     */
    public BottomDialog addTypeDialog;

    /**
     * These defaults stay in effect when the intent has no extras or lacks the matching keys.
     */
    public OAContactsSelectResultActivity() {
        title = ModuleApplication.getContext().getString(R.string.oa_contacts_results_page);
        organizationId = WorkbenchHelper.getOrgId();
    }

    @Override
    public void finish() {
        // With a null or empty list nothing is written and no result is set, so the caller gets
        // the default RESULT_CANCELED and selectedStaticList keeps its old value.
        List<OAContactsSelected> list = adapter.getList();
        if (list != null && !list.isEmpty()) {
            // A copy is stored, so later changes to the adapter's list do not reach what the
            // caller reads.
            ListUtils.selectedStaticList = new ArrayList<>(list);
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    public static void actionActivityForResult(Activity activity, OAContactsSelectResultParameter parameter) {
        Intent intent = new Intent(activity, OAContactsSelectResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putLong("appId", parameter.getAppId());
        bundle.putString("title", parameter.getTitle());
        bundle.putIntArray("oa_contacts_style_type_list", parameter.getStyleTypes());
        bundle.putInt("mode", parameter.getMode());
        bundle.putInt("oa_contacts_select_type", parameter.getSelectType());
        // The preselected list goes through a static field instead of the bundle; onCreate reads
        // it back, so it must still be set when this activity is created.
        ListUtils.selectedStaticList = parameter.getPreprocessList();
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, parameter.getRequestCode());
    }

    /**
     * Runs on the main thread and is skipped while finishing, so the watermark is not set on a
     * closing screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText waterMarkText) {
        if (this.isFinishing()) {
            return;
        }
        ContactHelper.setWaterMarkText(waterMarkText.getWaterMark(), recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled here; any other result code goes to super, while RESULT_OK
        // with a request code other than 10001 is consumed without effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    List<OAContactsSelected> list = adapter.getList();
                    List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;

                    // Example: list holds department A (type 1) and employee B (type 3),
                    // resultType is 1 and the picker returns department C; tempList becomes [B],
                    // then [B, C], and is sorted. An empty picker result removes all type-1 items,
                    // and if nothing remains the empty page is shown.
                    if (this.mode == 1) {
                        // Items of the chosen type are replaced by the new selection
                        int currentType = resultType;
                        List<OAContactsSelected> tempList  = new ArrayList<>();
                        if (list != null) {
                            for (OAContactsSelected contactsSelected : list) {
                                if (contactsSelected.getType() != currentType) {
                                    tempList.add(contactsSelected);
                                }
                            }
                        }
                        if (CollectionUtils.isNotEmpty(selectedList)) {
                            tempList.addAll(selectedList);
                        }
                        Collections.sort(tempList, new OAContactsSelectedOrderCollections());
                        adapter.setList(tempList);
                        if (CollectionUtils.isNotEmpty(tempList)) {
                            uiProgress.loadingSuccess();
                            selectedCountView.setText(getString(R.string.oa_contacts_selected_format, tempList.size()));
                        } else {
                            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_choice_yet), null);
                            selectedCountView.setText(R.string.activity_oa_contacts_select_result_text_0);
                        }
                    } else {
                        // Other modes insert the new items ahead of the current ones in the
                        // adapter's own list, then sort; when the picker returned nothing the page
                        // is left unchanged. A null adapter list is replaced by the static list
                        // object itself.
                        if (CollectionUtils.isNotEmpty(selectedList)) {
                            if (list == null) {
                                list = selectedList;
                            } else {
                                list.addAll(0, selectedList);
                            }
                            Collections.sort(list, new OAContactsSelectedOrderCollections());
                            adapter.setList(list);
                            uiProgress.loadingSuccess();
                            selectedCountView.setText(getString(R.string.oa_contacts_selected_format, list.size()));
                        }
                    }
                    break;
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_select_result);
        // The preselected list and all extras are read only when the intent has extras; otherwise
        // the constructor defaults stay.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", title);
            organizationId = bundle.getLong("organizationId", organizationId);
            styleTypes = bundle.getIntArray("oa_contacts_style_type_list");
            appId = bundle.getLong("appId", 0);
            mode = bundle.getInt("mode", 0);
            preselectedList = ListUtils.selectedStaticList;
            // Without the extra, select type defaults to 1.
            selectType = bundle.getInt("oa_contacts_select_type", 1);
            setTitle(title);
        }

        selectedCountView = (TextView) findViewById(R.id.tv_selected_count);
        container = (FrameLayout) findViewById(R.id.fl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        addLayout = (LinearLayout) findViewById(R.id.ll_add);
        addIcon = (ImageView) findViewById(R.id.iv_add);

        // mutate keeps the tint from spreading to other users of the same drawable resource.
        Drawable icon = getResources().getDrawable(R.drawable.organization_select_mixing_add_icon).mutate();
        TintUtils.tintDrawable(icon, ContextCompat.getColor(this, R.color.sdk_color_theme));
        addIcon.setImageDrawable(icon);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OAContactsMultiSelectedAdapter();
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(this, this);
        // Needs container and recyclerView found above; the empty page is shown first and replaced
        // below only when a preselected list exists.
        uiProgress.attach(container, recyclerView);
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_choice_yet), null);

        // The cached watermark is drawn at once, then a fresh fetch is started for this
        // organization and user.
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), recyclerView);
        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());

        adapter.setOnDeleteClickListener(new ListenerDispatcher(this));
        addLayout.setOnClickListener(new AddRowClickListener(this));

        if (preselectedList != null && !preselectedList.isEmpty()) {
            // Sorts in place, so the static list shared through ListUtils is reordered too.
            Collections.sort(preselectedList, new OAContactsSelectedOrderCollections());
            adapter.setList(preselectedList);
            selectedCountView.setText(getString(R.string.oa_contacts_selected_format, preselectedList.size()));
            uiProgress.loadingSuccess();
        }
    }

    /**
     * No follow-up action is taken on the empty, error or blocked-network states.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    /**
     * Opens the add-type dialog. styleTypes values 1 to 5 become department, label, employee, rank
     * and station items in the order given; unknown values are skipped and repeated values give
     * repeated items.
     */
    static class AddRowClickListener extends MildClickListener {
      public final OAContactsSelectResultActivity activity;

      public AddRowClickListener(OAContactsSelectResultActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onMildClick(View view) {
        int[] arrayOfInt = this.activity.styleTypes;
        // With no style types there is nothing to offer, so the tap is ignored.
        if (arrayOfInt == null || arrayOfInt.length <= 0)
          return;
        if (this.activity.addTypeDialog == null) {
          ArrayList<BottomDialogItem> arrayList = new ArrayList<>();
          for (int j : this.activity.styleTypes) {
            if (j != 1) {
              if (j != 2) {
                if (j != 3) {
                  if (j != 4) {
                    if (j == 5)
                      arrayList.add(new BottomDialogItem(5, this.activity.getString(R.string.oa_contacts_station)));
                  } else {
                    arrayList.add(new BottomDialogItem(4, this.activity.getString(R.string.contacts_rank)));
                  }
                } else {
                  arrayList.add(new BottomDialogItem(3, this.activity.getString(R.string.oa_contacts_employees)));
                }
              } else {
                arrayList.add(new BottomDialogItem(2, this.activity.getString(R.string.oa_contacts_label)));
              }
            } else {
              arrayList.add(new BottomDialogItem(1, this.activity.getString(R.string.oa_contacts_department)));
            }
          }
          // The dialog is cached on the activity, so later taps show the same items even if
          // styleTypes changes.
          this.activity.addTypeDialog = new BottomDialog(this.activity, arrayList);
          this.activity.addTypeDialog.setOnBottomDialogClickListener(new ResultAddTypeClickListener(this));
          this.activity.addTypeDialog.setMessage(R.string.oa_contacts_please_select_add_type);
        }
        this.activity.addTypeDialog.show();
      }
    }
}

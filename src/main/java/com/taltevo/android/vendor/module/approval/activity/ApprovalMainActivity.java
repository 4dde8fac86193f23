package com.taltevo.android.vendor.module.approval.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.rest.GetFlowCaseCountRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.tablayout.CommonTabLayout;
import com.taltevo.android.sdk.widget.tablayout.CustomTabEntity;
import com.taltevo.android.sdk.widget.tablayout.OnTabSelectListener;
import com.taltevo.android.sdk.widget.tablayout.TabEntity;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.oa.approval.event.ApprovalUnReadCountChangeEvent;
import com.taltevo.android.oa.approval.fragment.ApprovalListFragment;
import com.taltevo.android.vendor.module.approval.fragment.ApprovalTaskFragment;
import com.taltevo.android.vendor.module.approval.fragment.MyApprovalTaskFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.corebase.rest.flow.FlowGetFlowCaseCountRestResponse;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalStatus;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowModuleType;
import com.taltevo.rest.flow.FlowOwnerType;
import com.taltevo.rest.flow.GetFlowCaseCountResponse;
import com.taltevo.rest.flow.SearchFlowCaseCommand;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalMainActivity extends BaseFragmentActivity implements RestCallback {
   /**
    * Each of these three fragments is null until its tab is first selected, and is kept after
    * that; the hide, refresh and search code checks for null before using them.
    */
   public ApprovalListFragment approvalListFragment;
   public ApprovalTaskFragment approvalTaskFragment;
   public MyApprovalTaskFragment myApprovalTaskFragment;
   /**
    * Set to this in onCreate, and used as the Context for preferences and routes, including from
    * inside the anonymous tab listener.
    */
   public ApprovalMainActivity mainActivity;
   /**
    * Holds 0, 1 or 2. The show methods set it before invalidateOptionsMenu, so the navigation bar
    * and onMenuClick see the new tab.
    */
   public int currentTab;
   public CommonTabLayout tabLayout;
   public int todoCount;
   /**
    * Starts as the workbench organization at construction; an organizationId extra can override it
    * in onCreate.
    */
   public long organizationId;
   public ArrayList<CustomTabEntity> tabEntities;
   /**
    * tabTitles and tabIcons are parallel arrays that onCreate pairs by index, so both need the
    * same length and the same order as tab indices 0 to 2.
    */
   public String[] tabTitles;
   public int[] tabIcons;

   public ApprovalMainActivity() {
      this.organizationId = WorkbenchHelper.getOrgId();
      this.tabEntities = new ArrayList();
      // The titles are looked up through ModuleApplication at construction time, before onCreate
      // runs.
      this.tabTitles = new String[]{ModuleApplication.getString(R.string.oa_approval_submit_apply), ModuleApplication.getString(R.string.oa_approval_my_submitted), ModuleApplication.getString(R.string.oa_approval_my_approval)};
      this.tabIcons = new int[]{R.drawable.selector_approval_bottomnav_write_btn, R.drawable.selector_approval_bottomnav_send_btn, R.drawable.selector_approval_bottomnav_receive_btn};
   }

   /**
    * Every entry of bundle is copied into the launch intent, so an organizationId entry in it
    * replaces the default organization in onCreate.
    */
   public static void actionActivity(Context context, Bundle bundle) {
      Intent intent = new Intent(context, ApprovalMainActivity.class);
      intent.putExtras(bundle);
      context.startActivity(intent);
   }

   @Override
   public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
      int tab = this.currentTab;
      // Only the "submitted" and "my approval" tabs offer a search action
      if (tab == 1 || tab == 2) {
         // Menu id 0 is the id that onMenuClick matches to open the workflow search.
         navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
      }

   }

   public final void requestTodoCount() {
      SearchFlowCaseCommand command = new SearchFlowCaseCommand();
      command.setFlowCaseSearchType(FlowCaseSearchType.TODO_LIST.getCode());
      command.setModuleId(52000L);
      command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
      command.setOrganizationId(this.organizationId);
      GetFlowCaseCountRequest request = new GetFlowCaseCountRequest(ModuleApplication.getContext(), command);
      request.setRestCallback(this);
      request.setId(1);
      RestRequestManager.addRequest(request.call(), this.toString());
   }

   public final void showMyApprovalTask() {
      this.currentTab = 2;
      this.invalidateOptionsMenu();
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      if (this.myApprovalTaskFragment == null) {
         this.myApprovalTaskFragment = new MyApprovalTaskFragment();
         Bundle bundle = new Bundle();
         bundle.putLong("organizationId", this.organizationId);
         bundle.putInt("todoSignal", this.todoCount);
         this.myApprovalTaskFragment.setArguments(bundle);
         transaction.add(R.id.content_container, this.myApprovalTaskFragment, MyApprovalTaskFragment.class.getName());
      }

      if (this.approvalListFragment != null) {
         transaction.hide(this.approvalListFragment);
      }

      if (this.approvalTaskFragment != null) {
         transaction.hide(this.approvalTaskFragment);
      }

      // Nothing is committed while finishing. commitAllowingStateLoss lets the commit go through
      // even after state has been saved, but the transaction can then be lost if the activity is
      // restored.
      if (!this.isFinishing()) {
         transaction.show(this.myApprovalTaskFragment);
         transaction.commitAllowingStateLoss();
         this.setTitle(R.string.oa_approval_my_approval);
      }
   }

   /**
    * Selects tab 1 in the same way, with an ApprovalTaskFragment created on first use that
    * searches as APPLIER for module 52000 and has evaluation enabled.
    */
   public final void showApplierTask() {
      this.currentTab = 1;
      this.invalidateOptionsMenu();
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      if (this.approvalTaskFragment == null) {
         this.approvalTaskFragment = new ApprovalTaskFragment();
         Bundle bundle = new Bundle();
         bundle.putByte("searchType", FlowCaseSearchType.APPLIER.getCode());
         bundle.putByte("caseStatus", (byte)-1);
         bundle.putBoolean("needEvaluate", true);
         bundle.putLong("organizationId", this.organizationId);
         UserInfo userInfo = UserInfoCache.getUserInfo();
         // When the cached user has no id, the userId key is left out of the arguments.
         if (userInfo.getId() != null) {
            bundle.putLong("userId", userInfo.getId());
         }

         bundle.putLong("moduleId", 52000L);
         bundle.putString("emptyHint", this.getString(R.string.oa_approval_not_application));
         this.approvalTaskFragment.setArguments(bundle);
         transaction.add(R.id.content_container, this.approvalTaskFragment, ApprovalTaskFragment.class.getName());
      }

      if (this.approvalListFragment != null) {
         transaction.hide(this.approvalListFragment);
      }

      if (this.myApprovalTaskFragment != null) {
         transaction.hide(this.myApprovalTaskFragment);
      }

      if (!this.isFinishing()) {
         transaction.show(this.approvalTaskFragment);
         transaction.commitAllowingStateLoss();
         this.setTitle(R.string.oa_approval_my_submitted);
      }
   }

   /**
    * Selects tab 0. The organization id is passed as both organizationId and ownerId, together
    * with the ORGANIZATIONS owner type, no module type and the RUNNING status.
    */
   public final void showApprovalList() {
      this.currentTab = 0;
      this.invalidateOptionsMenu();
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      if (this.approvalListFragment == null) {
         this.approvalListFragment = new ApprovalListFragment();
         Bundle bundle = new Bundle();
         bundle.putLong("organizationId", this.organizationId);
         bundle.putLong("ownerId", this.organizationId);
         bundle.putString("ownerType", EntityType.ORGANIZATIONS.getCode());
         bundle.putLong("moduleId", 52000L);
         bundle.putString("moduleType", FlowModuleType.NO_MODULE.getCode());
         bundle.putByte("status", GeneralApprovalStatus.RUNNING.getCode());
         this.approvalListFragment.setArguments(bundle);
         transaction.add(R.id.content_container, this.approvalListFragment, ApprovalListFragment.class.getName());
      }

      if (this.approvalTaskFragment != null) {
         transaction.hide(this.approvalTaskFragment);
      }

      if (this.myApprovalTaskFragment != null) {
         transaction.hide(this.myApprovalTaskFragment);
      }

      if (!this.isFinishing()) {
         transaction.show(this.approvalListFragment);
         transaction.commitAllowingStateLoss();
         this.setTitle(R.string.oa_approval_submit_apply);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request codes are the flow case search types of the list that started the request
      if (requestCode == FlowCaseSearchType.DONE_LIST.getCode()) {
         if (this.myApprovalTaskFragment != null) {
            this.myApprovalTaskFragment.onRefresh();
         }
      } else if (requestCode == FlowCaseSearchType.SUPERVISOR.getCode()) {
         if (this.myApprovalTaskFragment != null) {
            this.myApprovalTaskFragment.onRefresh();
         }
      } else if (requestCode == FlowCaseSearchType.TODO_LIST.getCode()) {
         if (this.myApprovalTaskFragment != null) {
            this.myApprovalTaskFragment.onRefresh();
         }
      } else if (requestCode == FlowCaseSearchType.APPLIER.getCode()) {
         if (this.approvalTaskFragment != null) {
            this.approvalTaskFragment.onRefresh();
         }
      }

      // Forwarded after the refresh whatever the code, so the base class still receives every
      // result.
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onApprovalUnReadCountChangedEvent(ApprovalUnReadCountChangeEvent event) {
      // Ignored until onCreate has bound the tab layout.
      if (this.tabLayout == null) {
         return;
      }

      Integer count = event.getCount();
      if (count == null) {
         int changeCount = event.getChangeCount();
         if (changeCount == 0) {
            this.requestTodoCount();
         } else {
            this.todoCount += changeCount;
            ApprovalUnReadCountChangeEvent countEvent = new ApprovalUnReadCountChangeEvent(0);
            countEvent.setCount(this.todoCount);
            // Re-posting the new total as an absolute count lets every subscriber, this handler
            // included, receive the same value.
            EventBus.getDefault().post(countEvent);
         }
      } else {
         int intValue = count;
         this.todoCount = intValue;
         this.tabLayout.setMsg(2, intValue);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_approval_main);
      ImmersionBar immersionBar = ImmersionBar.with(this).supportActionBar(true);
      StatusBarHelper.setStatusBarStyle(immersionBar, R.color.sdk_color_status_bar, true);
      // This must be set before the preference read and the tab listener below use it.
      this.mainActivity = this;
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         // If the extra is absent, the workbench organization set in the constructor stays.
         this.organizationId = extras.getLong("organizationId", this.organizationId);
      }

      // Cleared before refilling, so the list holds exactly one entry per title.
      this.tabEntities.clear();

      for(int i = 0; i < this.tabTitles.length; ++i) {
         this.tabEntities.add(new TabEntity(this.tabTitles[i], this.tabIcons[i]));
      }

      this.tabLayout = (CommonTabLayout)this.findViewById(R.id.tab_layout);
      this.tabLayout.setTabData(this.tabEntities);
      this.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
         @Override
         public void onTabReselect(int position) {
         }

         @Override
         public void onTabSelect(int position) {
            // Saves the chosen position so the next launch reopens this tab.
            BasePreferences.saveInt(ApprovalMainActivity.this.mainActivity, "approval_bottom_menu_item_selected", position);
            switch(position) {
            case 0:
               ApprovalMainActivity.this.showApprovalList();
               break;
            case 1:
               ApprovalMainActivity.this.showApplierTask();
               break;
            case 2:
               ApprovalMainActivity.this.showMyApprovalTask();
            }

         }
      });
      // Restores the last tab from preferences, with 0 as the default. The switch then creates and
      // shows that tab's fragment; a saved value outside 0 to 2 would show none.
      int selectedTab = BasePreferences.getInt(this.mainActivity, "approval_bottom_menu_item_selected", 0);
      this.tabLayout.setCurrentTab(selectedTab);
      switch(selectedTab) {
      case 0:
         this.showApprovalList();
         break;
      case 1:
         this.showApplierTask();
         break;
      case 2:
         this.showMyApprovalTask();
      }

      // Fetched on every creation, so the tab-2 badge starts from the server count.
      this.requestTodoCount();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent event) {
      this.requestTodoCount();
   }

   /**
    * Menu id 0 is the search icon added on tabs 1 and 2, and it opens the workflow search route.
    * Tab 1 sends the APPLIER search type with sourceType 1, and tab 2 sends its own search type
    * with sourceType 0. Other ids, and id 0 on tab 0, fall through to the base class.
    */
   @Override
   public boolean onMenuClick(int menuId) {
      if (menuId == 0) {
         Route.Builder builder;
         if (this.currentTab == 1) {
            builder = (new Route.Builder(this.mainActivity)).path("zl://workflow/search").withParam("searchType", Byte.valueOf(FlowCaseSearchType.APPLIER.getCode())).withParam("sourceType", Integer.valueOf(1)).withParam("ownerType", FlowOwnerType.GENERAL_APPROVAL.getCode()).withParam("module_id", Long.valueOf(52000L)).withParam("organization_id", Long.valueOf(this.organizationId));
            Router.open(builder.build());
            return true;
         }

         if (this.currentTab == 2) {
            builder = (new Route.Builder(this.mainActivity)).path("zl://workflow/search");
            byte searchType;
            if (this.myApprovalTaskFragment == null) {
               searchType = FlowCaseSearchType.TODO_LIST.getCode();
            } else {
               searchType = this.myApprovalTaskFragment.getSearchType();
            }

            builder = builder.withParam("searchType", Byte.valueOf(searchType)).withParam("sourceType", Integer.valueOf(0)).withParam("ownerType", FlowOwnerType.GENERAL_APPROVAL.getCode()).withParam("module_id", Long.valueOf(52000L)).withParam("organization_id", Long.valueOf(this.organizationId));
            Router.open(builder.build());
            return true;
         }
      }

      return super.onMenuClick(menuId);
   }

   @Override
   public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
      // Turns the count reply into an absolute ApprovalUnReadCountChangeEvent. A missing response
      // or a missing count is reported as 0.
      if (request.getId() == 1) {
         FlowGetFlowCaseCountRestResponse countRestResponse = (FlowGetFlowCaseCountRestResponse)response;
         GetFlowCaseCountResponse countResponse = countRestResponse.getResponse();
         ApprovalUnReadCountChangeEvent event = new ApprovalUnReadCountChangeEvent(0);
         int count;
         if (countResponse != null && countResponse.getCount() != null) {
            count = countResponse.getCount();
         } else {
            count = 0;
         }

         event.setCount(count);
         EventBus.getDefault().post(event);
      }

      // The callback is detached after each completed request, so the request no longer holds a
      // reference to this activity.
      request.setRestCallback((RestCallback)null);
      return true;
   }

   @Override
   public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
      request.getId();
      request.setRestCallback((RestCallback)null);
      return true;
   }

   @Override
   public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
      // QUIT also detaches the callback, and every other state is ignored.
      switch(state) {
      case QUIT:
         request.setRestCallback((RestCallback)null);
      default:
      }
   }
}

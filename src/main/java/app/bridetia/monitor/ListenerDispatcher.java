/*
 * Routes callbacks from many UI components to the screen or helper that registered them, using one
 * class that implements a wide set of listener interfaces. Each constructor takes one specific
 * owner type and stores it with a fixed route number. Each callback either casts the owner
 * straight to the single type it serves, or switches on route to pick a branch, with the default
 * branch casting to one remaining type. The owner's fields and methods are read and changed
 * directly, so the dispatcher works on that owner's state and keeps no mutable state of its own. A
 * callback must only reach a dispatcher built for an owner that its branch handles; otherwise the
 * cast throws ClassCastException.
 */
package app.bridetia.monitor;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO;
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.message.conversation.data.MessageSnapshotBuilder;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorByLabelActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardMyKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardTempAuthBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.ecard.OpenDoorLogsActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment;
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.SearchKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.LongRangeAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.WifiSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.BridetiaDetailsActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.AuthorizeActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MykeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnPasswordCompleteListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity;
import com.taltevo.android.vendor.module.bridetia.main.shake.ShakeController;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.ShakeListener;
import com.taltevo.android.vendor.module.bridetia.widget.selector.DataProvider;
import com.taltevo.android.vendor.module.bridetia.widget.selector.Selector;
import com.taltevo.android.vendor.module.announcement.BulletinDetailActivity;
import com.taltevo.android.oa.approval.adapter.ApprovalListAdapter;
import com.taltevo.android.oa.approval.adapter.holder.ApprovalListItemHolder;
import com.taltevo.android.oa.approval.fragment.ApprovalListFragment;
import com.taltevo.android.vendor.module.approval.fragment.PunchExceptionApprovalFragment;
import com.taltevo.android.modual.hotlines.ListConversationsActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingPeopleSelectAdapter;
import com.taltevo.android.oa.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.oa.associates.activity.AssociatesDebugActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.android.oa.associates.adapter.AssociatesDebugAdapter;
import com.taltevo.android.oa.associates.bean.DebugPic;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalAttribute;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Shared listener implementation; {@code route} selects which owner screen handles the callback.
 */
public final class ListenerDispatcher implements OnItemClickListener, OnItemChildClickListener, ScreenshotDetector.OnScreenShotListener, OnLoadMoreListener, OnConfirmListener, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, PickerView.OnPositiveClickListener, OnPasswordCompleteListener, ShakeListener.OnShakeListener, DataProvider.DataReceiver, CommentRecycleViewHolder.OnLoadMoreListener, ApprovalListItemHolder.OnItemClickListener, ApprovalListAdapter.OnItemClickListener, ThreadPool.Job, OAMeetingPeopleSelectAdapter.OnItemClickListener, AssociatesDebugAdapter.OnItemClickListener, PermissionUtils.RequestCallBack {
  /**
   * Selects the branch in the switching callbacks. It is set once by the constructor from the
   * owner's type, from 0 for SearchMonitorActivity up to 29 for OAAssociatesEditDynamicActivity.
   */
  public final int route;
  /**
   * The registering screen, adapter, dialog or helper, stored untyped and cast back in every
   * callback. Its type always matches route, because the typed constructors are the only way to
   * set both final fields.
   */
  public final Object owner;

  /**
   * Each constructor pairs one owner type with its own route number. The overload chosen at
   * compile time therefore decides which branches later callbacks take.
   */
  public ListenerDispatcher(SearchMonitorActivity owner) {
    this.route = 0;
    this.owner = owner;
  }

  public ListenerDispatcher(SearchMonitorByLabelActivity owner) {
    this.route = 1;
    this.owner = owner;
  }

  public ListenerDispatcher(BluetoothFragment owner) {
    this.route = 2;
    this.owner = owner;
  }

  /**
   * Takes the ecard variant of MyKeyDetailActivity by its full name, because the key package's
   * class with the same simple name is imported for onItemClick.
   */
  public ListenerDispatcher(
      com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity owner) {
    this.route = 3;
    this.owner = owner;
  }

  public ListenerDispatcher(OpenDoorLogsActivity owner) {
    this.route = 4;
    this.owner = owner;
  }

  public ListenerDispatcher(TempAuthActivity owner) {
    this.route = 5;
    this.owner = owner;
  }

  public ListenerDispatcher(FaceFragment owner) {
    this.route = 6;
    this.owner = owner;
  }

  public ListenerDispatcher(ICCardAuthActivity owner) {
    this.route = 7;
    this.owner = owner;
  }

  public ListenerDispatcher(ICCardAuthFragment owner) {
    this.route = 8;
    this.owner = owner;
  }

  public ListenerDispatcher(SearchKeyActivity owner) {
    this.route = 9;
    this.owner = owner;
  }

  public ListenerDispatcher(MySmartCardKeyDetailActivity owner) {
    this.route = 10;
    this.owner = owner;
  }

  public ListenerDispatcher(LongRangeAccessFragment owner) {
    this.route = 11;
    this.owner = owner;
  }

  public ListenerDispatcher(WifiSettingActivity owner) {
    this.route = 12;
    this.owner = owner;
  }

  public ListenerDispatcher(BridetiaDetailsActivity owner) {
    this.route = 13;
    this.owner = owner;
  }

  public ListenerDispatcher(AuthorizeActivity owner) {
    this.route = 14;
    this.owner = owner;
  }

  public ListenerDispatcher(MyKeysActivity owner) {
    this.route = 15;
    this.owner = owner;
  }

  public ListenerDispatcher(MykeyActivity owner) {
    this.route = 16;
    this.owner = owner;
  }

  public ListenerDispatcher(PasswordDetailActivity owner) {
    this.route = 17;
    this.owner = owner;
  }

  public ListenerDispatcher(VerifyCodeInputNumberDialog owner) {
    this.route = 18;
    this.owner = owner;
  }

  public ListenerDispatcher(SearchTempAuthActivity owner) {
    this.route = 19;
    this.owner = owner;
  }

  public ListenerDispatcher(ShakeController owner) {
    this.route = 20;
    this.owner = owner;
  }

  public ListenerDispatcher(Selector owner) {
    this.route = 21;
    this.owner = owner;
  }

  public ListenerDispatcher(BulletinDetailActivity owner) {
    this.route = 22;
    this.owner = owner;
  }

  public ListenerDispatcher(ApprovalListAdapter owner) {
    this.route = 23;
    this.owner = owner;
  }

  public ListenerDispatcher(ApprovalListFragment owner) {
    this.route = 24;
    this.owner = owner;
  }

  public ListenerDispatcher(ListConversationsActivity owner) {
    this.route = 25;
    this.owner = owner;
  }

  public ListenerDispatcher(OAMeetingPeopleSelectPopupWindow owner) {
    this.route = 26;
    this.owner = owner;
  }

  public ListenerDispatcher(AssociatesDebugActivity owner) {
    this.route = 27;
    this.owner = owner;
  }

  public ListenerDispatcher(OAAssociatesDetailActivity owner) {
    this.route = 28;
    this.owner = owner;
  }

  public ListenerDispatcher(OAAssociatesEditDynamicActivity owner) {
    this.route = 29;
    this.owner = owner;
  }

  /**
   * Handles a picker's positive click for route 12, where a server is chosen, and for any other
   * route handles a description choice on AuthorizeActivity.
   */
  @Override
  public void onClick(int i) {
    switch (route) {
      case 12: {
        WifiSettingActivity activity = (WifiSettingActivity) owner;
        // Position 0 is the "none" entry; the rest map onto the IP list.
        if (i == 0) {
          activity.serverId = 0L;
          activity.serverView.setText(activity.serverAddress);
        } else {
          // Shifts the position past the none entry, so picking position 3 selects servers.get(2).
          // A negative position fails the check below and changes nothing.
          int index = i - 1;
          if (index >= 0) {
            activity.serverId = activity.servers.get(index).getId();
            activity.serverView.setText(activity.servers.get(index).getIpAddress());
          }
        }
        break;
      }
      default: {
        AuthorizeActivity activity = (AuthorizeActivity) owner;
        // The item can be null. In that case description stores null while the label shows a
        // single space instead.
        String item = activity.messages.get(i);
        activity.description = item;
        activity.showDesc.setText(item == null ? " " : item);
        break;
      }
    }
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int i) {
    ICCardAuthActivity activity = (ICCardAuthActivity) owner;
    tab.setText(activity.tabTitles[i]);
  }

  /**
   * Receives an entered verification code for TempAuthActivity (route 5) or, for any other route,
   * for PasswordDetailActivity.
   */
  @Override
  public void onConfirm(String s) {
    switch (route) {
      case 5: {
        TempAuthActivity activity = (TempAuthActivity) owner;
        BridetiaActivityEcardTempAuthBinding binding = activity.binding;
        // The confirm button, and the dialog when one exists, are moved to state 2 before any
        // check, whether or not a code was entered.
        binding.btnConfirm.updateState(2);
        VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
        if (dialog != null) {
          dialog.updateState(2);
        }
        // A null or empty code skips checkVerifyCode and leaves the button and dialog in the state
        // just set.
        if (s != null && s.length() != 0) {
          activity.getViewModel().checkVerifyCode(s);
        }
        break;
      }
      default: {
        PasswordDetailActivity activity = (PasswordDetailActivity) owner;
        // The show-password button is only updated while the password is not yet revealed.
        if (!activity.passwordRevealed) {
          BridetiaActivityPasswordDetailBinding binding = activity.binding;
          binding.btnShowPassword.updateState(2);
        }
        // Unlike route 5, this branch uses the dialog without a null check and passes the code on
        // even when empty. It therefore expects verifyCodeDialog to be set.
        VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
        dialog.updateState(2);
        VerifyCodeViewModel model = activity.getVerifyCodeViewModel();
        model.checkVerifyCode(s);
        break;
      }
    }
  }

  /**
   * Starts opening the row's LockDevice when its open-door button is tapped. Taps on any other
   * child view are ignored.
   */
  @Override
  public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
    BluetoothFragment fragment = (BluetoothFragment) owner;
    if (view.getId() == R.id.btn_open_door) {
      // A null or non-LockDevice item leaves device null, so the tap does nothing.
      Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
      SubmitMaterialButton button = null;
      LockDevice device;
      if (itemOrNull instanceof LockDevice) {
        device = (LockDevice) itemOrNull;
      } else {
        device = null;
      }
      if (device != null) {
        // The button state only changes when the tapped view is a SubmitMaterialButton; the open
        // request proceeds either way.
        if (view instanceof SubmitMaterialButton) {
          button = (SubmitMaterialButton) view;
        }
        if (button != null) {
          button.updateState(2);
        }
        BridetiaFragmentBluetoothBinding binding = fragment.binding;
        // Remember which row started the open so its state can be updated later.
        binding.recyclerView.setTag(Integer.valueOf(i));
        fragment.showProgress(fragment.getString(R.string.bridetia_bluetooth_opening));
        fragment.getOpenDoorViewModel().openDoor(device);
      }
    }
  }

  /**
   * Handles row taps for route 0 (video search), route 1 (label search) and route 6 (face photos).
   * Every other route is treated as SearchKeyActivity.
   */
  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
    int route = this.route;
    switch (route) {
      case 0: {
        SearchMonitorActivity activity = (SearchMonitorActivity) owner;
        BridetiaCameraVideoDTO video = null;
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        if (itemOrNull instanceof BridetiaCameraVideoDTO) {
          video = (BridetiaCameraVideoDTO) itemOrNull;
        }
        // Rows that are not videos, and videos with an empty or null URL, are ignored instead of
        // being redirected.
        if (video != null && !TextUtils.isEmpty(video.getUrl())) {
          UrlHandler.redirect(activity, video.getUrl());
        }
        break;
      }
      case 1: {
        Activity activity = (SearchMonitorByLabelActivity) owner;
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        BridetiaCameraLabelDTO label;
        if (itemOrNull instanceof BridetiaCameraLabelDTO) {
          label = (BridetiaCameraLabelDTO) itemOrNull;
        } else {
          label = null;
        }
        if (label != null) {
          // Hides the keyboard before leaving the screen. With no focused view, a null window
          // token is passed.
          InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
          if (inputMethodManager != null) {
            View currentFocus = activity.getCurrentFocus();
            inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null,
                InputMethodManager.HIDE_NOT_ALWAYS);
          }
          // Opens the video search filtered by the chosen label's id and name, with an empty first
          // argument. It then finishes this screen so that it leaves the back stack.
          SearchMonitorActivity.Companion.actionActivity(activity, "", label.getId(), label.getName());
          activity.finish();
        }
        break;
      }
      case 6: {
        FaceFragment fragment = (FaceFragment) owner;
        FacialRecognitionPhotoByUserDTO photo = null;
        Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
        if (itemOrNull instanceof FacialRecognitionPhotoByUserDTO) {
          photo = (FacialRecognitionPhotoByUserDTO) itemOrNull;
        }
        if (photo != null) {
          // Logs the chosen photo as JSON, then makes it the view model's selected photo.
          Timber.Forest.i(GsonHelper.toJson(photo));
          fragment.getViewModel().setFacialRecognitionPhotoByUserDTO(photo);
        }
        break;
      }
      default: {
        SearchKeyActivity activity = (SearchKeyActivity) owner;
        // The adapter position has to line up with bridetiaModels; the same position is also passed
        // on to the detail screen.
        BridetiaModel model = activity.bridetiaModels.get(i);
        // The smart-card path opens details even when getDto() is null, and it also passes
        // getBleDevice(). The normal path only opens details for a non-null DTO.
        if (activity.getIntent().getBooleanExtra("isFromSmartCard", false)) {
          MySmartCardKeyDetailActivity.Companion.actionActivity(activity, GsonHelper.toJson(model.getDto()), i,
              model.getBleDevice());
        } else if (model.getDto() != null) {
          MyKeyDetailActivity.Companion.actionActivity(activity, GsonHelper.toJson(model.getDto()), i);
        }
        break;
      }
    }
  }

  /**
   * Requests the next page for OpenDoorLogsActivity (4), ICCardAuthFragment (8) or, for any other
   * route, SearchTempAuthActivity. A null next anchor leaves everything unchanged.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    switch (route) {
      case 4: {
        OpenDoorLogsActivity activity = (OpenDoorLogsActivity) owner;
        if (activity.getViewModel().getNextPageAnchorValue() != null) {
          // The same command object is updated in place and handed back to the view model. Its
          // other fields are kept, and only the page anchor moves on.
          activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchorValue());
          activity.getViewModel().setCommand(activity.command);
        }
        break;
      }
      case 8: {
        ICCardAuthFragment fragment = (ICCardAuthFragment) owner;
        if (fragment.getViewModel().getNextPageAnchor() != null) {
          // Here the anchor is set directly on the view model rather than through a command
          // object.
          fragment.getViewModel().setPageAnchor(fragment.getViewModel().getNextPageAnchor());
        }
        break;
      }
      default: {
        SearchTempAuthActivity activity = (SearchTempAuthActivity) owner;
        if (activity.getViewModel().getNextPageAnchor() != null) {
          activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
          activity.getViewModel().setCommand(activity.command);
        }
        break;
      }
    }
  }

  @Override
  public void onPasswordComplete(String s) {
    // Forwards a completed entry to the dialog's own listener if one is set; with none set, the
    // entry is dropped.
    VerifyCodeInputNumberDialog dialog = (VerifyCodeInputNumberDialog) owner;
    OnPasswordCompleteListener listener = dialog.onPasswordCompleteListener;
    if (listener != null) listener.onPasswordComplete(s);
  }

  /**
   * Refreshes LongRangeAccessFragment (11), MyKeysActivity (15) or, for any other route,
   * MykeyActivity. The last two pick their loader from the screen's type field.
   */
  @Override
  public void onRefresh() {
    switch (route) {
      case 11:
        // The anchor is cleared so the reload starts from the first page and replaces the list.
        ((LongRangeAccessFragment) owner).pageAnchor = null;
        ((LongRangeAccessFragment) owner).loadData();
        break;
      case 15: {
        MyKeysActivity activity = (MyKeysActivity) owner;
        // Both anchors are reset because either list can be loaded next. The visible list is
        // emptied and redrawn before the request, so old keys do not stay on screen while it runs.
        activity.adminPageAnchor = null;
        activity.facialPageAnchor = null;
        activity.loadingFooter.setState(LoadingFooter.State.Idle);
        activity.keys.clear();
        activity.adapter.notifyDataSetChanged();
        // type 0 calls listAdminAesUserKey; any other value calls listFacialRecognitionKeyByUser.
        if (activity.type == 0) {
          activity.listAdminAesUserKey();
        } else {
          activity.listFacialRecognitionKeyByUser();
        }
        break;
      }
      default: {
        // Unlike route 15, no anchor, footer or list is reset here; the load methods are called
        // directly.
        MykeyActivity activity = (MykeyActivity) owner;
        if (activity.type == 0) {
          activity.loadAllData();
        } else {
          activity.loadFaceData();
        }
        break;
      }
    }
  }

  @Override
  public void onRequestDenied() {
    // Turns the location switch back off when the permission request is denied, then refreshes the
    // location text with argument 2.
    OAAssociatesEditDynamicActivity activity = (OAAssociatesEditDynamicActivity) owner;
    activity.locationSwitch.setChecked(false);
    activity.updateLocationText(2);
  }

  @Override
  public void onShake() {
    // Reacts to a shake on the ShakeController: shows progress, starts the scan check, stops
    // listening and vibrates.
    ShakeController controller = (ShakeController) owner;
    Timber.i(controller.shakeConfig + "..." + controller.shakeConfig.isShake() + "..." + controller.shakeConfig.getMacAddress());
    // The controller's context must be a BaseFragmentActivity, because it is cast to one to show
    // the progress message.
    Context context = controller.context;
    ((BaseFragmentActivity) context).showProgress(context.getString(R.string.bridetia_bluetooth_opening));
    controller.checkScan();
    // Stopping the listener means further shakes are not reported until it is started again.
    controller.shakeListener.stop();
    // The pattern waits 500 ms, vibrates 200 ms, waits 500 ms and vibrates 200 ms. A repeat index
    // of -1 plays it once.
    controller.vibrator.vibrate(new long[]{500L, 200L, 500L, 200L}, -1);
  }

  /**
   * Shows the screenshot tip on the ecard MyKeyDetailActivity (3), MySmartCardKeyDetailActivity
   * (10) or, for any other route, BridetiaDetailsActivity. The string argument is not used.
   */
  @Override
  public void onShot(String s) {
    switch (route) {
      case 3: {
        com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity activity =
            (com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity) owner;
        BridetiaActivityEcardMyKeyDetailBinding binding = activity.binding;
        binding.toolLayout.layoutScreenshotTip.setVisibility(View.VISIBLE);
        binding = activity.binding;
        // Only route 3 also hides the toolkit container, so the tip takes its place instead of
        // showing beside it.
        binding.toolLayout.toolkitContainer.setVisibility(View.GONE);
        break;
      }
      case 10: {
        MySmartCardKeyDetailActivity activity = (MySmartCardKeyDetailActivity) owner;
        BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
        binding.toolLayout.layoutScreenshotTip.setVisibility(View.VISIBLE);
        break;
      }
      default:
        ((BridetiaDetailsActivity) owner).mScreenshotTipLayout.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Loads more comments for BulletinDetailActivity, but only while it is interactable. For any
   * other route, OAAssociatesDetailActivity loads without a condition.
   */
  @Override
  public void onLoadMore() {
    switch (route) {
      case 22: {
        BulletinDetailActivity activity = (BulletinDetailActivity) owner;
        if (activity.interactable) {
          activity.commentPresent.loadCommentList();
        }
        break;
      }
      default:
        ((OAAssociatesDetailActivity) owner).commentPresent.loadCommentList();
        break;
    }
  }

  /**
   * Route 23 passes a tapped approval straight to the adapter's own listener, which must be set.
   * Otherwise ApprovalListFragment opens either the abnormal-punch screen or the general approval
   * flow.
   */
  @Override
  public void onItemClick(View view, EnterpriseApprovalDTO dto) {
    switch (route) {
      case 23:
        ((ApprovalListAdapter) owner).onItemClickListener.onItemClick(view, dto);
        break;
      default: {
        ApprovalListFragment fragment = (ApprovalListFragment) owner;
        // getApprovalAttribute() must be non-null here, because equals is called on it. A match
        // launches PunchExceptionApprovalFragment with only the fragment's organizationId in the
        // bundle.
        if (dto.getApprovalAttribute().equals(GeneralApprovalAttribute.ABNORMAL_PUNCH.getCode())) {
          Context context = fragment.getContext();
          String name = PunchExceptionApprovalFragment.class.getName();
          Bundle bundle = new Bundle();
          bundle.putLong("organizationId", fragment.organizationId);
          FragmentLaunch.launch(context, name, bundle);
        } else {
          fragment.launchApproval(dto);
        }
        break;
      }
    }
  }

  @Override
  public Object run(ThreadPool.JobContext jobContext) {
    ListConversationsActivity activity = (ListConversationsActivity) owner;
    ArrayList list = new ArrayList<>();
    Cursor cursor = activity.contentResolver.query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, MessageSnapshotBuilder.PROJECTION,
        "hot_line_conversation_id IS NOT NULL  AND hot_line_is_server = 0 ", null, null);
    // A null cursor yields an empty list; otherwise the cursor is closed after the last row has
    // been read.
    if (cursor != null) {
      while (cursor.moveToNext()) {
        list.add(MessageSnapshotBuilder.build(cursor));
      }
      cursor.close();
    }
    // Sorting uses the elements' natural order, so each built snapshot must be Comparable. The raw
    // list type hides this requirement from the compiler.
    Collections.sort(list);
    return list;
  }

  @Override
  public void send(List list) {
    Selector selector = (Selector) owner;
    // A non-empty list replaces the current level's data and reattaches that level's adapter. An
    // empty list goes to handleEmptyData instead.
    if (list.size() > 0) {
      selector.dataLists.get(selector.currentIndex).clear();
      selector.dataLists.get(selector.currentIndex).addAll(list);
      selector.adapters[selector.currentIndex].notifyDataSetChanged();
      selector.listView.setAdapter(selector.adapters[selector.currentIndex]);
    } else {
      selector.handleEmptyData();
    }
    // Tabs and indicator are updated with the index of the level just handled, before that index
    // advances.
    selector.updateTabs(selector.currentIndex);
    int count = selector.listView.getAdapter().getCount();
    selector.progressView.setVisibility(count >= 0 ? View.GONE : View.VISIBLE);
    selector.updateIndicator(selector.currentIndex);
    // Advances by one but never past maxIndex. With maxIndex 2, index 0 becomes 1 and index 2
    // stays 2, so later deliveries keep refilling the last level.
    selector.currentIndex = Math.min(selector.currentIndex + 1, selector.maxIndex);
  }

  @Override
  public void onItemClick(MeetingInvitationDTO user) {
    OAMeetingPeopleSelectPopupWindow popupWindow = (OAMeetingPeopleSelectPopupWindow) owner;
    OAMeetingPeopleSelectPopupWindow.OnPeopleSelectListener listener = popupWindow.selectListener;
    if (listener != null) {
      listener.onPeopleSelect(user);
    }
    popupWindow.dismiss();
  }

  @Override
  public void onItemClick(DebugPic pic) {
    AssociatesDebugActivity activity = (AssociatesDebugActivity) owner;
    AssociatesDebugActivity.copy(activity, GsonHelper.toJson(pic));
  }
}

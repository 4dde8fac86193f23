/*
 * Shows a horizontally paged set of cards with a page indicator, a list of bottom action buttons
 * and an optional scrolling bulletin, all built from preferences and fragment arguments.
 * onViewCreated reads the arguments, calls loadCardData and wires both adapters; later EventBus
 * events call updateData, which reloads the same data and pushes it into the existing adapter.
 * Between onResume and onPause a SmartCardRefreshTask runs on a Timer every 30 seconds, the screen
 * is forced to full brightness and screenshots are blocked. restCallback receives three request
 * ids: 1 and 2 show verification results with a progress dialog, and 3 fills the bulletin.
 */
package com.taltevo.android.vendor.modual.card;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.databinding.ActivitySmartCardNewBinding;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.marqueeview.BulletinItemViewType;
import com.taltevo.android.sdk.widget.marqueeview.MarqueeView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.card.adapter.SmartCardAdapter;
import com.taltevo.android.vendor.modual.card.adapter.SmartCardConfigBtnAdapter;
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent;
import com.taltevo.android.vendor.modual.card.event.SmartCardCloseEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.android.vendor.modual.card.request.ListSmartCardNewsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.smartcard.ListSmartCardNewsRestResponse;
import com.taltevo.rest.smartcard.command.ListSmartCardNewsCommand;
import com.taltevo.rest.smartcard.constants.SmartCardScanResultType;
import com.taltevo.rest.smartcard.dto.SmartCardNewDTO;
import com.taltevo.rest.smartcard.dto.SmartCardScanOnlineMessageDTO;
import com.taltevo.rest.smartcard.dto.SmartCardSettingsDTO;
import com.taltevo.rest.smartcard.response.ListSmartCardNewsResponse;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.SmartCardBarcodeVerifyRestResponse;
import com.taltevo.rest.user.SmartCardHandlerItem;
import com.taltevo.rest.user.SmartCardInfo;
import com.taltevo.rest.user.SmartCardVerifyResponse;
import com.taltevo.rest.user.SmartCardVerifyRestResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:
 *   卡片 - 碎片
 */
public class SmartCardFragment extends BaseFragment {
  /** 默认选中的位置 */
  public static final int INITIAL_INDEX = 0;
  /**
   * Assigned in onCreateView and used by every callback and event handler below, so those must
   * only run while the view exists.
   */
  public ActivitySmartCardNewBinding binding;
  /**
   * Replaced wholesale by each loadCardData call; starts as an empty list so size checks never see
   * null.
   */
  public List<CardModel> cardModels = new ArrayList<>();
  public SmartCardAdapter adapter;
  /**
   * 启用菜单功能
   */
  public boolean menuEnabled = true;
  /** 底部按钮的列表 */
  public List<SmartCardHandlerItem> bottomButtons;
  public SmartCardConfigBtnAdapter configBtnAdapter;
  /**
   * Taken from the stored user config and left null when no config is stored; every use below
   * checks it for null first.
   */
  public SmartCardInfo smartCardInfo;

  /**
   * Three-state flags: null means the argument key was absent, otherwise the argument value is
   * passed to the adapter and copied into SmartCardUtils.
   */
  public Boolean supportAccess = null;
  public Boolean supportPay = null;

  /** 是否需要刷新动画 */
  public boolean needRefreshAnim = false;
  /** 是否作为首页展示 */
  public boolean showIndex = false;
  /**
   * Divider drawn between the bottom buttons; created once in onViewCreated.
   */
  public DividerItemDecoration itemDecoration;

  /**
   * Created lazily in onResume and reused across resumes; only onDestroyView cancels it and sets
   * it back to null.
   */
  public Timer refreshTimer;
  /**
   * Recreated on every onResume and cancelled in onPause, because a cancelled TimerTask cannot be
   * scheduled again.
   */
  public TimerTask refreshTask;

  /**
   * 创建实例，提供参数
   *
   * @param showIndex 是否作为首页展示
   */
  public static SmartCardFragment newInstance(boolean showIndex) {
    // Only key_index is set here; key_menu_enable, key_bottom_buttons, key_support_access and
    // key_support_pay are read in onViewCreated and fall back to defaults when absent.
    SmartCardFragment fragment = new SmartCardFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("key_index", showIndex);
    fragment.setArguments(bundle);
    return fragment;
  }

  /** 卡片滑动监听 */
  public final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
      super.onPageSelected(position);
      // Keeps the indicator dot and the adapter's current position in step with the page the user
      // lands on.
      binding.smartCardIndicator.setCurrentIndex(position);
      adapter.setCurrentIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      super.onPageScrollStateChanged(state);
    }
  };

  /** 点击标题栏或内容区时关闭卡包界面 */
  public final MildClickListener clickListener = new MildClickListener() {
    @Override
    public void onMildClick(View v) {
      // The same listener is attached to the navigation bar and the content area, so a tap on
      // either one leaves the card screen.
      if (v.getId() == R.id.zl_navigation_bar || v.getId() == R.id.layout_content) {
        onBackPressed();
      }
    }
  };

  @Override
  public boolean onBackPressed() {
    // Inside SmartCardActivity the activity's backToMain decides the result; in any other host, or
    // when the activity is finishing, the base class handles it.
    Activity activity = getActivity();
    if (null != activity && !activity.isFinishing()) {
      if (activity instanceof SmartCardActivity) {
        return ((SmartCardActivity) activity).backToMain();
      }
    }
    return super.onBackPressed();
  }

  @Override
  public boolean onHomeBackClick() {
    // Always reports the click as handled, whatever onBackPressed returned.
    onBackPressed();
    return true;
  }

  @Override
  public boolean onMenuClick(int id) {
    // Id 0 is the icon menu added in onViewCreated when menuEnabled is true.
    if (id == 0) {
      SmartCardPreferenceActivity.startActivity(getContext());
      return true;
    }
    return super.onMenuClick(id);
  }

  @Override
  public void onPause() {
    // Stops the periodic refresh while the screen is hidden; the Timer itself stays alive for the
    // next onResume.
    if (refreshTask != null) {
      refreshTask.cancel();
      refreshTask = null;
    }
    Activity activity = getActivity();
    if (null != activity && !activity.isFinishing()) {
      // Returns brightness control to the system, undoing the full-brightness override set in
      // onResume.
      WindowManager.LayoutParams params = activity.getWindow().getAttributes();
      params.screenBrightness =
          WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
      activity.getWindow().setAttributes(params);
      // 界面不可见，取消防截屏设置
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The null check only matters after onDestroyView has cancelled and cleared the timer.
    if (refreshTimer == null) {
      refreshTimer = new Timer();
    }
    refreshTask = new SmartCardRefreshTask(this);
    // Delay 0 and period 30 * 1000 = 30000 ms: the task runs at once, then every 30 seconds on the
    // Timer's own thread until onPause cancels it.
    refreshTimer.schedule(refreshTask, 0, 30 * 1000L);

    SmartCardTrackUtils.trackPageView(SmartCardUtils.getSmartCardName());
    Activity activity = getActivity();
    if (null != activity && !activity.isFinishing()) {
      WindowManager.LayoutParams params = activity.getWindow().getAttributes();
      // 设置屏幕亮度为最大
      params.screenBrightness =
          WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
      activity.getWindow().setAttributes(params);
      // 禁止截屏
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  /**
   * Joins the messages, each followed by a newline, so ["A", "B"] becomes "A\nB\n"; a null or
   * empty list shows no dialog.
   */
  public static void showVerifyResult(SmartCardFragment fragment, List<String> messages){
    if (org.apache.commons.collections4.CollectionUtils.isEmpty(messages)) {
      return;
    }
    StringBuilder builder = new StringBuilder();
    for (String message : messages) {
      builder.append(message).append("\n");
    }
    new AlertDialog.Builder(fragment.getContext())
        .setTitle(fragment.getString(R.string.smartcard_verify_result))
        .setMessage(builder.toString())
        .setNegativeButton(R.string.cancel, null)
        .create().show();
  }

  /**
   * Request ids decide the response type: 1 and 2 are verification requests whose progress text
   * names a barcode and a QR code, and 3 is the bulletin list sent by loadCardData. Errors are
   * never marked handled.
   */
  public final RestCallback restCallback = new RestCallback() {
    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
      return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
      switch (request.getId()) {
        case 1:
          // The cast relies on id 1 being used only for requests that return
          // SmartCardBarcodeVerifyRestResponse; id 2 likewise relies on
          // SmartCardVerifyRestResponse.
          SmartCardVerifyResponse smartCardVerifyResultResponse = ((SmartCardBarcodeVerifyRestResponse) response).getResponse();
          if (smartCardVerifyResultResponse != null) {
            showVerifyResult(SmartCardFragment.this, smartCardVerifyResultResponse.getVerifyResults());
          }
          return false;
        case 2:
          SmartCardVerifyResponse verifyResultResponse = ((SmartCardVerifyRestResponse) response).getResponse();
          if (verifyResultResponse != null) {
            showVerifyResult(SmartCardFragment.this, verifyResultResponse.getVerifyResults());
          }
          return false;

        case 3:
          ListSmartCardNewsResponse listSmartCardNewsResponse = ((ListSmartCardNewsRestResponse) response).getResponse();
          // Only a non-empty news list shows the bulletin; a null response or an empty list hides
          // it instead.
          if (listSmartCardNewsResponse != null && CollectionUtils.isNotEmpty(listSmartCardNewsResponse.getNews())) {
            binding.layoutBulletin.setVisibility(View.VISIBLE);
            // 设置样式等
            binding.bulletinViewMarquee.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_126));
            binding.bulletinViewMarquee.setTextSize(12f);
            // Flipping is stopped before the new rows are loaded so the marquee restarts from the
            // fresh list.
            binding.bulletinViewMarquee.stopFlipping();
            binding.bulletinViewMarquee.setConfig(1, 1);

            ArrayList<MarqueeView.ItemModule> rows = new ArrayList<>();
            // Kept in the field so the click listener can resolve a row back to its entry: each
            // row's position is its index i in this list.
            news = listSmartCardNewsResponse.getNews();
            for (int i = 0; i < news.size(); i++) {
              SmartCardNewDTO dto = news.get(i);
              rows.add(new MarqueeView.ItemModule(i, dto.getTitle()));
            }
            binding.bulletinViewMarquee.startWithList(rows, BulletinItemViewType.OA_BULLETIN_ITEM_VIEW);
            binding.bulletinViewMarquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
              @Override
              public void onItemClick(MarqueeView.ItemModule itemModule) {
                ModuleDispatchingController.forward(
                    getContext(), AccessControlType.LOGON.getCode(), news.get(itemModule.getPosition()).getRouterUrl());
              }
            });
            // Fade plus ChangeBounds over 500 ms animates the bulletin appearing and the content
            // below it moving.
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(new Fade()).setDuration(500);
            transitionSet.addTransition(new ChangeBounds()).setDuration(500);
            TransitionManager.beginDelayedTransition(binding.layoutContent, transitionSet);
          } else {
            // Clearing news lets the next loadCardData ask for the bulletin again.
            news = null;
            binding.layoutBulletin.setVisibility(View.GONE);
          }
          // Only the bulletin response is reported as handled; the verification cases return
          // false.
          return true;

      }
      return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
      // Progress is shown on RUNNING and hidden on QUIT or DONE for ids 1 and 2 only, so each
      // shown dialog is closed however the request ends.
      switch (state) {
        case RUNNING:
          if (request.getId() == 1) {
            showProgress(getString(R.string.smartcard_verifying_barcode));
          } else if (request.getId() == 2) {
            showProgress(getString(R.string.smartcard_verifying_qrcode));
          }
          break;

        case QUIT:
        case DONE:
          if (request.getId() == 1 || request.getId() == 2) {
            hideProgress();
          }
          break;

      }
    }
  };

  /**
   * Null until a bulletin response arrives; while it holds entries, loadCardData sends no new
   * bulletin request.
   */
  public List<SmartCardNewDTO> news;

  /** 加载卡片页的数据 */
  public final void loadCardData() {
    // Reads the stored config and card list, may drop the e-card, then fetches the bulletin if the
    // settings enable it and none is loaded yet.
    GetUserConfigAfterStartupResponse response = CardPreferences.getUserConfig();
    smartCardInfo = response == null ? null : response.getSmartCardInfo();
    cardModels = CardPreferences.getCardList();
    // The e-card, cardType 0, is only removed when more than one card exists, so a lone card
    // always stays. Example: types [0, 1] with isShowECard false leave [1].
    if (CollectionUtils.isNotEmpty(cardModels) && cardModels.size() > 1) {
      CardModel eCardModel = null;
      for (CardModel cardModel : cardModels) {
        if (cardModel.getCardType() == 0) {
          eCardModel = cardModel;
          break;
        }
      }

      if (!CardPreferences.isShowECard()) {
        cardModels.remove(eCardModel);
      }
    }

    if (smartCardInfo != null && smartCardInfo.getSmartCardSettingsDTO() != null) {
      if (TrueOrFalseFlag.fromCode(smartCardInfo.getSmartCardSettingsDTO().getSmartCardAnnouncementFlag()) == TrueOrFalseFlag.TRUE) {
        // Skips the request while news already holds entries, so repeated updateData calls do not
        // refetch the bulletin.
        if (!CollectionUtils.isNotEmpty(news)) {
          ListSmartCardNewsCommand command = new ListSmartCardNewsCommand();
          command.setCommunityId(CommunityHelper.getCommunityId());
          ListSmartCardNewsRequest request = new ListSmartCardNewsRequest(getContext(), command);
          // Id 3 routes the response to the bulletin branch of restCallback.
          request.setId(3);
          request.setRestCallback(restCallback);
          executeRequest(request.call());
        }
      }
    }
  }

  @Override
  public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated without the container, and the root is returned for the fragment to attach.
    binding = ActivitySmartCardNewBinding.inflate(inflater);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // EventBus rejects registering the same subscriber twice, so the check guards against a second
    // onViewCreated.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // Clears the custom access and pay flags before the arguments below may set them again, so
    // values from an earlier instance do not carry over.
    SmartCardUtils.resetCustomSmartCardParams();

    ImmersionBar.with(this)
        .transparentStatusBar()
        .statusBarView(R.id.status_view)
        .init();

    // 传递参数
    Bundle bundle = getArguments();
    if (bundle != null) {
      menuEnabled = bundle.getBoolean("key_menu_enable", true);
      showIndex = bundle.getBoolean("key_index", false);

      String bottomButtonJson = bundle.getString("key_bottom_buttons");
      if (!Utils.isNullString(bottomButtonJson)) {
        try {
          // A TypeToken is needed to keep the generic list type for Gson; if parsing fails
          // bottomButtons stays null and the configured base items are used.
          TypeToken<List<SmartCardHandlerItem>> typeToken = new TypeToken<List<SmartCardHandlerItem>>() {
          };
          bottomButtons = GsonHelper.fromJson(bottomButtonJson, typeToken.getType());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // containsKey separates an absent key, which leaves supportAccess null, from an explicit
      // false.
      if (bundle.containsKey("key_support_access")) {
        supportAccess = bundle.getBoolean("key_support_access");
        SmartCardUtils.IS_CUSTOM_SMART_CARD = true;
        SmartCardUtils.CUSTOM_SMART_CARD_SUPPORT_ACCESS = supportAccess;
      }
      if (bundle.containsKey("key_support_pay")) {
        supportPay = bundle.getBoolean("key_support_pay");
        SmartCardUtils.IS_CUSTOM_SMART_CARD = true;
        SmartCardUtils.CUSTOM_SMART_CARD_SUPPORT_PAY = supportPay;
      }
    }

    // Must run before the UI setup below, which reads smartCardInfo and cardModels.
    loadCardData();

    // 处理导航栏
    setTitle("");
    // Shown standalone, the bar gets a close icon; shown as the home page, it has no back button
    // and is hidden completely when the menu is disabled.
    if (!showIndex) {
      binding.zlNavigationBar.setHomeBackIconResId(R.drawable.selector_card_navigation_close);
      binding.zlNavigationBar.addOnHomeBackClickListener(this);
    } else {
      binding.zlNavigationBar.setShowHomeBack(false);
      // 菜单不可用时隐藏标题栏
      if (!menuEnabled) {
        binding.zlNavigationBar.setVisibility(View.GONE);
      }
    }
    if (menuEnabled) {
      binding.zlNavigationBar.addIconMenuView(0, R.drawable.selector_card_navigation_more);
      binding.zlNavigationBar.addOnMenuClickListener(this);
    }

    binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

    // Starts hidden; the bulletin response for request 3 makes it visible.
    binding.layoutBulletin.setVisibility(View.GONE);

    itemDecoration = new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.list_divider_smart_card_btn), false);
    binding.recyclerViewBtn.setHasFixedSize(true);
    binding.recyclerViewBtn.setLayoutManager(new LinearLayoutManager(getContext()));

    // 优先使用传入的底部按钮, 如果没有配置使用smartCardInfo.getBaseItems()
    List<SmartCardHandlerItem> btns = null;
    // Buttons passed in the arguments win; otherwise the config's base items are used; if neither
    // has entries the list is hidden.
    if (CollectionUtils.isNotEmpty(this.bottomButtons)) {
      btns = this.bottomButtons;
    } else {
      if (this.smartCardInfo != null && CollectionUtils.isNotEmpty(this.smartCardInfo.getBaseItems())) {
        btns = this.smartCardInfo.getBaseItems();
      }
    }

    boolean isVisible = !CollectionUtils.isEmpty(btns);
    binding.recyclerViewBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    configBtnAdapter = new SmartCardConfigBtnAdapter();
    binding.recyclerViewBtn.addItemDecoration(itemDecoration);
    configBtnAdapter.setList(btns);
    binding.recyclerViewBtn.setAdapter(configBtnAdapter);
    configBtnAdapter.setOnItemClickListener(new ListenerDispatcher(this));

    (adapter = new SmartCardAdapter(getContext())).setSmartCardInfo(smartCardInfo).setSupportAccess(supportAccess).setSupportPay(supportPay);
    adapter.setActivityCallback(new SmartCardActivityCallback(this));

    // With no cards the screen is left, but the rest of this method still runs, setting an
    // indicator count of 0.
    if (CollectionUtils.isEmpty(cardModels)) {
      onBackPressed();
    } else {
      // 12 dp converted to pixels becomes the gap between neighbouring pages.
      int pageMargin = DensityUtils.dp2px(getContext(), 12); // 转换为像素
      binding.viewPager2.setPageTransformer(new MarginPageTransformer(pageMargin));
      binding.viewPager2.setAdapter(adapter);
    }

    // 作为首页时直接设置背景色，否则渐变显示背景
    if (showIndex) {
      binding.root.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme_pressed));
    } else {
      ObjectAnimator animator = ObjectAnimator.ofInt(binding.root, "backgroundColor",
          ContextCompat.getColor(ModuleApplication.getContext(), R.color.bg_transparent),
          ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme_pressed));
      animator.setDuration(400);
      animator.setEvaluator(new ArgbEvaluator());
      animator.start();
    }

    // Starting at alpha 0 fades the navigation bar in over the same 400 ms as the background.
    binding.zlNavigationBar.setAlpha(0f);
    binding.zlNavigationBar.animate().alpha(1f).setDuration(400).start();
    binding.smartCardIndicator.setCount(cardModels.size());
    // The indicator appears only when there is more than one card, and only then fades in.
    binding.smartCardIndicator.setVisibility(cardModels.size() > 1 ? View.VISIBLE : View.GONE);
    if (cardModels.size() > 1) {
      Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
      binding.smartCardIndicator.startAnimation(animation);
    }

    adapter.setCardModels(cardModels);
    if (!showIndex) {
      // Outside home mode the scroll view starts hidden and the runnable is posted so it runs
      // after the current layout pass.
      binding.scrollView.setVisibility(View.GONE);
      binding.scrollView.post(new ScrollViewPostRunnable(this));
    }

    if (smartCardInfo != null && smartCardInfo.getSmartCardSettingsDTO() != null) {
      SmartCardSettingsDTO smartCardSettingsDTO = smartCardInfo.getSmartCardSettingsDTO();
      // A custom background image is loaded only when the background type equals the TRUE code and
      // a URL is present.
      if (TrueOrFalseFlag.TRUE.getCode().equals(smartCardSettingsDTO.getBackgroundType())) {
        if (!Utils.isNullString(smartCardSettingsDTO.getBackgroundUrl())) {
          RequestManager.applyPortrait(binding.background, 0, 0, 0, smartCardSettingsDTO.getBackgroundUrl());
        }
      }
    }
    // Registered after the adapter is set so page selections reach both the indicator and the
    // adapter.
    binding.viewPager2.registerOnPageChangeCallback(callback);
    // 点击标题栏的操作
    binding.zlNavigationBar.setOnClickListener(clickListener);
    // 点击内容区的操作
    binding.layoutContent.setOnClickListener(clickListener);
  }

  @Override
  public void onDestroyView() {
    // Undoes onViewCreated and onResume in reverse: stops events, tells listeners the card screen
    // closed, detaches the pager callback, stops the timer and clears the static custom flags.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    EventBus.getDefault().post(new SmartCardCloseEvent());
    binding.viewPager2.unregisterOnPageChangeCallback(callback);
    if (refreshTimer != null) {
      refreshTimer.cancel();
      // purge drops the cancelled tasks from the timer's queue before the reference is released.
      refreshTimer.purge();
      refreshTimer = null;
    }
    SmartCardUtils.resetCustomSmartCardParams();
    super.onDestroyView();
  }



  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCardCollectionEvent(CardCollectionEvent event) {
    // All event handlers return early once the activity is finishing, because they touch binding
    // and the adapter.
    if (isActivityFinishing()) return;
    updateData();
    // After the card collection changes the pager jumps back to the first card, since the old
    // position may no longer exist.
    binding.viewPager2.setCurrentItem(INITIAL_INDEX);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateSmartCardFuncEvent(UpdateSmartCardFuncEvent event) {
    if (isActivityFinishing())return;
    updateData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
    if (isActivityFinishing()) return;
    updateData();
  }

  /**
   * 更新卡包数据
   */
  public final void updateData() {
    loadCardData();
    binding.smartCardIndicator.setCount(cardModels.size());
    binding.smartCardIndicator.setVisibility(cardModels.size() > 1 ? View.VISIBLE : View.GONE);
    // needRefreshAnim is a one-shot flag: it asks the adapter to animate once and is then cleared.
    if (needRefreshAnim) {
    // 是否需要刷新动画
    adapter.setNeedRefreshAnim(true);
      needRefreshAnim = false;
    }
    // Refresh state is cleared before the new list is handed over.
    adapter.setRefreshingData(false);
    adapter.setCardModels(cardModels);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onScanSmartCardEvent(SmartCardMessageHandler.ScanSmartCardEvent event) {
    if (isActivityFinishing()) return;
    // 保证不会在后台页面更新扫描二维码结果
    if (!isForeground() || null == event || null == event.getMessageDTO()) return;
    SmartCardScanOnlineMessageDTO messageDTO = event.getMessageDTO();
    // Two result types are handled, a dialog or a forward to the router page; any other type is
    // ignored.
    if (SmartCardScanResultType.fromCode(messageDTO.getScanResultType()) == SmartCardScanResultType.SMART_CARD_SCAN_RESULT) {
      SmartCardScanResultDialog.showDialog(getActivity(), messageDTO.getSmartCardScanResultDTO());
    } else if (SmartCardScanResultType.fromCode(messageDTO.getScanResultType()) == SmartCardScanResultType.SMART_CARD_SCAN_RESULT_WITH_ROUTER_PAGE) {
      if (messageDTO.getSmartCardScanResultWithRouterPageDTO() != null) {
        ModuleDispatchingController.forward(getContext(), AccessControlType.LOGON.getCode(), messageDTO.getSmartCardScanResultWithRouterPageDTO().getRouterUrl());
      }
    }
  }

}

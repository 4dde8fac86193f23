package com.taltevo.android.vendor.custom.innoplus;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.databinding.FragmentContinousNestedScrollLaunchpadBinding;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.message.session.FragmentRefreshListener;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutController;
import com.taltevo.android.modual.standardlaunchpad.StandardLaunchPadLayoutViewHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.main.fragment.container.BaseLaunchpadFragment;
import com.taltevo.android.vendor.main.model.LauncherActionData;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The InnoPlus home: the launchpad layout on top and the tabbed bottom view below it in one continuous
 * nested scroll, with pull-to-refresh, the RuiAn toolbar and the floating access-control button.
 */
public class ContinuousNestedScrollLaunchpadForInnoPlusFragment extends BaseLaunchpadFragment
        implements RuiAnLaunchpadToolbarView.OnClickListener, StandardLaunchPadLayoutController.OnLayoutListener {

    public FragmentContinousNestedScrollLaunchpadBinding binding;
    public RuiAnLaunchpadToolbarView ruiAnLaunchpadToolbarView;
    public StandardLaunchPadLayoutViewHelper layoutViewHelper;
    public UiProgress uiProgress;
    public ViewGroup topView;
    public ContinuousLaunchpadBottomView launchpadBottomView;
    /**
     * Created with the thread's looper during construction. Its pending posts are dropped in
     * onDestroy.
     */
    public final Handler handler = new Handler();
    /** The height of the nested scroll layout, stored once it is laid out. */
    public int counter;
    /** Set by the retry callbacks so the next pull reloads the layout and the bottom tabs. */
    public boolean needsRefresh;

    private String layoutName;
    private RequestHandler requestHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContinousNestedScrollLaunchpadBinding.inflate(inflater, container, false);
        // The arguments are read before onViewCreated, because initViews hands layoutName to the
        // layout helper.
        readArguments();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initViews, which passes this handler to layoutViewHelper.init.
        requestHandler = new ContinuousNestedScrollLaunchpadForInnoPlusFragmentPrepareClosure(this, requireActivity());
        initViews();
        initListeners();
    }

    private void initViews() {
        ruiAnLaunchpadToolbarView = new RuiAnLaunchpadToolbarView(getContext(),
                new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure1x2(this));
        ruiAnLaunchpadToolbarView.setStyle(1);
        // An empty title leaves only the custom toolbar view visible.
        binding.toolbar.setTitle("");
        binding.toolbar.addView(ruiAnLaunchpadToolbarView.getView());

        // The main-page listener is registered only inside a MainActivity that is not finishing;
        // other hosts skip it.
        if (getActivity() instanceof MainActivity && !getActivity().isFinishing()) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (mainFragment != null) {
                mainFragment.registerOnMainPageListener(this,
                        new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure1x1(this));
            }
        }

        QMUIContinuousNestedTopLinearLayout top = new QMUIContinuousNestedTopLinearLayout(getContext());
        top.setOrientation(LinearLayout.VERTICAL);
        topView = top;
        // The top area wraps its content. The bottom area fills the layout, so its tabs take the
        // space below.
        binding.continuousNestedScrollLayout.setTopAreaView(top, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        launchpadBottomView = new ContinuousLaunchpadBottomView(getContext());
        binding.continuousNestedScrollLayout.setBottomAreaView(launchpadBottomView, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        layoutViewHelper = new StandardLaunchPadLayoutViewHelper();
        layoutViewHelper.setLayoutInflater(getLayoutInflater());
        layoutViewHelper.init(this, null, 2, layoutName, requestHandler, this);
        layoutViewHelper.setOnDataListener(new ListenerDispatcher(this));
        // The layout view must be in topView before uiProgress.attach, which takes both views.
        topView.addView(layoutViewHelper.getLaunchPadLayoutView());

        uiProgress = new UiProgress(getContext(), new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure4(this));
        uiProgress.attach(topView, layoutViewHelper.getLaunchPadLayoutView());
        // The loading state is shown before update(false) starts loading, so the failure and empty
        // callbacks below replace it.
        uiProgress.loading();
        layoutViewHelper.update(false);

        // INVISIBLE, not GONE, so the button is still measured and laid out before it is shown.
        binding.ivAccesscontrol.setVisibility(View.INVISIBLE);
        binding.ivAccesscontrol.getViewTreeObserver().addOnPreDrawListener(
                new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure6(this));
    }

    private void initListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        binding.continuousNestedScrollLayout.addOnScrollListener(
                new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitListenersClosure4x1(this));
        binding.continuousNestedScrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitListenersClosure4x2(this, binding.continuousNestedScrollLayout));
        binding.ivAccesscontrol.setOnClickListener(new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitListenersClosure5(this));
    }

    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        // The plain argument is read first, so that a value from param can override it.
        layoutName = getArguments().getString("layoutName");
        // A layoutName inside the JSON "param" argument overrides the plain one.
        String param = getArguments().getString("param");
        if (!TextUtils.isEmpty(param)) {
            LauncherActionData data = GsonHelper.fromJson(param, LauncherActionData.class);
            // An unparsable param, or one without a layoutName, keeps the plain value.
            if (data != null && data.getLayoutName() != null) {
                layoutName = data.getLayoutName();
            }
        }
    }

    /** Called when the launchpad cards have loaded: the pull-to-refresh ends and the flag is cleared. */
    public void onLaunchpadDataLoaded() {
        needsRefresh = false;
        // binding is null until onCreateView has run.
        if (binding != null) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs each time this page becomes visible, so the current launchpad type follows the
            // visible page.
            ContextHelper.setCurrentLaunchpadType(2);
        }
    }

    @Override
    public void onAvatarClick() {
        // Same handling as the toolbar's own listener created in initViews.
        new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure1x2(this).onAvatarClick();
    }

    @Override
    public void onCommunityClick() {
        new ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitViewsClosure1x2(this).onCommunityClick();
    }

    @Override
    public void onCommunityChanged() {
        super.onCommunityChanged();
        // Posted rather than run, so the refresh starts after the current callback returns; it is
        // dropped in onDestroy if still pending.
        handler.post(new InnoPlusRefreshRunnable(this, 0));
    }

    @Override
    public void onAddressChanged() {
        super.onAddressChanged();
        handler.post(new InnoPlusRefreshRunnable(this, 0));
    }

    @Override
    public void onLayoutStart() {
    }

    @Override
    public void onLayoutDataLoaded(StandardLaunchPadLayoutController controller) {
    }

    @Override
    public void onLayoutFinished(StandardLaunchPadLayoutController controller) {
    }

    @Override
    public void onLayoutFailed(int errorCode, String errorMessage) {
        // Both failure and an empty layout must end the pull-to-refresh, otherwise its spinner
        // keeps running.
        binding.smartRefreshLayout.finishRefresh();
        uiProgress.error();
    }

    @Override
    public void onLayoutEmpty() {
        binding.smartRefreshLayout.finishRefresh();
        uiProgress.loadingSuccessButEmpty();
    }

    @Override
    public void onLayoutChanged() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar view does not exist until onViewCreated has run.
        if (ruiAnLaunchpadToolbarView != null) {
            ruiAnLaunchpadToolbarView.update();
        }
    }

    @Override
    public void onDestroy() {
        // Pending refreshes are removed before the helper is destroyed, so none of them reaches a
        // destroyed helper.
        handler.removeCallbacksAndMessages(null);
        if (layoutViewHelper != null) {
            layoutViewHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        // Skipped while the activity is finishing or before the toolbar is created.
        if (getActivity() != null && !getActivity().isFinishing() && ruiAnLaunchpadToolbarView != null) {
            ruiAnLaunchpadToolbarView.update();
        }
    }
}

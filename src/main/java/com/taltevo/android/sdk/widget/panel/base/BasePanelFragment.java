package com.taltevo.android.sdk.widget.panel.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

/** A page of a panel dialog: */
public abstract class BasePanelFragment extends Fragment {

    /** What a panel dialog needs to create a panel: its class, arguments and heights. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        private String panelClassName;
        private Bundle panelArguments;
        private int minHeight;
        private int maxHeight;
        private int fixedHeight;

        /**
         * Each setter returns this cast to B, so a chain on a subclass builder keeps the subclass
         * type.
         */
        public B setPanelClassName(String panelClassName) {
            this.panelClassName = panelClassName;
            return (B) this;
        }

        public B setPanelArguments(Bundle panelArguments) {
            this.panelArguments = panelArguments;
            return (B) this;
        }

        public B setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return (B) this;
        }

        public B setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return (B) this;
        }

        public B setFixedHeight(int fixedHeight) {
            this.fixedHeight = fixedHeight;
            return (B) this;
        }

        public String getPanelClassName() {
            return panelClassName;
        }

        public Bundle getPanelArguments() {
            return panelArguments;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getFixedHeight() {
            return fixedHeight;
        }
    }

    public int panelStyle;
    private PanelTitleView panelTitleView;
    private View rootView;
    /**
     * Only closeDialog sets this, and nothing resets it.
     */
    private boolean dismissing;
    private ProgressDialog progressDialog;

    /** The layout under the title; 0 for none. */
    protected int getLayoutId() {
        return 0;
    }

    /** The title of this panel, or null for none. */
    protected PanelTitleView createTitleView() {
        return null;
    }

    /** Sets the panel up once its view exists: views, then listeners, then data. */
    protected void initialize() {
        initViews();
        initListener();
        initData();
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void onPanelShown() {
    }

    protected void onPanelHidden() {
    }

    public void onKeyboardHeightChanged(boolean keyboardShow, int keyboardHeight) {
    }

    /** Returns true when this panel has handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title on top, content below. The content's weight of 1 lets it fill whatever height the
        // title leaves.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        rootView = root;
        panelTitleView = createTitleView();
        if (panelTitleView != null) {
            Bundle args = getArguments();
            // Missing arguments or keys read as false.
            boolean topLevel = args != null && args.getBoolean("isTopLevelPanel");
            panelTitleView.setTopLevelPanel(topLevel);
            panelTitleView.setFullPanel(this instanceof BasePanelFullFragment);
            panelTitleView.setDraggable(args != null && args.getBoolean("draggable"));
            // On the top-level panel the navigator closes the whole dialog. Otherwise it pops this
            // panel off the parent fragment manager's back stack.
            panelTitleView.setOnClickNavigatorListener(() -> {
                if (topLevel) {
                    closeDialog();
                } else {
                    getParentFragmentManager().popBackStack();
                }
            });
            // Called after every flag above is set, so the title draws with all of them.
            panelTitleView.updateView();
            root.addView(panelTitleView.getView(), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (getLayoutId() != 0) {
            // Inflated against root so the layout's own params resolve, but attached by hand to
            // add the weight.
            View content = inflater.inflate(getLayoutId(), root, false);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so getViewById inside the init steps can find views.
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This follows onResume and onPause, so it can fire many times for one view.
        onPanelShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPanelHidden();
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is dismissed before the view is torn down, so it doesn't stay up
        // after the page's view is gone.
        hideProgress();
        if (panelTitleView != null) {
            panelTitleView.destroy();
        }
        super.onDestroyView();
    }

    public PanelTitleView getPanelTitleView() {
        return panelTitleView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        // Returns null before onCreateView. The cast is unchecked: asking for the wrong type
        // throws ClassCastException where the result is assigned.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return getViewById(id);
    }

    private PanelBaseDialogFragment getDialogFragment() {
        Fragment parent = getParentFragment();
        // Null unless the parent fragment is a PanelBaseDialogFragment; then actionNextPanel and
        // closeDialog leave the dialog alone.
        return parent instanceof PanelBaseDialogFragment ? (PanelBaseDialogFragment) parent : null;
    }

    /** Shows the panel the builder describes on top of this one. */
    public void actionNextPanel(Builder<?> builder) {
        PanelBaseDialogFragment dialog = getDialogFragment();
        if (dialog != null) {
            dialog.showNextPanel(builder);
        }
    }

    public void closeDialog() {
        dismissing = true;
        hideSoftKeyBoard();
        PanelBaseDialogFragment dialog = getDialogFragment();
        if (dialog != null) {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss();
        }
    }

    public boolean isDismissing() {
        return dismissing;
    }

    public void hideSoftKeyBoard() {
        View view = getView();
        Context context = getContext();
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Moves the focus onto the given view, away from any input field. */
    public void releaseFocus(View view) {
        if (view != null) {
            // Both flags are set first, or a view that isn't focusable would refuse requestFocus.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    public boolean isActivityFinishing() {
        // A detached fragment counts as finishing.
        return getActivity() == null || getActivity().isFinishing();
    }

    public String getStaticString(int resId) {
        // requireContext throws IllegalStateException when the fragment isn't attached.
        return requireContext().getString(resId);
    }

    public String getStaticString(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }

    public void executeRequest(Request request) {
        RestRequestManager.addRequest(request, this);
    }

    public void executeCancel(Request request) {
        RestRequestManager.cancelRequest(request);
    }

    public void showProgress(String msg) {
        // Without an attached activity there is nothing to show the dialog on.
        if (!isAdded()) {
            return;
        }
        // The dialog is created once and reused; only its message changes between calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showTopTip(String message) {
        if (!isActivityFinishing()) {
            TopTip.showTopTip(getActivity(), message);
        }
    }
}

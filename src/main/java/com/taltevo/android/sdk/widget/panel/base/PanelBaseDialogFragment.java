package com.taltevo.android.sdk.widget.panel.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taltevo.android.R;

/** A dialog that slides a stack of panel fragments up from the bottom. */
public abstract class PanelBaseDialogFragment extends DialogFragment {

    /** Told when the dialog shows and goes away, and each time it shows a panel. */
    public interface DialogCallback {
        default void onShow() {
        }

        default void onDismiss() {
        }

        default void onShowPanelFragment(BasePanelFragment fragment) {
        }
    }

    /**
     * Set by the creator and never stored in the arguments, so a fragment recreated from saved
     * state has it null; every use checks for null.
     */
    public DialogCallback dialogCallback;
    public String panelClassName;
    public Bundle panelArguments;
    /**
     * Heights are in pixels, and zero or less means no limit. A fixedHeight above zero wins over
     * maxHeight in onMeasure.
     */
    public int minHeight;
    public int maxHeight;
    public int fixedHeight;
    public boolean draggable;
    public boolean outsideTouchable = true;
    public int dialogStyle;
    public int panelStyle;
    public int panelBackgroundColor = Color.WHITE;

    private View panelView;
    /**
     * Holds the last state reported, so a panel hears only about changes and not about every
     * layout pass.
     */
    private boolean keyboardShown;
    /**
     * Makes the slide-in run on the first onStart only, not every time the dialog comes back to
     * the foreground.
     */
    private boolean entered;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public abstract boolean isFullPanel();

    public abstract boolean showChildPanel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            draggable = args.getBoolean("draggable");
            // Defaults to true when the key is absent, to match the field's default.
            outsideTouchable = args.getBoolean("outsideTouchable", true);
            panelClassName = args.getString("panelClassName");
            panelArguments = args.getBundle("panelArguments");
            minHeight = args.getInt("minHeight");
            maxHeight = args.getInt("maxHeight");
            fixedHeight = args.getInt("fixedHeight");
            dialogStyle = args.getInt("dialogStyle");
            panelBackgroundColor = args.getInt("panelBackgroundColor", Color.WHITE);
        }
        // Every panel fragment this dialog creates gets this style.
        panelStyle = dialogStyle;
        // Not recursive, so only panels added directly to the child manager are reported, not
        // fragments nested inside a panel.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle savedInstanceState) {
                if (f instanceof BasePanelFragment && dialogCallback != null) {
                    dialogCallback.onShowPanelFragment((BasePanelFragment) f);
                }
            }
        }, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The back key goes through handleBackPressed, so the panel stack is unwound before the
        // dialog closes.
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                handleBackPressed();
            }
        };
        // The root view's click listener checks the same flag, because the root fills the whole
        // window and takes taps outside the panel.
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        // A translucent black scrim with alpha 0x66, which is 102 of 255, or about 40%.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> {
            if (outsideTouchable) {
                dismissAllowingStateLoss();
            }
        });
        FrameLayout panel = new FrameLayout(requireContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // For example, with maxHeight 800 and a parent offering at most 1200, the panel
                // gets at most 800. If the parent offers 600, it gets 600. An UNSPECIFIED parent
                // gets exactly maxHeight as its upper bound.
                if (fixedHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
                } else if (maxHeight > 0) {
                    int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight
                            : Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        panel.setId(R.id.layout_panel_fragment);
        panel.setMinimumHeight(minHeight);
        // Keeps taps inside the panel from reaching the root's dismiss listener.
        panel.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(panelBackgroundColor);
        float radius = isFullPanel() ? 0 : dp(12);
        // The radii come as (x,y) pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded. A full panel has square corners.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        panel.setBackground(background);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                isFullPanel() ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        if (draggable) {
            panel.setOnTouchListener(new DragListener());
        }
        panelView = panel;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation. After a restore, the child manager brings the panel stack back
        // itself, and adding the panel again would stack a duplicate.
        if (savedInstanceState == null) {
            showChildPanel();
        }
        keyboardListener = () -> {
            Rect visible = new Rect();
            view.getWindowVisibleDisplayFrame(visible);
            // For example, with a root 2000 tall and a visible bottom of 1200, the height is 800,
            // which is over 2000/4 = 500, so the keyboard counts as shown. A bottom of 1900 gives
            // 100 and counts as hidden.
            int keyboardHeight = view.getRootView().getHeight() - visible.bottom;
            boolean shown = keyboardHeight > view.getRootView().getHeight() / 4;
            if (shown != keyboardShown) {
                keyboardShown = shown;
                Fragment current = getChildFragmentManager().findFragmentById(R.id.layout_panel_fragment);
                if (current instanceof BasePanelFragment) {
                    ((BasePanelFragment) current).onKeyboardHeightChanged(shown, shown ? keyboardHeight : 0);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // The window fills the screen so that the scrim and outside taps cover all of it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (panelView != null && !entered) {
            entered = true;
            // Starts a full display height below, then slides to rest over 250 ms.
            panelView.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            panelView.animate().translationY(0).setDuration(250).start();
        }
        // This runs on every onStart, so onShow can fire more than once for one dialog.
        if (dialogCallback != null) {
            dialogCallback.onShow();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before super, while the view is still there to reach its observer.
        if (getView() != null && keyboardListener != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogCallback != null) {
            dialogCallback.onDismiss();
        }
    }

    /** Puts the panel the builder describes on top of the current one. */
    public void showNextPanel(BasePanelFragment.Builder<?> builder) {
        // The builder's class must be instantiable by the fragment factory; instantiate throws if
        // it cannot be.
        Fragment fragment = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireActivity().getClassLoader(), builder.getPanelClassName());
        // Copies the builder's bundle so that the flags added below do not change it.
        Bundle args = builder.getPanelArguments() == null ? new Bundle() : new Bundle(builder.getPanelArguments());
        args.putBoolean("draggable", draggable);
        args.putBoolean("isTopLevelPanel", false);
        fragment.setArguments(args);
        if (fragment instanceof BasePanelFragment) {
            ((BasePanelFragment) fragment).panelStyle = panelStyle;
        }
        // replace plus the back stack lets back return to the previous panel. The commit may be
        // lost if state has already been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_panel_fragment, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * The current panel gets the first chance to consume back. The first panel is itself on the
     * back stack, so a count of 1 means only it is left, and the dialog closes instead of leaving
     * itself empty.
     */
    private void handleBackPressed() {
        Fragment current = getChildFragmentManager().findFragmentById(R.id.layout_panel_fragment);
        if (current instanceof BasePanelFragment && ((BasePanelFragment) current).onBackPressed()) {
            return;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Truncates, so at density 2.0, dp(12) gives 24 and at 1.5 it gives 18.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Drags the panel down; let go past a quarter of its height and the dialog closes. */
    private class DragListener implements View.OnTouchListener {
        /**
         * Raw screen coordinates, because the view's own coordinates shift as it is translated.
         */
        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    // Claims the gesture so that the MOVE and UP events arrive here.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Clamped at 0 so the panel cannot be dragged above its resting place.
                    v.setTranslationY(Math.max(0, event.getRawY() - downY));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // For example, with a panel 800 tall, a drag of more than 200 closes the
                    // dialog. CANCEL is handled the same as UP.
                    if (v.getTranslationY() > v.getHeight() / 4f) {
                        dismissAllowingStateLoss();
                    } else {
                        v.animate().translationY(0).setDuration(150).start();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}

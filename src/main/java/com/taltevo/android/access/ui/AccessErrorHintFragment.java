package com.taltevo.android.access.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.user.account.LogonActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccessErrorHintFragment extends BaseFragment implements UiProgress.Callback {
    public int errorType;

    /**
     * A null context returns without launching anything, so callers need no null check of their
     * own.
     */
    public static void actionActivity(Context context, @ErrorType int errorType){
        if (context == null){
            return;
        }

        Bundle args = new Bundle();
        args.putInt("errorType", errorType);
        FragmentLaunch.launch(context, AccessErrorHintFragment.class.getName(), args);
    }

    /**
     * Uses the same "errorType" argument key as actionActivity, so both entry points are read by
     * onViewCreated.
     */
    public static AccessErrorHintFragment getInstance(@ErrorType int errorType) {
        AccessErrorHintFragment fragment = new AccessErrorHintFragment();
        Bundle args = new Bundle();
        args.putInt("errorType", errorType);
        fragment.setArguments(args);
        return fragment;
    }

    public FrameLayout container;
    public UiProgress uiProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent the field is left as it was, and onCreateView may return null.
        if (container != null){
            this.container = new FrameLayout(container.getContext());
        }
        return this.container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments errorType keeps its default 0, which equals NOT_LOGIN, so the login
        // prompt is shown.
        if (bundle != null){
            errorType = bundle.getInt("errorType");
        }

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, null);

        // Values outside the two known types reach the default branch and show the generic error
        // state.
        switch (errorType) {
            case ErrorType.NOT_LOGIN:
                uiProgress.loadingSuccessButEmpty(-1, getResources().getString(R.string.access_error_not_login), getResources().getString(R.string.access_error_goto_login));
                break;
            case ErrorType.ADDRESS_UNAUTHROIZED:
                uiProgress.loadingSuccessButEmpty(-1, getResources().getString(R.string.access_error_address_unauthroized), getResources().getString(R.string.access_error_goto_address_verify));
                break;
            default:
                uiProgress.error();
                break;
        }
    }

    /**
     * Source retention means only lint checks callers against these values, so the switches above
     * still need a default path.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ErrorType.NOT_LOGIN, ErrorType.ADDRESS_UNAUTHROIZED})
    public @interface ErrorType {
        int NOT_LOGIN             = 0;
        int ADDRESS_UNAUTHROIZED  = 1;
    }


    @Override
    public void todoAfterNetworkBlocked() {

    }

    /**
     * Opens the screen matching the button text set in onViewCreated, login for NOT_LOGIN and
     * address verification for ADDRESS_UNAUTHROIZED. Any other type does nothing.
     */
    @Override
    public void todoAfterEmpty() {
        switch (errorType){
            case ErrorType.NOT_LOGIN:
                LogonActivity.fromTourist(getContext());
                break;

            case ErrorType.ADDRESS_UNAUTHROIZED:
                AddressOpenHelper.actionActivity(getContext());
                break;
        }
    }

    @Override
    public void todoAfterError() {

    }

}

package com.taltevo.android.user.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * Tells the user the sign-up has succeeded; confirming returns RESULT_OK to the starter.
 */
public class SignUpSuccessFragment extends BaseFragment {

    /**
     * No arguments are passed; the starter gets RESULT_OK under requestCode after the user
     * confirms.
     */
    public static void actionActivityForResult(Activity activity, int requestCode) {
        FragmentLaunch.launchForResult(activity, SignUpSuccessFragment.class.getName(), null, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built in code: the message above a confirm button, centred in a vertical
        // column.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView messageView = new TextView(getContext());
        messageView.setText(R.string.sign_up_success);
        root.addView(messageView);
        Button confirmButton = new Button(getContext());
        confirmButton.setText(R.string.button_confirm);
        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The result must be set before finish for the starter to receive it.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        root.addView(confirmButton);
        return root;
    }
}

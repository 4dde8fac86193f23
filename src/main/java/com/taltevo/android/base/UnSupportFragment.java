package com.taltevo.android.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A page that only says its content is not supported; the text comes in "unsupport_msg". */
public class UnSupportFragment extends Fragment {

    public static UnSupportFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("unsupport_msg", message);
        UnSupportFragment fragment = new UnSupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(getArguments() == null ? null : getArguments().getString("unsupport_msg"));
        return textView;
    }
}

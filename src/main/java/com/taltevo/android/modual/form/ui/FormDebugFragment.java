/*
 * Debug entry page for forms v2 with two buttons. One opens the form list for creating a form, and
 * the other opens the form value search page. Both buttons use this fragment as their click
 * listener, set in onViewCreated, and onClick picks the target by view id.
 */
package com.taltevo.android.modual.form.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

public class FormDebugFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id are ignored.
        if (v.getId() == R.id.btn_new) {
            //新增表单
            FragmentLaunch.launch(getContext(), GeneralFormListFragment.class.getName());
        }else if (v.getId() == R.id.btn_search) {
            //值搜索
            FragmentLaunch.launch(getContext(), SearchGeneralFormValuesFragment.class.getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form_debug, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("表单v2.0");

        // Both ids must exist in fragment_form_debug, since the result of getViewById is used
        // without a null check.
        getViewById(R.id.btn_new).setOnClickListener(this);
        getViewById(R.id.btn_search).setOnClickListener(this);
    }
}

/*
 * Debug screen that shows and dismisses TopTip notifications from six buttons. Before each action
 * it applies the edited values of TopTip's static dampingRatio and stiffness fields. onViewCreated
 * makes this fragment the click listener for every button and fills both text fields from the
 * current static values. onClick then writes the field contents back into those statics before
 * branching on the clicked view's id. Because the fields are static, edited values stay in effect
 * after this screen closes.
 */
package com.taltevo.android.developer.uidebug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.TopTip;

public class ToptipDebugFragment extends BaseFragment implements View.OnClickListener {

    public EditText dampingEdit;
    public EditText stiffnessEdit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_toptip_debug, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("");

        getViewById(R.id.btn_toptip).setOnClickListener(this);
        getViewById(R.id.btn_toptip2).setOnClickListener(this);
        getViewById(R.id.btn_toptip3).setOnClickListener(this);
        getViewById(R.id.btn_toptip4).setOnClickListener(this);
        getViewById(R.id.btn_toptip5).setOnClickListener(this);
        getViewById(R.id.btn_toptip6).setOnClickListener(this);

        dampingEdit=(EditText)getViewById(R.id.et_damping);
        // String.valueOf on the float gives text such as "0.5", which Float.parseFloat reads back
        // to the same value, so an unedited field writes the old value back.
        dampingEdit.setText(String.valueOf(TopTip.dampingRatio));
        stiffnessEdit=(EditText)getViewById(R.id.et_stiffness);
        stiffnessEdit.setText(String.valueOf(TopTip.stiffness));
    }

    @Override
    public void onClick(View v) {
        String dampingStr=dampingEdit.getText().toString();
        String stiffnessStr=stiffnessEdit.getText().toString();
        // The two parses are not applied as a unit. An empty or bad damping field throws before
        // stiffness is parsed, so both values stay as they were. A valid damping value with a bad
        // stiffness value updates only dampingRatio. In either case the button action still runs.
        try {
            TopTip.dampingRatio=Float.parseFloat(dampingStr);
            TopTip.stiffness=Float.parseFloat(stiffnessStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // btn_toptip and btn_toptip2 build identical params. btn_toptip4 dismisses instead of
        // showing, but still applies the edited values first.
        if (v.getId() == R.id.btn_toptip) {
            TopTip.Param param = new TopTip.Param();
            param.message = "";
            TopTip.show(getActivity(), param);
        } else if (v.getId() == R.id.btn_toptip2) {
            TopTip.Param param = new TopTip.Param();
            param.message = "";
            TopTip.show(getActivity(), param);
        } else if (v.getId() == R.id.btn_toptip3) {
            TopTip.Param param = new TopTip.Param();
            param.message = "";
            // pin is the only field set besides message in this branch.
            param.pin = true;
            TopTip.show(getActivity(), param);
        } else if (v.getId() == R.id.btn_toptip4) {
            TopTip.dismiss();
        } else if (v.getId() == R.id.btn_toptip5) {
            TopTip.Param param = new TopTip.Param();
            param.message = "自定义显示时长(3s)";
            // 3000 milliseconds, matching the 3s in the message text.
            param.duration = 3000;
            TopTip.show(getActivity(), param);
        } else if (v.getId() == R.id.btn_toptip6) {
            TopTip.Param param = new TopTip.Param();
            param.message = "";
            param.style = 1;
            TopTip.show(getActivity(), param);
        }
    }
}

/*
 * Binds the diagnosis guide layout, whose root is a LinearLayout, to typed references for the
 * upload-log row, the log-collection switch and the switch's hint text. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and then hand the
 * root to bind. bind looks up each required child by ID and builds the holder only when all three
 * are found. Otherwise it throws, naming the first missing ID. getRoot returns the same root view
 * that was passed to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * <p>自助诊断引导页vb类
 */
public final class FragmentProblemDiagnosisBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * 提交log按钮
     */
    @NonNull
    public final LinearLayout layoutUploadLog;

    /**
     * 日志开关
     */
    @NonNull
    public final SwitchCompat switchCollectLogs;

    /**
     * 日志开关提示
     */
    @NonNull
    public final TextView tvCollectSwitchHint;

    /**
     * Only stores the views as given and does no checks; bind and inflate pass only views that
     * were actually found, so going through them keeps every field non-null.
     */
    public FragmentProblemDiagnosisBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout layoutUploadLog,
                                           @NonNull SwitchCompat switchCollectLogs,
                                           @NonNull TextView tvCollectSwitchHint) {
        this.rootView = rootView;
        this.layoutUploadLog = layoutUploadLog;
        this.switchCollectLogs = switchCollectLogs;
        this.tvCollectSwitchHint = tvCollectSwitchHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProblemDiagnosisBinding bind(@NonNull View rootView) {
        // id always holds the ID last looked up, so when a lookup fails and control breaks out of
        // the labelled block, it names the view that was missing.
        int id;
        missingId: {
            id = R.id.layout_upload_log;
            LinearLayout layoutUploadLog = ViewBindings.findChildViewById(rootView, id);
            if (layoutUploadLog == null) {
                break missingId;
            }

            id = R.id.switch_collect_logs;
            SwitchCompat switchCollectLogs = ViewBindings.findChildViewById(rootView, id);
            if (switchCollectLogs == null) {
                break missingId;
            }

            id = R.id.tv_collect_switch_hint;
            TextView tvCollectSwitchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectSwitchHint == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here even though all three children were found.
            return new FragmentProblemDiagnosisBinding((LinearLayout) rootView, layoutUploadLog,
                    switchCollectLogs, tvCollectSwitchHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentProblemDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProblemDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_problem_diagnosis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.FragmentProblemLogUploadBinding;
import com.taltevo.android.developer.Controller;
import com.taltevo.android.rest.user.AddFeedbackRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.rest.user.AddFeedbackCommand;

import java.io.File;

/**
 * Uploads the collected app log with a description of the problem: the log file goes to the content
 * server, then a feedback carrying the description and the log's uri is sent.
 */
public class ProblemLogUploadFragment extends BaseFragment implements UploadRestCallback {

    /** Longest description; the value is a guess, no source gives it. */
    private static final int TEXT_LIMIT = 200;

    private FragmentProblemLogUploadBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProblemLogUploadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.problem_log_upload);
        binding.tvTextLimit.setText(getString(R.string.problem_log_text_limit, 0, TEXT_LIMIT));
        binding.editTextTextMultiLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > TEXT_LIMIT) {
                    s.delete(TEXT_LIMIT, s.length());
                }
                binding.tvTextLimit.setText(getString(R.string.problem_log_text_limit, s.length(), TEXT_LIMIT));
            }
        });
        binding.button.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                startUpload();
            }
        });
    }

    public void startUpload() {
        File logFile = new File(Controller.OUT_PATH_LOG);
        if (!logFile.exists()) {
            ToastManager.showToastShort(getContext(), R.string.problem_log_none);
            return;
        }
        binding.button.updateState(2);
        UploadRequest request = new UploadRequest(getContext(), logFile.getAbsolutePath(), ProblemLogUploadFragment.this);
        request.setNeedCompress(false);
        request.call();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (binding == null) {
            return;
        }
        binding.button.updateState(1);
        AddFeedbackCommand command = new AddFeedbackCommand();
        command.setSubject(getString(R.string.settings_problem_diagnosis));
        String uri = response == null || response.getResponse() == null ? "" : response.getResponse().getUri();
        command.setContent(binding.editTextTextMultiLine.getText().toString() + "\n" + uri);
        executeRequest(new AddFeedbackRequest(getContext(), command).call());
        ToastManager.showToastShort(getContext(), R.string.toast_upload_success);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errDesc) {
        if (binding == null) {
            return;
        }
        binding.button.updateState(1);
        ToastManager.showToastShort(getContext(), R.string.upload_failed);
    }
}

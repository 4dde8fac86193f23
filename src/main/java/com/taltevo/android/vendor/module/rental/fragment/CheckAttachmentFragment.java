/*
 * Shows a list of attachments and hands them on to a download screen. A caller passes the list to
 * actionActivity, which wraps it in CheckAttachmentInfo, serializes it to JSON under
 * "key_files_json" in the launch arguments and opens the fragment. onViewCreated parses that JSON
 * back, fills a FileListAdapter, and on a download tap converts each AttachmentDTO into an
 * UploadFileInfo inside a read-only BusinessUploadInfo, sent as JSON to PcDownloadStepActivity.
 * The view binding is valid only between onCreateView and onDestroyView.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.PcDownloadStepActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.FileListAdapter;
import com.taltevo.android.vendor.module.rental.databinding.FragmentCheckAttachmentBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CheckAttachmentFragment extends BaseFragment {

    public final static int NO_OPTIONS = 0;
    private FragmentCheckAttachmentBinding binding;

    private List<AttachmentDTO> attachments;

    @Keep
    public static class CheckAttachmentInfo{

        private List<AttachmentDTO> files;

        /**
         * Private, so within this code only actionActivity creates instances; Gson still builds
         * them reflectively when parsing.
         */
        private CheckAttachmentInfo(){

        }

        public List<AttachmentDTO> getFiles() {
            return files;
        }

        public void setFiles(List<AttachmentDTO> files) {
            this.files = files;
        }

    }

    /**
     * A null or empty list launches nothing, so this entry point only opens the fragment when
     * there is at least one file.
     */
    public static void actionActivity(Context context, List<AttachmentDTO> files) {
        if(CollectionUtils.isNotEmpty(files)) {
            CheckAttachmentInfo info = new CheckAttachmentInfo();
            info.setFiles(files);
            Bundle args = new Bundle();
            args.putString("key_files_json", GsonHelper.toJson(info));
            FragmentLaunch.launch(context, CheckAttachmentFragment.class.getName(), args);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding =FragmentCheckAttachmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments().getString("key_files_json");
        // Requires the arguments written by actionActivity; parsing yields new DTO objects, so
        // later changes to the caller's list do not show here.
        CheckAttachmentInfo info = GsonHelper.fromJson(getArguments().getString("key_files_json"), CheckAttachmentInfo.class);
        this.attachments = info.getFiles();

        setTitle(R.string.include_submit_info_container_text_0);

        FileListAdapter fileListAdapter = new FileListAdapter(getActivity(), this.attachments, false);
        binding.attachmentList.setAdapter(fileListAdapter);

        binding.attachmentList.setOnItemClickListener(new AddressItemClickListener(this));

        binding.downloadTv.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Guards against a parsed list that is null or empty, in which case the tap does
                // nothing.
                if (attachments != null && attachments.size() > 0) {
                    BusinessUploadInfo pir = new BusinessUploadInfo();
                    pir.setTitle(getString(R.string.file_download));
                    // The read-only flag is passed as a byte, with 1 setting it.
                    pir.setReadOnly((byte) 1);
                    ArrayList<UploadFileInfo> arr = new ArrayList<>();
                    for (AttachmentDTO dto : attachments) {
                        UploadFileInfo ufdto = new UploadFileInfo();
                        ufdto.setFileName(dto.getName());
                        // An attachment with no fileSize is sent with size 100L rather than left
                        // unset; e.g. a DTO with null fileSize reaches the download screen with
                        // size 100.
                        if(dto.getFileSize() != null){
                            ufdto.setSize(dto.getFileSize().longValue());
                        }else{
                            ufdto.setSize(100L);
                        }
                        ufdto.setUri(dto.getContentUri());
                        ufdto.setUrl(dto.getContentUrl());
                        arr.add(ufdto);
                    }
                    pir.setInfos(arr);
                    // The whole download description is passed as a single JSON string, mirroring
                    // how this fragment receives its own list.
                    PcDownloadStepActivity.actionActivity(getActivity(), GsonHelper.toJson(pir));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding here releases the destroyed
        // views.
        binding = null;
    }
}

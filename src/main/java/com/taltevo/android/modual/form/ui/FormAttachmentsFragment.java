/*
 * Shows a read-only list of a form field's attachment values on a fragment page. actionActivity
 * serializes the attachments to JSON in the arguments bundle along with the page title, then
 * launches the fragment through FragmentLaunch. onViewCreated parses them back and hands them to a
 * FormAttachmentAdapter in a vertical RecyclerView with dividers.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.form.adapter.FormAttachmentAdapter;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValueItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * 字段附件信息值列表页
 */
public class FormAttachmentsFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public String pageTitle;
    public List<PostGeneralFormFileValueItem> attachments;

    /**
     * The list goes into the bundle as one JSON string. The keys "pageTitle" and "attachments"
     * must match those read in onViewCreated.
     */
    public static void actionActivity(Context context, String pageTitle, List<PostGeneralFormFileValueItem> attachments) {
        Bundle args = BundleKt.bundleOf(new Pair<>("pageTitle", pageTitle));
        String json = GsonHelper.toJson(attachments);
        args.putString("attachments", json);
        FragmentLaunch.launch(context, FormAttachmentsFragment.class.getName(), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form_attachments, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            pageTitle = args.getString("pageTitle");
            String json = args.getString("attachments");
            // Null or empty JSON skips parsing, and a parse error is only printed; in both cases
            // attachments stays null.
            if(!Utils.isNullString(json)){
                try {
                    attachments = GsonHelper.fromJson(json, new TypeToken<List<PostGeneralFormFileValueItem>>() {
                    }.getType());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // The title comes from the arguments; it is null when there are no arguments.
        setTitle(pageTitle);

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl), false);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter gets attachments as parsed, which is null when the arguments held no usable
        // JSON.
        FormAttachmentAdapter adapter = new FormAttachmentAdapter(attachments);
        recyclerView.setAdapter(adapter);
    }

}

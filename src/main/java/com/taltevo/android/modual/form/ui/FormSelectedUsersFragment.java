/*
 * Shows a read-only list of the users held in a form field value. actionActivity serializes the
 * users to JSON in the arguments along with the page title and launches the fragment through
 * FragmentLaunch. onViewCreated parses them back, falls back to an empty list and binds them to a
 * FormSelectedUsersAdapter in a vertical RecyclerView with dividers.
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
import com.taltevo.android.modual.form.adapter.FormSelectedUsersAdapter;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * 字段值中的用户集合列表页
 */
public class FormSelectedUsersFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public String pageTitle;

    /**
     * Parsed from the arguments; it is non-null once onViewCreated has run.
     */
    public List<PostGeneralFormValueUser> users;


    /**
     * The keys "pageTitle" and "users" must match what onViewCreated reads.
     */
    public static void actionActivity(Context context, String pageTitle, List<PostGeneralFormValueUser> users) {
        Bundle args = BundleKt.bundleOf(new Pair<>("pageTitle", pageTitle));
        String json = GsonHelper.toJson(users);
        args.putString("users", json);
        FragmentLaunch.launch(context, FormSelectedUsersFragment.class.getName(), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form_selected_users, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            pageTitle = args.getString("pageTitle");
            String json = args.getString("users");
            // Null or empty JSON skips parsing; a Gson failure is printed and leaves users unset.
            if(!Utils.isNullString(json)){
                try {
                    users = GsonHelper.fromJson(json, new TypeToken<List<PostGeneralFormValueUser>>() {
                    }.getType());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // Gives the adapter a non-null list: missing arguments, empty JSON and a parse error all
        // end up as an empty list here.
        if (users == null) {
            users = new ArrayList<>();
        }

        setTitle(pageTitle);

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl), false);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        FormSelectedUsersAdapter adapter = new FormSelectedUsersAdapter(users);
        recyclerView.setAdapter(adapter);
    }

}

package com.taltevo.android.vendor.modual.enterprisesettled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.techpark.expansion.LeaseProjectDTO;

/**
 * Detail of one lease project, from the JSON of its LeaseProjectDTO: poster, name and description.
 */
public class LeaseProjectDetailActivity extends BaseFragmentActivity {

    /**
     * The json extra must be a LeaseProjectDTO in JSON form. onCreate reads it under the key
     * "json".
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, LeaseProjectDetailActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentLayout);
        // The content view is set before parsing, so a JSON that yields no DTO still shows an
        // empty scrolling screen.
        setContentView(scrollView);

        LeaseProjectDTO dto = GsonHelper.fromJson(getIntent().getStringExtra("json"), LeaseProjectDTO.class);
        // Without a DTO the screen stays untitled and empty.
        if (dto == null) {
            return;
        }
        setTitle(dto.getName());
        if (!Utils.isNullString(dto.getPosterUrl())) {
            NetworkImageView posterView = new NetworkImageView(this);
            posterView.setConfig(new NetworkImageView.Config(3));
            // Adjusting view bounds with a wrap_content height keeps the poster's aspect ratio at
            // full width.
            posterView.setAdjustViewBounds(true);
            contentLayout.addView(posterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RequestManager.applyPortrait(posterView, dto.getPosterUrl());
        }
        if (!Utils.isNullString(dto.getDescription())) {
            TextView descView = new TextView(this);
            // The description is rendered as HTML markup, not shown as literal text.
            descView.setText(Html.fromHtml(dto.getDescription()));
            contentLayout.addView(descView);
        }
    }
}

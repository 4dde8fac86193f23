package com.taltevo.android.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.databinding.LayoutForumFilterViewBinding;
import com.taltevo.rest.acl.ProjectDTO;

/**
 * The filter bar above a post list: scope (project), category and tag, each showing what is chosen
 * and opening its picker when tapped.
 */
public class ForumFilterView extends LinearLayout {

    private final LayoutForumFilterViewBinding binding;

    public ForumFilterView(Context context) {
        this(context, null);
    }

    public ForumFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the bound layout's views become children of this LinearLayout.
        binding = LayoutForumFilterViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setScopeName(String name) {
        binding.tvScope.setText(name);
    }

    public void setCategoryName(String name) {
        binding.tvCategory.setText(name);
    }

    public void setTagName(String name) {
        binding.tvTag.setText(name);
    }

    /**
     * Exposed so callers can change the tag view beyond its text.
     */
    public TextView getTvTag() {
        return binding.tvTag;
    }

    /** Shows the chosen project as the scope. */
    public void updateScopeFilter(ProjectDTO project) {
        // A null project clears the scope text instead of failing.
        setScopeName(project == null ? "" : project.getProjectName());
    }

    public void setLayoutScopeFilterClickListener(View.OnClickListener listener) {
        // The scope listener is set on the whole scope layout. The category and tag listeners are
        // set on their text views only.
        binding.layoutScopeFilter.setOnClickListener(listener);
    }

    public void setLayoutCategoryFilterClickListener(View.OnClickListener listener) {
        binding.tvCategory.setOnClickListener(listener);
    }

    public void setLayoutTagFilterClickListener(View.OnClickListener listener) {
        binding.tvTag.setOnClickListener(listener);
    }
}

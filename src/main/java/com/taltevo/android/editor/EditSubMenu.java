package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.fragment.PostVisibleScopeChosenFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor row that opens a chooser: a title and the chosen value. As the visible-scope row it keeps
 * the chosen forum, its name and the chosen visible regions, and takes them from the scope
 * chooser's result (request 3).
 */
public class EditSubMenu extends EditView {

    /** Request code of the visible-scope chooser. */
    public static final int REQUEST_VISIBLE_SCOPE = 3;

    public interface onClickListener {
        void onClick();
    }

    private final String title;
    private final String hint;
    private final boolean showMarginDivider;
    private boolean showTopDivider;
    private View rootView;
    private View topDivider;
    private TextView contentView;
    private onClickListener clickListener;
    private com.taltevo.android.editor.clicklistener.OnClickListener editViewClickListener;

    private long scopeId;
    private String scopeName;
    private long visibleRegionId;
    private byte visibleRegionType;
    private byte visibleType;
    private long visibleGroup;
    private List<Long> selectVisibleRegionIdList = new ArrayList<>();

    public EditSubMenu(int id, String tag, Context context, String title, String hint) {
        this(id, tag, context, title, hint, false, false);
    }

    /**
     * id and context are not used here; showMarginDivider picks the bottom divider with margin, showTopDivider
     * shows the top divider.
     */
    public EditSubMenu(int id, String tag, Context context, String title, String hint, boolean showMarginDivider,
                       boolean showTopDivider) {
        // tag becomes tagName and tagKey. id and context are dropped.
        super(tag);
        this.title = title;
        this.hint = hint;
        this.showMarginDivider = showMarginDivider;
        this.showTopDivider = showTopDivider;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.topic_editer_sub_menu, container, false);
            ((TextView) rootView.findViewById(R.id.editer_sub_menu_title)).setText(title);
            contentView = (TextView) rootView.findViewById(R.id.editer_sub_menu_content);
            contentView.setHint(hint);
            // Shows a scope that was set before the view existed.
            if (scopeName != null) {
                contentView.setText(scopeName);
            }
            topDivider = rootView.findViewById(R.id.top_divider);
            topDivider.setVisibility(showTopDivider ? View.VISIBLE : View.GONE);
            // Exactly one of the two bottom dividers is shown.
            rootView.findViewById(R.id.divider_margin).setVisibility(showMarginDivider ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.divider_no_margin).setVisibility(showMarginDivider ? View.GONE : View.VISIBLE);
            // Both listeners may be set; the plain one runs first, then the one that receives this
            // item.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                    if (editViewClickListener != null) {
                        editViewClickListener.onClick(EditSubMenu.this);
                    }
                }
            });
            // Applies a visibility set before the view existed.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    public View getView() {
        return rootView;
    }

    @Override
    public boolean checkValid() {
        return true;
    }

    public void setOnClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnClickListener(com.taltevo.android.editor.clicklistener.OnClickListener clickListener) {
        this.editViewClickListener = clickListener;
    }

    public void showTopDivider(boolean show) {
        // Kept so that a view built later uses it too.
        showTopDivider = show;
        if (topDivider != null) {
            topDivider.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the chosen scope; the visible region becomes the only chosen region.
     */
    public void setCurrentScope(Long forumId, String name, Long visibleRegionId, Byte visibleRegionType,
                                boolean showTopDivider) {
        // Null ids are stored as 0.
        this.scopeId = forumId == null ? 0L : forumId;
        this.scopeName = name;
        this.visibleRegionId = visibleRegionId == null ? 0L : visibleRegionId;
        this.visibleRegionType = visibleRegionType == null ? 0 : visibleRegionType;
        // A new list replaces the old one, so a list already taken from
        // getSelectVisibleRegionIdList keeps its old contents.
        selectVisibleRegionIdList = new ArrayList<>();
        if (visibleRegionId != null) {
            selectVisibleRegionIdList.add(visibleRegionId);
        }
        if (contentView != null) {
            contentView.setText(name);
        }
        // This also overrides the top divider choice made in the constructor.
        showTopDivider(showTopDivider);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other requests, a cancelled result or no data leave the current scope as it is.
        if (requestCode != REQUEST_VISIBLE_SCOPE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing forum id gives 0.
        scopeId = data.getLongExtra(PostVisibleScopeChosenFragment.KEY_FORUM_ID, 0L);
        scopeName = data.getStringExtra(PostVisibleScopeChosenFragment.KEY_DISPLAY);
        // The region type arrives as a serialized Byte; a missing one gives 0.
        Byte type = (Byte) data.getSerializableExtra(PostVisibleScopeChosenFragment.KEY_VISIBLE_REGION_TYPE);
        visibleRegionType = type == null ? 0 : type;
        // The chosen region ids arrive as a JSON string; a null result becomes an empty list.
        List<Long> ids = GsonHelper.fromJson(data.getStringExtra(PostVisibleScopeChosenFragment.KEY_SELECT_REGION_ID_LIST),
                new TypeToken<List<Long>>() {
                }.getType());
        selectVisibleRegionIdList = ids == null ? new ArrayList<Long>() : ids;
        // The first chosen id becomes the single region id: [12, 40] gives 12, and an empty list
        // gives 0.
        visibleRegionId = selectVisibleRegionIdList.isEmpty() ? 0L : selectVisibleRegionIdList.get(0);
        if (contentView != null) {
            contentView.setText(scopeName);
        }
    }

    public long getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public long getVisibleRegionId() {
        return visibleRegionId;
    }

    public byte getVisibleRegionType() {
        return visibleRegionType;
    }

    public byte getVisibleType() {
        return visibleType;
    }

    public long getVisibleGroup() {
        return visibleGroup;
    }

    public List<Long> getSelectVisibleRegionIdList() {
        // Returns the held list itself, not a copy.
        return selectVisibleRegionIdList;
    }

    /**
     * The chosen value as shown in the row.
     */
    public String getTags() {
        // The same value as getScopeName.
        return scopeName;
    }
}

/*
 * A list adapter of selectable visibility scopes, each row a checkbox with a name and a divider.
 * getView reuses rows through a Holder stored in the view's tag. Holder.bindView gives each row a
 * new ScopeCheckedChangeListener tied to that row's scope, and sets the check state from
 * selectedScopes. Check changes are forwarded to the adapter's checkedChangeListener; the adapter
 * doesn't change selectedScopes itself.
 */
package com.taltevo.android.forum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostScopeVisibleAdapter extends BaseAdapter {

    public Context context;
    public List<TopicScopeDTO> selectedScopes = new ArrayList<>();
    public List<TopicScopeDTO> scopes = new ArrayList<>();


    /**
     * Stores the caller's lists as they are, so changes to them show on the next getView.
     */
    public PostScopeVisibleAdapter(Context context, List<TopicScopeDTO> scopes, List<TopicScopeDTO> selectedScopes) {
        this.context = context;
        this.scopes = scopes;
        this. selectedScopes = selectedScopes;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, TopicScopeDTO scope);
    }
    public OnCheckedChangeListener checkedChangeListener;

    @Override
    public int getCount() {
        // A null scopes list counts as empty.
        return scopes == null ? 0 : scopes.size();
    }

    @Override
    public TopicScopeDTO getItem(int i) {
        // Returns null for an index out of range, not an exception.
        return scopes != null && i < scopes.size() && i >= 0 ? scopes.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A recycled row is reused; a new one is inflated only when there is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_visible_scope_chosen, parent, false);
        }
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        // The divider is hidden only on the last row: with 3 scopes, rows 0 and 1 show it.
        holder.bindView(scopes.get(i), i < getCount() - 1);

        return convertView;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public class Holder {
        public CheckBox checkBox;
        public TextView nameView;
        public View contentLayout;
        public View divider;
        // The adapter this holder belongs to, read by ScopeCheckedChangeListener
        final PostScopeVisibleAdapter owner = PostScopeVisibleAdapter.this;

        public Holder(View itemView) {
            this.checkBox = itemView.findViewById(R.id.check_box);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.contentLayout = itemView.findViewById(R.id.layout_content);
            this.divider = itemView.findViewById(R.id.divider);

            // The tinted checkbox icon needs explicit bounds for setCompoundDrawables to draw it.
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.checkbox_multi_small);
            drawable = TintUtils.tintDrawableStateList(Objects.requireNonNull(drawable), ContextCompat.getColorStateList(itemView.getContext(), R.color.checkbox_multi));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.checkBox.setCompoundDrawables(drawable, null, null, null );
        }

        public void bindView(TopicScopeDTO scope, boolean needShowDivider) {
            // Set before setChecked below, so a state change while binding is reported for this
            // scope, not for the scope the row showed before.
            checkBox.setOnCheckedChangeListener(new ScopeCheckedChangeListener(this, scope));
            contentLayout.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // A tap anywhere on the row toggles the box, which then goes through the
                    // listener above.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });

            this.nameView.setText(scope.getName());
            // Membership is decided by the scope's equals.
            this.checkBox.setChecked(selectedScopes.contains(scope));
            divider.setVisibility(needShowDivider ? View.VISIBLE : View.GONE);
        }
    }
}

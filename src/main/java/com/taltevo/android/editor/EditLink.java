package com.taltevo.android.editor;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.utils.DensityUtils;

/**
 * The web link attached to a post, shown (title, then address) once the page's link dialog hands it over as a
 * draft; the link is optional, and the item has no field of its own.
 */
public class EditLink extends EditView {
    /**
     * Null until the first getView; later calls return this same layout.
     */
    public LinearLayout linkLayout;
    public TextView titleView;
    public TextView linkView;
    public String link;

    public EditLink(String tagName) {
        super(tagName);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Built only on the first call, so the draft shown later stays on this instance.
        if (linkLayout == null) {
            Context context = inflater.getContext();
            int padding = DensityUtils.dp2px(context, 16);
            linkLayout = new LinearLayout(context);
            linkLayout.setOrientation(LinearLayout.VERTICAL);
            // The vertical padding is half the side padding: 16dp on the sides gives 8dp above and
            // below.
            linkLayout.setPadding(padding, padding / 2, padding, padding / 2);
            linkLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_white));
            titleView = new TextView(context);
            titleView.setTextSize(16);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_black));
            linkView = new TextView(context);
            linkView.setTextSize(14);
            linkView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_106));
            linkView.setSingleLine(true);
            // One line, cut in the middle, so both the start and the end of a long address stay
            // readable.
            linkView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            linkLayout.addView(titleView);
            linkLayout.addView(linkView);
            // nothing shows until a link is chosen
            linkLayout.setVisibility(View.GONE);
        }
        return linkLayout;
    }

    @Override
    public String getString() {
        // Null until a draft brings a non-empty address.
        return link;
    }

    @Override
    public boolean checkValid() {
        return true;
    }

    /** The link's address and title come under the hashes of "cachemainkey_link" and "cachemainkey_link_name" plus the tag. */
    @Override
    public void useDraft(String key, SparseArray<String> draft) {
        // The key argument is not part of the lookup; only the fixed text plus tagKey is hashed.
        String address = draft.get(("cachemainkey_link" + tagKey).hashCode());
        // Before getView there are no views to fill, so the draft is dropped. An empty address
        // leaves the item hidden and link unchanged.
        if (linkLayout == null || Utils.isEmpty(address)) {
            return;
        }
        link = address;
        titleView.setText(draft.get(("cachemainkey_link_name" + tagKey).hashCode()));
        linkView.setText(address);
        linkLayout.setVisibility(View.VISIBLE);
    }
}

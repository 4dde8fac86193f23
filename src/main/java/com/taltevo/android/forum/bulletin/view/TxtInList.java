/*
 * Text-only announcement view for the list: createView inflates the list text layout and keeps its
 * text view, and updateViews sets it to the announcement's content, so it relies on createView
 * having run first.
 */
package com.taltevo.android.forum.bulletin.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.bulletin.BulletinBaseView;

public class TxtInList extends BulletinBaseView {
    private TextView contentView;

    public TxtInList(Activity activity, ViewGroup container, byte style) {
        super(activity, container, style);
    }

    @Override
    protected void updateViews() {
        contentView.setText(bulletin.getAnnouncementDTO().getContent());
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_list_bulletin_text, container, false);
        contentView = (TextView) view.findViewById(R.id.tv_content_text);
        return view;
    }
}

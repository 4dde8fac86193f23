/*
 * Shows a key and its value as one line of text in a single TextView. getView caches that TextView
 * and must be called before bindData.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;

/**
 * <p>简单详情文本内容</p>
 */

public class TextContentView extends BaseItemView {

    public TextView contentView;

    public TextContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue entry) {

        if (entry == null) {
            return;
        }

        String key = entry.getKey();
        String value = entry.getValue();

        // The key and value are joined with a full-width colon and a space. A value that
        // Utils.isNullString rejects is replaced by the none string. For example, key Dept with an
        // empty value gives Dept： followed by the none text.
        String content = new StringBuilder().append(key).append("： ").append(Utils.isNullString(value) ? context.getString(R.string.none) : value).toString();
        contentView.setText(content);
    }

    @Override
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.post_item_text_content, null);
            contentView = (TextView) view.findViewById(R.id.content);
        }

        return view;
    }

}

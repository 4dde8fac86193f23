/*
 * Shows a labelled field whose value is a JSON description of attached files, as a multi-line list
 * of file names. getView inflates the row and finds its key and content text views once. bindData
 * writes to those fields, so getView has to run first. The content falls back to the none string
 * when the value or file list is empty, and to the raw JSON when parsing throws.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.module.FlowCaseFile;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowCaseFileDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class FlowCaseFileView extends BaseItemView {

    public FlowCaseFileView(Context context) {
        super(context);
    }

    public TextView content;
    public TextView key;

    @Override
    public void bindData(KeyValue value) {
        if (value != null) {
            String key = value.getKey();
            // An empty key leaves the label as inflated.
            if (!Utils.isNullString(key)) {
                this.key.setText(key);
            }
            String json = value.getValue();
            if (!Utils.isNullString(json)) {
                try {
                    FlowCaseFile file = GsonHelper.fromJson(json, FlowCaseFile.class);
                    if (CollectionUtils.isNotEmpty(file.getFiles())) {
                        ArrayList<FlowCaseFileDTO> list = file.getFiles();
                        StringBuilder stringBuilder = new StringBuilder();
                        // Names are joined with a line break between them and none after the last,
                        // so files a and b give a, then b on the next line.
                        for (int i = 0, n = list.size(); i < n; i++) {
                            stringBuilder.append(list.get(i).getFileName());
                            if (i < n - 1) {
                                stringBuilder.append("\n");
                            }
                        }
                        String t = stringBuilder.toString();
                        content.setText(Utils.isNullString(t) ? context.getString(R.string.none) : t);
                    } else {
                        content.setText(R.string.none);
                    }
                } catch (Exception e) {
                    content.setText(json);
                    e.printStackTrace();
                }
            } else {
                // An empty value shows the none string.
                content.setText(R.string.none);
            }
        }
    }

    @Override
    public View getView() {
        // The root and its child views are built only on the first call; later calls return the
        // same view.
        if (view == null) {
            this.view = LayoutInflater.from(this.context).inflate(R.layout.post_item_multi_line, null);
            this.content = (TextView) this.view.findViewById(R.id.content);
            this.key = (TextView) this.view.findViewById(R.id.key);
        }
        return this.view;
    }
}

/*
 * Renders a workflow field whose value is a JSON description of attached files. getView inflates
 * the layout and looks up the key label, the placeholder text and the row container, and bindData
 * then fills them. bindData parses the value into a file list, adds one clickable row per file to
 * contentLayout with a gap line between rows, and hides the placeholder. An empty list, an empty
 * value or a parse failure puts text in the placeholder instead. getView must run before bindData,
 * because the views bindData writes to are only assigned there.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.module.FlowCaseFile;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowCaseFileDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

/**
 * <pre>
 *  文件 信息 核心内容 显示
 * </pre>
 */
public class OAFlowCaseFileView extends BaseItemView {

    /**
     * These three views are assigned only in getView and stay null until it has run.
     */
    public TextView contentText;
    public TextView keyText;
    public LinearLayout contentLayout;
    public OAFlowCaseFileView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue data) {
        // A null item binds nothing and leaves the view as it was.
        if (data != null) {
            String key = data.getKey();
            if (!Utils.isNullString(key)) {
                keyText.setText(key);
            }
            String value = data.getValue();
            if (!Utils.isNullString(value)) {
                try {
                    FlowCaseFile file = GsonHelper.fromJson(value, FlowCaseFile.class);
                    // Rows are added to whatever contentLayout already holds, so binding the same
                    // view twice adds the rows again.
                    if (CollectionUtils.isNotEmpty(file.getFiles())) {
                        ArrayList<FlowCaseFileDTO> files = file.getFiles();

                        int filesSize = files.size();
                        for (int index = 0; index < filesSize; index++) {
                            FlowCaseFileDTO item = files.get(index);
                            // True only for the final index: with three files it is false at 0 and
                            // 1, so gap lines follow the first two rows and none trails the last.
                            boolean isLast = index >= (filesSize - 1);
                            LayoutInflater inflater = LayoutInflater.from(context);
                            View itemView = inflater.inflate(R.layout.flow_case_oa_file_view_item, contentLayout, false);
                            TextView nameTv = itemView.findViewById(R.id.tv_name);

                            String fileName = Utils.isNullString(item.getFileName()) ? "" : item.getFileName();
                            // A missing size is passed on as 0.
                            long fileSize = item.getFileSize() == null ? 0 : item.getFileSize().intValue();
                            String url = "";
                            if (!Utils.isNullString(item.getUrl())) {
                                url = item.getUrl();
                            }
                            // falls back to the url when there is no uri
                            String uri = url;
                            if (!Utils.isNullString(item.getUri())) {
                                uri = item.getUri();
                            }
                            nameTv.setText(fileName);
                            // Copied into locals that are never reassigned so the anonymous click
                            // listener can capture them; fileSize already qualifies as it is.
                            String finalName = fileName;
                            String finalUrl = url;
                            String finalUri = uri;
                            itemView.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    // A click hands the name (twice), the url, the uri and the
                                    // size to the file viewer's route.
                                    FileManagerViewerFragment.openFileByRoute(context,
                                            finalName,
                                            finalName,
                                            finalUrl,
                                            finalUri,
                                            "",
                                            fileSize, (byte) 1);
                                }
                            });
                            contentLayout.addView(itemView);

                            if (!isLast) {
                                // Adds a divider of the module's default height below the row just
                                // added.
                                new EditGapLine(null, context.getResources().getDimensionPixelOffset(R.dimen.divider_module_default), false, false).getView(inflater, contentLayout);
                            }
                        }
                        // Once rows exist, the placeholder text is hidden.
                        contentText.setVisibility(View.GONE);
                    } else {
                        contentText.setText(R.string.none);
                        contentText.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or building rows shows the raw value as text, so
                    // data that cannot be parsed is still visible.
                    contentText.setText(value);
                    e.printStackTrace();
                }
            } else {
                // Unlike the empty-list branch, this does not change the placeholder's visibility.
                contentText.setText(R.string.none);
            }
        }
    }

    @Override
    public View getView() {
        if (view == null) {
            // Inflated once with no parent; later calls return the same view.
            view = LayoutInflater.from(context).inflate(R.layout.view_oa_flow_case_file, null);
            contentLayout = view.findViewById(R.id.ll_content);
            contentText = view.findViewById(R.id.content);
            keyText = view.findViewById(R.id.tv_key);
        }
        return view;
    }
}

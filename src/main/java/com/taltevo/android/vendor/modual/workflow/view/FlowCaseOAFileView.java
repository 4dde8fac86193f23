/*
 * Shows a labelled field whose JSON value lists attached files, as one tappable row per file
 * inside a container. Each row opens its file through the file manager viewer route. getView
 * inflates the layout and finds the container, fallback text and label once; bindData uses them,
 * so getView must run first. When rows are added the fallback text is hidden. An empty list shows
 * the none string, and a parse failure shows the raw JSON.
 */
package com.taltevo.android.vendor.modual.workflow.view;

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
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowCaseFileDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class FlowCaseOAFileView extends BaseItemView {
    public FlowCaseOAFileView(Context context) {
        super(context);
    }
    public TextView content;
    public LinearLayout contentLayout;
    public TextView key;

    @Override
    public void bindData(KeyValue value) {
        if (value != null) {
            String key = value.getKey();
            if (!Utils.isNullString(key)) {
                this.key.setText(key);
            }
            String json = value.getValue();
            if (!Utils.isNullString(json)) {
                try {
                    FlowCaseFile file = GsonHelper.fromJson(json, FlowCaseFile.class);
                    if (CollectionUtils.isNotEmpty(file.getFiles())) {
                        ArrayList<FlowCaseFileDTO> list = file.getFiles();
                        for (int i = 0,n = list.size(); i < n; i++) {
                            final FlowCaseFileDTO dto = list.get(i);
                            LayoutInflater mInflater = LayoutInflater.from(this.context);
                            // The row is inflated against contentLayout for its layout params, but
                            // it is attached only by the addView below.
                            View item = mInflater.inflate(R.layout.flow_case_oa_file_view_item, contentLayout, false);
                            TextView title = (TextView)item.findViewById(R.id.tv_name);
                            // Missing fields default to empty text and zero size. A missing uri
                            // falls back to the url, so a file with url u and no uri opens with u
                            // for both.
                            final String fileName = Utils.isNullString(dto.getFileName())?"":dto.getFileName();
                            final long fileSize = dto.getFileSize() == null?0:dto.getFileSize().intValue();
                            final String fileUrl = Utils.isNullString(dto.getUrl())?"":dto.getUrl();
                            final String fileUri = Utils.isNullString(dto.getUri())?fileUrl:dto.getUri();

                            title.setText(fileName);
                            // isLast is true only for index n-1, for example the third of three
                            // files, and it decides whether a divider follows.
                            boolean isLast = i >= n-1;
                            item.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    // The values are captured as finals, so each row's listener
                                    // keeps its own file. The file name is passed as both title
                                    // and name, followed by an empty string, the size and the byte
                                    // value 1.
                                    FileManagerViewerFragment.openFileByRoute(FlowCaseOAFileView.this.context,fileName,fileName,fileUrl,
                                            fileUri,"",fileSize,(byte) 1);
                                }
                            });
                            contentLayout.addView(item);
                            // divider between items, none after the last one
                            if(!isLast){
                                // The divider height is the divider_module_default dimension
                                // converted to whole pixels.
                                EditGapLine line = new EditGapLine(null,context.getResources().getDimensionPixelOffset(
                                        R.dimen.divider_module_default),false,false);
                                line.getView(mInflater,contentLayout);
                            }
                        }
                        // Rows replace the text, so the fallback view is hidden once the file list
                        // is not empty.
                        this.content.setVisibility(View.GONE);
                    } else {
                        // With no files, the fallback is made visible explicitly, so it shows even
                        // after an earlier bind hid it.
                        content.setText(R.string.none);
                        this.content.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // On any exception the raw JSON is shown in the fallback text, and its
                    // visibility is left as it was.
                    content.setText(json);
                    e.printStackTrace();
                }
            } else {
                // An empty value sets the none text without changing visibility.
                content.setText(R.string.none);
            }
        }
    }

    @Override
    public View getView() {
        // The layout and its child views are looked up only on the first call; later calls reuse
        // them.
        if (view == null) {
            this.view = LayoutInflater.from(this.context).inflate(R.layout.post_item_multi_line_oa, null);
            this.contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
            this.content = (TextView) this.view.findViewById(R.id.content);
            this.key = (TextView) this.view.findViewById(R.id.key);

        }
        return this.view;
    }

}

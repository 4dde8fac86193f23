/*
 * Renders a list of flow-case entities as a vertical stack of item views inside one lazily
 * inflated LinearLayout. bindData maps each entity's type code to a matching item view, adds each
 * new view followed by a one-pixel divider, and then binds the entity's key and value into it.
 * Consecutive image entities that share a key are merged into a single PictureView, which is why
 * that view is kept in a field across iterations and calls. getView may be called before or after
 * bindData, since both create the layout on first use.
 */
package com.taltevo.android.oa.workreport.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.FlowCaseOAFileView;
import com.taltevo.android.vendor.modual.workflow.view.KeyValueView;
import com.taltevo.android.vendor.modual.workflow.view.MultiLineView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.vendor.modual.workflow.view.TextContentView;
import com.taltevo.android.vendor.modual.workflow.view.UnsupportItemView;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseEntityType;

import java.util.List;

public class WorkReportDetailInfoView {

    private Context context;
    private LinearLayout contentLayout;

    /**
     * The picture group currently being filled; consecutive same-key images bind into it instead
     * of getting a new view, and it survives between bindData calls, so it is cleared at the start
     * of each rebind.
     */
    private PictureView pictureView;

    public WorkReportDetailInfoView(Context mContext) {
        this.context = mContext;
    }

    /**
     * Builds a full-width separator exactly 1 pixel tall in the sdk_color_107 colour.
     */
    private View createDivider() {
        View view = new View(context);
        view.setBackgroundColor(context.getResources().getColor(R.color.sdk_color_107));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * A null list leaves the previous content on screen untouched; a non-null list, even an empty
     * one, first clears all views.
     */
    public void bindData(List<FlowCaseEntity> entities) {
        if (contentLayout == null) {
            getView();
        }
        if (entities == null) {
            return;
        }
        contentLayout.removeAllViews();
        if (pictureView != null) {
            pictureView.clearData();
        }
        // 添加数据
        String previousKeyValue = null;
        // Counts entities seen since the last image; it is reset to 0 after each image, so it
        // reads 1 at an image only when the directly preceding non-null entity was also an image.
        int showMode = 0;
        for (int i = 0; i < entities.size(); i++) {
            FlowCaseEntity entity = entities.get(i);
            if (entity != null) {
                FlowCaseEntityType type = FlowCaseEntityType.fromCode(entity.getEntityType());
                BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                keyValue.setKey(entity.getKey());
                keyValue.setValue(entity.getValue());
                BaseItemView itemView = null;
                showMode++;
                // An unknown type code still produces a row, shown through UnsupportItemView
                // rather than being skipped.
                if (type == null) {
                    itemView = new UnsupportItemView(context);
                    keyValue.setType(BaseItemView.KeyValueType.UNSUPPORT);
                } else {
                    switch (type) {
                        case IMAGE:
                            /**
                             * 紧接在上一个图片项之后且key相同的图片归到同一个图片组进行显示，
                             * 反之则新建一个组
                             */
                            if (showMode == 1 && previousKeyValue != null && previousKeyValue.equals(keyValue.getKey())) {
                                // Example: entities [IMAGE "a", IMAGE "a", TEXT, IMAGE "a"] give
                                // one picture group for the first two and a new group for the
                                // fourth, because the TEXT pushes showMode to 2 before the last
                                // image.
                                if (pictureView == null) {
                                    pictureView = new PictureView(context);
                                }
                            } else {
                                pictureView = new PictureView(context);
                            }
                            // Remembered even when a new group starts, so the next image can
                            // compare its key against this one.
                            previousKeyValue = keyValue.getKey();
                            itemView = pictureView;
                            keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                            showMode = 0;
                            break;
                        case TEXT:
                            itemView = new TextContentView(context);
                            keyValue.setType(BaseItemView.KeyValueType.TEXT);
                            break;
                        case MULTI_LINE:
                            itemView = new MultiLineView(context);
                            keyValue.setType(BaseItemView.KeyValueType.MULTI_LINE);
                            break;
                        case LIST:
                            itemView = new KeyValueView(context);
                            keyValue.setType(BaseItemView.KeyValueType.KEY_VALUE);
                            break;
                        case FILE:
                            itemView = new FlowCaseOAFileView(context);
                            keyValue.setType(BaseItemView.KeyValueType.FILE);
                            break;
                        default:
                            itemView = new UnsupportItemView(context);
                            keyValue.setType(BaseItemView.KeyValueType.UNSUPPORT);
                            break;
                    }
                }

                // A reused picture group returns a view that is already a child, so it is neither
                // added again nor followed by another divider; only its data is bound again below.
                View view = itemView.getView();
                if (contentLayout.indexOfChild(view) < 0) {
                    contentLayout.addView(view);
                    // No divider follows the entity at the last index of the list.
                    if (i != entities.size() - 1) {
                        contentLayout.addView(createDivider());
                    }
                }
                itemView.bindData(keyValue);
            }
        }
    }

    /**
     * Inflated without a parent, so the caller decides where to attach the returned layout;
     * repeated calls return the same instance.
     */
    public View getView() {
        if (contentLayout == null) {
            contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_workreport_detail_info, null);
        }

        return contentLayout;
    }
}

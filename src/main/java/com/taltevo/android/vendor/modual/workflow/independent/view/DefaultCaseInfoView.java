/*
 * Renders a workflow case summary card: a header with title, sponsor, creation time and
 * application number, a status colour strip, and a body built either from a general form or from
 * the case's entity list. getView lazily inflates the layout, caches the child views and registers
 * the instance on the default EventBus. bindData calls getView when needed, then fills everything
 * from either a FlowCaseBriefDTO or a FlowCaseDetailDTOV2. The case id and status stored during
 * binding are shared with the status-update subscriber, which recolours the strip when a matching
 * event arrives. onDestroy unregisters from the bus and tears down any form controller.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.FlowCaseOAFileView;
import com.taltevo.android.vendor.modual.workflow.view.KeyValueView;
import com.taltevo.android.vendor.modual.workflow.view.MultiLineView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.vendor.modual.workflow.view.RouterView;
import com.taltevo.android.vendor.modual.workflow.view.TextContentView;
import com.taltevo.android.vendor.modual.workflow.view.UnsupportItemView;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseEntityType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 默认风格的工作流详情的视图
 */

public class DefaultCaseInfoView extends BaseCaseInfoView{

    /**
     * Holds the body rows and is cleared on every bind before form or entity views are added.
     */
    public LinearLayout contentContainer;

    /**
     * Status strip behind the card; each bind resets its height to half the card's measured
     * height, and its colour follows the current status.
     */
    public View statusBackground;

    /**
     * Picture row reused across consecutive image entities that share a key; it is kept between
     * binds and cleared at the start of each entity-based bind.
     */
    public PictureView pictureView;

    public CardView cardView;

    /**
     * Pixel sizes read from dimension resources in getView and used as body padding; the int cast
     * truncates the float dimensions.
     */
    public int spacingXl;
    public int spacingMedium;
    public TextView createTimeView;
    public TextView titleView;
    public TextView sponsorView;
    public TextView applicationNumberView;

    /**
     * Set only in form mode; the previous instance is destroyed before a new one replaces it, and
     * onDestroy destroys the last one.
     */
    public FormLayoutController formLayoutController;

    /**
     * Case id matched against incoming status events; it comes from getId for both DTO types,
     * unlike the displayed application number.
     */
    public Long flowCaseId;
    public DefaultCaseInfoView(Context context, Bundle bundle) {
        super(context,bundle);
    }

    /**
     * A null argument returns once the layout exists, leaving any earlier content in place. Any
     * non-null argument that is not a FlowCaseBriefDTO must be a FlowCaseDetailDTOV2, because the
     * else branch casts it without checking.
     */
    @Override
    public void bindData(Object requestOfCaseInfo, GeneralFormValueDTO formValueDTO) {
        List<FlowCaseEntity> entities = null;
        String title = null;
        String sponsorName = null;
        Timestamp createTime = null;
        String flowCaseId = null;
        // The view fields used below are assigned only inside getView, so the layout must exist
        // before anything is set.
        if (mContainer == null) {
            getView();
        }

        if(requestOfCaseInfo == null){
            return;
        }

        //不同的类型需要进行不同的处理
        if(requestOfCaseInfo instanceof FlowCaseBriefDTO){
            FlowCaseBriefDTO m = (FlowCaseBriefDTO) requestOfCaseInfo;
            this.flowCaseId = m.getId();
            // A null status keeps the previously stored mStatus instead of clearing it.
            if(m.getStatus() != null){
                mStatus = m.getStatus();
            }
            entities = m.getEntities();
            title = m.getTitle();
            sponsorName = m.getApplyUserName();
            createTime = m.getCreateTime();
            // The brief DTO shows its own id as the application number.
            flowCaseId = String.valueOf(m.getId());

        } else {
            FlowCaseDetailDTOV2 m = (FlowCaseDetailDTOV2) requestOfCaseInfo;
            this.flowCaseId = m.getId();
            if(m.getStatus() != null){
                mStatus = m.getStatus();
            }
            entities = m.getEntities();
            title = m.getTitle();
            sponsorName = m.getApplyUserName();
            createTime = m.getCreateTime();
            // The detail DTO shows the root case id as the application number, while the
            // event-matching field keeps the case's own id.
            flowCaseId = String.valueOf(m.getRootCaseId());

        }

        //相同的字段需要统一处理
        //标题
        titleView.setText(title);
        // Read back from the view so that mTitle matches exactly what is shown, which is empty
        // text when the title was null.
        mTitle = titleView.getText().toString();
        //申请人
        sponsorView.setText(mContext.getString(R.string.workflow_sponsor, sponsorName));
        // The label is formatted even when the name is empty; the row is hidden only afterwards.
        sponsorView.setVisibility(Utils.isNullString(sponsorName) ? View.GONE : View.VISIBLE);

        //创建时间
        if(createTime != null){
            // Converts the SQL timestamp to a plain Date through its millisecond value before
            // formatting.
            String stringDate = DateUtils.changeDate2String3(new Date(createTime.getTime()));
            createTimeView.setText(mContext.getString(R.string.workflow_create_time, stringDate));
            createTimeView.setVisibility(View.VISIBLE);
        }else{
            createTimeView.setVisibility(View.GONE);
        }
        //申请编号
        applicationNumberView.setText(mContext.getString(R.string.workflow_application_number, flowCaseId));
        applicationNumberView.setVisibility(Utils.isNullString(flowCaseId) ? View.GONE : View.VISIBLE);

        // Measuring with 0,0 passes an UNSPECIFIED spec, so the card reports its natural height;
        // for example, a card measuring 300 px gives a 150 px strip.
        cardView.measure(0,0);
        ViewGroup.LayoutParams params = statusBackground.getLayoutParams();
        params.height = cardView.getMeasuredHeight() / 2;
        statusBackground.setLayoutParams(params);
        statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus));
        // Clearing here also drops the picture rows or form layout from the previous bind, so a
        // rebind never duplicates rows.
        contentContainer.removeAllViews();
        //formDTO不为空时按表单渲染
        if(formValueDTO != null){
            // Form mode pads only the bottom; entity mode below also pads the left and right.
            contentContainer.setPadding(0, 0, 0, spacingXl);
            if(formLayoutController != null){
                formLayoutController.onDestroy();
                formLayoutController = null;
            }
            // The context is cast to Activity, so when a form is shown this view must have been
            // created with an Activity context.
            formLayoutController = new FormLayoutController((Activity) mContext, null);
            FormLayoutController.Config config = new FormLayoutController.Config();
            config.isEditMode = false;
            config.isVerticalViewer = false;
            View layout = formLayoutController.inflateLayout(formValueDTO.getFormFields(), config);
            contentContainer.addView(layout);
        }else{
            //formDTO为空时按流程项解析
            contentContainer.setPadding(spacingXl, 0, spacingMedium, spacingXl);
            // entities 为空直接返回
            if (entities == null) {
                // With no entities the body stays empty after being cleared above.
                return;
            }

            if(pictureView != null){
                pictureView.clearData();
            }

            //流程项Content解析，i 记录自上一个图片项以来的条目数
            int i = 0;
            // imageItemKey remembers the previous image entity's key; together with i it decides
            // whether an image merges into the existing picture row.
            String imageItemKey = null;
            for( int j = 0 ; j <entities.size(); j++){
                FlowCaseEntity e = entities.get(j);
                if(e == null){
                    continue;
                }
                // An unrecognised type code gives null here and is shown as an unsupported item.
                FlowCaseEntityType t = FlowCaseEntityType.fromCode(e.getEntityType());
                BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                keyValue.setKey(e.getKey());
                keyValue.setValue(e.getValue());
                // Incremented before the type switch, so an image that directly follows another
                // image sees i == 1, because the earlier image reset i to 0.
                i++;

                //根据 item 的 type 生成对应的 BaseItemView
                BaseItemView view = null;
                if(t == null) {
                    view = new UnsupportItemView(mContext);
                    keyValue.setType(BaseItemView.KeyValueType.UNSUPPORT);
                } else {
                    switch (t){
                        case LIST:
                            view = new KeyValueView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.KEY_VALUE);
                            break;
                        case MULTI_LINE:
                            view = new MultiLineView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.MULTI_LINE);
                            break;
                        case TEXT:
                            view = new TextContentView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.TEXT);
                            break;
                        case IMAGE:
                            //如果连续两个item的key一样，就合并在同一个imageview上。
                            if(i == 1 && imageItemKey != null && imageItemKey.equals(keyValue.getKey())) {
                                //紧接上个图片item且key相同，才与上个item合并。
                                if(pictureView == null){//为空时才新建
                                    pictureView = new PictureView(mContext);
                                }
                            } else {
                                // Otherwise a fresh row starts. For example, entities IMAGE A,
                                // IMAGE A, TEXT, IMAGE A give one row for the first two; the TEXT
                                // entity raises i to 1 and the last image sees i == 2, so it gets
                                // a new row.
                                pictureView = new PictureView(mContext);
                            }
                            // The key is recorded and i reset after every image, whether it merged
                            // or started a new row.
                            imageItemKey = keyValue.getKey();
                            view = pictureView;
                            keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                            i = 0;
                            break;
                        case FILE:
                            view = new FlowCaseOAFileView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.FILE);
                            break;
                        case ROUTER:
                            view = new RouterView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.ROUTER);
                            break;
                        default:
                            view = new UnsupportItemView(mContext);
                            keyValue.setType(BaseItemView.KeyValueType.UNSUPPORT);
                            break;
                    }
                }

                //添加view,每条后面跟着一根分割线
                View itemView = view.getView();
                // A reused picture row is already a child, so it is neither added again nor
                // followed by a second separator.
                if(contentContainer.indexOfChild(itemView) < 0){//判断如果当前ContentContainer里没有包含此View才添加。
                    contentContainer.addView(itemView);
                    // No separator follows the item at the last entity index.
                    if( j != entities.size()-1){//在ContentContainer中每条item后添加分割线。
                        LinearLayout itemContainer = contentContainer;
                        View line = new View(mContext);
                        line.setBackgroundColor(mContext.getResources().getColor(R.color.sdk_color_107)); //在这里设置分割线的颜色
                        // A full-width divider one pixel high.
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);//设置线的高度。
                        line.setLayoutParams(params1);
                        itemContainer.addView(line);
                    }
                }

                //填入数据
                view.bindData(keyValue);
            }


        }

    }

    @Override
    public View getView() {
        // Inflates only once; later calls return the cached container.
        if(mContainer == null){
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated without a parent, so the caller attaches the returned view.
            mContainer = (ViewGroup) inflater.inflate(R.layout.view_case_info_default, null);
            contentContainer = mContainer.findViewById(R.id.content_container);
            statusBackground = mContainer.findViewById(R.id.status_background);
            cardView = mContainer.findViewById(R.id.cardview_caseinfo);
            titleView = mContainer.findViewById(R.id.case_title);
            createTimeView = mContainer.findViewById(R.id.case_create_time);
            sponsorView = mContainer.findViewById(R.id.case_sponsor);
            applicationNumberView = mContainer.findViewById(R.id.case_application_number);
            spacingXl = (int)mContext.getResources().getDimension(R.dimen.sdk_spacing_xl);
            spacingMedium = (int)mContext.getResources().getDimension(R.dimen.sdk_spacing_medium);

        }
        // Registration is checked on every call because getView runs repeatedly, and EventBus
        // throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return mContainer;
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no status event reaches the view while the form controller and base
        // class are torn down.
        EventBus.getDefault().unregister(this);
        if(formLayoutController != null){
            formLayoutController.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 更新工作流状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent event) {
        // Delivered on the main thread; events for other cases, or events arriving before any bind
        // has set the id, are ignored.
        if (flowCaseId == null || flowCaseId.longValue() != event.flowCaseId) {
            return;
        }

        // An unchanged status needs no redraw.
        if(event.status == mStatus){
            return;
        }

        // Storing the new status means a later bind with a null status keeps this colour instead
        // of reverting it.
        mStatus = event.status;
        //更新状态指示条的颜色
        statusBackground.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(event.status));

    }

}

/*
 * Draws one punch record on a day's timeline as either punched (colors, punch time, status and
 * approval hint) or not yet punched (grey rule time and name only). bindData first stores the
 * parameter's approval settings in fields. It then compares the query day, today and the scheduled
 * punch day, plus interval numbers, to choose showPunched or showUnpunched, and finally sets the
 * optional header status. showPunched calls bindApprovalAction, which for a running approval flow
 * shows an existing request's result or an apply link built by bindExceptionApply. Those click
 * handlers read the stored fields at tap time, so bindData must have run first.
 */
package com.taltevo.android.oa.punch.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.oa.punch.bean.PunchAbnormalParameter;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.oa.punch.bean.PunchNewViewParameter;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.approval.ApprovalStatus;
import com.taltevo.officeauto.rest.enterpriseApproval.GeneralApprovalFormFlagType;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewViewHolder extends RecyclerView.ViewHolder {

    private final TextView modeText;
    private TextView ruleTimeText;
    private LinearLayout infoLayout;
    private TextView tomorrowText;
    private ImageView stateDot;
    private TextView nameText;
    private TextView punchTimeText;
    private TextView statusText;
    private TextView approvalHintText;
    private final LinearLayout headStatusLayout;
    private final ImageView headStatusIcon;
    private final TextView headStatusText;
    private final ImageView bottomIcon;
    private final View line1;
    private final View line2;
    /**
     * Colors are resolved once per holder. normalColor and unsetColor tint the rule time and name
     * for punched and unpunched rows. grayDarkColor and orangeColor tint the punch time and status
     * text for normal and abnormal clock status.
     */
    private final int normalColor;
    private final int unsetColor;
    private int orangeColor;
    private int grayDarkColor;

    /**
     * Copied from the parameter on each bindData and read later by the approval click handlers of
     * this row.
     */
    private boolean isMyself;
    private Byte abnormalStatus;
    private String approvalRoute;
    /**
     * Replaced in bindData by the converted query date; bindExceptionApply sends this converted
     * value.
     */
    private Long queryDate = System.currentTimeMillis();
    /**
     * One static formatter is shared by every holder and formats in the default time zone.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private Long sourceId;
    private String formFlag;

    public NewViewHolder(View itemView) {
        super(itemView);
        line1 = itemView.findViewById(R.id.view_line_1);
        line2 = itemView.findViewById(R.id.view_line_2);
        stateDot = (ImageView) itemView.findViewById(R.id.iv_punch_statedot);
        ruleTimeText = (TextView) itemView.findViewById(R.id.tv_punch_rule_time);
        tomorrowText = (TextView) itemView.findViewById(R.id.tv_punch_tomorrow);
        nameText = (TextView) itemView.findViewById(R.id.tv_punch_name);
        infoLayout = (LinearLayout) itemView.findViewById(R.id.ll_punch_info);
        modeText = (TextView) itemView.findViewById(R.id.tv_punch_mode);
        punchTimeText = (TextView) itemView.findViewById(R.id.tv_punch_time);
        statusText = (TextView) itemView.findViewById(R.id.tv_punch_state);
        approvalHintText = (TextView) itemView.findViewById((R.id.tv_punch_approval_hint));
        headStatusLayout = (LinearLayout) itemView.findViewById(R.id.ll_head_status);
        headStatusIcon = (ImageView) itemView.findViewById(R.id.iv_head_status);
        headStatusText = (TextView) itemView.findViewById(R.id.tv_head_status);
        bottomIcon = (ImageView) itemView.findViewById(R.id.iv_bottom);

        grayDarkColor = itemView.getResources().getColor(R.color.sdk_color_gray_dark);
        orangeColor = itemView.getResources().getColor(R.color.sdk_color_orange);
        normalColor = itemView.getResources().getColor(R.color.sdk_color_104);
        unsetColor = itemView.getResources().getColor(R.color.sdk_color_106);
    }

    public void bindData(PunchLogDTO punchLogDTO, PunchNewViewParameter parameter,boolean showTop) {
        if (punchLogDTO == null) {
            return;
        }
        //赋值
        isMyself = parameter.isMyself();
        abnormalStatus = parameter.getAbnormalStatus();
        approvalRoute = parameter.getApprovalRoute();
        sourceId = parameter.getSourceId();
        formFlag = parameter.getFormFlag();

        // A missing query date or current date falls back to the device clock, and a missing
        // interval number to 1.
        queryDate = (parameter.getQueryDate() == null ? System.currentTimeMillis() : parameter.getQueryDate());
        Long nowDate = (parameter.getNowDate() == null ? System.currentTimeMillis() : parameter.getNowDate());
        Long punchDate = parameter.getPunchDate();
        Integer punchClockIntervalNo = (parameter.getPunchClockIntervalNo() == null ? 1 : parameter.getPunchClockIntervalNo());
        Byte punchClockType = parameter.getPunchClockTypeCode();
        PunchStatus punchStatus = PunchStatus.fromCode(parameter.getPunchClockStatus());
        // This local string shares its name with the header TextView field, which is why the view
        // is reached later through this.headStatusText.
        String headStatusText = parameter.getPunchClockStatusDisplay() == null ? "" : parameter.getPunchClockStatusDisplay();
        PunchType curPunchType = PunchType.fromCode(punchClockType);
        // An unknown or missing punch type on the log counts as ON_DUTY; this is only consulted in
        // the OFF_DUTY case below.
        PunchType punchType = PunchType.fromCode(punchLogDTO.getPunchType()) == null ? PunchType.ON_DUTY : PunchType.fromCode(punchLogDTO.getPunchType());
        Integer ruleNo = punchLogDTO.getPunchIntervalNo() == null ? 1 : punchLogDTO.getPunchIntervalNo();

        // All three dates go through the same PunchDateUtils conversion, so the equals and
        // less-than checks below compare values on one scale.
        long nowQuyeryDate = PunchDateUtils.getDateTimeByTime(nowDate);
        queryDate = PunchDateUtils.getDateTimeByTime(queryDate);
        //如果打卡日期为null，认为是没有排班的日子
        Long punchDateTemp = null;
        if(punchDate != null){
            punchDateTemp = PunchDateUtils.getDateTimeByTime(punchDate);
        }
        boolean needWorkToday = false;
        if(punchDateTemp != null && punchDateTemp.equals(queryDate)){
            needWorkToday = true;
        }

        // Example with the punch day equal to the query day and current interval 2. A log with
        // interval 1 is past and drawn as punched, and interval 3 is future and drawn as
        // unpunched. Without a punch date, a query day before today counts as past. With a punch
        // date, a query day before it also counts as past.
        if((needWorkToday && ruleNo < punchClockIntervalNo)
                || (punchDateTemp == null && nowQuyeryDate > queryDate) || (punchDateTemp != null && queryDate < punchDateTemp)){//时间规则过去，展示已打卡成功
            showPunched(punchLogDTO);
        }else if((needWorkToday && ruleNo > punchClockIntervalNo)
                ||
                (punchDateTemp == null && nowQuyeryDate < queryDate) || (punchDateTemp != null && queryDate > punchDateTemp)){//时间规则是未来的，展示未打卡
            showUnpunched(punchLogDTO);
        }else{
            //规则时间是今天
            if (curPunchType == null) {
                curPunchType = PunchType.ON_DUTY;
            }
            switch (curPunchType){
                case ON_DUTY:
                    showUnpunched(punchLogDTO);
                    break;
                case OFF_DUTY:
                    // On the off-duty step, an off-duty log is still pending, while any other log
                    // (such as on-duty) is drawn as already punched.
                    if(curPunchType.equals(punchType)) {
                        showUnpunched(punchLogDTO);
                    }else{
                        showPunched(punchLogDTO);
                    }
                    break;
                case FINISH:
                    showPunched(punchLogDTO);
                    break;
                default:
                    showUnpunched(punchLogDTO);
                    break;
            }
        }

        // The header shows only when the caller asks for it and the display text is non-empty. Its
        // icon is the normal dot only for NORMAL; a null or unknown status also gets the abnormal
        // dot.
        if (showTop && !TextUtils.isEmpty(headStatusText)) {
            headStatusLayout.setVisibility(View.VISIBLE);
        } else {
            headStatusLayout.setVisibility(View.GONE);
        }
        this.headStatusText.setText(headStatusText);
        if (PunchStatus.NORMAL.equals(punchStatus)) {
            headStatusIcon.setImageResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
        } else {
            headStatusIcon.setImageResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
        }

    }

    /**
     * Hides the connector above the first row and below the last row, and shows the end icon only
     * on the last row.
     */
    public void setLine(boolean first, boolean last){
        line1.setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        line2.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        bottomIcon.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    /**
     * Greys out the rule time and name, hides the mode, info block and approval hint, and so also
     * clears what showPunched set when the view is recycled.
     */
    private void showUnpunched(PunchLogDTO punchLogDTO){
        String punchType = punchLogDTO.getPunchTypeDisplay() == null ? "" : punchLogDTO.getPunchTypeDisplay();
        String ruleTime = "";
        if(punchLogDTO.getRuleTime() != null) {
            ruleTime = PunchUtils.getHHMMByMillisecond(punchLogDTO.getRuleTime());
        }

        ruleTimeText.setText(ruleTime);
        ruleTimeText.setTextColor(unsetColor);
        // A null rule time is passed as 0 to getTomorrow.
        tomorrowText.setText(PunchUtils.getTomorrow(punchLogDTO.getRuleTime() == null ? 0 : punchLogDTO.getRuleTime()));
        tomorrowText.setTextColor(unsetColor);
        modeText.setVisibility(View.GONE);
        nameText.setText(punchType);
        nameText.setTextColor(unsetColor);
        stateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_unset_icon);
        infoLayout.setVisibility(View.INVISIBLE);
        approvalHintText.setVisibility(View.GONE);
    }



    private void showPunched(final PunchLogDTO punchLogDTO){
        String punchType = punchLogDTO.getPunchTypeDisplay() == null ? "" : punchLogDTO.getPunchTypeDisplay();
        String createType = punchLogDTO.getCreateTypeString() == null ? "" : punchLogDTO.getCreateTypeString();
        //返回给定毫秒对应的 "HH:mm" 格式时间
        String ruleTime = punchLogDTO.getRuleTime() == null ? "" : PunchUtils.getHHMMByMillisecond(punchLogDTO.getRuleTime());

        ruleTimeText.setText(ruleTime);
        ruleTimeText.setTextColor(normalColor);
        tomorrowText.setText(PunchUtils.getTomorrow(punchLogDTO.getRuleTime() == null ? 0 : punchLogDTO.getRuleTime()));
        tomorrowText.setTextColor(normalColor);
        modeText.setText(createType);
        // The mode label is collapsed when the create-type text is empty.
        modeText.setVisibility(TextUtils.isEmpty(createType) ? View.GONE : View.VISIBLE);
        nameText.setText(punchType);
        nameText.setTextColor(normalColor);

        if(punchLogDTO.getClockStatus()!=null && punchLogDTO.getClockStatus() != PunchStatus.NORMAL.getCode()){//异常
            stateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
        }else{//正常
            stateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
        }

        if(Utils.isNullString(punchLogDTO.getStatusString())){
            statusText.setText("");
        }else{
            // For example, a status string "Late" is shown as "(Late)"; null or empty clears the
            // text.
            String punchState = String.format("(%1$s)", punchLogDTO.getStatusString());
            statusText.setText(punchState);
        }


        final Long punchTimeLong = punchLogDTO.getPunchTime();
        if(punchTimeLong != null){
            // The punch time is formatted as hours and minutes and inserted into the clock-time
            // template; without a punch time, the not-clocked-in string goes into the same
            // template.
            String punchTime = timeFormat.format(new Date(punchTimeLong));
            String punchTimeDisplay = itemView.getContext().getString(R.string.oa_punch_clock_time_format, punchTime);
            punchTimeText.setText(punchTimeDisplay);
        }else{
            String punchTimeDisplay = itemView.getContext().getString(R.string.oa_punch_clock_time_format,itemView.getContext().getString(R.string.oa_punch_not_clock_in));
            punchTimeText.setText(punchTimeDisplay);
        }

        // A null clock status is treated as UNPUNCH, so such a row gets the abnormal dot and
        // orange texts. The dot set here is the one that stays on screen.
        PunchStatus punchStatus = PunchStatus.fromCode(punchLogDTO.getClockStatus() == null ? PunchStatus.UNPUNCH.getCode() : punchLogDTO.getClockStatus());
        if (punchStatus.equals(PunchStatus.NORMAL)) {
            stateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
            punchTimeText.setTextColor(grayDarkColor);
            statusText.setTextColor(grayDarkColor);
        }else{
            stateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
            punchTimeText.setTextColor(orangeColor);
            statusText.setTextColor(orangeColor);
        }

        infoLayout.setVisibility(View.VISIBLE);
        bindApprovalAction(punchLogDTO,approvalHintText,punchStatus);
    }

    private void bindApprovalAction(final PunchLogDTO punchLogDTO, final TextView approvalHintText,PunchStatus punchStatus) {
        //只获取通用审批发起状态为进行中的 异常申请
        if(abnormalStatus != null && abnormalStatus == GeneralApprovalStatus.RUNNING.getCode()){
            // Every branch below sets the hint's visibility, so a recycled row never keeps a hint
            // from another record.
            approvalHintText.setVisibility(View.VISIBLE);

            final String requestToken = punchLogDTO.getRequestToken();
            Byte status = punchLogDTO.getApprovalStatus();
            //如果已经申请了，则显示申请结果；如果没有申请记录，且打卡异常，且是本人，则显示申请按钮提示
            if(!Utils.isNullString(requestToken)){
                // A null approval status with a request token falls through to the details text.
                if (status != null && status == ApprovalStatus.AGREEMENT.getCode()) {//已同意
                    approvalHintText.setText(R.string.oa_punch_application_approved_tip);
                }else if(status != null && status == ApprovalStatus.REJECTION.getCode()){//已驳回
                    approvalHintText.setText(R.string.oa_punch_application_not_approved_tip);
                }else{
                    // Any status other than agreement or rejection gets the view-details text.
                    approvalHintText.setText(R.string.oa_punch_view_application_details);
                }
                approvalHintText.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if(!Utils.isNullString(requestToken)) {
                            // The request token itself is handed to Router as the route to open.
                            Router.open(itemView.getContext(),requestToken);
                        }
                    }
                });
            }else if(punchStatus != PunchStatus.NORMAL && punchStatus != PunchStatus.NOTWORKDAY && punchStatus != PunchStatus.NONENTRY && isMyself){
                bindExceptionApply(punchLogDTO,approvalHintText);
            }else{
                approvalHintText.setVisibility(View.GONE);
            }
        }else{
            approvalHintText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the apply text and a click handler. With an empty or null approval route, a tap does
     * nothing.
     */
    private void bindExceptionApply(final PunchLogDTO punchLogDTO, final TextView  approvalHintText) {
        approvalHintText.setText(R.string.oa_punch_exceptions_apply);
        approvalHintText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (!Utils.isNullString(approvalRoute)) {
                    PunchAbnormalParameter param = new PunchAbnormalParameter();
                    // The abnormal parameter carries the converted query date plus the log's
                    // interval number, rule time and punch type.
                    param.setQueryDateTimes(queryDate);
                    param.setPunchIntervalNo(punchLogDTO.getPunchIntervalNo());
                    param.setRuleTime(punchLogDTO.getRuleTime());
                    param.setPunchType(punchLogDTO.getPunchType());
                    String approvalJumpUrl = approvalRoute;
                    // For the 2.0 form flag, the parameter is wrapped with the source id and sent
                    // as JSON in a businessData query parameter; any other flag sends the bare
                    // parameter as JSON in metaObject.
                    if (GeneralApprovalFormFlagType.TWO_POINT_ZERO.getCode().equals(formFlag)) {
                        PunchFormV2Parameter punchFormV2Parameter = new PunchFormV2Parameter();
                        punchFormV2Parameter.setAbnormalParameter(param);
                        punchFormV2Parameter.setSourceId(sourceId);
                        String businessData = GsonHelper.toJson(punchFormV2Parameter);
                        approvalJumpUrl = WebUrlUtils.addParameter(approvalJumpUrl, "businessData", businessData);
                    } else {
                        String metaObject = GsonHelper.toJson(param);
                        approvalJumpUrl = WebUrlUtils.addParameter(approvalJumpUrl, "metaObject", metaObject);
                    }
                    Router.open(itemView.getContext(), approvalJumpUrl);
                }
            }
        });
    }
}

/*
 * Shows the express delivery order attached to a workflow case. bindData takes the case title and
 * custom-object JSON from either a FlowCaseBriefDTO or a FlowCaseDetailDTOV2. It parses the JSON
 * into an ExpressOrderDTO with GsonHelper and writes sender, delivery options, remark, order
 * number and creation time into text views that getView inflates once and caches. Most empty
 * fields leave the layout's own text untouched. An empty company hides its row, and an empty
 * remark or a code that reaches a switch default shows the none string.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.express.ExpressOrderDTO;
import com.taltevo.rest.express.ExpressTargetType;
import com.taltevo.rest.express.ExpressTypeType;
import com.taltevo.rest.express.ExpressWayType;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 工作流详情中的快递信息视图
 */

public class ExpressView extends BaseCaseInfoView {

    public TextView titleView;
    public TextView sendNameView;
    public TextView sendPhoneView;
    public TextView sendCompanyView;
    public TextView sendAddressView;
    public TextView expressTypeView;
    public TextView expressWayView;
    public TextView expressTargetView;
    public TextView expressRemarkView;
    public TextView orderNoView;
    public TextView createTimeView;

    /**
     * Per-instance formatter that fixes the pattern and locale used for the order's creation time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Context kept for inflation and for string and colour lookups.
     */
    public Context context;

    public ExpressView(Context context, Bundle bundle) {
        super(context, bundle);
        this.context = context;
    }

    /**
     * As in the default case view, a null argument returns once the layout exists, and any other
     * non-FlowCaseBriefDTO object is cast to FlowCaseDetailDTOV2.
     */
    @Override
    public void bindData(Object requestOfCaseInfo, GeneralFormValueDTO formValueDTO) {
        String customObject = null;
        String title = null;
        // getView assigns every text view field, so it must run before any setText below.
        if(mContainer == null){
            getView();
        }

        if(requestOfCaseInfo == null){
            return;
        }

        if(requestOfCaseInfo instanceof  FlowCaseBriefDTO){
            FlowCaseBriefDTO m = (FlowCaseBriefDTO) requestOfCaseInfo;
            customObject = m.getCustomObject();
            title = m.getTitle();
        } else {
            FlowCaseDetailDTOV2 m = (FlowCaseDetailDTOV2) requestOfCaseInfo;
            customObject = m.getCustomObject();
            title = m.getTitle();
        }

        // An empty title keeps whatever the layout shows, and mTitle then copies that text.
        if(!Utils.isNullString(title)){
            titleView.setText(title);
        }

        mTitle = titleView.getText().toString();

        // Every order field below is read from this parsed object, so the custom object has to
        // hold ExpressOrderDTO JSON.
        ExpressOrderDTO expressOrderDTO = GsonHelper.fromJson(customObject, ExpressOrderDTO.class);

        if (!Utils.isNullString(expressOrderDTO.getSendName())) {
            sendNameView.setText(expressOrderDTO.getSendName());
        }

        if (!Utils.isNullString(expressOrderDTO.getSendPhone())) {
            sendPhoneView.setText(expressOrderDTO.getSendPhone());
        }

        if (!Utils.isNullString(expressOrderDTO.getSendOrganization())) {
            // Builds "[label] organization" from the company string resource.
            StringBuilder standardPrefix = new StringBuilder();
            standardPrefix.append("[");
            standardPrefix.append(context.getString(R.string.company));
            standardPrefix.append("] ");

            SpannableStringBuilder companySp = new SpannableStringBuilder(standardPrefix.append(expressOrderDTO.getSendOrganization()).toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.sdk_color_099));
            // Colours characters 0 to 3, which covers the bracketed label exactly when the label
            // resource is two characters long: "[", two characters, "]".
            companySp.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sendCompanyView.setText(companySp);
        } else {
            // Unlike the other sender fields, an empty organization hides the row.
            sendCompanyView.setVisibility(View.GONE);
        }

        // The address row is written only when the detail address is present; a province, city or
        // county alone is not shown.
        if (!Utils.isNullString(expressOrderDTO.getSendDetailAddress())) {
            // The text is the label followed by province, city, county and detail address joined
            // with no separators; each empty part adds nothing.
            StringBuilder standardPrefix = new StringBuilder();
            standardPrefix.append("[");
            standardPrefix.append(context.getString(R.string.address));
            standardPrefix.append("] ");
            standardPrefix.append(Utils.isNullString(expressOrderDTO.getSendProvince()) ? "" : expressOrderDTO.getSendProvince());
            standardPrefix.append(Utils.isNullString(expressOrderDTO.getSendCity()) ? "" : expressOrderDTO.getSendCity());
            standardPrefix.append(Utils.isNullString(expressOrderDTO.getSendCounty()) ? "" : expressOrderDTO.getSendCounty());
            standardPrefix.append(!Utils.isNullString(expressOrderDTO.getSendDetailAddress()) ? expressOrderDTO.getSendDetailAddress() : "");
            SpannableStringBuilder addressSp = new SpannableStringBuilder(standardPrefix.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.sdk_color_099));
            // Uses the same fixed four-character colour span as the company label.
            addressSp.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sendAddressView.setText(addressSp);
        }

        if (expressOrderDTO.getExpressType() != null) {
            Byte expressTypeCode = expressOrderDTO.getExpressType();
            // The code is mapped through fromCode. Recognised values show the enum's description,
            // values reaching the default branch show the none string, and a null code leaves the
            // view untouched.
            ExpressTypeType expressTypeType = ExpressTypeType.fromCode(expressTypeCode);
            switch (expressTypeType) {
                case GOODS:
                    expressTypeView.setText(ExpressTypeType.GOODS.getDescription());
                    break;
                case FILE:
                    expressTypeView.setText(ExpressTypeType.FILE.getDescription());
                    break;
                case OTHER:
                    expressTypeView.setText(ExpressTypeType.OTHER.getDescription());
                    break;
                default:
                    expressTypeView.setText(R.string.none);
                    break;
            }
        }

        if (expressOrderDTO.getExpressWay() != null) {
            Byte expressWayCode = expressOrderDTO.getExpressWay();
            // Same mapping as the express type, with land and air transport as the described ways.
            ExpressWayType expressWayType = ExpressWayType.fromCode(expressWayCode);
            switch (expressWayType) {
                case LAND_CARRIAGE:
                    expressWayView.setText(ExpressWayType.LAND_CARRIAGE.getDescription());
                    break;
                case AIR_TRANSPORTATION:
                    expressWayView.setText(ExpressWayType.AIR_TRANSPORTATION.getDescription());
                    break;
                default:
                    expressWayView.setText(R.string.none);
                    break;
            }
        }

        if (expressOrderDTO.getExpressTarget() != null) {
            Byte expressTargetCode = expressOrderDTO.getExpressTarget();
            // Same mapping again, with same-city and other-cities as the described targets.
            ExpressTargetType expressTargetType = ExpressTargetType.fromCode(expressTargetCode);

            switch (expressTargetType) {
                case THE_SAME_CITY:
                    expressTargetView.setText(ExpressTargetType.THE_SAME_CITY.getDescription());
                    break;
                case OTHER_CITIES:
                    expressTargetView.setText(ExpressTargetType.OTHER_CITIES.getDescription());
                    break;
                default:
                    expressTargetView.setText(R.string.none);
                    break;
            }
        }
        if (!Utils.isNullString(expressOrderDTO.getExpressRemark())) {
            expressRemarkView.setText(expressOrderDTO.getExpressRemark());
        } else {
            // The remark always gets text: the none string when it is empty.
            expressRemarkView.setText(R.string.none);
        }

        if (!Utils.isNullString(expressOrderDTO.getOrderNo())) {
            orderNoView.setText(expressOrderDTO.getOrderNo());
        }

        if (expressOrderDTO.getCreateTime() != null) {
            // Formatted with the yyyy-MM-dd HH:mm:ss pattern declared above.
            createTimeView.setText(dateFormat.format(expressOrderDTO.getCreateTime()));
        }

    }

    @Override
    public View getView() {
        // Inflates the layout only once, with no parent, and caches each text view; later calls
        // just return the container.
        if(mContainer == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            mContainer = (ViewGroup) inflater.inflate(R.layout.view_express, null);
            titleView = mContainer.findViewById(R.id.tv_title);
            sendNameView = mContainer.findViewById(R.id.tv_send_name);
            sendPhoneView = mContainer.findViewById(R.id.tv_send_phone);
            sendCompanyView = mContainer.findViewById(R.id.tv_send_company);
            sendAddressView = mContainer.findViewById(R.id.tv_send_address);
            expressTypeView = mContainer.findViewById(R.id.tv_express_type);
            expressWayView = mContainer.findViewById(R.id.tv_express_way);
            expressTargetView = mContainer.findViewById(R.id.tv_express_target);
            TableRow tr_blessing_incentive_container = mContainer.findViewById(R.id.tr_express_remark_container);
            expressRemarkView = mContainer.findViewById(R.id.tv_express_remark);
            orderNoView = mContainer.findViewById(R.id.tv_order_no);
            createTimeView = mContainer.findViewById(R.id.tv_create_time);
        }
        return mContainer;
    }
}

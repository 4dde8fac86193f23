/*
 * Static helpers for the parking screens. They check plate numbers and show their own toast on
 * failure, convert server DTOs into card, order and rate objects, and format durations and plate
 * strings. They also decide access from organization or address membership status and read and
 * write small values through ParkHelper. The validation methods return false only after they have
 * shown their toast, so callers just stop on false. Saving a plate stores the number and color
 * together and then broadcasts them on the default EventBus.
 */
package com.taltevo.android.vendor.modual.park.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.form.NumberCombiner;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.android.vendor.modual.park.event.ChangePlateNumberEvent;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.OwnerCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingExpiredRechargeInfoDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.parking.rest.parking.ParkingRequestFlowType;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.enums.OrganizationMemberStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class ParkUtil {

	public static Long appId = 0L;

	/**
	 * Rejects only a missing plate, with a toast; the character rules are left to
	 * checkPlateNumber.
	 */
	public static boolean checkPlateNumberValid(Context ctx, String plateNumber) {
		if (Utils.isNullString(plateNumber)) {
			ToastManager.showToastShort(ctx, R.string.car_no_input_tips);
			return false;
		}
		return true;
	}
	
	/**
	 * 车牌号限制简体中文和英文和数字，长度不考虑
	 *
	 * @param plateNumber 车牌号
	 */
	public static boolean checkPlateNumber(Context ctx, String plateNumber) {
		// The pattern needs one or more ASCII letters, digits or CJK ideographs in U+4E00–U+9FA5,
		// so an empty string or a separator such as "·" fails, and a null plateNumber throws
		// before any toast is shown.
		if (!plateNumber.matches("^[a-z0-9A-Z\u4e00-\u9fa5]+$")) {
			ToastManager.showToastShort(ctx, ctx.getString(R.string.park_plate_number_input_abnormal_tip));
			return false;
		}
		return true;
	}

	/**
	 * Returns 0 when no flow case id has been saved under the fixed key.
	 */
	public static Long getApplyFlowCaseId(Context ctx) {
		return ParkHelper.getLong("parking_apply_flow_case_id", 0L);
	}

	public static void saveApplyFlowCaseId(Context ctx, Long flowCaseId) {
		ParkHelper.saveLong("parking_apply_flow_case_id", flowCaseId);
	}

	/**
	 * Fields are copied one to one, except that cardType becomes cardTypeName and the namespace
	 * comes from the app's base config rather than from the card; a null list throws.
	 */
	public static List<OwnerCardDTO> conversionOwnerCard(List<ParkingCardDTO> cardList){
		List<OwnerCardDTO> list = new ArrayList<>();
		for (ParkingCardDTO cardDTO : cardList) {
			OwnerCardDTO ownerCard = new OwnerCardDTO();
			ownerCard.setCardTypeId(cardDTO.getCardTypeId());
			ownerCard.setCardTypeName(cardDTO.getCardType());
			ownerCard.setEndTime(cardDTO.getEndTime());
			ownerCard.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
			ownerCard.setOwnerId(cardDTO.getOwnerId());
			ownerCard.setOwnerType(cardDTO.getOwnerType());
			ownerCard.setParkingLotId(cardDTO.getParkingLotId());
			ownerCard.setPlateNumber(cardDTO.getPlateNumber());
			ownerCard.setPlateColor(cardDTO.getPlateColor());
			list.add(ownerCard);
		}
		return list;
	}

	/**
	 * 时间格式化
	 * X天X时X分钟
	 */
	public static String getTimeStrByMinutes(long minutes){
		// Zero or negative durations print as 0 minutes. Otherwise days and hours appear only when
		// non-zero, and minutes always appear. Example: 1510 gives 1 day (1510/1440), 1 hour
		// ((1510%1440)=70, 70/60=1) and 10 minutes (1510%60). 1440 gives 1 day and 0 minutes with
		// no hour part.
		if (minutes <= 0){
			return String.format(ModuleApplication.getContext().getString(R.string.park_minutes_format), 0);
		}else {
			long day = minutes/(60*24);
			long hour = (minutes % (60*24))/60;
			long minutes1 =  minutes % 60;
			String dayHourTime = "";
			dayHourTime += day > 0 ? ModuleApplication.getContext().getString(R.string.park_day_format, day) : "";
			dayHourTime += hour > 0 ? ModuleApplication.getContext().getString(R.string.park_hour_format, hour) : "";
			dayHourTime += ModuleApplication.getContext().getString(R.string.park_minutes_format, minutes1);
			return dayHourTime;
		}
	}

	public static List<ParkOrderRecordDto> transformParkOrderByBriefOrder(List<RentalBriefOrderDTO> list){
		List<ParkOrderRecordDto> orderList = new ArrayList<>();
		// Null or empty input gives an empty list, never null; the same holds for the recharge
		// variant below.
		if (CollectionUtils.isNotEmpty(list)){
			for (RentalBriefOrderDTO dto : list){
				orderList.add(new ParkOrderRecordDto(dto));
			}
		}
		return orderList;
	}

	public static List<ParkOrderRecordDto> transformParkOrderByRechargeOrder(List<ParkingRechargeOrderDTO> list){
		List<ParkOrderRecordDto> orderList = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(list)){
			for (ParkingRechargeOrderDTO dto :list){
				orderList.add(new ParkOrderRecordDto(dto));
			}
		}
		return orderList;
	}

	/**
	 * Out-of-range index leaves the string unchanged instead of throwing; a null text throws.
	 */
	public static String replace(String text, int index, char c ){
		char[] chars = text.toCharArray();
		for (int i=0,len=chars.length;i<len;i++){
			if (i == index){
				chars[i] = c;
			}
		}
		return String.valueOf(chars);
	}

	/**
	 * Null or empty input becomes an empty string, and plates of two characters or fewer come back
	 * unchanged. Longer plates are rebuilt from the first two characters plus a middle dot, and
	 * NumberCombiner receives the plate and offset 2 to finish the string.
	 */
	public static String getPlateNumberStr(String plateNumber){
		if (!TextUtils.isEmpty(plateNumber)){
			if (plateNumber.length() > 2){
				plateNumber = NumberCombiner.appendSubstring(plateNumber, 2,
						new StringBuilder().append(plateNumber.substring(0,2)).append("·"));
			}
		}else {
			plateNumber = "";
		}
		return plateNumber;
	}

	/**
	 * x and y must be screen coordinates, such as a MotionEvent's raw values, because they are
	 * compared with the view's on-screen box. Edges count as inside. Example: a view at (100,200)
	 * that is 50 wide accepts x=150 and rejects x=151.
	 */
	public static boolean checkDownPointerInView(View view, float x, float y){
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		if (x >= location[0] && x <= location[0]+view.getWidth()
				&& y >= location[1] && y <= location[1]+view.getHeight()){
			return true;
		}
		return false;
	}

	public static boolean isEnableWorkflow(Context context, Integer flowType) {
		// Only the FORBIDDEN code blocks, with a toast; a null flowType or any other code counts
		// as enabled.
		if (ParkingRequestFlowType.FORBIDDEN.getCode().equals(flowType)) {
			ToastManager.showToastShort(context, R.string.enable_workflow_tips);
			return false;
		}
		return true;
	}

	public static void showDialog(Context context, final TextView textView, final String[] prefixes) {
		final Dialog dialog = new Dialog(context, R.style.DataSheet);
		final GridView gv = (GridView) LayoutInflater.from(context).inflate(R.layout.dialog_car_prefix, null);
		// The grid asks for more width than any screen has, so it takes all the width the dialog
		// allows, and each column is one eighth of the screen width.
		gv.setMinimumWidth(10000);
		int width = context.getResources().getDisplayMetrics().widthPixels / 8;
		gv.setColumnWidth(width);
		gv.setOnItemClickListener(new OnMildItemClickListener() {
			@Override
			public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes prefixes directly because the adapter is built from the same
				// array.
				textView.setText(prefixes[position]);
				dialog.dismiss();
			}
		});
		ArrayAdapter adapter = new ArrayAdapter(context, R.layout.grid_item_car_prefix, prefixes);
		gv.setAdapter(adapter);

		Window dialogWindow = dialog.getWindow();
		// The bottom gravity and offsets are set before setContentView and show, so the first
		// layout already uses them.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = -1000; // 新位置Y坐标
		lp.gravity = Gravity.BOTTOM;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);//外部点击取消
		dialog.setContentView(gv);
		dialog.show();
	}

	public static boolean showMonthCardMaxDialog(Context context, Byte renewMode){
		// renewMode is unboxed for the comparison, and null counts as unsupported; the result is
		// true exactly when the hint dialog is shown.
		boolean result = renewMode != null && ParkingConfigFlag.SUPPORT.getCode() == renewMode;
		if (result){
			DialogHelper.showWithPositiveButton(new AlertDialog.Builder(context)
					.setTitle(R.string.dialog_title_hint)
					.setMessage(R.string.park_show_month_card_max_tip), R.string.button_confirm, null);
		}
		return result;
	}

	public static ParkingRechargeRateDTO getParkingRechargeRateDTOB(ParkingExpiredRechargeInfoDTO oldDTO){
		// Null in gives null out; otherwise a fresh rate is built, with the record's endPeriod
		// stored as its endTime.
		if (oldDTO == null){
			return null;
		}
		ParkingRechargeRateDTO parkingRechargeRateDTO = new ParkingRechargeRateDTO();
		parkingRechargeRateDTO.setPrice(oldDTO.getPrice());
		parkingRechargeRateDTO.setRateToken(oldDTO.getRateToken());
		parkingRechargeRateDTO.setRateName(oldDTO.getRateName());
		parkingRechargeRateDTO.setOriginalPrice(oldDTO.getOriginalPrice());
		parkingRechargeRateDTO.setEndTime(oldDTO.getEndPeriod());
		parkingRechargeRateDTO.setMonthCount(oldDTO.getMonthCount());
		return parkingRechargeRateDTO;
	}


	public static List<OrganizationDTO> getAuthenticatedOrganizationList(List<OrganizationDTO> organizationList) {
		List<OrganizationDTO> list = new ArrayList<>();
		// Only organizations whose member status equals ACTIVE's code are kept; null statuses are
		// skipped, and a null list throws.
		for (OrganizationDTO organizationDTO : organizationList) {
			if (organizationDTO.getMemberStatus() != null &&
					organizationDTO.getMemberStatus().equals(OrganizationMemberStatus.ACTIVE.getCode())) {
				list.add(organizationDTO);
			}
		}
		return list;
	}

	public static boolean accessStrategy(Context context) {
		Byte memberStatus = OrganizationHelper.getMemberStatus();
		if (null != memberStatus) {
			ELog.d("ParkUtil", "group member status = " + memberStatus);
		}

		// A missing status is treated as INACTIVE, so access needs a stored status that maps to
		// ACTIVE.
		memberStatus = (null == memberStatus
				? OrganizationMemberStatus.INACTIVE.getCode() : memberStatus);

		OrganizationMemberStatus organizationMemberStatus = OrganizationMemberStatus.fromCode(memberStatus);

		switch (organizationMemberStatus) {
			case ACTIVE:
				return true;
		}

		return false;
	}

	/**
	 * 是否具有服务访问权限
	 * @param ownerId 当前项目Id
	 */
	public static boolean isServiceAccessStrategy(Long ownerId){
		if (ownerId == null){
			return false;
		}
		// Access is granted as soon as any cached address in the community has ACTIVE status; null
		// entries, an empty list or a missing list deny access.
		List<AddressModel> addressModelList = AddressCache.getAddressesByCommunity(ownerId);
		if (CollectionUtils.isNotEmpty(addressModelList)){
			for (AddressModel addressModel : addressModelList){
				if (addressModel != null && addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode()){
					return true;
				}
			}
		}
		return false;
	}

	public static boolean accessAddressStrategy(Context context) {
        // Standard builds rely on the current community check alone. Other builds look up the
        // cached address for the saved address id and require ACTIVE status, and a missing address
        // denies access.
        if (ContextHelper.isStandardApp()) {
            if (CommunityHelper.isCurrentCommunityValid(context)) {
                return true;
            }
        }else {
            AddressModel addressModel = AddressCache.getAddressById(context, AddressHelper.getAddressId());
            if (null == addressModel)
                return false;

            if (addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode())
                return true;
        }

		return false;
	}

	public static void savePlateNumber(String number,byte color){
		// The color is widened to int for storage. The event is posted only after both values are
		// saved, so a subscriber that reads the stored plate sees the new one.
		ParkHelper.saveString("pref_key_plate_number",number);
		ParkHelper.saveInt("pref_key_plate_color",color);
		EventBus.getDefault().post(new ChangePlateNumberEvent(number,color));
	}
}

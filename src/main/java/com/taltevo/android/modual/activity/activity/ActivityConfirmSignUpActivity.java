/*
 * Confirms a user's sign-up for an activity, then either ends the flow, waits for approval, or
 * starts payment. The launching intent carries activity JSON under "DATA"; onCreate parses it,
 * binds the header, fetches the forum topic and picks the visible buttons from the charge and
 * approval rules. Any button tap checks the name and calls signUp, whose reply arrives in
 * onRestComplete; for a charged activity that needs no approval, that reply triggers an order
 * request, and the order reply hands off to the pay manager or to a URL. The orderNo stored from
 * that reply ties later PaymentNotifyEvent deliveries on the main thread to this page, while
 * activity, topic, orderNo and company are shared state rewritten by these callbacks.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.activity.ActivityCompanyUtils;
import com.taltevo.android.modual.activity.ActivityRequestManager;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.IActivityRequestManager;
import com.taltevo.android.modual.activity.entity.ActivityCompanyEntity;
import com.taltevo.android.modual.activity.event.UpdateActivityDTOEvent;
import com.taltevo.android.modual.activity.services.CancelSignUpService;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.customsp.rest.activity.ActivityRosterPayFlag;
import com.taltevo.customsp.rest.activity.ActivitySignupCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV2RestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV3RestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivitySignupRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumGetTopicRestResponse;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.rest.user.user.UserInfo;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认报名页面
 */
@Deprecated
public class ActivityConfirmSignUpActivity extends BaseFragmentActivity implements IActivityRequestManager,
        RestCallback {

        public Toolbar toolbar;//标题栏
        public RelativeLayout rootLayout;

        public NetworkImageView logoImage;//头图
        public TextView titleView;//活动标题
        public TextView timeView;//时间
        public TextView placeView;//地址
        public TextView countView;//人数
        public TextView phoneView;//联系方式
        public EditText nameEdit;//姓名
        public TextView companyView;//公司
        public EditText positionEdit;//岗位

        public View buttonContainer;
        public SubmitTextView signUpButton;//报名按钮
        public View payContainer;
        public SubmitTextView payButton;//付款按钮
        public SubmitTextView nextButton;//下一步按钮
        public TextView totalPriceView;//总费用

        /**
         * Pattern "#.##" keeps at most two decimals and drops trailing zeros, so a charge of 12.5
         * shows as 12.5 and 20.0 as 20.
         */
        public DecimalFormat priceFormat = new DecimalFormat("#.##");
        /**
         * Date patterns used only by bindActivityInfo to build the time range; Locale.CHINA keeps
         * the output independent of the device locale.
         */
        public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        public SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

        //业务定义
        public static final int ZERO  = 0;
        /**
         * Created in onCreate and used both to fetch the topic and to enroll; signUp does nothing
         * while it is null.
         */
        public ActivityRequestManager requestManager;
        /**
         * Replaced in turn by the parsed intent payload, by the topic reply and by the sign-up
         * reply, so each later step works on the newest copy received.
         */
        public ActivityDTO activity;//活动
        /**
         * Filled by the topic reply and passed along with the sign-up request; it stays null until
         * that reply arrives, so a tap before then enrolls with a null topic.
         */
        public PostDTO topic;//帖子
        /**
         * Read once when the page object is built, and sent as the community id of every sign-up
         * command.
         */
        public final Long communityId = CommunityHelper.getCommunityId();
        /**
         * Set from the order reply (the order number for one order type, the commit token for
         * another) and compared with each payment event so only this page's order is handled.
         */
        public String orderNo;
        /**
         * Chosen through the company pages in onActivityResult, and sent as JSON to the selection
         * page so it can show the current choice.
         */
        public ActivityCompanyEntity company;//公司

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirm_sign_up_activity);

            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setElevation(ZERO);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.sdk_color_002)));
            toolbar.setTitle(R.string.activity_confirm_sign_up_activity_text_7);

            rootLayout = findViewById(R.id.root);
            logoImage = findViewById(R.id.activity_logo_iv);//头图
            titleView = findViewById(R.id.activity_title_tv);//活动标题
            timeView = findViewById(R.id.activity_time_tv);//时间
            placeView = findViewById(R.id.activity_place_tv);//地址
            countView = findViewById(R.id.count_tv);//人数
            phoneView = findViewById(R.id.phone_tv);//电话
            nameEdit = findViewById(R.id.name_edit_text);//姓名
            companyView = findViewById(R.id.company_tv);//公司
            positionEdit = findViewById(R.id.position_edit_text);//岗位
            EditText mailEdit = findViewById(R.id.mail_edit_text);//邮箱

            buttonContainer = findViewById(R.id.button_container);
            signUpButton = findViewById(R.id.sign_up_tv);//报名按钮
            payContainer = findViewById(R.id.pay_container);
            payButton = findViewById(R.id.pay_tv);//付款按钮
            nextButton = findViewById(R.id.next_tv);//下一步按钮
            totalPriceView = findViewById(R.id.total_price_tv);//总费用

            //处理点击事件
            signUpButton.setOnClickListener(mClickListener);
            payButton.setOnClickListener(mClickListener);
            nextButton.setOnClickListener(mClickListener);
            //点击公司，跳转到对应的选择页面
            companyView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    //选择公司
                    if(CollectionUtils.isEmpty(ActivityCompanyUtils.getActivityCompanyList(ActivityConfirmSignUpActivity.this))){
                        //没绑定公司
                        ActivityAddCompanyActivity.actionActivityForResult(ActivityConfirmSignUpActivity.this, 1001);
                    } else {
                        ActivitySelectCompanyActivity.actionActivityForResult(ActivityConfirmSignUpActivity.this, GsonHelper.toJson(company), 1000);
                    }
                }
            });


            //填充已有的信息
            phoneView.setText(UserInfoCache.getAccount());//电话
            // Prefills from the cached user; a null or empty nickname gives an empty name field,
            // which the click check then rejects until the user types a name.
            UserInfo userInfo = UserInfoCache.getUserInfo();
            if(userInfo != null){
                if(!Utils.isNullString(userInfo.getNickName())){
                    nameEdit.setText(userInfo.getNickName());//姓名
                } else {
                    nameEdit.setText("");//姓名
                }
                String position = userInfo.getOccupation();
                //岗位
                if(!TextUtils.isEmpty(position)){
                    positionEdit.setText(position);
                }
            }
            //隐藏公司和岗位
            findViewById(R.id.company_container).setVisibility(View.GONE);
            findViewById(R.id.position_container).setVisibility(View.GONE);


            if(requestManager == null){
                requestManager = new ActivityRequestManager(this);//请求服务
            }

            //传递数据
            String json = getIntent().getStringExtra("DATA");
            if ( !TextUtils.isEmpty(json) && json.contains("activityId") ){
                // First tries the payload as a bare ActivityDTO; if that yields no activity id, it
                // is read as an ActivityListResponse wrapper and its nested activity is taken.
                activity = GsonHelper.fromJson(json, ActivityDTO.class);
                if(activity == null || activity.getActivityId() == null){
                    ActivityListResponse response = GsonHelper.fromJson(json, ActivityListResponse.class);
                    if(response != null){
                        activity = response.getActivity();
                    }
                }
                if(activity != null){
                    bindActivityInfo();
                    if(!isFinishing() && requestManager != null && activity != null){
                        // The topic reply is handled in onRestComplete, where the activity is
                        // parsed again from the topic's embedded JSON and the views are bound a
                        // second time.
                        requestManager.getTopic(activity.getForumId(), activity.getPostId(), ActivityConfirmSignUpActivity.this);
                    }
                }
            }

            // Runs with the activity from the intent; the topic reply calls it again with the
            // refreshed one.
            updateButtons();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        /**
         *  按钮点击事件
         */
        public MildClickListener mClickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                hideKeyboard();
                boolean checkResult = true;
                //检查名字是否填写
                if(TextUtils.isEmpty(nameEdit.getText())){
                    checkResult = false;
                    ToastManager.show(ActivityConfirmSignUpActivity.this, R.string.please_enter_your_name);
                }
                if(!checkResult){
                    return;
                }
                if(v.getId() == R.id.sign_up_tv){
                    signUpButton.updateState(2);//转圈圈
                    signUp(ActivityConfirmSignUpActivity.this);//给服务器发一条报名信息
                } else if(v.getId() == R.id.pay_tv){
                    payButton.updateState(2);
                    signUp(ActivityConfirmSignUpActivity.this);
                } else if(v.getId() == R.id.next_tv){
                    nextButton.updateState(2);
                    signUp(ActivityConfirmSignUpActivity.this);
                }
            }
        };

        /**
         * 报名
         */
        public static void signUp(ActivityConfirmSignUpActivity page) {
            // Static, taking the page explicitly, and a no-op if the request manager was never
            // created. The command always asks for one adult and no children, matching the count
            // "1" shown by bindActivityInfo; the activity id is null when no activity was parsed.
            // The page is passed as the callback, so the reply lands in onRestComplete.
            if(page.requestManager != null){
                //设置信息
                ActivitySignupCommand cmd = new ActivitySignupCommand();
                cmd.setActivityId(page.activity == null ? null : page.activity.getActivityId());//设置ID
                cmd.setAdultCount(1);//成人数
                cmd.setChildCount(0);//儿童数
                cmd.setCommunityId(page.communityId);//设置园区ID
                //要报名了
                page.requestManager.enroll(page.activity, cmd, page.topic, page);
            }
        }

        /**
         * 隐藏键盘
         */
        public final void hideKeyboard() {
            // Uses the decor view's window token so the keyboard closes whichever field holds
            // focus; called before each tap is handled and again in finish.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null){
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        /**
         * 绑定活动信息
         */
        public final void bindActivityInfo() {
            if(activity == null){
                return;
            }
            //设置头图
            RequestManager.applyPortrait(logoImage, activity.getPosterUrl());
            //设置标题
            String tag = activity.getTag();
            // Example: tag "Hot" with subject "Run" gives "Hot | Run"; the color span runs from
            // index 3 to 9, so the tag keeps the default color and " | Run" is tinted. With no
            // tag, the whole subject is tinted.
            boolean hasTag = !TextUtils.isEmpty(tag);
            String title = hasTag ? tag + " | " + activity.getSubject() : activity.getSubject();
            SpannableString spn = new SpannableString(title);
            spn.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sdk_color_104)), hasTag ? tag.length() : 0, spn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spn);

            //时间
            if(activity.getStartTime() == null || activity.getStopTime() == null){
                //没有时间则不显示
            } else {//写了时间
                // Missing time strings are skipped above; if either string fails to parse,
                // timeView keeps its layout text.
                Date startDate = DateUtils.changeString2DateDetail(activity.getStartTime());//开始时间
                Date stopDate = DateUtils.changeString2DateDetail(activity.getStopTime());//结束时间
                // All-day activities (allDayFlag equal to the TRUE code) show dates only: one date
                // when start and stop fall on the same day, the start date followed by the stop in
                // MM-dd within one year, otherwise two full dates. Timed activities show the start
                // as yyyy-MM-dd HH:mm followed by the stop as HH:mm on the same day, as MM-dd
                // HH:mm within one year, otherwise as the full date-time.
                if(startDate != null && stopDate != null){
                    //设置了时间
                    if (activity.getAllDayFlag() != null && activity.getAllDayFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                        //一整天
                        if (org.apache.commons.lang.time.DateUtils.isSameDay(startDate, stopDate)) {
                            //是同一天，只显示开始时间
                            timeView.setText(dateFormat.format(startDate));
                        }else if (DateUtils.isSameYear(startDate, stopDate)) {
                            //是同个年份，显示开始日期到结束日期
                            timeView.setText(dateFormat.format(startDate) + " ～ " + shortDateFormat.format(stopDate));
                        } else {
                            //不是同个年份，显示开始日期到结束日期
                            timeView.setText(dateFormat.format(startDate) + " ～ " + dateFormat.format(stopDate));
                        }
                    } else {
                        //不是全天
                        if (org.apache.commons.lang.time.DateUtils.isSameDay(startDate, stopDate)) {
                            //是同一天，显示开始时间
                            timeView.setText(dateTimeFormat.format(startDate) + " ～ " + timeFormat.format(stopDate));
                        } else if (DateUtils.isSameYear(startDate, stopDate)){
                            //不是同一天，但在同个年份，显示开始日期时间到结束日期(不显示年份)时间字符串
                            timeView.setText(dateTimeFormat.format(startDate) + " ～ " + shortDateTimeFormat.format(stopDate));
                        } else {
                            //不是同年，显示完整时间
                            timeView.setText(dateTimeFormat.format(startDate) + " ～ " + dateTimeFormat.format(stopDate));
                        }
                    }
                }
            }

            //地址
            placeView.setText(activity.getLocation());
            //参与人数默认为一个人
            countView.setText("1");

        }

        @Override
        public void finish() {
            // Hides the keyboard before closing, so this also runs when the snackbar dismissal or
            // the order redirect ends the page.
            hideKeyboard();
            super.finish();
        }

        /**
         *  根据是否收费更新按钮
         */
    public final void updateButtons() {
        // Without an activity, the button container is left untouched.
        if(activity == null){
            return;
        }
        buttonContainer.setVisibility(View.VISIBLE);
        // Free activities show only the sign-up button. Charged ones show the pay row with the
        // total, plus the next button in place of the pay button when approval is needed, matching
        // onRestComplete, which creates an order only when no approval is required.
        if(!ActivityUtils.isCharge(activity)){//免费
            //需要显示的操作
            signUpButton.setVisibility(View.VISIBLE);//显示报名按钮
            payContainer.setVisibility(View.GONE);//隐藏支付按钮
        } else {
            //收费
            signUpButton.setVisibility(View.GONE);
            payContainer.setVisibility(View.VISIBLE);
            nextButton.setVisibility(ActivityUtils.needConfirm(activity) ? View.VISIBLE : View.GONE);
            payButton.setVisibility(ActivityUtils.needConfirm(activity) ? View.GONE : View.VISIBLE);
            // Example: a charge of 12.5 shows "¥12.5" and 20.0 shows "¥20".
            totalPriceView.setText("¥" + priceFormat.format(activity.getChargePrice()));
        }
    }

    /**
     * 启动确认报名页面
     */
    public static void actionActivity(Activity activity, String data) {
            // Null or empty data shows a toast and launches nothing; otherwise the string travels
            // under "DATA", the key onCreate reads.
            if(Utils.isNullString(data)){
                ToastManager.toast(activity, R.string.invalid_jump);
                return;
            }
            Intent intent = new Intent(activity, ActivityConfirmSignUpActivity.class);
            intent.putExtra("DATA", data);
            activity.startActivity(intent);
        }

    //Pay相关======================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent paymentNotifyEvent){
        // Events are ignored until an order reply has set orderNo, and also for any other order
        // number.
        if(TextUtils.isEmpty(orderNo) || !orderNo.equals(paymentNotifyEvent.getOrderNo())){
            return;
        }
        // Status 0 removes the pay button's listener, marks the local activity paid, posts it to
        // listeners and shows a dialog that can only be closed through its button. Statuses -2 and
        // -1 start CancelSignUpService for the activity, and -1 also shows a retry message. Any
        // other status does nothing.
        if(paymentNotifyEvent.getStatus() == 0){
            //将本pay按钮点击无效
            payButton.setOnClickListener(null);
            if(activity != null){
                //将本地，设置为已付费
                activity.setUserPayFlag(ActivityRosterPayFlag.PAY.getCode());
                //通知详情
                EventBus.getDefault().post(new UpdateActivityDTOEvent(activity));
            }

            Dialog dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.activity_paid_successfully)//显示支付成功
                    .setPositiveButton(R.string.known, new ConfirmSignUpClickListener(this, 0))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else if(paymentNotifyEvent.getStatus() == -2){
            if(activity != null && activity.getActivityId() != null){
                //取消报名
                CancelSignUpService.startService(this, activity.getActivityId());
            }
        } else if(paymentNotifyEvent.getStatus() == -1){
            //支付失败
            if(activity != null && activity.getActivityId() != null){
                //服务取消报名
                CancelSignUpService.startService(this, activity.getActivityId());
            }
            DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this).setMessage(R.string.activity_payment_failed_retry), R.string.known, null);
        }
    }


    //请求回调=======================================================================

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Dispatches on the request id, and each cast assumes that id carries the matching
            // response type; handled ids return true and the rest return false.
            switch (request.getId()) {
                case 1004://报名
                    // The server's activity replaces the local one; a null body stops here and
                    // skips the event below.
                    ActivitySignupRestResponse enrollRestResponse = (ActivitySignupRestResponse) response;
                    activity = enrollRestResponse.getResponse();
                    if(activity == null){
                        return true;
                    }

                    // A charged activity with no approval step goes straight to order creation,
                    // and its pay button keeps spinning until the order reply arrives. UNPAY is
                    // set after the call but before the event posted at the end of this case, so
                    // listeners receive the unpaid flag.
                    if(ActivityUtils.isCharge(activity) && !ActivityUtils.needConfirm(activity)) {
                        //有费用，并且不需要审批。去发起付款
                        requestManager.createSignUpOrder(activity.getActivityId(), activity.getChargePrice(), ActivityConfirmSignUpActivity.this);
                        activity.setUserPayFlag(ActivityRosterPayFlag.UNPAY.getCode());
                    } else {
                        //无需立即付款
                        if(ActivityUtils.isCharge(activity)) {
                            // Otherwise the spinning button is reset and its click listener
                            // removed, so the same sign-up cannot be sent twice from it.
                            nextButton.updateState(1);
                            nextButton.setOnClickListener(null);
                        } else {
                            signUpButton.updateState(1);
                            signUpButton.setOnClickListener(null);
                        }

                        // When approval is needed, a dialog that ignores outside touches and the
                        // back key is shown, and its ConfirmSignUpClickListener gets 1 here versus
                        // 0 in the payment dialog. Without approval, a short snackbar is shown
                        // whose callback finishes the page once it goes away.
                        if(ActivityUtils.needConfirm(activity)) {
                            //需要审批。
                            Dialog dialog = new AlertDialog.Builder(this)
                                    .setMessage(R.string.activity_registration_successful_tip)
                                    .setPositiveButton(R.string.known, new ConfirmSignUpClickListener(this, 1))
                                    .create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {
                            //不需要审批
                            Snackbar snackbar = Snackbar.make(rootLayout, R.string.activity_sign_up_success, Snackbar.LENGTH_SHORT);
                            snackbar.setCallback(snackbarCallback);
                            snackbar.show();
                        }
                    }
                    //发送给详情刷新
                    EventBus.getDefault().post(new UpdateActivityDTOEvent(activity));

                    return true;
                case 1012://创建订单
                case 1013://创建订单V2
                case 1015://创建订单V3
                    // For all three order replies the pay button stops spinning first, even when
                    // the body turns out to be null.
                    payButton.updateState(1);
                    //付款
                    if(request.getId() == 1012){
                        // Each CommonOrderDTO field is copied into a ZlPayOrderInfoDTO, with
                        // totalFee turned into a string by String.valueOf. orderNo is stored
                        // before paying so the later payment event can be matched.
                        ActivityCreateSignupOrderRestResponse orderRestResponse = (ActivityCreateSignupOrderRestResponse) response;
                        CommonOrderDTO orderDTO = orderRestResponse.getResponse();
                        if (orderDTO != null) {
                            orderNo = orderDTO.getOrderNo();
                            ZlPayOrderInfoDTO payInfo = new ZlPayOrderInfoDTO();
                            payInfo.orderType = orderDTO.getOrderType();
                            payInfo.subject = orderDTO.getSubject();
                            payInfo.body = orderDTO.getBody();
                            payInfo.totalFee = String.valueOf(orderDTO.getTotalFee());
                            payInfo.orderNo = orderDTO.getOrderNo();
                            payInfo.signature = orderDTO.getSignature();
                            payInfo.appKey = orderDTO.getAppKey();
                            payInfo.timestamp = orderDTO.getTimestamp();
                            payInfo.randomNum = orderDTO.getRandomNum();
                            ZlPayManager.getInstance().pay(this, payInfo);
                        }
                    } else if(request.getId() == 1015){
                        // This reply carries a URL: the page redirects to it and closes without
                        // setting orderNo, so later payment events are ignored here.
                        ActivityCreateSignupOrderV3RestResponse orderRestResponse = (ActivityCreateSignupOrderV3RestResponse) response;
                        if (orderRestResponse.getResponse() != null) {
                            UrlHandler.redirect(ActivityConfirmSignUpActivity.this, orderRestResponse.getResponse().getUrl());
                            finish();
                        }
                    } else {
                        // The remaining id, 1013: the pre-order's commit token becomes orderNo and
                        // the whole PreOrderDTO goes to the pay manager.
                        ActivityCreateSignupOrderV2RestResponse orderRestResponse = (ActivityCreateSignupOrderV2RestResponse) response;
                        PreOrderDTO orderDTO = orderRestResponse.getResponse();
                        if (orderDTO != null){
                            orderNo = orderDTO.getOrderCommitToken();
                            ZlPayManager.getInstance().pay(this, orderDTO);
                        }
                    }
                    return true;
                case 1001://获取帖子
                    // The topic's embedded JSON is parsed in the reverse order from onCreate,
                    // trying the wrapper first and a bare ActivityDTO only if the wrapper has no
                    // activity, then the header and buttons are bound again. A null topic returns
                    // false.
                    ForumGetTopicRestResponse forumGetTopicRestResponse = (ForumGetTopicRestResponse) response;
                    topic = forumGetTopicRestResponse.getResponse();
                    if (topic == null) {
                        return false;
                    }
                    //获得到的活动帖子
                    ActivityListResponse activityListResponse = GsonHelper.fromJson(topic.getEmbeddedJson(), ActivityListResponse.class);
                    if (activityListResponse == null || activityListResponse.getActivity() == null) {
                        activity = GsonHelper.fromJson(topic.getEmbeddedJson(), ActivityDTO.class);
                    } else {
                        activity = activityListResponse.getActivity();
                    }
                    bindActivityInfo();//绑定活动信息
                    updateButtons();//绑定按钮
                    return true;
            }
            return false;
        }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
            // Order requests 1012 and 1013 are only sent after a sign-up reply, so an error on
            // either starts CancelSignUpService for the activity and stops the pay spinner. Other
            // ids, 1015 included, only fall through, and the method returns false in every case.
            switch (request.getId()) {
                case 1012:
                case 1013:
                    //取消报名
                    if(activity != null && activity.getActivityId() != null){
                        CancelSignUpService.startService(this, activity.getActivityId());
                    }
                    //恢复付款按钮
                    payButton.updateState(1);
                    break;
                case 1004:
                    // Resets whichever button the sign-up success path would have reset, chosen by
                    // the same charge and approval checks.
                    if(ActivityUtils.isCharge(activity) && !ActivityUtils.needConfirm(activity)) {
                        payButton.updateState(1);
                    } else {
                        if(ActivityUtils.isCharge(activity)) {
                            nextButton.updateState(1);
                        } else {
                            signUpButton.updateState(1);
                        }
                    }
                    break;
                default:break;
            }
            return false;
        }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {}

    //回调处理======================================================================================

        /**
         * 处理选择公司结果
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Both codes act only on RESULT_OK; any other request code goes straight to super.
            switch (requestCode){
                case 1000:
                    if (resultCode == RESULT_OK) {
                        // The selection page returns the company as JSON; a null result or an id
                        // of 0 clears the text.
                        company = GsonHelper.fromJson(data.getStringExtra("result_data"), ActivityCompanyEntity.class);
                        if(company == null || company.getId() == 0){
                            //没有选择公司
                            companyView.setText("");
                        } else {
                            //选择了公司
                            companyView.setText(company.getName());
                        }
                    }
                    break;
                case 1001:
                    if (resultCode == RESULT_OK) {
                        //获取到添加过来的公司信息
                        long id = data.getLongExtra("result_data", 0L);
                        List<ActivityCompanyEntity> companyEntityList = ActivityCompanyUtils.getActivityCompanyList(this);
                        for (ActivityCompanyEntity companyEntity : companyEntityList) {
                            if (companyEntity.getId() == id) {
                                company = companyEntity;
                                break;
                            }
                        }
                        companyView.setText(company.getName());
                    }
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }

    /**
     * 报名成功的提示消失之后关闭页面
     */
    public Snackbar.Callback snackbarCallback = new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar sb) {
                super.onShown(sb);
            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                finish();
            }
        };


}

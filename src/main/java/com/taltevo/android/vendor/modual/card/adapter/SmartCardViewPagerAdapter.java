/*
 * Builds one pager page per CardModel. Position 0 is the user's own card, with a QR code and, when
 * pay is enabled, a bar code; every later position shows an extension handler's QR code and, if it
 * has any, a list of items that open routes. instantiateItem inflates the page and picks a content
 * layout from the access/pay flags or the handler's items. It sizes the content from the height
 * fields, then leaves bitmap creation to a one-shot pre-draw listener, so the image views are
 * already measured. Setters change shared fields that the next instantiateItem reads, and because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.taltevo.android.vendor.modual.card.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.NamespaceHelper;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.capture.BarCodeEncoder;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.SmartCardBarCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardQrCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.module.SmartCardModuleController;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.SmartCardHandler;
import com.taltevo.rest.user.SmartCardHandlerItem;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SmartCardViewPagerAdapter extends PagerAdapter {

    /**
     * Index 0 is drawn as the main card and every other index as an extension card. The list
     * starts empty, so getCount is 0 until cards are set.
     */
    private List<CardModel> cardModels = new ArrayList<CardModel>();
    /**
     * Outer scrolling parent; the list's touch listener toggles its touch interception so the
     * inner ListView can scroll.
     */
    private ViewGroup scrollView;
    private Context context;
    /**
     * Read at instantiateItem time for the not-opened tip and the code area, and 0 until
     * setCardHeight is called, so set it before pages are created.
     */
    private int cardHeight;
    private int qrHeight;
    private int barHeight;
    private String cardTitle;
    /**
     * Forced to false on page 0 when neither access nor pay is supported, and cleared by the
     * "know" button through setShowScreenshotTip.
     */
    private boolean showScreenshotTip;
    private String screenshotTip = "";
    /**
     * Once setSmartCardFuncTip is called this stays true, and its text, even null, replaces the
     * default message.
     */
    private boolean hasFuncTip = false;
    private String smartCardFuncTip;
    /**
     * One-shot flag: the first pre-draw listener to run after it is set fades in its codes and
     * resets it to false.
     */
    private boolean needRefreshAnim = false;
    /**
     * A single Animation instance shared by the bar and QR views of all pages.
     */
    private Animation fadeInAnimation;
    /**
     * Never reset, so only the first extension page instantiated over the adapter's lifetime plays
     * the page fade-in.
     */
    private boolean fadeInPending = true;
    /**
     * Seeded from CardPreferences and read again in each instantiateItem, so the stored preference
     * decides what a rebuilt page shows.
     */
    private boolean supportAccess;
    private boolean supportPay;

    public SmartCardViewPagerAdapter(Context context, ViewGroup scrollView) {
        this.context = context;
        this.scrollView = scrollView;
        supportAccess = CardPreferences.isSupportAccess();
        supportPay = CardPreferences.isSupportPay();

        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.smart_qr_fade_in);
    }

    /**
     * POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
     * which is how tip visibility or card list changes reach pages already on screen.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return cardModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page's root view is itself the key returned by instantiateItem, so identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Starts as cardHeight; an extension page with items switches it to WRAP_CONTENT so the
        // content grows with the list.
        int layoutHeight = cardHeight;
        View contentView = null;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_smart_card, container, false);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        // While the finger is down or moving, the outer scroll view is told not to intercept, and
        // on ACTION_UP it may intercept again; returning false lets the ListView still handle the
        // event and scroll.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }else{
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        // The card image area lives in a list header, so adapter items start at list position 1,
        // which the item click handler allows for.
        View v_header = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_header, listView, false);
        final SmartCardExpandFunAdapter smartCardExpandFunAdapter = new SmartCardExpandFunAdapter(context);
        listView.addHeaderView(v_header);
        listView.setAdapter(smartCardExpandFunAdapter);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        // Every page starts with no top margin; only an extension page with items pushes the list
        // below the header height.
        params.topMargin = 0; // 初始化
        final FrameLayout layoutImg = (FrameLayout) v_header.findViewById(R.id.layout_img);
        View noOpenTip = v_header.findViewById(R.id.no_open_tip);
        ViewGroup.LayoutParams tipLayoutParams = noOpenTip.getLayoutParams();
        // The not-opened message takes the same height as the code area it replaces.
        tipLayoutParams.height = layoutHeight;
        noOpenTip.setLayoutParams(tipLayoutParams);
        ImageView icCard = (ImageView) view.findViewById(R.id.ic_card);
        TextView titleCard = (TextView) view.findViewById(R.id.tv_title_card);
        View layoutScreenshotTip = view.findViewById(R.id.layout_screenshot_tip);
        TextView tvScreenshotTip = (TextView) view.findViewById(R.id.tv_screenshot_tip);
        tvScreenshotTip.setText(context.getString(NamespaceHelper.isWanZhiHui() ? R.string.smart_card_screenshot_tip_wanzhihui : R.string.smart_card_screenshot_tip));
        View btnKnow = view.findViewById(R.id.btn_know);

        // If the model is null, the page is added empty, with no codes and no listeners.
        final CardModel model = cardModels.get(position);
        supportAccess = CardPreferences.isSupportAccess();
        supportPay = CardPreferences.isSupportPay();
        ImageView vImg = null, imgQr = null;
        String barCode = null, qrCode = null;
        if (model != null) {
            if(position == 0) {
                icCard.setImageResource(R.drawable.card_title_mine_icon);
                titleCard.setText(Utils.isNullString(cardTitle) ? context.getString(R.string.smart_card_mine) : cardTitle);
                noOpenTip.setVisibility(View.GONE);
                layoutImg.setVisibility(View.VISIBLE);

                int msgResId = 0;
                String smartCardKey = model.getSmartCardKey();
                // Flag table: access and pay give the main layout with a bar code and the
                // pay-or-access message; access only gives the QR-only layout and no bar code; pay
                // only gives the main layout with a bar code; neither hides the code area behind
                // the not-opened tip and leaves msgResId at 0. Example: access false, pay true
                // gives barCode from the key and show_smart_card_to_pay.
                if(supportAccess && supportPay) {
                    contentView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_main_img_content, layoutImg, false);
                    vImg = (ImageView) contentView.findViewById(R.id.img_bar);
                    barCode = SmartCardUtils.getBarCode(smartCardKey);
                    msgResId = R.string.show_smart_card_to_pay_or_access;
                } else if(supportAccess) {
                    contentView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_only_qr_img_content, layoutImg, false);
                    msgResId = R.string.show_smart_card_to_access;
                } else if(supportPay) {
                    contentView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_main_img_content, layoutImg, false);
                    vImg = (ImageView) contentView.findViewById(R.id.img_bar);
                    barCode = SmartCardUtils.getBarCode(smartCardKey);
                    msgResId = R.string.show_smart_card_to_pay;
                } else {
                    contentView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_only_qr_img_content, layoutImg, false);
                    noOpenTip.setVisibility(View.VISIBLE);
                    layoutImg.setVisibility(View.GONE);
                    showScreenshotTip = false;
                }

                // The QR code is built in all four cases, even when the code area is hidden, since
                // both layouts are searched for img_qr.
                imgQr = (ImageView) contentView.findViewById(R.id.img_qr);
                qrCode = SmartCardUtils.getQrCode(smartCardKey, model.getSmartCardHandlers());
                // Read after the "neither" case has forced the flag to false, so that case never
                // shows the tip.
                layoutScreenshotTip.setVisibility(showScreenshotTip?View.VISIBLE:View.GONE);
                // Applied only when Utils.isNullString is false for it; otherwise the default text
                // set above stays.
                if (!Utils.isNullString(screenshotTip))
                    tvScreenshotTip.setText(screenshotTip);

                // 处理控制门禁支付扫码支持
                TextView tv_tip = (TextView) contentView.findViewById(R.id.tv_smart_cart_func_tip);
                // A custom function tip wins over the flag message, and a null-string tip hides
                // the view; otherwise msgResId 0 (the "neither" case) hides it and any other id is
                // formatted with the current title text.
                if (hasFuncTip) {
                    tv_tip.setText(smartCardFuncTip);
                    tv_tip.setVisibility(Utils.isNullString(smartCardFuncTip) ? View.GONE : View.VISIBLE);
                } else {
                    tv_tip.setVisibility(View.VISIBLE);
                    if(msgResId != 0) {
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_tip.setText(context.getString(msgResId, titleCard.getText()));
                    } else {
                        tv_tip.setVisibility(View.GONE);
                    }
                }

                TextView refreshTip = (TextView) contentView.findViewById(R.id.tv_smart_cart_refresh_tip);
                // The refresh tip is shown only when the function tip is.
                refreshTip.setVisibility(tv_tip.getVisibility());
                String refreshString = context.getString(R.string.smart_card_refresh_tip);
                // Html.fromHtml turns anchor tags in the resource into URLSpans;
                // LinkMovementMethod is needed for clickable spans to get taps, and the
                // transparent highlight hides the pressed color.
                refreshTip.setText(Html.fromHtml(refreshString));
                refreshTip.setMovementMethod(LinkMovementMethod.getInstance());
                refreshTip.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                CharSequence text = refreshTip.getText();
                // Each URLSpan is swapped for a UrlSpan over the same range, so a tap calls the
                // activity's refresh callback rather than opening a link; clearSpans drops every
                // span copied from the original text first.
                if (text instanceof Spannable) {
                    int end = text.length();
                    Spannable spanTextBuilder = (Spannable) refreshTip.getText();
                    URLSpan[] urls = spanTextBuilder.getSpans(0, end, URLSpan.class);
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    style.clearSpans();
                    for (URLSpan url : urls) {
                        ClickableSpan cus = new UrlSpan();
                        style.setSpan(cus, spanTextBuilder.getSpanStart(url), spanTextBuilder.getSpanEnd(url),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    refreshTip.setText(style);
                }
            } else {
                // Resolves the extension's handler and writes it back to the model, so the JSON
                // sent to the landscape screens carries the resolved handler. When it is null, no
                // content is added and no code is drawn.
                SmartCardHandler handler = SmartCardModuleController.getBusinessHandler(model.getStandaloneHandler(), false);
                model.setStandaloneHandler(handler);
                icCard.setImageResource(R.drawable.card_title_key_icon);
                noOpenTip.setVisibility(View.GONE);
                layoutScreenshotTip.setVisibility(View.GONE);
                if(handler != null) {
                    titleCard.setText(handler.getTitle());
                    qrCode = SmartCardUtils.getExtendQrCode(handler);
                    List<SmartCardHandlerItem> itemList = handler.getItems();
                    // With items, the list sits below the header height with a 24dp bottom margin,
                    // and the adapter gets the items under the QR code.
                    if(CollectionUtils.isNotEmpty(itemList)) {
                        contentView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_qr_and_list_img_content, layoutImg, false);
                        params.topMargin = (int) context.getResources().getDimension(R.dimen.smart_card_header_height);
                        params.bottomMargin = DensityUtils.dp2px(context, 24.0F);
                        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        imgQr = (ImageView) contentView.findViewById(R.id.img_qr);
                        smartCardExpandFunAdapter.setItems(itemList);
                        listView.setOnItemClickListener(new OnMildItemClickListener() {
                            @Override
                            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Minus one because the header view takes list position 0.
                                SmartCardHandlerItem handlerItem = smartCardExpandFunAdapter.getItem(position - 1);
                                if (handlerItem != null) {
                                    Router.open(context, handlerItem.getRouterUrl());
                                }
                            }
                        });
                    } else {
                        contentView = LayoutInflater.from(context).inflate(R.layout.layout_smart_card_only_qr_img_content, layoutImg, false);
                        imgQr = (ImageView) contentView.findViewById(R.id.img_qr);
                    }
                }

                // Cleared before animating, so later extension pages and rebuilds appear without
                // the fade.
                if(fadeInPending) {
                    fadeInPending = false;
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
                }
            }

            // Applied after both branches so the margins chosen above take effect.
            listView.setLayoutParams(params);

            final ImageView finalVImg = vImg, finalImgQr = imgQr;
            final String finalBarCode = barCode, finalQrCode = qrCode;
            // contentView is null only for an extension whose handler could not be resolved.
            if(contentView != null) {
                View vLayoutQr = contentView.findViewById(R.id.layout_qr);
                if(vLayoutQr != null) {
                    ViewGroup.LayoutParams layoutParams = vLayoutQr.getLayoutParams();
                    // The QR container's width is taken from qrHeight, and the bar image's height
                    // from barHeight, both set by the caller beforehand.
                    layoutParams.width = qrHeight;
                    vLayoutQr.setLayoutParams(layoutParams);
                }
                if(finalVImg != null) {
                    ViewGroup.LayoutParams barLayoutParams = finalVImg.getLayoutParams();
                    barLayoutParams.height = barHeight;
                    finalVImg.setLayoutParams(barLayoutParams);
                }
                layoutImg.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
            }

            ViewTreeObserver viewTreeObserver = layoutImg.getViewTreeObserver();
            // Runs before the next draw, after layout, when the image views have real sizes. It
            // removes itself first so codes are not rebuilt every frame. The bar code is sized to
            // its view and is skipped if the view has zero width or height, while the QR bitmap
            // does not depend on view size. Returning true lets the draw go on.
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    layoutImg.getViewTreeObserver().removeOnPreDrawListener(this);
                    //获取宽高
                    if (finalVImg != null && !TextUtils.isEmpty(finalBarCode) && finalVImg.getWidth() > 0 && finalVImg.getHeight() > 0) {
                        Bitmap barCode = BarCodeEncoder.createBarcode(finalBarCode, finalVImg.getWidth(), finalVImg.getHeight(), false);
                        finalVImg.setImageBitmap(barCode);
                        if (needRefreshAnim)
                            finalVImg.startAnimation(fadeInAnimation);
                    }
                    if (finalImgQr != null && !TextUtils.isEmpty(finalQrCode)) {
                        Bitmap qrCode = Encoder.createQRCodeBitmap(finalQrCode, 400, 0, false, null, 0, false);
                        finalImgQr.setImageBitmap(qrCode);
                        if (needRefreshAnim)
                            finalImgQr.startAnimation(fadeInAnimation);
                    }
                    needRefreshAnim = false;
                    return true;
                }
            });

            btnKnow.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Hides the screenshot tip and, through notifyDataSetChanged, rebuilds every
                    // page.
                    setShowScreenshotTip(false);
                }
            });

            if (finalVImg != null) {
                finalVImg.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Opens the landscape bar code screen with the model as JSON and the same
                        // code string, using request code 1.
                        SmartCardBarCodeLandscapeActivity.actionActivityForResult(context, GsonHelper.toJson(model), finalBarCode, 1);
                    }
                });
            }

            if (finalImgQr != null) {
                finalImgQr.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Same as the bar code tap, but for the QR code screen.
                        SmartCardQrCodeLandscapeActivity.actionActivityForResult(context, GsonHelper.toJson(model), finalQrCode, 1);
                    }
                });
            }

            // Debuggable builds only: tapping the icon re-encodes the bar code and tapping the
            // title re-encodes the QR code, then each is decoded to check the round trip.
            if (StaticUtils.isDebuggable() && testCallback != null) {
                icCard.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (finalVImg != null && !TextUtils.isEmpty(finalBarCode) && finalVImg.getWidth() > 0 && finalVImg.getHeight() > 0) {
                            Bitmap barCode = BarCodeEncoder.createBarcode(finalBarCode, finalVImg.getWidth(), finalVImg.getHeight(), false);
                            decodeCodeFromBitmap(barCode);
                        }
                    }
                });
                titleCard.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (finalImgQr != null && !TextUtils.isEmpty(finalQrCode)) {
                            Bitmap qrCode = Encoder.createQRCodeBitmap(finalQrCode, 400, 0, false, null, 0, false);
                            decodeCodeFromBitmap(qrCode);
                        }
                    }
                });
            }

            // Debuggable builds only: shows two buttons that hand the raw code strings to the
            // pay-verify callback, skipping empty codes.
            if (StaticUtils.isDebuggable() && testPayCallback != null) {
                View btnTestBarCode = view.findViewById(R.id.btn_test_verify_barcode);
                View btnTestQrCode = view.findViewById(R.id.btn_test_verify_qrcode);

                btnTestBarCode.setVisibility(View.VISIBLE);
                btnTestQrCode.setVisibility(View.VISIBLE);
                btnTestBarCode.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (!TextUtils.isEmpty(finalBarCode)) {
                            testPayCallback.testPayVerifyBarCode(finalBarCode);
                        }
                    }
                });
                btnTestQrCode.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (!TextUtils.isEmpty(finalQrCode)) {
                            testPayCallback.testPayVerifyQrCode(finalQrCode);
                        }
                    }
                });
            }
        }

        // The page is added even when its model is null, so page count and views stay in step.
        container.addView(view);
        return view;
    }

    /**
     * Clickable range for the refresh link: a tap forwards to the activity callback if one is set,
     * and it is drawn in sdk_color_099 with no underline.
     */
    private class UrlSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (activityCallback != null) {
                activityCallback.onRefresh();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.sdk_color_099));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the whole page is rebuilt the next time it is needed.
        container.removeView((View) object);
    }

    public void setCardHeight(int height) {
        this.cardHeight = height;
    }

    /**
     * Keeps the caller's list as is, not a copy, and rebuilds all pages; the list must not be null
     * because getCount reads its size, and setSmartCardModel later clears this same list.
     */
    public SmartCardViewPagerAdapter setCardModels(List<CardModel> list) {
        cardModels = list;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Replaces the contents with one model but does not notify, so the caller must call
     * notifyDataSetChanged for shown pages to change.
     */
    public SmartCardViewPagerAdapter setSmartCardModel(CardModel model) {
        cardModels.clear();
        cardModels.add(model);
        return this;
    }

    /**
     * A null-string title falls back to smart_card_mine on page 0.
     */
    public SmartCardViewPagerAdapter setCardTitle(String title) {
        this.cardTitle = title;
        return this;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public void setQrHeight(int qrHeight) {
        this.qrHeight = qrHeight;
    }

    /**
     * 提示 text
     */
    public SmartCardViewPagerAdapter setScreenshotTip(String screenshotTip) {
        this.screenshotTip = screenshotTip;
        return this;
    }

    /**
     * Null leaves both the field and the stored preference unchanged; a value is saved to
     * CardPreferences, which instantiateItem reads again, but no rebuild is started.
     */
    public SmartCardViewPagerAdapter setSupportPay(Boolean needLogon) {
        if (needLogon != null) {
            this.supportPay = needLogon;
            CardPreferences.saveSupportPay(needLogon);
        }
        return this;
    }

    /**
     * Same rule as setSupportPay, for the access flag.
     */
    public SmartCardViewPagerAdapter setSupportAccess(Boolean needLogon) {
        if (needLogon != null) {
            this.supportAccess = needLogon;
            CardPreferences.saveSupportAccess(needLogon);
        }
        return this;
    }

    /**
     * 功能提示 text
     */
    public SmartCardViewPagerAdapter setSmartCardFuncTip(String smartCardFuncTip) {
        this.hasFuncTip = true;
        this.smartCardFuncTip = smartCardFuncTip;
        return this;
    }

    /**
     * Triggers a rebuild of all pages so the tip visibility changes at once.
     */
    public void setShowScreenshotTip(boolean showScreenshotTip) {
        this.showScreenshotTip = showScreenshotTip;
        notifyDataSetChanged();
    }

    /**
     * Starts no rebuild; it only affects the next pre-draw pass that draws codes.
     */
    public void setNeedRefreshAnim(boolean needRefreshAnim) {
        this.needRefreshAnim = needRefreshAnim;
    }

    /**
     * Gets the decoded text from decodeCodeFromBitmap, with CodeUtils.isQrCode choosing the
     * method.
     */
    public interface TestCallback {
        void testBarCode(String text);
        void testQrCode(String text);
    }

    public interface TestPayCallback {
        void testPayVerifyBarCode(String barcode);
        void testPayVerifyQrCode(String qrcode);
    }

    private TestCallback testCallback;
    private TestPayCallback testPayCallback;
    public void setTestCallback(TestCallback testCallback) {
        this.testCallback = testCallback;
    }

    public void setTestPayCallback(TestPayCallback testPayCallback) {
        this.testPayCallback = testPayCallback;
    }

    /**
     * Decodes a generated bitmap on the app thread pool. A null bitmap yields a null result, and
     * the listener then shows scan_no_code; otherwise the text goes to testCallback as a QR or bar
     * code, and it is dropped if no callback is set.
     */
    private void decodeCodeFromBitmap(final Bitmap bitmap) {
        ThreadPool.Job<Result> job = new ThreadPool.Job<Result>() {
            @Override
            public Result run(ThreadPool.JobContext jc) {
                Result result = null;
                if (bitmap == null) {
                    return null;
                }
                result = Decoder.handleCodeFormPhoto(bitmap);
                return result;
            }
        };

        FutureListener<Result> listener = new FutureListener<Result>() {
            @Override
            public void onFutureDone(Future<Result> future) {
                Result result = future.get();

                if (result != null) {
                    String code = result.getText();
                    if (CodeUtils.isQrCode(result)) {
                        if(testCallback != null) {
                            testCallback.testQrCode(code);
                        }
                    } else {
                        if(testCallback != null) {
                            testCallback.testBarCode(code);
                        }
                    }
                } else {
                    ToastManager.showToastShort(context, R.string.scan_no_code);
                }
            }
        };
        TaltevoApp.getThreadPool().submit(job, listener, true);
    }

    /**
     * Called when the user taps the refresh link in the page 0 tip.
     */
    public interface ActivityCallback {
        void onRefresh();
    }

    private ActivityCallback activityCallback;

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }
}

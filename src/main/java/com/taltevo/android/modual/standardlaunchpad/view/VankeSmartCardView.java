/*
 * Renders a launch-pad card showing a smart-card QR code and, when payment is supported, a
 * barcode, both built from the card key in cached preferences. newView inflates the layout, wires
 * click handling and starts a timer that calls refresh every 30 seconds; bindView and updateData
 * load the cached user config and then call refresh too. refresh switches between the closed and
 * open layouts, rebuilds the shared cardModel and code strings, and draws the bitmaps in a
 * pre-draw listener once the image views have a size. Event-bus handlers re-run refresh when card
 * functions, the user cache or the user config change, and show scan results pushed as messages.
 * Verify requests report back through the RestCallback methods, which route responses by request
 * id.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.sdk.capture.BarCodeEncoder;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.SmartCardActivity;
import com.taltevo.android.vendor.modual.card.SmartCardBarCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardQrCodeLandscapeActivity;
import com.taltevo.android.vendor.modual.card.SmartCardScanResultDialog;
import com.taltevo.android.vendor.modual.card.SmartCardSettingsActivity;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.android.vendor.modual.card.request.SmartCardBarcodeVerifyRequest;
import com.taltevo.android.vendor.modual.card.request.SmartCardVerifyRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.smartcard.constants.SmartCardScanResultType;
import com.taltevo.rest.smartcard.dto.SmartCardScanOnlineMessageDTO;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.SmartCardBarcodeVerifyRestResponse;
import com.taltevo.rest.user.SmartCardInfo;
import com.taltevo.rest.user.SmartCardVerifyCommand;
import com.taltevo.rest.user.SmartCardVerifyResponse;
import com.taltevo.rest.user.SmartCardVerifyRestResponse;
import com.taltevo.rest.user.user.UserInfo;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.zxing.Result;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

@Deprecated
public class VankeSmartCardView extends LaunchPadBaseView implements RestCallback {

    /**
     * Barcode content from the card key. It is set only when payment is supported and is otherwise
     * null, which skips both barcode drawing and the debug barcode check.
     */
    public String barCode;
    /**
     * QR content rebuilt from the card key and handlers on each refresh. The pre-draw listener and
     * the landscape QR screen read it.
     */
    public String qrCode;
    /**
     * Drives refreshTask; it is created lazily in newView and cancelled in onDestroy.
     */
    public Timer timer;
    /**
     * Created on first use and then reused across refreshes; it is serialized to JSON when a
     * landscape code screen is opened.
     */
    public CardModel cardModel;
    public String smartCardName;
    /**
     * True when the e-card is not opened in preferences; it is recomputed at the start of each
     * refresh.
     */
    public boolean notOpenECard;
    public LinearLayout closeStateLayout;
    public RelativeLayout openStateLayout;
    public TextView closeHintView, funcTipView;
    public View imageLayout;
    public ImageView qrImage, barImage, logoImage;

    /**
     * Cached user config from preferences, loaded in bindView and onUpdateUserConfigEvent. Every
     * read of its card info is null-checked first.
     */
    public GetUserConfigAfterStartupResponse userConfig;

    public VankeSmartCardView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    @Override
    public void bindView() {
        // Without a config or card info, the view switches to status 4 and refresh is skipped;
        // otherwise status 2 is set before drawing.
        userConfig = CardPreferences.getUserConfig();
        if (userConfig == null || userConfig.getSmartCardInfo() == null) {
            updateStatus(4);
            return;
        }
        smartCardName = SmartCardUtils.getSmartCardName();
        updateStatus(2);
        refresh();
    }

    /**
     * Joins every result with a trailing newline, so a list of A and B becomes A, newline, B,
     * newline. The text appears in a dialog with only a cancel button; a null or empty list shows
     * nothing.
     */
    public final void showVerifyResults(List<String> results) {
        if (CollectionUtils.isEmpty(results)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String result : results) {
            builder.append(result).append("\n");
        }
        new AlertDialog.Builder(activity).setTitle(R.string.smartcard_verify_result)
                .setMessage(builder.toString())
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * Called from bindView, the 30-second timer and the event handlers, so every step has to
     * tolerate running again on the same views. It returns early while the activity is finishing,
     * so a closing screen is never touched.
     */
    public final void refresh() {
        if (activity.isFinishing()) {
            return;
        }

        // The three support flags are read once here and drive the barcode, the padding and the
        // tip text below.
        boolean supportAccess = CardPreferences.isSupportAccess();
        boolean supportPay = CardPreferences.isSupportPay();
        boolean supportCustom = CardPreferences.isSupportCustom();

        notOpenECard = !CardPreferences.isOpenECard();
        // When the e-card is not opened or the user is logged out, only the closed layout is shown
        // and nothing else is built.
        if (notOpenECard || !LogonHelper.isLoggedIn()) {
            openStateLayout.setVisibility(View.GONE);
            closeStateLayout.setVisibility(View.VISIBLE);
            return;
        }
        openStateLayout.setVisibility(View.VISIBLE);
        closeStateLayout.setVisibility(View.GONE);

        // The open layout is already visible at this point, so with no card info it stays shown
        // without codes.
        if (userConfig == null || userConfig.getSmartCardInfo() == null) {
            return;
        }

        // The check above ensures smartCardInfo is non-null from here on.
        SmartCardInfo smartCardInfo = userConfig.getSmartCardInfo();
        if (cardModel == null) {
            cardModel = new CardModel();
        }
        //二维码
        cardModel.setSmartCardId(smartCardInfo.getSmartCardId());
        cardModel.setSmartCardKey(smartCardInfo.getSmartCardKey());
        cardModel.setSmartCardHandlers(smartCardInfo.getSmartCardHandlers());
        // The QR content comes from the key and handlers just copied into cardModel, so those
        // setters have to run first.
        qrCode = SmartCardUtils.getQrCode(cardModel.getSmartCardKey(), cardModel.getSmartCardHandlers());

        final int padding;
        // With payment, the barcode is shown and the code area gets 16dp padding. Without it, the
        // barcode is hidden, barCode is cleared and the padding grows to 20dp.
        if (supportPay) {
            //条形码
            barCode = SmartCardUtils.getBarCode(cardModel.getSmartCardKey());
            barImage.setVisibility(View.VISIBLE);
            padding = DensityUtils.dp2px(activity, 16);
        } else {
            barCode = null;
            barImage.setVisibility(View.GONE);
            padding = DensityUtils.dp2px(activity, 20);
        }

        imageLayout.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        // Each side margin is one eighth of the display width. For example, a 1080px-wide screen
        // gives 135px per side, leaving the middle three quarters for the codes.
        lParams.rightMargin = DensityUtils.displayWidth(activity) / 8;
        lParams.leftMargin = DensityUtils.displayWidth(activity) / 8;
        imageLayout.setLayoutParams(lParams);

        closeHintView.setText(ModuleApplication.getContext().getString(R.string.layout_smart_card_header_text_0, smartCardName));
        funcTipView.setVisibility(View.VISIBLE);
        // The custom flag wins over the others and uses the same pay-or-access text. With no
        // supported function the tip is hidden.
        if (supportCustom) {
            funcTipView.setText(ModuleApplication.getContext().getString(R.string.show_smart_card_to_pay_or_access, smartCardName));
        } else if (supportAccess && supportPay) {
            funcTipView.setText(ModuleApplication.getContext().getString(R.string.show_smart_card_to_pay_or_access, smartCardName));
        } else if (supportAccess) {
            funcTipView.setText(ModuleApplication.getContext().getString(R.string.show_smart_card_to_access, smartCardName));
        } else if (supportPay) {
            funcTipView.setText(ModuleApplication.getContext().getString(R.string.show_smart_card_to_pay, smartCardName));
        } else {
            funcTipView.setVisibility(View.GONE);
        }

        UserInfo userInfo = UserInfoCache.getUserInfo();
        // Falls back to the launcher icon when there is no cached user or avatar URL. Both
        // branches center-crop the image and round its corners by 4dp.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAvatarUrl())) {
            Glide.with(activity).load(R.mipmap.ic_launcher).apply(new RequestOptions().transform(new CenterCrop(),
                    new RoundedCorners(DensityUtils.dp2px(activity, 4f)))).into(logoImage);
        } else {
            Glide.with(activity).load(userInfo.getAvatarUrl())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.ic_launcher)
                            .error(R.mipmap.ic_launcher)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(DensityUtils.dp2px(activity, 4f))))
                    .into(logoImage);
        }
        if (notOpenECard) {
            return;
        }

        // The code bitmaps need the image views' measured size, so they are drawn in a pre-draw
        // listener rather than right away.
        ViewTreeObserver vto = imageLayout.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //remove listener
                if (qrImage.getWidth() > 0 || barImage.getWidth() > 0 && barImage.getHeight() > 0) {
                    // Because && binds tighter than ||, the listener is removed once the QR image
                    // has a width, or once the barcode image has both a width and a height. The
                    // rest of this pass still runs.
                    imageLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                }

                //一维码
                if (!TextUtils.isEmpty(barCode) && barImage.getWidth() > 0 && barImage.getHeight() > 0) {
                    // The barcode is encoded at the image's exact pixel size, black on
                    // transparent, and only when there is content and a non-zero size.
                    Bitmap bitmap = BarCodeEncoder.createBarcode(barCode, barImage.getWidth(), barImage.getHeight(),
                            Color.BLACK, Color.TRANSPARENT, false);
                    barImage.setImageBitmap(bitmap);
                }
                //二维码
                if (!TextUtils.isEmpty(qrCode)) {
                    // The QR bitmap uses a fixed size of 400 whatever the view's size.
                    Bitmap bitmap = Encoder.createQRCodeBitmap(qrCode, 400, 0, Color.BLACK, Color.TRANSPARENT,
                            false, null, 0, false);
                    qrImage.setImageBitmap(bitmap);
                }

                // Once the QR image is square and measured, the logo is sized to 20% of its side
                // and made visible; a 500px QR image gives a 100px logo.
                if (qrImage.getHeight() == qrImage.getWidth() && qrImage.getHeight() != 0) {
                    int width = (int) (qrImage.getHeight() * .2f);
                    ViewGroup.LayoutParams params = logoImage.getLayoutParams();
                    params.height = params.width = width;
                    logoImage.setLayoutParams(params);
                    logoImage.setVisibility(View.VISIBLE);
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });

        // Only in debuggable builds, tapping the tip decodes the codes on screen and sends them to
        // the server for verification.
        if (StaticUtils.isDebuggable()) {
            funcTipView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (barImage != null && barImage.getDrawable() != null && !TextUtils.isEmpty(barCode)
                            && barImage.getWidth() > 0 && barImage.getHeight() > 0) {
                        // Re-encodes the barcode with a fixed background color instead of
                        // transparent before decoding it.
                        Bitmap bitmap = BarCodeEncoder.createBarcode(barCode, barImage.getWidth(), barImage.getHeight(),
                                Color.BLACK, 0xf2ffffff, false);
                        // Decoding runs on the app thread pool, and the listener then picks the
                        // request by format. QR codes go to the QR verify request with id 2 and
                        // other formats to the barcode verify request with id 1, matching the
                        // cases in onRestComplete.
                        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Result>() {
                            @Override
                            public Result run(ThreadPool.JobContext jc) {
                                // A null bitmap yields a null result, which the listener reports
                                // as no code found.
                                if (bitmap == null) {
                                    return null;
                                }
								return Decoder.handleCodeFormPhoto(bitmap);
                            }
                        }, new FutureListener<Result>() {
                            @Override
                            public void onFutureDone(Future<Result> future) {
                                Result result = future.get();

                                if (null != result) {
                                    String code = result.getText();
                                    if (CodeUtils.isQrCode(result)) {
                                        SmartCardVerifyCommand command = new SmartCardVerifyCommand();
                                        command.setCardCode(code);
                                        RestRequestBase request = new SmartCardVerifyRequest(activity, command);
                                        request.setId(2);
                                        request.setRestCallback(VankeSmartCardView.this);
                                        requestHandler.call(request.call());
                                    } else {
                                        SmartCardVerifyCommand command = new SmartCardVerifyCommand();
                                        command.setCardCode(code);
                                        RestRequestBase request = new SmartCardBarcodeVerifyRequest(activity, command);
                                        request.setId(1);
                                        request.setRestCallback(VankeSmartCardView.this);
                                        requestHandler.call(request.call());
                                    }
                                } else {
                                    // Decoding found no code, so a short toast is shown instead of
                                    // sending a request.
                                    ToastManager.showToastShort(activity, R.string.scan_no_code);
                                }
                            }
                        }, true);
                    }

                    // This check is independent of the barcode check above, so one tap can send
                    // two verify requests when both images have drawables.
                    if (qrImage != null && qrImage.getDrawable() != null && !TextUtils.isEmpty(qrCode)) {
                        Bitmap bitmap = Encoder.createQRCodeBitmap(qrCode, 400, 0, Color.BLACK,
                                0xf2ffffff, false, null, 0, false);
                        // Same decode-then-dispatch flow as the barcode path, starting from a
                        // freshly encoded QR bitmap.
                        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Result>() {
                            @Override
                            public Result run(ThreadPool.JobContext jc) {
                                if (bitmap == null) {
                                    return null;
                                }
								return Decoder.handleCodeFormPhoto(bitmap);
                            }
                        }, new FutureListener<Result>() {
                            @Override
                            public void onFutureDone(Future<Result> future) {
                                Result result = future.get();
                                if (null != result) {
                                    String code = result.getText();
                                    if (CodeUtils.isQrCode(result)) {
                                        SmartCardVerifyCommand command = new SmartCardVerifyCommand();
                                        command.setCardCode(code);
                                        RestRequestBase request = new SmartCardVerifyRequest(activity, command);
                                        request.setId(2);
                                        request.setRestCallback(VankeSmartCardView.this);
                                        requestHandler.call(request.call());
                                    } else {
                                        SmartCardVerifyCommand command = new SmartCardVerifyCommand();
                                        command.setCardCode(code);
                                        RestRequestBase request = new SmartCardBarcodeVerifyRequest(activity, command);
                                        request.setId(1);
                                        request.setRestCallback(VankeSmartCardView.this);
                                        requestHandler.call(request.call());
                                    }
                                } else {
                                    ToastManager.showToastShort(activity, R.string.scan_no_code);
                                }
                            }
                        }, true);
                    }
                }
            });
        }
    }

    @Override
    public Integer getExposeEventNo() {
        return 8;
    }

    @Override
    public boolean isApplyGallery() {
        return true;
    }

    @Override
    public View newView() {
        // Inflates the layout with a null parent, then caches every child view that refresh and
        // the click handler use.
        rootView = layoutInflater.inflate(R.layout.launchpad_vanke_smart_card, null);
        closeStateLayout = (LinearLayout) rootView.findViewById(R.id.layout_smart_card_close_state);
        openStateLayout = (RelativeLayout) rootView.findViewById(R.id.layout_smart_card_open_state);
        closeHintView = (TextView) rootView.findViewById(R.id.tv_close_hint);
        funcTipView = (TextView) rootView.findViewById(R.id.tv_smart_cart_func_tip);
        imageLayout = rootView.findViewById(R.id.layout_img);
        barImage = (ImageView) rootView.findViewById(R.id.img_bar);
        qrImage = (ImageView) rootView.findViewById(R.id.img_qr);
        logoImage = (ImageView) rootView.findViewById(R.id.img_logo);

        // All five clickable views share one listener that branches on view id.
        rootView.findViewById(R.id.layout_title).setOnClickListener(clickListener);
        rootView.findViewById(R.id.btn_open_now).setOnClickListener(clickListener);
        rootView.findViewById(R.id.iv_help).setOnClickListener(clickListener);
        qrImage.setOnClickListener(clickListener);
        barImage.setOnClickListener(clickListener);

        // The timer is created once, and refreshTask is scheduled to run immediately and then
        // every 30000 ms (30 seconds).
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(refreshTask, 0, 30000);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further refreshTask runs, and purge drops cancelled tasks from the
        // timer's queue.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Runs on the timer's background thread, so it posts refresh to the handler instead of
     * touching views directly.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Every click is gated on the authentication access check before any screen opens.
            if (!AccessController.verify(activity, Access.AUTH)) {
                return;
            }
            if (v.getId() == R.id.layout_title) {
                SmartCardActivity.actionActivity(activity);
            } else if (v.getId() == R.id.btn_open_now) {
                SmartCardSettingsActivity.actionActivity(activity);
            } else if (v.getId() == R.id.img_bar) {
                // The landscape screens receive cardModel as JSON together with the current code
                // string.
                SmartCardBarCodeLandscapeActivity.actionActivity(activity, GsonHelper.toJson(cardModel), barCode);
            } else if (v.getId() == R.id.img_qr) {
                SmartCardQrCodeLandscapeActivity.actionActivity(activity, GsonHelper.toJson(cardModel), qrCode, true);
            } else if (v.getId() == R.id.iv_help) {
                // The help link is followed only when card info is cached.
                if (userConfig != null && userConfig.getSmartCardInfo() != null) {
                    UrlHandler.redirect(activity, userConfig.getSmartCardInfo().getSmartCardDescLink());
                }
            }
        }
    };

    @Override
    public void updateData() {
        // After the base update, bindView reloads the cached config and then refreshes.
        super.updateData();
        bindView();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows the progress indicator, DONE and QUIT both hide it, and other states leave
        // it as is.
        switch (restState) {
            case RUNNING:
                requestHandler.progressShow();
                break;
            case DONE:
            case QUIT:
                requestHandler.progressHide();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The request id decides which response type to cast to: 2 for the QR verify response and
        // 1 for the barcode verify response. Both show the results dialog only when a response
        // body is present.
        switch (request.getId()) {
            case 2:
                SmartCardVerifyResponse qrResp = ((SmartCardVerifyRestResponse) response).getResponse();
                if (qrResp != null) {
                    showVerifyResults(qrResp.getVerifyResults());
                }
                break;
            case 1:
                SmartCardVerifyResponse barResp = ((SmartCardBarcodeVerifyRestResponse) response).getResponse();
                if (barResp != null) {
                    showVerifyResults(barResp.getVerifyResults());
                }
                break;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSmartCardFuncEvent(UpdateSmartCardFuncEvent event) {
        // Event-bus handlers run on the main thread and do nothing while the activity is
        // finishing.
        if (activity.isFinishing()) {
            return;
        }

        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserCacheEvent(UpdateUserCacheEvent event) {
        //头像需要更新
        if (activity.isFinishing()) {
            return;
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
        if (activity.isFinishing()) {
            return;
        }
        // Reloads the config from preferences before refreshing; if it or its card info is
        // missing, the current view state is kept.
        userConfig = CardPreferences.getUserConfig();
        if (userConfig == null || userConfig.getSmartCardInfo() == null) {
            return;
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanSmartCardEvent(SmartCardMessageHandler.ScanSmartCardEvent event) {
        // The activity is cast so isForeground can be checked. Scan results are shown only while
        // the screen is in front and the event carries a message DTO.
        BaseFragmentActivity act = (BaseFragmentActivity) activity;
        if (act == null || act.isFinishing() || !act.isForeground() || event == null || event.getMessageDTO() == null) {
            return;
        }
        SmartCardScanOnlineMessageDTO messageDTO = event.getMessageDTO();
        // A plain scan result opens the result dialog. A result with a router page forwards to its
        // URL under logon access control, provided that DTO is present.
        if (SmartCardScanResultType.fromCode(messageDTO.getScanResultType()) == SmartCardScanResultType.SMART_CARD_SCAN_RESULT) {
            SmartCardScanResultDialog.showDialog(act, messageDTO.getSmartCardScanResultDTO());
        } else if (SmartCardScanResultType.fromCode(messageDTO.getScanResultType()) == SmartCardScanResultType.SMART_CARD_SCAN_RESULT_WITH_ROUTER_PAGE
                && messageDTO.getSmartCardScanResultWithRouterPageDTO() != null){
            ModuleDispatchingController.forward(act, AccessControlType.LOGON.getCode(),messageDTO.getSmartCardScanResultWithRouterPageDTO().getRouterUrl());
        }
    }
}

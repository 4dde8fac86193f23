/*
 * Runs an optional picture-code check before a mobile number is used. verify asks the server
 * whether a picture is needed (request id 1), fetches one if so (id 2), shows it in an
 * InputPictureCodeDialog and submits the typed code (id 3). Results come back through the
 * RestCallback methods, which dispatch on the request id and report to the Callback. The verifying
 * flag keeps runs from overlapping and is cleared when a run ends, fails, quits or its dialog is
 * dismissed. regionCode, identifierToken and pictureKey are kept between calls because later
 * requests reuse them.
 */
package com.taltevo.android.user.account;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.user.account.rest.GetPictureCodeFlagRequest;
import com.taltevo.android.user.account.rest.GetPictureCodeRequest;
import com.taltevo.android.user.account.rest.VerifyPictureCodeRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.user.user.GetPictureCodeFlagCommand;
import com.taltevo.rest.user.user.GetPictureCodeFlagResponse;
import com.taltevo.rest.user.user.GetPictureCodeNewCommand;
import com.taltevo.rest.user.user.GetPictureCodeNewResponse;
import com.taltevo.rest.user.user.VerifyPictureCodeCommand;
import com.taltevo.user.rest.user.GetPictureCodeFlagRestResponse;
import com.taltevo.user.rest.user.GetPictureCodeRestResponse;

public class PictureCodeVerifyHelper implements RestCallback, InputPictureCodeDialog.OnClickListener {

    public Context context;
    public Callback callback;

    /**
     * True from verify until the run ends; while it is set, further verify calls are ignored.
     */
    public boolean verifying;

    public Integer regionCode;
    public String identifierToken;
    /**
     * Key returned with the last fetched picture; it is sent back with the typed code. It is null
     * after a fetch that returned no body.
     */
    public String pictureKey;

    /**
     * Created on the first fetched picture and reused for refreshes and retries.
     */
    public InputPictureCodeDialog pictureCodeDialog;

    public PictureCodeVerifyHelper(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void verify(Integer regionCode, String mobile) {
        // Drops a repeated call, such as a double tap, while a run is still open.
        if (verifying) {
            return;
        }

        verifying = true;
        this.regionCode = regionCode;
        this.identifierToken = mobile;

        GetPictureCodeFlagCommand cmd = new GetPictureCodeFlagCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetPictureCodeFlagRequest request = new GetPictureCodeFlagRequest(context, cmd);
        // Ids 1, 2 and 3 select the branch taken in the RestCallback methods, so they must stay
        // distinct.
        request.setId(1);
        request.setRestCallback(this);
        callback.executeRequest(request.call());
    }

    /**
     * showProgress is true only for the first fetch after the flag check; refreshes and retries
     * pass false so the open dialog is not covered.
     */
    public final void loadPictureCode(boolean showProgress) {
        if (showProgress) {
            callback.showProgress();
        }

        GetPictureCodeNewCommand cmd = new GetPictureCodeNewCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setIdentifierToken(identifierToken);
        cmd.setRegionCode(regionCode);
        GetPictureCodeRequest request = new GetPictureCodeRequest(context, cmd);
        request.setId(2);
        request.setRestCallback(this);
        callback.executeRequest(request.call());
    }

    @Override
    public void onClickConfirm(String code) {
        // Uses the key from the most recent picture fetch.
        String key = pictureKey;

        VerifyPictureCodeCommand cmd = new VerifyPictureCodeCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setIdentifierToken(identifierToken);
        cmd.setRegionCode(regionCode);
        cmd.setKey(key);
        cmd.setPictureCode(code);
        VerifyPictureCodeRequest request = new VerifyPictureCodeRequest(context, cmd);
        request.setId(3);
        request.setRestCallback(this);
        callback.executeRequest(request.call());
    }

    @Override
    public void onClickRefresh() {
        loadPictureCode(false);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        int id = request.getId();
        if (id == 1 || id == 2 || id == 3) {
            switch (state) {
                case RUNNING:
                    // A picture fetch shows no progress when it starts; on the first fetch
                    // loadPictureCode(true) has already shown it.
                    if (id != 2) {
                        callback.showProgress();
                    }
                    break;

                case DONE:
                    callback.hideProgress();
                    break;

                // A quit run ends the verification, so a later verify call is accepted again.
                case QUIT:
                    verifying = false;
                    callback.hideProgress();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            /*校验是否需要验证码*/
            case 1:
                GetPictureCodeFlagResponse getFlagRes = ((GetPictureCodeFlagRestResponse) response).getResponse();
                // Only an explicit TRUE flag asks for a picture; a null body or any other flag
                // counts as passed and reports success at once.
                if (getFlagRes != null && TrueOrFalseFlag.fromCode(getFlagRes.getPictureCodeFlag()) == TrueOrFalseFlag.TRUE) {
                    loadPictureCode(true);
                } else {
                    verifying = false;
                    callback.verifiedSuccess();
                }
                break;

            /*获取验证码*/
            case 2:
                GetPictureCodeNewResponse getCodeRes = ((GetPictureCodeRestResponse) response).getResponse();
                // Without a body no dialog is shown, and the run ends without reporting success.
                if (getCodeRes == null) {
                    pictureKey = null;
                    verifying = false;
                } else {
                    pictureKey = getCodeRes.getKey();

                    if (pictureCodeDialog == null) {
                        pictureCodeDialog = new InputPictureCodeDialog(context);
                        // Closing the dialog by any means ends the run; success is reported only
                        // through request 3.
                        pictureCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                verifying = false;
                            }
                        });
                        pictureCodeDialog.setOnClickListener(this);
                    }
                    pictureCodeDialog.setUrl(getCodeRes.getPictureCode());
                    // Clears earlier input, so each new picture starts with an empty field.
                    pictureCodeDialog.clearEdit();
                    if (!pictureCodeDialog.isShowing()) {
                        pictureCodeDialog.show();
                    }
                }
                break;

            /*验证图形验证码*/
            case 3:
                Dialog dialog = pictureCodeDialog;
                // Reaching here means the server accepted the code, so the dialog is closed before
                // success is reported.
                if (dialog != null && dialog.isShowing()) {
                    pictureCodeDialog.dismiss();
                }

                verifying = false;
                callback.verifiedSuccess();
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
            case 2:
                // A failed flag check or picture fetch ends the run with no Callback call.
                verifying = false;
                return false;

            case 3:
                // A rejected code loads a fresh picture into the same dialog without a progress
                // display and empties the input.
                verifying = false;
                loadPictureCode(false);
                if (pictureCodeDialog != null) {
                    pictureCodeDialog.clearEdit();
                }
                return false;

            default:
                return false;
        }
    }

    /** Only verifiedSuccess must be given (a Kotlin lambda will do); by default requests are queued without a tag and no progress is shown. */
    public interface Callback {
        default void executeRequest(Request request) {
            RestRequestManager.addRequest(request, null);
        }

        default void showProgress() {
        }

        default void hideProgress() {
        }

        /**
         * Called once the number has passed, either because no picture was needed or because the
         * typed code was accepted.
         */
        void verifiedSuccess();
    }
}

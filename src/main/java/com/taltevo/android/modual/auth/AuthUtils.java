/*
 * Starts a user auth flow for an enterprise passed as JSON in a Bundle. auth parses the
 * EnterpriseDTO, then runs an async task that shows a progress dialog and fetches the form id for
 * the given form type with a blocking request in doInBackground. When the task ends it dismisses
 * the dialog. For ORGANIZATION it then opens the form submit route with the enterprise's id and
 * name as business data, or opens AuthCompanyActivity with the same bundle when no form id came
 * back. Each callback receives the activity and skips its work when the activity is null or
 * finishing.
 */
package com.taltevo.android.modual.auth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.address.GetUserAuthFormInfoRequest;
import com.taltevo.android.modual.auth.enterpriseauth2.AuthCompanyActivity;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community.GetUserAuthFormInfoRestResponse;
import com.taltevo.rest.userauth.enums.AuthFormType;
import com.taltevo.rest.community.admin.user_auth.GetUserAuthFormInfoCommand;
import com.taltevo.rest.enterprise.EnterpriseDTO;
import com.taltevo.rest.userauth.business_value.UserAuthGeneralFormV2BusinessValueOrganizationInfo;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AuthUtils {

    /**
     * Bundle key whose value must be the EnterpriseDTO serialized as JSON; without it, auth
     * returns at once.
     */
    public static final String KEY_ENTERPRISE_DTO = "key_enterprise_dto";
    public static final String KEY_FROM_SCAN = "key_from_scan";

    public static void auth(final Activity activity, final AuthFormType authFormType, Bundle bundle) {
        // DEFAULT needs no form, so it returns before any dialog or request; this is also why the
        // DEFAULT case below is never reached.
        if (null == authFormType || AuthFormType.DEFAULT == authFormType) {
            return;//do nothing
        }
        if (null == bundle) {
            return;
        }

        String json = bundle.getString(KEY_ENTERPRISE_DTO);
        EnterpriseDTO enterpriseDTO = null;
        if (!Utils.isNullString(json)) {
            enterpriseDTO = GsonHelper.fromJson(json, EnterpriseDTO.class);
        }

        // A missing or empty JSON string, or one that parses to null, ends the call with no
        // feedback to the user.
        if (null == enterpriseDTO) {
            return;
        }

        final EnterpriseDTO dto = enterpriseDTO;
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Long, Activity>(activity) {

            // Created on the first show and reused after that; dismissed in onPostExecute.
            private ProgressDialog progressDialog;

            private void showWaitingDialog(Activity activity) {
                if (null != activity && !activity.isFinishing()) {
                    showDialog(activity, activity.getString(R.string.waiting));
                }
            }

            private void showDialog(Activity activity, String message) {
                if (null != message && null != activity && !activity.isFinishing()) {
                    if (null == progressDialog) {
                        progressDialog = new ProgressDialog(activity);
                    }

                    progressDialog.setMessage(message);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setOnKeyListener(keyListener);
                    progressDialog.show();
                }
            }

            private void dismissDialog() {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
            }

            // Consuming BACK, together with setCanceledOnTouchOutside(false), keeps the dialog up
            // until the request ends. As a field initializer it is set when the task is
            // constructed, before showDialog uses it.
            private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false; // 默认返回 false
                    }
                }
            };

            @Override
            public void onPreExecute(Activity activity) {
                if (null != activity && !activity.isFinishing()) {
                    super.onPreExecute(activity);
                    showWaitingDialog(activity);
                }
            }

            @Override
            public Long doInBackground(Activity ctx, final Object... params) {
                if (null != ctx && !ctx.isFinishing()) {
                    // The future serves as both the success and the error listener, which turns
                    // the queued request into a blocking call that doInBackground waits on.
                    RequestFuture requestFuture = RequestFuture.newFuture();
                    GetUserAuthFormInfoCommand cmd = new GetUserAuthFormInfoCommand();
                    cmd.setAuthFormType(authFormType.getCode());
                    cmd.setModuleId(35000l);
                    cmd.setModuleType("userauth");
                    cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    GetUserAuthFormInfoRequest request = new GetUserAuthFormInfoRequest(ctx, cmd);
                    RestRequestManager.addRequest(new GsonRequest<>(request, requestFuture, requestFuture), ctx);
                    try {
                        // Waits at most 60 seconds. An interruption, a failed request or a timeout
                        // is printed and the method falls through to return null, as does a
                        // response whose body is null.
                        GetUserAuthFormInfoRestResponse response = (GetUserAuthFormInfoRestResponse) requestFuture.get(60L, TimeUnit.SECONDS);
                        if (null != response.getResponse()){
                            return response.getResponse().getFormId();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (TimeoutException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Activity ctx, Long formId) {
                // If the activity finished while the request ran, neither the dialog dismissal nor
                // the navigation happens.
                if (null != ctx && !ctx.isFinishing()) {
                    super.onPostExecute(ctx, formId);
                    dismissDialog();

                    // Only ORGANIZATION navigates; any other form type ends with just the dialog
                    // dismissed.
                    switch (authFormType) {
                        case DEFAULT:
                            // do nothing
                            break;
                        case ORGANIZATION:
                            // A null formId, which any failure above produces, or a formId of 0
                            // sends the user to AuthCompanyActivity with the original bundle
                            // instead of the form.
                            if (null != formId && 0 != formId) {
                                UserAuthGeneralFormV2BusinessValueOrganizationInfo info = new UserAuthGeneralFormV2BusinessValueOrganizationInfo();
                                info.setOrganizationId(dto.getId());
                                info.setOrganizationName(dto.getName());

                                // The form route gets the form id, a localized title, and the
                                // organization id and name serialized to JSON as businessData.
                                Route route = new Route.Builder(ctx)
                                        .path("zl://form/second/submit")
                                        .withParam("formId", formId)
                                        .withParam("title", ctx.getString(R.string.auth_please_edit_auth_info))
                                        .withParam("businessData", GsonHelper.toJson(info))
                                        .build();
                                Router.open(route);
                            } else {
                                AuthCompanyActivity.actionActivity(ctx, bundle);
                            }
                            break;
                    }
                }
            }
        });
    }
}

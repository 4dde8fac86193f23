/*
 * Lets the page pick files through FileUploadDialogActivity and get their details back. pickFiles
 * turns the call's options into a BusinessUploadInfo, registers the JsContext under a fresh id
 * tagged "pick_files", and starts the activity with that id as its request code. onActivityResult
 * then uses the request code to find and expire the call, and either succeeds it with the file
 * list or cancels it.
 */
package com.taltevo.android.browser.jssdk;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadDialogActivity;
import com.taltevo.android.scan.upload.UploadSupportType;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FileApi extends ApiWrapper {



	public FileApi(FeatureProxy proxy) {
		super(proxy);
	}

	@Override
	public void onRecycle() {
		super.onRecycle();
	}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The context and option are read before expiredJsContext removes them, so the entry is
        // dropped whatever the result turns out to be.
        JsContext jsContext = getJsContext(requestCode);
		final String opt = getOption(requestCode);
		expiredJsContext(requestCode);
		// Results whose request code has no registered call are ignored.
		if (jsContext == null) {
			return;
		}

		// Any other result or a missing intent cancels the call.
		if (resultCode == Activity.RESULT_OK && data != null) {
            // On success the reply looks like
            // {"files":[{"uri":...,"url":...,"fileName":...,"size":...}]}. A null or empty parsed
            // list gives "files": [].
            if ("pick_files".equals(opt)) {
                String jsonString = data.getStringExtra("jsonString");
                Gson gson = GsonHelper.newGson();
                Type type = new TypeToken<ArrayList<UploadFileInfo>>(){}.getType();
                ArrayList<UploadFileInfo> infos = gson.fromJson(jsonString,type);

                JSONObject jResult = new JSONObject();
                JSONArray jFiles = new JSONArray();
                if (CollectionUtils.isNotEmpty(infos)) {
                    for (UploadFileInfo info : infos) {
                        JSONObject jInfo = new JSONObject();
                        jInfo.put("uri", info.getUri());
                        jInfo.put("url", info.getUrl());
                        jInfo.put("fileName", info.getFileName());
                        jInfo.put("size", info.getSize());
                        jFiles.put(jInfo);
                    }
                }
                jResult.put("files", jFiles);
                jsContext.success(jResult);
            } else {
                jsContext.cancel();
            }
        } else {
			jsContext.cancel();
		}

    }

    @JsInterface(RunOnType.UI_THREAD)
    public void pickFiles(JsContext context) {
        try {
            ELog.d("FileApi", "pickFiles, jsContext = "+context.toString());

            JSONObject arg = context.getArg();
            List list = null;
            // Without arguments the picker allows up to 9 files, and limitSize stays 0 until the
            // fallback below.
            int limitCount = 9, limitSize = 0;
            if (arg != null) {
                if (arg.has("count")) {
                    limitCount = arg.getInt("count");
                }
                if (arg.has("limitSize")) {
                    limitSize = arg.getInt("limitSize");
                }
                // "json" is a JSON list of UploadFileInfo that is handed to the picker as its
                // initial infos.
                if (arg.has("json")) {
                    String json = arg.getString("json");
                    list = GsonHelper.fromJson(json, new TypeToken<List<UploadFileInfo>>() {
                    }.getType());
                }
            }

            BusinessUploadInfo uploadInfo = new BusinessUploadInfo();
            uploadInfo.setLimitCount(limitCount);
            // a missing or zero limitSize falls back to 10 MB
            uploadInfo.setLimitPerSize(limitSize != 0 ? limitSize : 10 * 1024 * 1024);
            uploadInfo.setUploadType(UploadSupportType.ALL_TYPE.getType());
            uploadInfo.setInfos(list == null ? new ArrayList<>() : list);

            Intent intent = new Intent(getContext(), FileUploadDialogActivity.class);
            // The settings travel to the activity as Gson JSON under the "jsonString" extra, the
            // same extra name that onActivityResult reads the results from.
            intent.putExtra("jsonString", GsonHelper.toJson(uploadInfo));
            int jsContextId = contextIdGenerator();
            newJsContext(jsContextId, context,"pick_files");
            // The call id doubles as the request code, which is how onActivityResult finds this
            // call again.
            startActivityForResult(jsContextId, intent);
        } catch (JSONException e) {
            e.printStackTrace();
            context.cancel();
        }

    }
}

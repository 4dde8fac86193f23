/*
 * Shows the text and attached images of one workflow subject fetched from the server by its id.
 * actionActivity stores the id under the intent extra "SubjectId". onCreate binds the views, reads
 * that id and calls getSubjectById, which sends a GetSubjectByIdRequest with this activity as its
 * callback. onRestComplete then fills contentText and, when the subject has images, builds a
 * PictureView inside container. Errors and state changes are ignored.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.workflow.rest.GetSubjectByIdRequest;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetSubjectByIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowGetSubjectDetailById;
import com.taltevo.rest.flow.FlowSubjectDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示附言对应的项目处理后返回的信息
 * */
public class PostscriptDetailActivity extends BaseFragmentActivity implements RestCallback {
    public Activity activity;

    public long subjectId;

    public TextView contentText;
    public LinearLayout container;
    public PictureView pictureView;

    public PostscriptDetailActivity() {
    }

    /**
     * The id travels under the key "SubjectId", which onCreate reads back with getLongExtra.
     */
    public static void actionActivity(Context activity, Long subjectId) {
        Intent intent = new Intent(activity, PostscriptDetailActivity.class);
        intent.putExtra("SubjectId", subjectId);
        activity.startActivity(intent);
    }

    public void getSubjectById() {
        FlowGetSubjectDetailById cmd = new FlowGetSubjectDetailById();
        // A negative id is sent as null instead of a number. That includes the -1 that onCreate
        // uses when the extra is missing, so a launch without an id gives setSubjectId(null).
        cmd.setSubjectId(subjectId < 0 ? null : subjectId);

        GetSubjectByIdRequest request = new GetSubjectByIdRequest(activity, cmd);
        // onRestComplete does not check this id, because this activity sends only this one
        // request.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postscript_detail);

        // The activity is kept so that the request and the PictureView built later get it as their
        // context.
        activity = this;

        contentText = (TextView) findViewById(R.id.content);

        container = (LinearLayout) findViewById(R.id.container);

        // -1 is the value for a missing extra; getSubjectById turns any negative id into null.
        subjectId = getIntent().getLongExtra("SubjectId", -1);

        // 请求数据
        getSubjectById();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the only request reporting to this callback is the subject request. A
        // null DTO leaves the screen unchanged.
        FlowSubjectDTO subjectDTO = ((FlowGetSubjectByIdRestResponse) response).getResponse();
        if (subjectDTO != null) {
            String content = subjectDTO.getContent();
            contentText.setText(content);

            List<String> images = subjectDTO.getImages();
            // A null or empty image list hides the container entirely.
            if (images != null && images.size() > 0) {
                container.setVisibility(View.VISIBLE);

                ArrayList<BaseItemView.KeyValue> mPictureUrlInfos = new ArrayList<BaseItemView.KeyValue>();
                for (int i = 0, len = images.size(); i < len; i++) {
                    BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                    // Keys are the list index as text, so three images get the keys "0", "1" and
                    // "2".
                    keyValue.setKey("" + i);
                    keyValue.setValue(images.get(i));
                    keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                    mPictureUrlInfos.add(keyValue);
                }
                pictureView = new PictureView(activity, mPictureUrlInfos, 0);
                View pictureUrlView = pictureView.getView();
                pictureView.bindNoTitleData();
                container.addView(pictureUrlView);
            } else {
                container.setVisibility(View.GONE);
            }
        }
        // The method returns false whether or not a subject came back.
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}

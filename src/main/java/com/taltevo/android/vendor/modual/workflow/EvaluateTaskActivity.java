/*
 * Shows the evaluation items of one workflow case, lets the user give each a star rating and
 * sometimes a note, and posts the ratings. onCreate reads the extras, builds an empty list bound
 * to the adapter and sends a fetch request tagged with id 2. onRestComplete routes by request id:
 * id 2 fills the checks and refreshes the list, while EVALUATE (1) ends the screen with RESULT_OK.
 * The submitting flag blocks double posts and is cleared when the post request completes, fails or
 * quits.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.RatingBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.adapter.EvaluateTaskAdapter;
import com.taltevo.android.vendor.modual.workflow.model.FlowEvaluateResultCheck;
import com.taltevo.android.vendor.modual.workflow.rest.GetEvaluateInfoRequest;
import com.taltevo.android.vendor.modual.workflow.rest.PostEvaluateRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetEvaluateInfoRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowEvaluateDTO;
import com.taltevo.rest.flow.FlowEvaluateItemStar;
import com.taltevo.rest.flow.FlowEvaluateResultDTO;
import com.taltevo.rest.flow.FlowPostEvaluateCommand;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdCommand;

import java.util.ArrayList;
import java.util.List;

import app.dialog.EditTextUtils;

public class EvaluateTaskActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * Comes from the "isIndicator" extra and is passed to the adapter; when true the submit button
     * is hidden once items load and submit collects no stars.
     */
    public boolean indicator;
    /**
     * Set under a lock in submitListener and reset by the callbacks for the EVALUATE request only.
     */
    public boolean submitting;
    public View container;
    public TextView titleTv;
    public TextView contentTv;
    public Button submitButton;
    public ListView listView;
    public Context context;
    public EvaluateTaskAdapter adapter;
    /**
     * One wrapper per result from the server, shared with the adapter; the submit loop pairs entry
     * i with list child i.
     */
    public ArrayList<FlowEvaluateResultCheck> checks;

    /**
     * The three ids default to -1 when the extra is absent, and submit posts only when none of
     * them is -1.
     */
    public long userId;
    public long flowCaseId;
    public long flowNodeId;
    public String title;
    public String content;
    public long createTime;

    /**
     * Request id of the post; the fetch request uses the literal 2, and the callbacks branch on
     * these two values.
     */
    public static final int EVALUATE = 1;

    /**
     * Opens the screen in read-only mode: isIndicator is true and no userId or flowNodeId is
     * passed, so submit never posts. A null flowCaseId opens nothing, and bundle values are copied
     * only when a bundle is given.
     */
    public static void actionActivity(Context context, Long flowCaseId, Bundle bundle) {
        if (null == flowCaseId) {
            return;
        }

        Intent intent = new Intent(context, EvaluateTaskActivity.class);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("isIndicator", true);
        if (bundle != null) {
            intent.putExtra("title", bundle.getString("title"));
            intent.putExtra("moduleName", bundle.getString("moduleName"));
            intent.putExtra("content", bundle.getString("content"));
            intent.putExtra("createTime", bundle.getLong("createTime"));
            intent.putExtra("status", bundle.getByte("status"));
        }
        context.startActivity(intent);
    }

    /**
     * Opens the editable screen and returns silently when flowCaseId or flowNodeId is null; the
     * caller receives RESULT_OK with this requestCode after a successful post.
     */
    public static void actionActivityForResult(Activity activity, Long userId, Long flowCaseId, Long flowNodeId, String title, String moduleName,
                                               String content, Long createTime, Byte status, int requestCode) {
        if (null == flowCaseId || null == flowNodeId) {
            return;
        }
        Intent intent = new Intent(activity, EvaluateTaskActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("flowNodeId", flowNodeId);
        intent.putExtra("title", title);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("content", content);
        intent.putExtra("createTime", createTime);
        intent.putExtra("status", status);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Counts the checks whose isEvaluate is true and enables the button only when that count
     * equals the list size, e.g. 2 of 3 leaves it disabled. It never disables the button again,
     * and an empty list changes nothing.
     */
    public void checkEvaluateNum(){
        if (checks != null && checks.size() > 0){
            int num = 0;
            for (int i=0;i<checks.size();i++){
                if (checks.get(i).isEvaluate()){
                    num += 1;
                }
            }
            if (num == checks.size()){
                submitButton.setEnabled(true);
                submitButton.setAlpha(1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_task);

        context = this;

        Intent intent = getIntent();
        userId = intent.getLongExtra("userId", -1);
        flowCaseId = intent.getLongExtra("flowCaseId", -1);
        flowNodeId = intent.getLongExtra("flowNodeId", -1);
        title = intent.getStringExtra("title");
        intent.getStringExtra("moduleName");
        content = intent.getStringExtra("content");
        createTime = intent.getLongExtra("createTime", -1);
        intent.getByteExtra("status", (byte) -1);
        indicator = intent.getBooleanExtra("isIndicator", false);

        container = findViewById(R.id.container);
        titleTv = (TextView) findViewById(R.id.title_tv);
        contentTv = (TextView) findViewById(R.id.content);
        submitButton = findViewById(R.id.submit);
        // Starts disabled and faded to 0.3 so nothing can be posted before checkEvaluateNum finds
        // every item rated.
        submitButton.setEnabled(false);
        submitButton.setAlpha((float) 0.3);
        listView = (ListView) findViewById(R.id.listView);
        checks = new ArrayList<>();
        // The adapter holds the same list object, so items added later appear after
        // notifyDataSetChanged.
        adapter = new EvaluateTaskAdapter(this,checks);
        listView.setAdapter(adapter);
        adapter.setStatus(indicator);
        submitButton.setOnClickListener(submitListener);

        // The header is hidden only when title and content are both empty and createTime is not
        // positive; otherwise only title and content are shown.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && createTime <= 0) {
            container.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            contentTv.setText(content);
        }

        GetFlowCaseDetailByIdCommand cmd = new GetFlowCaseDetailByIdCommand();
        cmd.setFlowCaseId(flowCaseId);
        GetEvaluateInfoRequest request = new GetEvaluateInfoRequest(context, cmd);
        // Id 2 lets onRestComplete tell this fetch apart from the EVALUATE post.
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        if (id == EVALUATE){
            hideProgress();
            ToastManager.show(context, R.string.toast_do_success);
            setResult(RESULT_OK);
            finish();
            // The flag is cleared after finish() as well, so it is consistent even though the
            // screen is closing.
            submitting = false;
        }else if (id == 2){
            // For id 2 the response is expected to be a FlowGetEvaluateInfoRestResponse; a null
            // DTO leaves the list empty.
            FlowEvaluateDTO dto = ((FlowGetEvaluateInfoRestResponse)response).getResponse();
            if (dto != null){
                List<FlowEvaluateResultDTO> dtoList = dto.getResults();
                // With null or empty results, nothing is added and the button visibility set in
                // onCreate stays as it was.
                if (dtoList != null && dtoList.size() > 0){
                    for (int i=0;i<dtoList.size();i++){
                        FlowEvaluateResultCheck result = new FlowEvaluateResultCheck();
                        result.setDto(dtoList.get(i));
                        checks.add(result);
                    }
                    adapter.notifyDataSetChanged();
                    if (indicator){
                        submitButton.setVisibility(View.GONE);
                    }else{
                        submitButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Progress is hidden on any error, but only a failed post clears submitting, so the user
        // can tap submit again.
        hideProgress();
        {
            int id = request.getId();
            if (id == EVALUATE){
                submitting = false;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // The spinner is shown only while the post runs; QUIT and DONE hide it for either request,
        // and QUIT shows its toast for both.
        switch (restState) {
            case RUNNING:
                int id = request.getId();
                if (id == EVALUATE){
                    showProgress();
                }
                break;
            case QUIT:
                hideProgress();
                ToastManager.show(context, R.string.my_task_submit_quit);
                {
                    id = request.getId();
                    if (id == EVALUATE) {
                        submitting = false;
                    }
                }
                break;
            case DONE:
                hideProgress();
                break;
            default:
                break;
        }
    }

    public MildClickListener submitListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.submit) {
                // A quick check without the lock, then a second check under the lock so that two
                // fast taps cannot both set the flag and post.
                if (submitting) {
                    return;
                }
                //当用户第二次速度太快将submitting设置为false失败因为还未执行到
                synchronized (this) {
                    if (submitting) {
                        return;
                    }
                    submitting = true;
                }

                // When any of the three ids is -1, no request is built or sent.
                if (userId != -1L && flowCaseId != -1L && flowNodeId != -1L){
                    ArrayList<FlowEvaluateItemStar> stars = new ArrayList<>();
                    // Reads the visible row views and matches row i with checks entry i to get
                    // each item's id and input flag.
                    for (int i=0;i<listView.getChildCount();i++) {
                        LinearLayout l = (LinearLayout) listView.getChildAt(i);
                        // In indicator mode the loop adds nothing, so stars stays empty.
                        if (!indicator) {
                            // Items whose input flag equals TrueOrFalseFlag.TRUE take a note as
                            // well; such an item is sent when it has a non-zero rating or a
                            // non-empty trimmed note.
                            if (checks.get(i).getDto().getInputFlag() != null && checks.get(i).getDto().getInputFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                                EditText editText = (EditText) l.findViewById(R.id.et_note);
                                RatingBar ratingBar = (RatingBar) l.findViewById(R.id.evaluate_star);
                                String content = EditTextUtils.getTrimmedText(editText);
                                float rating = ratingBar.getRating();
                                // Clamps the rating to 0..5; the byte cast then drops any
                                // fraction, so 3.5 is sent as 3.
                                rating = rating < 0 ? 0 : rating;
                                rating = rating > 5 ? 5 : rating;
                                if (rating != 0 || !TextUtils.isEmpty(content)) {
                                    FlowEvaluateItemStar star = new FlowEvaluateItemStar();
                                    star.setItemId(checks.get(i).getDto().getEvaluateItemId());
                                    star.setContent(content);
                                    star.setStat((byte) rating);
                                    stars.add(star);
                                }
                            } else {
                                // Rating-only items are sent only when the clamped rating is not
                                // zero.
                                RatingBar ratingBar = (RatingBar) l.findViewById(R.id.evaluate_star);
                                float rating = ratingBar.getRating();
                                rating = rating < 0 ? 0 : rating;
                                rating = rating > 5 ? 5 : rating;
                                if (rating != 0) {
                                    FlowEvaluateItemStar star = new FlowEvaluateItemStar();
                                    star.setItemId(checks.get(i).getDto().getEvaluateItemId());
                                    star.setStat((byte) rating);
                                    stars.add(star);
                                }
                            }
                        }
                    }
                    FlowPostEvaluateCommand cmd = new FlowPostEvaluateCommand();
                    cmd.setUserId(userId);
                    cmd.setFlowCaseId(flowCaseId);
                    cmd.setFlowNodeId(flowNodeId);
                    cmd.setStars(stars);
                    PostEvaluateRequest request = new PostEvaluateRequest(context, cmd);
                    // Tagging the post with EVALUATE makes onRestComplete show the success toast,
                    // set RESULT_OK and finish.
                    request.setId(EVALUATE);
                    request.setRestCallback(EvaluateTaskActivity.this);
                    executeRequest(request.call());
                }
            }
        }
    };
}

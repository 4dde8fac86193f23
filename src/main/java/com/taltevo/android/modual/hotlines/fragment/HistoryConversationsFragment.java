/*
 * Shows the chat history of one hotline session as a list. onViewCreated reads the session id and
 * title from the fragment arguments, wires a RecyclerView to HistoryConversationsAdapter over the
 * shared chatRecords list, and calls loadRecords, which sends one list request with this fragment
 * as its callback. onRestComplete then builds the rows, framing the returned records with
 * synthetic start and end rows when the response carries a conversation DTO, hands the list to the
 * adapter and updates UiProgress. actionActivity opens the fragment inside FragmentLaunch.
 */
package com.taltevo.android.modual.hotlines.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.hotlines.adapter.HistoryConversationsAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.hotline.ListConversationRecordsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.servicehotline.ChatRecordDTO;
import com.taltevo.customsp.rest.servicehotline.ConversationsDTO;
import com.taltevo.rest.servicehotline.ListConversationRecordsCommand;
import com.taltevo.rest.servicehotline.ListConversationRecordsRestResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HistoryConversationsFragment extends BaseFragment implements UiProgress.Callback, RestCallback {
    private RelativeLayout layoutRoot;
    private LinearLayout layoutContent;
    private SwipeRefreshLayout swipeRefreshLayout;
    private UiProgress uiProgress;
    private RecyclerView recyclerView;

    private Integer pageNo = 1;
    private Long sessionId;
    private HistoryConversationsAdapter adapter;
    /**
     * The same list instance is passed to the adapter in onViewCreated and again in
     * onRestComplete; rows are appended to it, not replaced.
     */
    private List<ChatRecordDTO> chatRecords = new ArrayList<>();

    /**
     * Requests page pageNo with a page size of 999, so one call returns the session's history in a
     * single page; the request id 4 set here is the value onRestComplete checks before casting the
     * response.
     */
    private void loadRecords(Long sessionId){
        ListConversationRecordsCommand cmd = new ListConversationRecordsCommand();
        cmd.setId(sessionId);
        cmd.setPageSize(999);
        cmd.setPageNo(pageNo);
        ListConversationRecordsRequest request = new ListConversationRecordsRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(4);
        executeRequest(request.call());
    }
    /**
     * The extra keys "displayName" and "id" must match the ones onViewCreated reads from
     * getArguments().
     */
    public static void actionActivity(Context context, String displayName, long id){
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", HistoryConversationsFragment.class.getName());
        intent.putExtra("displayName", displayName);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_history_conversations, container, false);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        // A null response ends handling at once and returns true, leaving the list and the
        // progress view untouched.
        if(response == null){
            return true;
        }
        if(request.getId() == 4){

            ListConversationRecordsRestResponse restResponse = (ListConversationRecordsRestResponse)response;
            if(restResponse.getResponse() != null){

                ConversationsDTO conversationsDTO = restResponse.getResponse().getDto();
                if(conversationsDTO != null){
                    // Two synthetic rows of message type 4 come first: one carrying the session
                    // start time, one carrying the localized started text. For a server list [r1,
                    // r2, r3] and a non-null DTO the final list is [start time, started text, r3,
                    // r2, r1, end time, timed-out text].
                    ChatRecordDTO startRecordDTO = new ChatRecordDTO();
                    startRecordDTO.setSendTime(conversationsDTO.getStartTime());
                    startRecordDTO.setMessageType((byte)4);
                    chatRecords.add(startRecordDTO);
                    ChatRecordDTO startMessageDTO = new ChatRecordDTO();
                    startMessageDTO.setMessage(getString(R.string.hotlines_the_session_started));
                    startMessageDTO.setMessageType((byte)4);
                    chatRecords.add(startMessageDTO);
                }
                if(CollectionUtils.isNotEmpty(restResponse.getResponse().getChatRecordList())){
                    List<ChatRecordDTO> list = restResponse.getResponse().getChatRecordList();
                    // Reverses the server list in place before appending, so the records show in
                    // the opposite order to the one the response gives.
                    Collections.reverse(list);
                    chatRecords.addAll(list);
                }

                // The closing pair mirrors the opening pair and is only added when the DTO is
                // present; with a null DTO the list holds just the reversed records.
                if(conversationsDTO != null){
                    ChatRecordDTO endRecordDTO = new ChatRecordDTO();
                    endRecordDTO.setSendTime(conversationsDTO.getStartTime());
                    endRecordDTO.setMessageType((byte)4);
                    chatRecords.add(endRecordDTO);
                    ChatRecordDTO endMessageDTO = new ChatRecordDTO();
                    endMessageDTO.setMessage(getString(R.string.hotlines_session_has_timed_out));
                    endMessageDTO.setMessageType((byte)4);
                    chatRecords.add(endMessageDTO);
                }
                // Reached even when both the DTO and the record list are empty, in which case the
                // adapter gets whatever chatRecords already held and the view still reports
                // success.
                adapter.setChatRecordList(chatRecords);
                uiProgress.loadingSuccess();
            }else {
                uiProgress.loadingSuccessButEmpty();
            }

        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0 when no id argument is present; getArguments() must be non-null here.
        sessionId = getArguments().getLong("id", 0L);
        displayName = getArguments().getString("displayName");
        setTitle(displayName);
        layoutRoot = view.findViewById(R.id.layout_root);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = view.findViewById(R.id.rv_list_conversations);
        layoutContent = view.findViewById(R.id.layout_content);
        adapter = new HistoryConversationsAdapter(getActivity(), chatRecords);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // UiProgress is attached and switched to its success state before the request starts, and
        // both it and the adapter must exist before loadRecords, because onRestComplete uses them.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(layoutRoot, layoutContent, 8);
        uiProgress.loadingSuccess();
        loadRecords(sessionId);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * Retry path after a network block: resets to the first page and repeats the same request.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        pageNo = 1;
        loadRecords(sessionId);
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

}

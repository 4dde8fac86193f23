package com.taltevo.android.vendor.module.hotline.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.hotline.R;
import com.taltevo.android.modual.hotlines.adapter.HistoryConversationsAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineListConversationRecordsRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.ListConversationRecordsRequest;
import com.taltevo.customsp.rest.servicehotline.ChatRecordDTO;
import com.taltevo.customsp.rest.servicehotline.ConversationsDTO;
import com.taltevo.rest.servicehotline.ListConversationRecordsCommand;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HistoryConversationsFragment extends BaseFragment implements UiProgress.Callback, RestCallback {
    /**
     * Request id that onRestComplete switches on to recognise the records response.
     */
    private final static int REQ_HOTLINES_LIST_CHAT_RECORDS = 4;

    public RelativeLayout layoutRoot;
    public LinearLayout layoutContent;

    public RecyclerView recyclerView;
    public HistoryConversationsAdapter adapter;
    public Long conversationId;
    public Integer pageNo = 1;
    /**
     * The adapter holds this same list. Responses append to it, and nothing in this class clears
     * it.
     */
    public List<ChatRecordDTO> chatRecords = new ArrayList<>();

    public UiProgress uiProgress;

    /**
     * FragmentLaunch receives this class name under fragmentName. The displayName and id extras
     * are the keys onViewCreated reads.
     */
    public static void actionActivity(Context context, String displayName, long id) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", HistoryConversationsFragment.class.getName());
        intent.putExtra("displayName", displayName);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_history_conversations, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here, as it is when the fragment is started through
        // actionActivity. A missing id falls back to 0.
        this.conversationId = getArguments().getLong("id",0);
        // displayName is inherited from BaseFragment
        this.displayName = getArguments().getString("displayName");
        setTitle(displayName);
        layoutRoot = view.findViewById(R.id.layout_root);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is turned off, so the list is only loaded from here and from the
        // network-blocked retry.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = view.findViewById(R.id.rv_list_conversations);
        layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
        // The adapter is given the chatRecords instance itself, so items appended to chatRecords
        // later are the adapter's data.
        adapter = new HistoryConversationsAdapter(getActivity(), chatRecords);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(layoutRoot, layoutContent, 8);
        uiProgress.loadingSuccess();

        loadChatRecords(conversationId);
    }

    public final void loadChatRecords(Long conversationId) {
        ListConversationRecordsCommand command = new ListConversationRecordsCommand();
        command.setId(conversationId);
        // Asks for up to 999 records on the page given by pageNo.
        command.setPageSize(999);
        command.setPageNo(pageNo);
        ListConversationRecordsRequest request = new ListConversationRecordsRequest(getContext(), command);
        request.setRestCallback(this);
        request.setId(REQ_HOTLINES_LIST_CHAT_RECORDS);
        // executeRequest is inherited from BaseFragment. The result comes back through the
        // RestCallback methods below, with the id set above.
        executeRequest(request.call());
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * When UiProgress reports a blocked network, the first page is requested again for the same
     * conversation.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        pageNo = 1;
        loadChatRecords(conversationId);
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A null response is reported as handled with true and leaves the list unchanged.
        if (null == response) {
            return true;
        }
        switch (request.getId()) {
            case REQ_HOTLINES_LIST_CHAT_RECORDS:
                // The cast relies on this request id only ever being used for the records request
                // sent in loadChatRecords.
                HotlineListConversationRecordsRestResponse hotlinesListChatRecordsRestResponse = (HotlineListConversationRecordsRestResponse) response;

                if(hotlinesListChatRecordsRestResponse.getResponse() != null) {
                    ConversationsDTO conversationsDTO = hotlinesListChatRecordsRestResponse.getResponse().getDto();
                    if(conversationsDTO != null) {
                        // The marker rows are built locally as ChatRecordDTOs with message type 4.
                        // One carries only a send time and the next carries only a message text.
                        ChatRecordDTO startTime = new ChatRecordDTO();
                        startTime.setSendTime(conversationsDTO.getStartTime());
                        startTime.setMessageType((byte)4);
                        chatRecords.add(startTime);

                        ChatRecordDTO chatRecordDTO = new ChatRecordDTO();
                        chatRecordDTO.setMessage(getString(R.string.hotlines_the_session_started));
                        chatRecordDTO.setMessageType((byte)4);
                        chatRecords.add(chatRecordDTO);
                    }
                    if(CollectionUtils.isNotEmpty(hotlinesListChatRecordsRestResponse.getResponse().getChatRecordList())) {
                        List<ChatRecordDTO> chatRecordList = hotlinesListChatRecordsRestResponse.getResponse().getChatRecordList();
                        // The server list is reversed in place before being appended. For records
                        // [a, b, c] the list becomes time, started, c, b, a, time, timed out.
                        Collections.reverse(chatRecordList);
                        chatRecords.addAll(chatRecordList);
                    }

                    if(conversationsDTO != null) {
                        // The closing marker reuses the conversation's start time, just like the
                        // opening one.
                        ChatRecordDTO startTime = new ChatRecordDTO();
                        startTime.setSendTime(conversationsDTO.getStartTime());
                        startTime.setMessageType((byte)4);
                        chatRecords.add(startTime);

                        ChatRecordDTO chatRecordDTO = new ChatRecordDTO();
                        chatRecordDTO.setMessage(getString(R.string.hotlines_session_has_timed_out));
                        chatRecordDTO.setMessageType((byte)4);
                        chatRecords.add(chatRecordDTO);
                    }

                    // Passes the list the adapter already holds, which lets the adapter take in
                    // the rows just appended.
                    adapter.setChatRecordList(chatRecords);

                    uiProgress.loadingSuccess();
                }else {
                    // The empty state appears only when the inner response is null. A response
                    // with no DTO and no records still reaches loadingSuccess with nothing
                    // appended.
                    uiProgress.loadingSuccessButEmpty();
                }
                break;
        }
        // Any response other than null ends with false, whether or not its request id matched.
        return false;
    }
}

/*
 * Searches the messages of one conversation for a keyword and shows the matches as a list, or an
 * empty-state tip when nothing matches. onViewCreated reads the conversation id, optional snapshot
 * and scope from the arguments, registers row binders and runs a first search. Each text change
 * stores the new keyword and calls onSearchRequest again, which runs the search on the app thread
 * pool. Its callback drops any result whose keyword is no longer the current one, so only the
 * latest search updates the shared item list and views.
 */
package com.taltevo.android.message.session;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.databinding.FragmentContactSearchSimpleResultBinding;
import com.taltevo.android.message.contacts.itembinder.DividerItemBinder;
import com.taltevo.android.message.contacts.itembinder.SearchResultSectionItemBinder;
import com.taltevo.android.message.contacts.model.LineDivider;
import com.taltevo.android.message.contacts.model.Section;
import com.taltevo.android.message.conversation.data.ConversationMessageBuilder;
import com.taltevo.android.message.conversation.data.ConversationRecord;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.session.itembinder.ConversationRecordItemBinder;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.search.BaseSearchV2Fragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 单个会话内搜索
 */
public class SearchInSingleSessionFragment extends BaseSearchV2Fragment {

    /**
     * Inflated in onCreateView, so onSearchRequest must not run before the view exists.
     */
    public FragmentContactSearchSimpleResultBinding binding;

    public BaseBinderAdapter adapter = new BaseBinderAdapter();
    /**
     * One list reused for every search and handed to the adapter; each accepted result clears and
     * refills it.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public String sessionIdentifier;
    /**
     * When present, each found record's name and snapshot are replaced with this one before
     * display, so clicks open detail with it.
     */
    public MessageSnapshot snapshot;
    public String scope;

    public ConversationRecordItemBinder.OnClickListener clickListener = new ConversationRecordItemBinder.OnClickListener() {
        @Override
        public void onClick(ConversationRecord record) {
            // Opens the conversation detail at the clicked record's message id.
            SessionUtils.redirectToConversationDetail(getContext(), record.getMessageSimpleSnapshot(), record.getMsgId());
        }
    };

    /**
     * The argument keys must match the ones onViewCreated reads; the snapshot is only stored when
     * non-null, so reading it back gives null otherwise.
     */
    public static SearchInSingleSessionFragment newInstance(String sessionIdentifier, String searchScene, MessageSnapshot messageSnapshot, String keyword) {
        SearchInSingleSessionFragment fragment = new SearchInSingleSessionFragment();
        Bundle args = ArgsBuilder.build("sessionIdentifier", sessionIdentifier, "keyword", keyword);
        args.putString("scope", searchScene);
        if (messageSnapshot != null){
            args.putSerializable("snapshot", messageSnapshot);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactSearchSimpleResultBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onEditTextChange(String keyword) {
        // Stored before searching so the result callback can compare it with the keyword its job
        // used.
        this.keyword = keyword;
        onSearchRequest();
    }

    @Override
    public void onSearchRequest() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.GONE);
        // An empty keyword submits no job and leaves the list, empty tip and spinner all hidden;
        // any pending job's result is then dropped as stale.
        if (Utils.isNullString(keyword)) {
            binding.ivProgressLoading.setVisibility(View.GONE);
            return;
        }
        binding.ivProgressLoading.setVisibility(View.VISIBLE);
        ThreadPool threadPool = TaltevoApp.getThreadPool();
        // Captured copy: the job searches this value even if the field changes while it runs.
        final String searchKeyword = keyword;
        threadPool.submit(new ThreadPool.Job<ArrayList<Object>>() {
            @Override
            public ArrayList<Object> run(ThreadPool.JobContext jc) {
                // Runs off the main thread, so it only builds a new list and touches no views.
                List<ConversationRecord> records = ConversationMessageBuilder.search(sessionIdentifier, searchKeyword);
                ArrayList<Object> items = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(records)) {
                    // The header is only added when at least one record matched.
                    items.add(new Section(0, getStaticString(R.string.conversation_records)));
                    for (ConversationRecord record : records) {
                        if (snapshot != null) {
                            record.setName(snapshot.title);
                            record.setMessageSimpleSnapshot(snapshot);
                        }
                        if (record.getLatestMsg() != null) {
                            // Replaces every case-sensitive literal occurrence of the keyword with
                            // the formatted highlight string, e.g. keyword "ab" in "ab xab"
                            // changes both occurrences.
                            String latestMsg = record.getLatestMsg().replace(searchKeyword, TaltevoApp.getResources().getString(R.string.msg_highlight_keyword, searchKeyword));
                            record.setLatestMsg(latestMsg);
                        }
                        items.add(record);
                        items.add(new LineDivider());
                    }
                    // Drops the divider after the last record, so N records give 2N items: for 3
                    // records, header, record, divider, record, divider, record.
                    items.remove(items.size()-1);
                }
                return items;
            }
        }, new FutureListener<ArrayList<Object>>() {
            @Override
            public void onFutureDone(Future<ArrayList<Object>> future) {
                // A newer keyword was typed while this job ran; showing its result would overwrite
                // the newer search.
                if (!searchKeyword.equals(keyword)) {
                    return;
                }
                items.clear();
                // A null future or result is treated like no matches and leads to the empty state.
                if (future != null && future.get() != null) {
                    items.addAll(future.get());
                }
                adapter.setList(items);
                if (adapter.getItemCount() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.ivProgressLoading.setVisibility(View.GONE);
                    if (!Utils.isNullString(keyword)) {
                        String emptyStr = getString(R.string.search_empty_tip, keyword);
                        SpannableString spannableString = new SpannableString(emptyStr);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_008));

                        // The colour span covers the first occurrence of the keyword in the tip;
                        // for a tip "No result for cat" and keyword "cat", start is 14 and end 17.
                        int start = emptyStr.indexOf(keyword);
                        int end = emptyStr.indexOf(keyword) + keyword.length();
                        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvEmptyTip.setText(spannableString);
                    }
                } else {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.ivProgressLoading.setVisibility(View.GONE);
                }
            }
        }, true, 1073741824);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Fields are filled before super.onViewCreated and before the first search, which needs
        // sessionIdentifier.
        if (arguments != null) {
            this.sessionIdentifier = arguments.getString("sessionIdentifier");
            this.snapshot = (MessageSnapshot) arguments.getSerializable("snapshot");
            this.scope = arguments.getString("scope");
        }
        super.onViewCreated(view, savedInstanceState);
        // Binders cover the three item classes the search job adds: Section, ConversationRecord
        // and LineDivider.
        adapter.addItemBinder(Section.class, new SearchResultSectionItemBinder())
                .addItemBinder(ConversationRecord.class, new ConversationRecordItemBinder(clickListener))
                .addItemBinder(LineDivider.class, new DividerItemBinder());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        // Runs a search at once with the keyword currently set; an empty one just leaves the views
        // hidden.
        onSearchRequest();
    }


}

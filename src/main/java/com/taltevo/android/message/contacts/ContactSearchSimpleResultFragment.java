/*
 * Shows a condensed keyword search over cached group chats, organization contacts and blacklisted
 * conversations: each category with matches gets a header carrying its total count, followed by at
 * most its first three matches. The header's onClickMore callback opens
 * ContactSearchResultByTypeFragment for that category and keyword, stacked above this fragment.
 * Searches start only from onEditTextChange or onSearchRequest, not when the view is created. They
 * run on the app thread pool and are applied by a listener guarded by a generation counter, so
 * only the newest search updates the list, the empty tip and the loading indicator.
 */
package com.taltevo.android.message.contacts;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.ConversationBlackListCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.databinding.FragmentContactSearchSimpleResultBinding;
import com.taltevo.android.message.contacts.itembinder.BlackListItemBinder;
import com.taltevo.android.message.contacts.itembinder.ContactItemBinder;
import com.taltevo.android.message.contacts.itembinder.GroupChatItemBinder;
import com.taltevo.android.message.contacts.itembinder.SearchResultSectionItemBinder;
import com.taltevo.android.message.contacts.model.Section;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.search.BaseSearchV2Fragment;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.user.MessageSessionInfoDTO;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class ContactSearchSimpleResultFragment extends BaseSearchV2Fragment {

    /**
     * Category value for searches over every kind, equal to 0.
     */
    public static final @ContactType int ALL = ContactType.All;

    public BaseBinderAdapter adapter = new BaseBinderAdapter();

    /**
     * Rows for the adapter, rebuilt from the three category lists below after each search.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public ArrayList<GroupDTO> groups = new ArrayList<>();
    public ArrayList<AddressModel> addresses = new ArrayList<>();
    public ArrayList<MessageSessionInfoDTO> blackList = new ArrayList<>();
    /**
     * Opens the full list for one section. The section's type and the current keyword go to a new
     * ContactSearchResultByTypeFragment, which also receives this fragment's callback. The
     * transaction hides this fragment, adds the new one to layout_fragment_content and records the
     * change on the back stack, so going back shows these summary results again.
     */
    public SearchResultSectionItemBinder.OnClickListener moreListener = new SearchResultSectionItemBinder.OnClickListener() {
        @Override
        public void onClickMore(Section section) {
            BaseSearchV2Fragment fragment =  ContactSearchResultByTypeFragment.newInstance(section.getType(),keyword);
            fragment.setCallback(callback);
            getFragmentManager().beginTransaction()
                    .hide(ContactSearchSimpleResultFragment.this)
                    .add(R.id.layout_fragment_content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null).commitAllowingStateLoss();
        }
    };

    public FragmentContactSearchSimpleResultBinding binding;

    /**
     * Incremented by each search request and compared by its listener, so results from a
     * superseded search are ignored.
     */
    private int searchGeneration;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactSearchSimpleResultBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onEditTextChange(String keyword) {
        // Stores the text for the job and the empty tip, then searches again immediately.
        this.keyword = keyword;
        onSearchRequest();
    }

    @Override
    public void onSearchRequest() {
        // Example: searches for a and ab get numbers 1 and 2; if the first one finishes later, 1
        // differs from 2 and it changes nothing.
        final int generation = ++searchGeneration;
        binding.recyclerview.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.GONE);

        // With no keyword nothing is submitted and the indicator is hidden; the new generation
        // number also voids any job still in flight.
        if (Utils.isNullString(keyword)) {
            binding.ivProgressLoading.setVisibility(View.GONE);
            return;
        }
        binding.ivProgressLoading.setVisibility(View.VISIBLE);
        ThreadPool threadPool = TaltevoApp.getThreadPool();
        threadPool.submit(new ThreadPool.Job<ArrayList<Object>>() {
            @Override
            public ArrayList<Object> run(ThreadPool.JobContext jc) {
                // Category lists are cleared before refilling, so matches from the previous
                // keyword do not carry over.
                groups.clear();
                addresses.clear();
                blackList.clear();
                if (!Utils.isNullString(keyword)) {
                    //获取匹配关键字的群聊
                    ArrayList<GroupDTO> groupDTOS = GroupCacheSupport.searchActiveGroup(ModuleApplication.getContext(), GroupPrivacy.PRIVATE, keyword);
                    if (CollectionUtils.isNotEmpty(groupDTOS)) {
                        groups.addAll(groupDTOS);
                    }
                    //获取匹配关键字的通讯录
                    ArrayList<AddressModel> addressModels = AddressCache.getAddressesByStatus(ModuleApplication.getContext(), GroupMemberStatus.ACTIVE.getCode(), keyword);
                    if (CollectionUtils.isNotEmpty(addressModels)) {
                        for (AddressModel addressModel : addressModels) {
                            // Keeps only organization-type addresses; null entries and other types
                            // are dropped.
                            if (addressModel != null && addressModel.getType() == UserAuthAddressType.ORGANIZATION.getCode()) {
                                addresses.add(addressModel);
                            }
                        }
                    }
                    //获取匹配关键字的黑名单
                    ArrayList<MessageSessionInfoDTO> messageSessionInfoDTOS = ConversationBlackListCache.search(ModuleApplication.getContext(), keyword);
                    if (CollectionUtils.isNotEmpty(messageSessionInfoDTOS)) {
                        blackList.addAll(messageSessionInfoDTOS);
                    }
                }
                ArrayList<Object> arrayList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(groups)) {
                    // The header records the full count even though at most three rows follow; for
                    // example, 5 groups give a header with 5 and then the first 3 groups.
                    arrayList.add(new Section(ContactType.GroupChat, getStaticString(R.string.message_group_chat), groups.size()));
                    if (groups.size() > 3) {
                        // subList is a view of groups, but addAll copies its first three elements
                        // into arrayList, so clearing groups later does not empty the rows.
                        arrayList.addAll(groups.subList(0, 3));
                    } else {
                        arrayList.addAll(groups);
                    }
                }
                if (CollectionUtils.isNotEmpty(addresses)) {
                    arrayList.add(new Section(ContactType.Contacts, getStaticString(R.string.msg_contacts_section), addresses.size()));
                    if (addresses.size() > 3) {
                        arrayList.addAll(addresses.subList(0, 3));
                    } else {
                        arrayList.addAll(addresses);
                    }
                }
                if (CollectionUtils.isNotEmpty(blackList)) {
                    arrayList.add(new Section(ContactType.BlackList, getStaticString(R.string.msg_blacklist), blackList.size()));
                    if (blackList.size() > 3) {
                        arrayList.addAll(blackList.subList(0, 3));
                    } else {
                        arrayList.addAll(blackList);
                    }
                }

                // Highlighting rewrites names on the shown row objects in place, after each
                // section has been cut to three rows.
                ContactUtils.highLightContactName(keyword, arrayList);
                return arrayList;
            }
        }, new FutureListener<ArrayList<Object>>() {
            @Override
            public void onFutureDone(Future<ArrayList<Object>> future) {
                if (generation != searchGeneration) {
                    return;
                }
                items.clear();
                // A null future or a null result is treated as no matches.
                if (future != null && future.get() != null) {
                    items.addAll(future.get());
                }
                adapter.setList(items);
                if (adapter.getItemCount() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.ivProgressLoading.setVisibility(View.GONE);
                    // If the keyword was cleared while the job ran, the empty layout stays shown
                    // but the tip is not rebuilt.
                    if(Utils.isNullString(keyword)){
                        return;
                    }
                    String tip = getString(R.string.search_empty_tip, keyword);
                    SpannableString spannableString = new SpannableString(tip);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.sdk_color_008));
                    // Colors the first occurrence of the keyword in the formatted tip. For keyword
                    // ab found at index 5, the span covers 5 to 7, and neither end grows when text
                    // is inserted there.
                    spannableString.setSpan(colorSpan,tip.indexOf(keyword),tip.indexOf(keyword)+keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvEmptyTip.setText(spannableString);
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
        super.onViewCreated(view, savedInstanceState);

        // The section binder gets moreListener so header clicks can open the per-category view,
        // and each row class maps to its own binder.
        adapter.addItemBinder(Section.class, new SearchResultSectionItemBinder(moreListener))
                .addItemBinder(GroupDTO.class, new GroupChatItemBinder())
                .addItemBinder(AddressModel.class, new ContactItemBinder())
                .addItemBinder(MessageSessionInfoDTO.class, new BlackListItemBinder());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // No search is started here; results appear only after onEditTextChange or onSearchRequest
        // is called.
        binding.recyclerview.setAdapter(adapter);
    }
}

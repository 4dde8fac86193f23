/*
 * Runs a keyword search over cached group chats, organization contacts and blacklisted
 * conversations, either for the single category passed in the arguments or for all of them, and
 * lists every match under section headers. onViewCreated reads the arguments, registers one item
 * binder per row class and starts the first search; later keyword changes arrive through
 * onEditTextChange. Each search builds its rows on the app thread pool and hands them to a
 * listener that replaces the adapter's list and switches between the list, the empty tip and the
 * loading indicator. A generation counter lets only the newest search update the screen.
 */
package com.taltevo.android.message.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ContactSearchResultByTypeFragment extends BaseSearchV2Fragment {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String KEY_CONTACT_TYPE = "contactType";
    public static final String KEY_KEYWORD = "keyword";

    /**
     * Category to search; any value other than All limits the search to that one category.
     */
    public @ContactType int contactType = ContactType.All;

    public BaseBinderAdapter adapter = new BaseBinderAdapter();

    /**
     * Rows shown by the adapter: Section headers, each followed by the GroupDTO, AddressModel or
     * MessageSessionInfoDTO matches it introduces.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Per-category matches, cleared and refilled by every search job before the rows are assembled
     * from them.
     */
    public ArrayList<GroupDTO> groups = new ArrayList<>();
    public ArrayList<AddressModel> addresses = new ArrayList<>();
    public ArrayList<MessageSessionInfoDTO> blackList = new ArrayList<>();

    public FragmentContactSearchSimpleResultBinding binding;

    /**
     * Counts search requests; each request captures the value it set, so a result whose number no
     * longer matches is dropped.
     */
    private int searchGeneration;

    /**
     * Stores the type and keyword in the argument Bundle, which Android keeps when it recreates
     * the fragment.
     */
    public static ContactSearchResultByTypeFragment newInstance(@ContactType int contactType, String keyword) {
        Bundle args = new Bundle();
        ContactSearchResultByTypeFragment f = new ContactSearchResultByTypeFragment();
        args.putInt(KEY_CONTACT_TYPE, contactType);
        args.putString(KEY_KEYWORD, keyword);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactSearchSimpleResultBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onEditTextChange(String keyword) {
        // Keeps the new text for the search job and the empty tip, then restarts the search right
        // away.
        this.keyword = keyword;
        onSearchRequest();
    }

    @Override
    public void onSearchRequest() {
        // Example: typing a and then ab starts searches 1 and 2; if search 1 finishes last, its
        // listener compares 1 against 2 and discards the result.
        final int generation = ++searchGeneration;
        binding.recyclerview.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.GONE);

        // An empty keyword clears the screen without submitting a job, and the generation bump
        // above also voids any search still running.
        if (Utils.isNullString(keyword)) {
            binding.ivProgressLoading.setVisibility(View.GONE);
            return;
        }
        binding.ivProgressLoading.setVisibility(View.VISIBLE);
        ThreadPool threadPool = TaltevoApp.getThreadPool();
        threadPool.submit(new ThreadPool.Job<ArrayList<Object>>() {
            @Override
            public ArrayList<Object> run(ThreadPool.JobContext jc) {
                // The category lists are emptied first, so a narrow or empty search leaves no rows
                // from an earlier one.
                groups.clear();
                addresses.clear();
                blackList.clear();
                if(!Utils.isNullString(keyword)){
                    if(contactType == ContactType.All || contactType == ContactType.GroupChat){
                        //获取匹配关键字的群聊
                        ArrayList<GroupDTO> groupDTOS = GroupCacheSupport.searchActiveGroup(ModuleApplication.getContext(), GroupPrivacy.PRIVATE, keyword);
                        if (CollectionUtils.isNotEmpty(groupDTOS)) {
                            groups.addAll(groupDTOS);
                        }
                    }
                    if(contactType == ContactType.All || contactType == ContactType.Contacts){
                        //获取匹配关键字的通讯录
                        ArrayList<AddressModel> addressModels = AddressCache.getAddressesByStatus(ModuleApplication.getContext(), GroupMemberStatus.ACTIVE.getCode(), keyword);
                        if (CollectionUtils.isNotEmpty(addressModels)) {
                            for (AddressModel addressModel : addressModels) {
                                // Only organization-type entries are kept; null entries and other
                                // address types are skipped.
                                if (addressModel != null && addressModel.getType() == UserAuthAddressType.ORGANIZATION.getCode()) {
                                    addresses.add(addressModel);
                                }
                            }
                        }

                    }
                    if(contactType == ContactType.All || contactType == ContactType.BlackList){
                        //获取匹配关键字的黑名单
                        ArrayList<MessageSessionInfoDTO> messageSessionInfoDTOS = ConversationBlackListCache.search(ModuleApplication.getContext(), keyword);
                        if (CollectionUtils.isNotEmpty(messageSessionInfoDTOS)) {
                            blackList.addAll(messageSessionInfoDTOS);
                        }
                    }
                }
                // Sections go in a fixed order of groups, contacts, then blacklist, and a header
                // is added only when its category has matches, so an empty category shows nothing.
                ArrayList<Object> arrayList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(groups)) {
                    arrayList.add(new Section(ContactType.GroupChat, getStaticString(R.string.message_group_chat)));
                    arrayList.addAll(groups);
                }
                if (CollectionUtils.isNotEmpty(addresses)) {
                    arrayList.add(new Section(ContactType.Contacts, getStaticString(R.string.msg_contacts_section)));
                    arrayList.addAll(addresses);
                }
                if (CollectionUtils.isNotEmpty(blackList)) {
                    arrayList.add(new Section(ContactType.BlackList, getStaticString(R.string.msg_blacklist)));
                    arrayList.addAll(blackList);
                }

                // Rewrites matched names on the row objects themselves before they are returned to
                // the listener.
                ContactUtils.highLightContactName(keyword,arrayList);
                return arrayList;
            }
        }, new FutureListener<ArrayList<Object>>() {
            @Override
            public void onFutureDone(Future<ArrayList<Object>> future) {
                if (generation != searchGeneration) {
                    return;
                }
                items.clear();
                // A missing future or a null result counts as no matches and leads to the empty
                // tip.
                if (future != null && future.get() != null) {
                    items.addAll(future.get());
                }
                adapter.setList(items);
                if (adapter.getItemCount() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.ivProgressLoading.setVisibility(View.GONE);
                    // The tip is formatted with the keyword held when the listener runs.
                    binding.tvEmptyTip.setText(getStaticString(R.string.search_empty_tip, keyword));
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

        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing type key yields 0, which is ContactType.All; a missing keyword key leaves
            // keyword null.
            contactType = bundle.getInt(KEY_CONTACT_TYPE);
            keyword = bundle.getString(KEY_KEYWORD);
        }

        // The adapter picks a binder by each row's class, so every object placed in items needs
        // one of these four classes registered here.
        adapter.addItemBinder(Section.class, new SearchResultSectionItemBinder())
                .addItemBinder(GroupDTO.class, new GroupChatItemBinder())
                .addItemBinder(AddressModel.class, new ContactItemBinder())
                .addItemBinder(MessageSessionInfoDTO.class, new BlackListItemBinder());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        // Runs the search at once for the keyword passed in the arguments.
        onSearchRequest();
    }
}

package com.taltevo.android.message.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.ConversationBlackListCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.databinding.FragmentMessageContactsBinding;
import com.taltevo.android.message.contacts.itembinder.BlackListItemBinder;
import com.taltevo.android.message.contacts.itembinder.ContactItemBinder;
import com.taltevo.android.message.contacts.itembinder.GroupChatItemBinder;
import com.taltevo.android.message.contacts.itembinder.SearchResultSectionItemBinder;
import com.taltevo.android.message.contacts.model.Section;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.user.MessageSessionInfoDTO;

import java.util.ArrayList;

/**
 * The message address book: group chats, organization contacts and the black list, each under a
 * section header. The three lists arrive through LiveData observed by ContactListObserver.
 */
public class MessageContactsFragment extends BaseFragment {

    public FragmentMessageContactsBinding binding;
    public BaseBinderAdapter adapter = new BaseBinderAdapter();

    /** The black list entries. */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * They start empty, so a section stays hidden until its data arrives and updateData runs.
     */
    public ArrayList<GroupDTO> groups = new ArrayList<>();
    public ArrayList<AddressModel> addresses = new ArrayList<>();

    /**
     * Filled with postValue from a pool thread; the observers then run on the main thread.
     */
    public MutableLiveData<ArrayList<MessageSessionInfoDTO>> itemsData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<GroupDTO>> groupsData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<AddressModel>> addressesData = new MutableLiveData<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageContactsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.msg_contacts_section);
        // Every row class put into the list needs its binder registered here. The section binder
        // gets no listener, so headers never offer "more".
        adapter.addItemBinder(Section.class, new SearchResultSectionItemBinder())
                .addItemBinder(GroupDTO.class, new GroupChatItemBinder())
                .addItemBinder(AddressModel.class, new ContactItemBinder())
                .addItemBinder(MessageSessionInfoDTO.class, new BlackListItemBinder());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);

        // Tied to the view lifecycle, so the observers go with the view and are added again on a
        // new one. The second argument picks the list: 0 black list, 1 groups, 2 addresses.
        itemsData.observe(getViewLifecycleOwner(), new ContactListObserver(this, 0));
        groupsData.observe(getViewLifecycleOwner(), new ContactListObserver(this, 1));
        addressesData.observe(getViewLifecycleOwner(), new ContactListObserver(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes made elsewhere show on return.
        loadData();
    }

    /** Reads the three lists from the caches off the main thread and posts them. */
    public final void loadData() {
        // Each list is posted separately, so the sections can appear one after another.
        TaltevoApp.getThreadPool().submit(jc -> {
            groupsData.postValue(GroupCacheSupport.getActiveGroup(ModuleApplication.getContext(), GroupPrivacy.PRIVATE));
            ArrayList<AddressModel> organizations = new ArrayList<>();
            for (AddressModel address : AddressCache.getAddressesByStatus(ModuleApplication.getContext(), GroupMemberStatus.ACTIVE.getCode())) {
                // Keeps only active addresses of organization type; null entries and untyped
                // addresses are skipped.
                if (address != null && address.getType() != null && address.getType() == UserAuthAddressType.ORGANIZATION.getCode()) {
                    organizations.add(address);
                }
            }
            addressesData.postValue(organizations);
            itemsData.postValue(ConversationBlackListCache.search(ModuleApplication.getContext(), null));
            // Nothing to return; the results go out through the LiveData.
            return null;
        });
    }

    /** Rebuilds the rows: each non-empty list under its section header. */
    public final void updateData() {
        // Without a view there is nothing to fill. The lists are kept and shown on a later call.
        if (binding == null) {
            return;
        }
        // The order is fixed: group chats, contacts, black list. The headers carry count 0, so
        // "more" never shows.
        ArrayList<Object> rows = new ArrayList<>();
        if (!groups.isEmpty()) {
            rows.add(new Section(ContactType.GroupChat, getStaticString(R.string.message_group_chat)));
            rows.addAll(groups);
        }
        if (!addresses.isEmpty()) {
            rows.add(new Section(ContactType.Contacts, getStaticString(R.string.msg_contacts_section)));
            rows.addAll(addresses);
        }
        if (!items.isEmpty()) {
            rows.add(new Section(ContactType.BlackList, getStaticString(R.string.msg_blacklist)));
            rows.addAll(items);
        }
        // Replaces the whole list each time.
        adapter.setList(rows);
    }
}

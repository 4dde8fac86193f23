/*
 * Shows a fixed list of Items passed in at launch for the user to pick from. It is started for a
 * result from either a fragment or an activity. onCreate reads the items and an empty-state
 * message from the arguments. onViewCreated binds them to a ListView, and taps go to
 * AddressItemClickListener. UiProgress shows the list, or an empty page when no items were given.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.servicealliance.adapter.SimpleStringChooseAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleStringChooseFragment extends BaseFragment {

    public ListView listView;
    public UiProgress progress;

    /**
     * Result extra keys for a chosen Item's string, id, customerId and mail fields.
     */
    public static final String KEY_RESULT_STRING = "key_result_string";
    public static final String KEY_RESULT_ID = "key_result_id";
    public static final String KEY_RESULT_CUSTOMERID= "key_result_customerid";
    public static final String KEY_RESULT_MAIL= "key_result_mail";

    private static final String KEY_STRINGS = "key_strings";
    private static final String KEY_EMPTY_MESSAGE = "key_empty_message";

    /**
     * Null when the arguments hold no list under KEY_STRINGS; onViewCreated then shows the empty
     * page.
     */
    public ArrayList<Item> items;
    public String emptyMessage;

    /**
     * Launch for a result from a fragment. The items travel serialized in the arguments, so each
     * Item must stay Serializable.
     */
    public static void actionActivity(Fragment fragment, String displayName, String emptyMessage, ArrayList<Item> items, int requestCode){
        Bundle args = new Bundle();
        args.putString("displayName", displayName);
        args.putSerializable(KEY_STRINGS, items);
        args.putString(KEY_EMPTY_MESSAGE, emptyMessage);
        FragmentLaunch.launchForResult(fragment, SimpleStringChooseFragment.class.getName(), args, requestCode);
    }

    /**
     * Sets only the items, so emptyMessage stays null and no displayName argument is present.
     */
    public static SimpleStringChooseFragment newInstance(ArrayList<Item> items){
        SimpleStringChooseFragment fragment = new SimpleStringChooseFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_STRINGS, items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null){
            // The cast is unchecked: a list holding another element type is only detected when an
            // element is used as an Item.
            items = (ArrayList<Item>)args.getSerializable(KEY_STRINGS);
            emptyMessage = args.getString(KEY_EMPTY_MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied.
        return inflater.inflate(R.layout.fragment_simple_string_choose, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView)getViewById(R.id.choose_provider_list_view);
        listView.setAdapter(new SimpleStringChooseAdapter(getContext(), items));
        listView.setOnItemClickListener(new AddressItemClickListener(this));

        setTitle(displayName);

        // Created with a null callback; the items are fixed at launch, so there is no request to
        // rerun.
        progress = new UiProgress(getContext(), null);
        progress.attach((ViewGroup) getViewById(R.id.root_layout), listView);
        // A null list and an empty list both lead to the empty page showing emptyMessage.
        if(items != null && items.size() > 0){
            progress.loadingSuccess();
        }else{
            progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, emptyMessage, getString(R.string.retry));
        }
    }

    /**
     * Activity counterpart of the fragment launcher above, with the same arguments and request
     * code.
     */
    public static void actionActivity(Activity activity, String displayName, String emptyMessage, ArrayList<Item> items, int requestCode){
        Bundle args = new Bundle();
        args.putString("displayName", displayName);
        args.putSerializable(KEY_STRINGS, items);
        args.putString(KEY_EMPTY_MESSAGE, emptyMessage);
        FragmentLaunch.launchForResult(activity, SimpleStringChooseFragment.class.getName(), args, requestCode);
    }

    /**
     * Serializable so that a list of items can be stored in the arguments Bundle.
     */
    public static class Item implements Serializable{
        /** 显示的item内容 */
        public String string;
        /** 唯一id */
        public Long id;
        public Long customerId;
        public String mail;
    }


}

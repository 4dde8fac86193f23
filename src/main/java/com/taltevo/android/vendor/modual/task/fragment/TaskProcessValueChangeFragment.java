/*
 * Shows a pick-one list and returns the choice to whoever launched it. The caller packs a list of
 * Item values, the currently checked Item and a page title into a Bundle through
 * actionActivityForResult. onViewCreated first unpacks them with readArguments and then builds the
 * list in initViews, so the adapter gets the real list rather than the empty default. ValueAdapter
 * puts a checkmark on the row whose id matches the checked item. Tapping a row sets the tapped
 * Item as the RESULT_OK result under KEY_RETURN_VALUE and finishes the host activity.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TaskProcessValueChangeFragment extends BaseFragment{

    /**
     * Public so the caller can read the chosen Item from the result Intent under the same key.
     */
    public static String KEY_RETURN_VALUE = "return_value";

    private static String KEY_VALUES = "values";
    private static String KEY_CHECK_ITEM = "check_item";
    private static String KEY_PAGE_TITLE = "page_title";

    private String title;
    private List<Item> items = new ArrayList<>();
    private Item checkedItem;
    private LayoutInflater inflater;
    private FrameLayout rootLayout;
    private ListView listView;
    private UiProgress uiProgress;
    private ValueAdapter adapter;

    private OnMildItemClickListener onItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItem returns null for an out-of-range position, and in that case a null value is
            // put under the result key.
            Item item = adapter.getItem(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The whole Item goes back, extraJson included, because Item is Parcelable.
            bundle.putParcelable(KEY_RETURN_VALUE, item);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    };

    /**
     * Packs the inputs under the private keys that readArguments reads back. The requestCode is
     * passed through so the caller can match the result it receives.
     */
    public static void actionActivityForResult(Fragment fragment, String title, int requestCode, ArrayList<Item> values, Item checkedItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_VALUES, values);
        bundle.putString(KEY_PAGE_TITLE, title);
        bundle.putParcelable(KEY_CHECK_ITEM, checkedItem);
        FragmentLaunch.launchForResult(fragment, TaskProcessValueChangeFragment.class.getName(), bundle, requestCode);
    }

    /**
     * Needs readArguments to have run first: the adapter keeps the same list reference that is
     * assigned to items. The title is applied only when it is non-empty; otherwise the page keeps
     * its default title.
     */
    private void initViews() {
        if (!Utils.isNullString(title)) {
            setTitle(title);
        }

        inflater = LayoutInflater.from(getActivity());
        rootLayout = (FrameLayout) findViewById(R.id.root);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new ValueAdapter(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);

        uiProgress = new UiProgress(getContext(), null);
        uiProgress.attach(rootLayout, listView);
        // Nothing is fetched here because all the data comes from the arguments, so the progress
        // view goes straight to its success state.
        uiProgress.loadingSuccess();
    }

    private void readArguments() {
        // If the list key is absent, items becomes null, and the adapter then reports zero rows
        // instead of failing.
        items = getArguments().getParcelableArrayList(KEY_VALUES);
        checkedItem = getArguments().getParcelable(KEY_CHECK_ITEM);
        title = getArguments().getString(KEY_PAGE_TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_process_value_change, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This order matters: initViews builds the adapter from the fields that readArguments
        // fills.
        readArguments();
        initViews();
    }

    /**
     * Holds one selectable value. The Parcel layout is id, then name, then extraJson. The Parcel
     * constructor and writeToParcel must keep that same order, or the fields come back shifted.
     */
    public static class Item implements Parcelable {
        private int id;
        private String name;
        private String extraJson;

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public Item(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public Item(int id, String name, String extraJson) {
            this.id = id;
            this.name = name;
            this.extraJson = extraJson;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them.
         */
        public Item(Parcel in) {
            id = in.readInt();
            name = in.readString();
            extraJson = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(extraJson);

        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

    }


    private class ValueAdapter extends BaseAdapter {

        private List<Item> items;

        public ValueAdapter(List<Item> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list gives an empty ListView.
            return null == items ? 0 : items.size();
        }

        @Override
        public Item getItem(int position) {
            // The bounds check makes an invalid position return null instead of throwing.
            if (null == items || position < 0 || position >= items.size()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            Item item = getItem(position);
            // The Item's own id serves as the row id; a missing item maps to 0.
            return null == item ? 0 : item.getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused as is; only a new row is inflated.
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.list_item_process_value, parent, false);
            }

            Holder holder = getHolder(convertView);
            holder.setData(getItem(position));

            return convertView;
        }


        /**
         * The holder is cached in the view's tag. This way the view lookups and the tinting run
         * once per inflated row, not once per bind.
         */
        public Holder getHolder(View view) {
            Holder holder = (Holder)view.getTag();
            if (null == holder) {
                holder = new Holder(view);
                view.setTag(holder);
            }
            return holder;
        }

        class Holder {
            private TextView nameView;
            private ImageView checkedView;

            public Holder(View view) {
                nameView = (TextView)view.findViewById(R.id.tv_display_name);
                checkedView = (ImageView)view.findViewById(R.id.img_checked);
                Drawable drawable = checkedView.getDrawable();
                if (null != drawable) {
                    // Tints the checkmark with the theme colour. A layout with no drawable is left
                    // untinted.
                    drawable = TintUtils.tintDrawable(drawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
                    checkedView.setImageDrawable(drawable);
                }
            }

            public void setData(Item item) {
                nameView.setText(item.name);
                // Rows are matched by id, not by object identity, because the checked item was
                // unparceled separately and is a different object. For example, a checked id of 3
                // shows the mark on every row whose id is 3 and hides it on all other rows.
                checkedView.setVisibility(null != checkedItem && checkedItem.getId() == item.getId() ? View.VISIBLE : View.GONE);
            }
        }
    }



}

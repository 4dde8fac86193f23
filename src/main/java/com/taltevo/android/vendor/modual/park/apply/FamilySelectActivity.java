/*
 * Shows a pickable list of families and marks one row with a check icon tinted in the theme color.
 * The families come from a JSON-encoded ListUserFamilyByCommunityIdRestResponse passed as an
 * intent extra. The row to mark is an int extra compared against list positions. Row taps are
 * handed to AddressItemClickListener. The screen is started for result by actionActivity.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.family.FamilyDTO;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdRestResponse;

import java.util.List;

public class FamilySelectActivity extends BaseFragmentActivity {
    /**
     * Despite its name, this key carries the list position of the row to mark, compared against
     * position in getView.
     */
    public static final String KEY_SELECT_ID = "key_owner_id";
    /**
     * Despite its name, this key carries the JSON text of the whole family response.
     */
    public static final String KEY_ADDRESS_ID = "key_address_id";

    private ListView listView;

    /**
     * Stays null when the extra is missing, empty or yields no response body; the adapter then
     * reports zero rows.
     */
    private List<FamilyDTO> families;
    /**
     * Defaults to 0, so the first row is marked when the caller passes no selection.
     */
    private int selectedPosition;

    private Drawable checkedDrawable;

    /**
     * Started for result, so the caller receives requestCode back when this screen finishes.
     */
    public static void actionActivity(Activity fragment, String dto, int selectedOwnerId, int requestCode) {
        Intent intent = new Intent(fragment, FamilySelectActivity.class);
        intent.putExtra(KEY_ADDRESS_ID, dto);
        intent.putExtra(KEY_SELECT_ID, selectedOwnerId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_select_building_number);
        setContentView(R.layout.activity_schedule);

        String json = getIntent().getStringExtra(KEY_ADDRESS_ID);
        if (!TextUtils.isEmpty(json)) {
            ListUserFamilyByCommunityIdRestResponse response = GsonHelper.fromJson(json, ListUserFamilyByCommunityIdRestResponse.class);
            if (response != null && response.getResponse() != null) {
                families = response.getResponse().getDtos();
            }
        }
        selectedPosition = getIntent().getIntExtra(KEY_SELECT_ID, 0);

        listView = (ListView) findViewById(R.id.list);

        View footView = new View(this);
        // An empty footer view that is not selectable, so taps on it are not delivered as item
        // clicks.
        listView.addFooterView(footView, null, false);

        Resources resources = this.getResources();
        Drawable checked = resources.getDrawable(R.drawable.ic_checked);
        // mutate() gives this drawable its own state, so tinting it does not tint other drawables
        // loaded from the same resource.
        checkedDrawable = checked.mutate();
        TintUtils.tintDrawable(checkedDrawable, ContextCompat.getColor(this, R.color.sdk_color_theme));

        FamilySelectAdapter adapter = new FamilySelectAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AddressItemClickListener(this));
    }

    private class FamilySelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return families == null ? 0 : families.size();
        }

        @Override
        public Object getItem(int position) {
            // No null check is needed here because the list reports rows only when families is
            // non-null.
            return families.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; its ViewHolder is kept in the tag, so view lookups happen
            // once per inflated row.
            if (null == convertView){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_family_select, parent, false);
            }

            FamilyDTO dto = families.get(position);

            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            if(viewHolder==null){
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            String name = dto.getName();
            // When the name is empty, the text view keeps whatever it showed before.
            if (!Utils.isNullString(name)){
                viewHolder.nameView.setText(name);
            }

            // Every row shares the same tinted drawable; only the visibility shows which row is
            // selected.
            viewHolder.checkedView.setImageDrawable(checkedDrawable);
            if(position == selectedPosition){
                viewHolder.checkedView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.checkedView.setVisibility(View.GONE);
            }

            return convertView;
        }

        private class ViewHolder {

            TextView nameView;
            ImageView checkedView;

            public ViewHolder(View view) {
                this.nameView = (TextView) view.findViewById(R.id.category_name);
                this.checkedView = (ImageView) view.findViewById(R.id.iv_checked);
            }

        }

    }
}

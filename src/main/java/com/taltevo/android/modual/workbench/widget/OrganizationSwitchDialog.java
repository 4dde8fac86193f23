/*
 * Shows a centred, title-less dialog that is four fifths of the display width and lists the
 * addresses from AddressCache.getSupportWorkBenchValidAddresses. Tapping a row passes that
 * AddressModel to WorkbenchHelper.setCurrent and closes the dialog. The inner adapter reuses row
 * views through a ViewHolder kept in each view's tag. A row shows its tick only when
 * WorkbenchHelper.getOrgId matches the row's id. The address list is fetched once, in the
 * constructor.
 */
package com.taltevo.android.modual.workbench.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.TintUtils;

import java.util.List;

public class OrganizationSwitchDialog extends Dialog {

    private View contentView;
    private Context context;
    private NoScrollListView listView;
    private OrganizationAdapter adapter;

    public OrganizationSwitchDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        // Everything is built here during construction, so the list exists before the caller shows
        // the dialog.
        initViews();
    }

    private void initViews() {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;

        final Window window = getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();

        // Window features must be requested before content is added, so this has to stay ahead of
        // setContentView below; otherwise Android throws at runtime.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(lp);

        setCanceledOnTouchOutside(true);
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide display gives
        // 1080 * 4 / 5 = 864 pixels.
        wlp.width = StaticUtils.getDisplayWidth() * 4 / 5;

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_company_switch, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = findViewById(R.id.list_company);
        // The adapter keeps this list reference for its whole life; nothing in this class reloads
        // it.
        adapter = new OrganizationAdapter(getContext(), AddressCache.getSupportWorkBenchValidAddresses(getContext()));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the list, so getItem returns the same AddressModel that
                // the tapped row shows.
                WorkbenchHelper.setCurrent(adapter.getItem(position));
                dismiss();
            }
        });
    }

    private class OrganizationAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<AddressModel> addresses;

        public OrganizationAdapter(Context context, List<AddressModel> addresses) {
            this.inflater = LayoutInflater.from(context);
            this.addresses = addresses;
        }

        @Override
        public int getCount() {
            // A null address list is shown as an empty list instead of failing.
            return null == addresses ? 0 : addresses.size();
        }

        @Override
        public AddressModel getItem(int i) {
            // This assumes a non-null list; the list only asks for positions below getCount, which
            // is 0 when the list is null.
            return addresses.get(i);
        }

        @Override
        public long getItemId(int i) {
            AddressModel addressModel = addresses.get(i);
            // A null entry reports id 0 instead of throwing.
            return null == addressModel ? 0 : addressModel.getId();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // Rows are inflated and given a holder only when there is no recycled view; otherwise
            // the holder stored in the recycled view's tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_organization_switch, parent, false);

                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.bindView(getItem(i));
            return convertView;
        }

        private class ViewHolder {
            private TextView nameText;
            private ImageView checkImage;

            public ViewHolder(View itemView) {
                nameText = itemView.findViewById(R.id.tv_name);
                checkImage = itemView.findViewById(R.id.img_check);
                // The tick is tinted with the theme colour once, when the holder is created, so
                // recycled rows keep that tint.
                Drawable drawableTick = checkImage.getDrawable();
                if (null != drawableTick) {
                    checkImage.setImageDrawable(TintUtils.tintDrawable(drawableTick, ContextCompat.getColor(context, R.color.sdk_color_theme)));
                }
            }

            public void bindView(AddressModel addressModel) {
                nameText.setText(addressModel.getDisplayName());

                // getOrgId is a boxed Long, so it is checked for null before unboxing. For
                // example, with org id 5, only the row whose id is 5 shows the tick; all others
                // use GONE, so the tick takes no space.
                if (null != WorkbenchHelper.getOrgId() && WorkbenchHelper.getOrgId().longValue() == addressModel.getId()) {
                    checkImage.setVisibility(View.VISIBLE);
                } else {
                    checkImage.setVisibility(View.GONE);
                }
            }
        }
    }
}

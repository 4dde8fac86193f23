/*
 * Binds a list of AddressCategory entries to rows of an image-mode list. Each row shows a
 * community name and background image and, for non-community entries, a company line with an
 * optional status badge. getView reuses recycled rows and keeps a ViewHolder in each row's tag, so
 * the child views are looked up once per row. ViewHolder.bind resets visibility, fills the company
 * text and badge from the address model, and loads the community image with Glide. It then defers
 * sizing of the company line to a one-shot pre-draw listener, which runs once real widths are
 * known. When a category carries no community model, the model is looked up in CommunityCache by
 * the category's community id.
 */
package com.taltevo.android.vendor.main.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.model.AddressCategory;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;
import java.util.List;

public class AddressImageModeAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show up after a data-set change notification.
     */
    private List<AddressCategory> categories = new ArrayList<>();

    public AddressImageModeAdapter(Context context, List<AddressCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public AddressCategory getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow position rather than the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row arrives non-null and already carries its holder in the tag; only a
        // freshly inflated row needs one created.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_image_mode, parent, false);
        }
        ViewHolder viewHolder = obtainViewHolder(convertView);
        viewHolder.bind(getItem(position));

        return convertView;
    }

    private ViewHolder obtainViewHolder(View convertView) {
        // The holder lives in the row's tag. On a new row the tag is still empty, so a holder is
        // built and stored, and each later bind of that row reuses it.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (null == viewHolder) {
            viewHolder = new ViewHolder(context, convertView);
            convertView.setTag(viewHolder);
        }

        return viewHolder;
    }

    /**
     * Static, so it keeps no reference to the adapter. It holds the Context for the cache lookup,
     * Glide and dp conversion.
     */
    static class ViewHolder {

        private Context context;
        private ImageView communityImage;
        private TextView communityName;
        private View companyLayout;
        private TextView companyName;
        private ImageView statusImage;

        public ViewHolder(Context context, View convertView) {
            this.context = context;
            communityImage = convertView.findViewById(R.id.img_community);
            communityName = convertView.findViewById(R.id.tv_community);
            companyLayout = convertView.findViewById(R.id.layout_company);
            companyName = convertView.findViewById(R.id.tv_company);
            statusImage = convertView.findViewById(R.id.img_status);
        }

        /**
         * Rows are recycled, so the company line and badge are hidden first; otherwise a previous
         * row's badge would survive. A null category returns with both hidden, and the name, text
         * and image left as they were.
         */
        public void bind(AddressCategory category) {
            //默认隐藏
            companyLayout.setVisibility(View.GONE);
            statusImage.setVisibility(View.GONE);

            if (null == category)
                return;

            //园区数据不显示公司栏
            companyLayout.setVisibility(category.isCommunity()? View.GONE : View.VISIBLE);
            AddressModel addressModel = category.getAddressModel();
            CommunityModel communityModel = category.getCommunityModel();
            // The category may carry only an id, in which case the community model comes from
            // CommunityCache.
            if (null == communityModel) {
                //从缓存中取
                communityModel = CommunityCache.getCommunityModelById(context, category.getCommunityId());
            }

            if (null != addressModel) {
                companyName.setText(addressModel.getDisplayName());

                // Waiting for acceptance or approval shows the verifying icon, active shows the
                // verified icon, and any other status hides the badge.
                if(addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_ACCEPTANCE.getCode()
                        || addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_APPROVAL.getCode()) {
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.drawable.address_switch_card_verifying_icon);
                } else if(addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode()) {
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setImageResource(R.drawable.address_switch_card_verified_icon);
                } else {
                    statusImage.setVisibility(View.GONE);
                }

                // Runs on each bind that has an address model and adds one listener each time. The
                // 8dp value becomes the gap between the name and the badge.
                adjustCompanyLayout((LinearLayout) companyLayout, companyName, statusImage, DensityUtils.dp2px(context, 8));
            }

            // If neither the category nor the cache yields a model, the name and image are left
            // unchanged.
            if (null != communityModel) {
                communityName.setText(communityModel.getDisplayName());
                // CenterCrop runs before RoundedCorners, so the 8dp corners are cut on the cropped
                // bitmap. The same drawable serves as placeholder and error image.
                Glide.with(context).load(communityModel.getBackgroundImgUrl()).apply(new RequestOptions()
                        .placeholder(R.drawable.address_switch_card_default_img)
                        .error(R.drawable.address_switch_card_default_img)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 8)))).into(communityImage);
            }

        }

        /**
         * Sizes the name so that the badge sits right after it without being pushed out of the
         * row. Widths are only valid after layout, so the work waits for the next pre-draw of the
         * company layout.
         */
        private void adjustCompanyLayout(final LinearLayout companyLayout, final TextView companyName, final View statusImage, final int margin) {
            companyLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so it runs for a single frame; left
                    // registered, it would reset layout params on every draw.
                    companyLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    boolean isGoneStatus = statusImage.getVisibility() == View.GONE;

                    int companyWidth = companyLayout.getWidth();
                    int padLeft = companyLayout.getPaddingLeft();
                    int padRight = companyLayout.getPaddingRight();
                    int usefulWidth = companyWidth - padLeft - padRight;

                    int statusWidth = 0;
                    // The gap applies only when the badge is shown; with the badge gone, the name
                    // may use the whole width.
                    int price = margin;

                    if(isGoneStatus) {
                        price = 0;
                    } else {
                        // An UNSPECIFIED measure gives the badge's natural width, whatever its
                        // current layout state.
                        statusImage.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        statusWidth = statusImage.getMeasuredWidth();
                    }


                    // For example, a 300px layout with 16px padding on each side gives 268. A 40px
                    // badge and a 16px gap then leave 212px for the name.
                    int maxWidth = usefulWidth - statusWidth - price;

                    TextPaint paint = companyName.getPaint();
                    String text = companyName.getText().toString();
                    // 得到文本在当前字体下所占用的屏幕长度
                    int textWidth = (int) paint.measureText(text);

                    // Continuing the example, text measuring 150px gets 150px, while text
                    // measuring 400px is capped at 212px and the badge still fits.
                    int width = Math.min(textWidth, maxWidth);
                    LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) companyName.getLayoutParams();
                    nameParams.setMargins(0, 0, price, 0);
                    nameParams.width = width;
                    nameParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    companyName.setLayoutParams(nameParams);

                    LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) statusImage.getLayoutParams();
                    // Badge params go back to wrap_content with no margins, so the gap comes only
                    // from the name's right margin.
                    statusParams.setMargins(0, 0, 0, 0);
                    statusParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    statusParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    statusImage.setLayoutParams(statusParams);

                    // Returning true lets the current frame draw with the new params.
                    return true;
                }
            });
        }
    }
}

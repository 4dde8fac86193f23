/*
 * Binds BuildingForRentDTO entries to rows of list_item_rent, showing a poster, a name line, an
 * area, either an HTML description or a price with its unit, and rent and sell tags. Three
 * settings fixed at construction steer every bind. rentType picks the area wording, descMode picks
 * description or price, and apartmentFlag controls whether the apartment name follows the rent
 * position. getView sets visibility in every branch, so a recycled row never keeps the previous
 * item's layout.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.techpark.expansion.BuildingForRentDTO;
import com.taltevo.rest.techpark.expansion.HouseResourceType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RentBuildingAdapter extends BaseAdapter {
    /**
     * The pattern keeps at most two decimals and drops trailing zeros: 3.456 formats as "3.46",
     * 12.50 as "12.5" and 8.0 as "8". It is used for both area and price values.
     */
    private static final DecimalFormat priceFormat = new DecimalFormat("#.##");

    private List<BuildingForRentDTO> buildings = new ArrayList<>();
    /**
     * The default is replaced in the constructor. In getView only the value "office_cubicle"
     * changes behaviour; any other value, including null, uses the square-metre wording.
     */
    private String rentType = "1";
    /**
     * Both defaults are overwritten by the constructor arguments.
     */
    private Byte descMode = TrueOrFalseFlag.FALSE.getCode();
    private Byte apartmentFlag = TrueOrFalseFlag.FALSE.getCode();

    public RentBuildingAdapter(List<BuildingForRentDTO> buildings, String type, Byte descMode, Byte apartmentFlag) {
        this.buildings = buildings;
        rentType = type;
        this.descMode = descMode;
        this.apartmentFlag = apartmentFlag;
    }

    /**
     * The area text is trimmed, parsed as a double and reformatted, so " 4.50 " becomes "4.5".
     * Text that does not parse as a number is returned unchanged rather than failing the bind.
     */
    private static String formatAreas(String areas) {
        try {
            return priceFormat.format(Double.parseDouble(areas.trim()));
        } catch (NumberFormatException e) {
            return areas;
        }
    }

    private ViewHolder getHolder(View convertView) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return buildings.size();
    }

    @Override
    public BuildingForRentDTO getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rent, parent, false);
        }
        BuildingForRentDTO rentBuilding = buildings.get(position);
        ViewHolder holder = getHolder(convertView);
        holder.posterView.setConfig(new NetworkImageView.Config(3));
        RequestManager.applyPortrait(holder.posterView, rentBuilding.getPosterUrl());
        if (!Utils.isNullString(rentBuilding.getRentPosition())) {
            // The apartment name is appended after a space only when apartmentFlag maps to FALSE.
            // For example, position "Floor 3" and apartment "301" give "Floor 3 301"; with any
            // other flag only "Floor 3" is shown.
            if(!Utils.isNullString(rentBuilding.getApartmentName()) && TrueOrFalseFlag.fromCode(apartmentFlag) == TrueOrFalseFlag.FALSE) {
                holder.nameView.setText(rentBuilding.getRentPosition() + " " + rentBuilding.getApartmentName());
            } else {
                holder.nameView.setText(rentBuilding.getRentPosition());
            }
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            // Without a rent position, the apartment name is shown alone whatever apartmentFlag
            // is. If neither value is present, the name line is hidden.
            if (!Utils.isNullString(rentBuilding.getApartmentName())) {
                holder.nameView.setText(rentBuilding.getApartmentName());
                holder.nameView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setVisibility(View.GONE);
            }
        }

        if (!Utils.isNullString(rentBuilding.getRentAreas())) {
            // The null check comes before equals so a null rentType cannot throw. Only the cubicle
            // wording formats the area through formatAreas; the square-metre wording uses the raw
            // text.
            if (rentType != null && rentType.equals("office_cubicle")) {
                holder.areaView.setText(holder.areaView.getContext().getString(R.string.stations_count, formatAreas(rentBuilding.getRentAreas())));
            } else {
                holder.areaView.setText(holder.areaView.getContext().getString(R.string.square_meters, rentBuilding.getRentAreas()));
            }
            holder.areaView.setVisibility(View.VISIBLE);
        } else {
            holder.areaView.setVisibility(View.GONE);
        }

        // In this mode the description is shown and all three price views are hidden. The else
        // branch does the reverse and always hides the description.
        if (descMode == TrueOrFalseFlag.FALSE.getCode()) {
            if (!Utils.isNullString(rentBuilding.getDescription())) {
                // Html.fromHtml turns the markup into styled text instead of showing the tags
                // literally.
                Spanned newstr = Html.fromHtml(rentBuilding.getDescription());
                holder.descView.setText(newstr);
                holder.descView.setVisibility(View.VISIBLE);
            } else {
                holder.descView.setVisibility(View.GONE);
            }
            holder.amountContainer.setVisibility(View.GONE);
            holder.amountView.setVisibility(View.GONE);
            holder.unitView.setVisibility(View.GONE);
        } else {
            // A price such as 3500.0 is formatted to "3500" and placed in the R.string.price text,
            // and the unit is shown as given. With no amount, the whole price container is hidden
            // even in price mode.
            if (rentBuilding.getRentAmount() != null) {
                holder.amountContainer.setVisibility(View.VISIBLE);
                holder.amountView.setText(holder.amountView.getContext().getString(R.string.price, priceFormat.format(rentBuilding.getRentAmount())));
                holder.amountView.setVisibility(View.VISIBLE);
                holder.unitView.setText(rentBuilding.getUnit());
                holder.unitView.setVisibility(View.VISIBLE);
            } else {
                holder.amountContainer.setVisibility(View.GONE);
                holder.amountView.setVisibility(View.GONE);
                holder.unitView.setVisibility(View.GONE);
            }
            holder.descView.setVisibility(View.GONE);
        }
        // The resource type is treated as text that may contain either code or both, and each is
        // tested with contains. If only one code is found, only that tag shows. If the string is
        // non-empty, the final else shows both tags whether both codes are present or neither is.
        String houseResourceType = rentBuilding.getHouseResourceType();
        if (!Utils.isNullString(houseResourceType)) {
            boolean isRentEnable = houseResourceType.contains(HouseResourceType.RENT_HOUSE.getCode());
            boolean isSellEnable = houseResourceType.contains(HouseResourceType.SELL_HOUSE.getCode());
            if (isRentEnable && !isSellEnable) {
                holder.rentTagView.setVisibility(View.VISIBLE);
                holder.sellTagView.setVisibility(View.GONE);
            } else if (!isRentEnable && isSellEnable) {
                holder.rentTagView.setVisibility(View.GONE);
                holder.sellTagView.setVisibility(View.VISIBLE);
            } else {
                holder.rentTagView.setVisibility(View.VISIBLE);
                holder.sellTagView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rentTagView.setVisibility(View.GONE);
            holder.sellTagView.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Caches the poster, text, tag and container views of a rent row, each looked up once when the
     * row is inflated.
     */
    static class ViewHolder {
        private NetworkAspectRatioImageView posterView;
        private TextView nameView;
        private TextView areaView;
        private View amountContainer;
        private TextView amountView;
        private TextView unitView;
        private TextView rentTagView;
        private TextView sellTagView;
        private TextView descView;

        public ViewHolder(View view) {
            posterView = (NetworkAspectRatioImageView) view.findViewById(R.id.img_enterprise);
            nameView = (TextView) view.findViewById(R.id.name);
            areaView = (TextView) view.findViewById(R.id.area);
            amountContainer = view.findViewById(R.id.amount_container);
            amountView = (TextView) view.findViewById(R.id.amount);
            unitView = (TextView) view.findViewById(R.id.unit);
            rentTagView = (TextView) view.findViewById(R.id.tag_rent);
            sellTagView = (TextView) view.findViewById(R.id.tag_sell);
            descView = (TextView) view.findViewById(R.id.desc);
        }
    }
}

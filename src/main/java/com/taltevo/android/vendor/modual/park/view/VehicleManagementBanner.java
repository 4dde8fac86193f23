/*
 * Shows the user's vehicles as swipeable cards in a ViewPager with a stripe indicator, or a single
 * add-vehicle card when there are none. Calls must go constructor, then getView(parent), then
 * bindData(list), since bindData uses the pager and indicator that getView creates. Each bindData
 * call installs a new BannerAdapter that shares the vehicles list. Card clicks reach an
 * OnItemClickListener, and the card buttons report getSelectDto, the page currently shown. Page
 * scrolls use a duration of 250 while the user drags and 450 otherwise.
 */
package com.taltevo.android.vendor.modual.park.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ViewPagerUtils;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationStatus;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VehicleManagementBanner {

    public Activity activity;
    public ViewPager viewPager;
    public HorizontalStripeIndicator indicator;
    /**
     * Also handed to the adapter; when bindData gets no vehicles, it holds one empty DTO as a
     * placeholder for the add card.
     */
    public List<ParkingCarVerificationDTO> vehicles;
    public LayoutInflater inflater;
    /**
     * When true, the adapter builds only add cards.
     */
    public boolean showAddItem;
    public OnItemClickListener itemClickListener;
    /**
     * Text size for yellow plates, whose label is formatted; largePlateSize is used for every
     * other color.
     */
    public float smallPlateSize;
    public float largePlateSize;

    public VehicleManagementBanner(Activity activity) {
        this.activity = activity;
        smallPlateSize = TaltevoApp.getResources().getDimension(R.dimen.parking_vehicle_management_plate_small_size);
        largePlateSize = TaltevoApp.getResources().getDimension(R.dimen.parking_vehicle_management_plate_large_size);
        // Without an activity the inflater stays null, and getView needs it.
        if (this.activity != null) {
            inflater = LayoutInflater.from(activity);
        }
    }

    public View getView(ViewGroup parent) {
        // Inflated unattached and added to parent at the end of this method, so the caller must
        // not add the returned view again.
        View convertView = inflater.inflate(R.layout.banner_park_vehicle_management, parent, false);
        indicator = (HorizontalStripeIndicator) convertView.findViewById(R.id.indicator);
        viewPager = (ViewPager) convertView.findViewById(R.id.viewpager);
        viewPager.setPageMargin(activity.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
        ViewPagerUtils.setDuration(viewPager, 450);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Set on DRAGGING and cleared only on IDLE. SETTLING leaves it unchanged, so a settle
            // that follows a drag keeps the short 250 duration until the pager stops.
            private boolean dragging = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (CollectionUtils.isNotEmpty(vehicles)) {
                    // The adapter count equals vehicles.size(), so the modulo leaves the position
                    // unchanged; e.g. with 3 vehicles, page 2 lights indicator 2.
                    indicator.setCurrentIndex(position % vehicles.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        dragging = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        dragging = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }

                if (dragging) {
                    ViewPagerUtils.setDuration(viewPager, 250);
                } else {
                    ViewPagerUtils.setDuration(viewPager, 450);
                }
            }
        });
        parent.addView(convertView);
        return convertView;
    }

    public void bindData(List<ParkingCarVerificationDTO> list) {
        // A null or empty list becomes a single placeholder DTO with showAddItem set, so the pager
        // always has at least one page.
        if (CollectionUtils.isNotEmpty(list)) {
            vehicles = list;
            showAddItem = false;
        } else {
            vehicles = new ArrayList<>();
            vehicles.add(new ParkingCarVerificationDTO());
            showAddItem = true;
        }

        BannerAdapter bannerAdapter = new BannerAdapter(activity, vehicles);
        viewPager.setAdapter(bannerAdapter);
        // Keeps every page alive. With one page the limit is 0, which ViewPager raises to its
        // default of 1.
        viewPager.setOffscreenPageLimit(vehicles.size() - 1);
        viewPager.setVisibility(View.VISIBLE);
        indicator.setCount(vehicles.size());
        // INVISIBLE keeps the indicator's space in the layout when there is only one page.
        indicator.setVisibility(indicator.getCount() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Requires bindData to have run; in add mode it returns the empty placeholder.
     */
    public ParkingCarVerificationDTO getSelectDto() {
        return vehicles.get(getSelectPosition());
    }

    public int getSelectPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Holds the same list reference as the banner, not a separate list.
     */
    public class BannerAdapter extends PagerAdapter {

        public Context context;
        public List<ParkingCarVerificationDTO> vehicles;

        public BannerAdapter(Context context, List<ParkingCarVerificationDTO> vehicles) {
            super();
            this.context = context;
            this.vehicles = vehicles;
            notifyDataSetChanged();
        }

        public final ParkingCarVerificationDTO getVehicle(int position) {
            // Returns null only for an empty list, which bindData never passes.
            return CollectionUtils.isEmpty(vehicles) ? null : vehicles.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return vehicles == null ? 0 : vehicles.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on each data change instead of
            // reusing them.
            return POSITION_NONE;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int pagerPosition) {
            View addItemView;
            if (showAddItem) {
                addItemView = View.inflate(context, R.layout.item_park_vehicle_add, null);
                addItemView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onAddVehicleClick(getVehicle(pagerPosition));
                        }
                    }
                });

                container.addView(addItemView);
                return addItemView;
            }

            //车辆item
            addItemView = View.inflate(context, R.layout.item_park_vehicle_management, null);
            ParkingCarVerificationDTO dto = getVehicle(pagerPosition);
            TextView plateNumberView = addItemView.findViewById(R.id.tv_plate_number);
            ImageView moreView = addItemView.findViewById(R.id.iv_more);
            TextView vehicleTypeView = addItemView.findViewById(R.id.tv_vehicle_type);
            ImageView defaultVehicleView = addItemView.findViewById(R.id.iv_default_vehicle);
            LinearLayout attestationLayout = addItemView.findViewById(R.id.ll_vehicle_attestation);
            ImageView attestationStatusView = addItemView.findViewById(R.id.iv_attestation_status);

            // Null text fields become empty strings so the labels below never show null.
            String plateNumber = dto.getPlateNumber() == null ? "" : dto.getPlateNumber();
            String carBrand = dto.getCarBrand() == null ? "" : dto.getCarBrand();
            String carSerieName = dto.getCarSerieName() == null ? "" : dto.getCarSerieName();
            Byte status = dto.getStatus();
            Byte defaultCarFlag = dto.getDefaultCarFlag();

            // Yellow plates use the formatted yellow label at the small size. Any other or missing
            // color shows the plain plate at the large size.
            if (dto.getPlateColor() != null && dto.getPlateColor().equals(ParkingPlateColor.YELLOW.getCode())) {
                plateNumberView.setText(plateNumberView.getContext().getString(R.string.park_yellow_car_plate_number, ParkUtil.getPlateNumberStr(plateNumber)));
                plateNumberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallPlateSize);
            } else {
                plateNumberView.setText(ParkUtil.getPlateNumberStr(plateNumber));
                plateNumberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largePlateSize);
            }

            if (defaultCarFlag != null) {
                // The default badge shows only when the flag equals TRUE's code; null or any other
                // value hides it.
                defaultVehicleView.setVisibility(defaultCarFlag.byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue() ? View.VISIBLE : View.GONE);
            } else {
                defaultVehicleView.setVisibility(View.GONE);
            }

            // Without a brand, the field prompts for a vehicle type with an arrow 4dp from the
            // text. With a brand, it shows brand and series joined by a space; the series alone is
            // never shown.
            if (TextUtils.isEmpty(carBrand)) {
                vehicleTypeView.setText(context.getString(R.string.please_select_vehicle_type));

                Drawable arrowDrawable = context.getResources().getDrawable(R.drawable.parking_car_management_arrow_icon);
                vehicleTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                vehicleTypeView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
            } else {
                vehicleTypeView.setText(carBrand + " " + carSerieName);
                vehicleTypeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Verified and under-review cars show a status tag in place of the attestation button.
            // Every other status shows the button instead.
            switch (ParkingCarVerificationStatus.fromCode(status)) {
                case SUCCEED:
                    attestationStatusView.setImageResource(R.drawable.parking_car_management_verified_tag);
                    attestationStatusView.setVisibility(View.VISIBLE);
                    attestationLayout.setVisibility(View.GONE);
                    break;
                case AUDITING:
                    attestationStatusView.setImageResource(R.drawable.parking_car_management_under_review_tag);
                    attestationStatusView.setVisibility(View.VISIBLE);
                    attestationLayout.setVisibility(View.GONE);
                    break;
                default:
                    attestationLayout.setVisibility(View.VISIBLE);
                    attestationStatusView.setVisibility(View.GONE);
                    break;
            }


            // All four views share one listener, which looks up the car through getSelectDto
            // rather than this page's position.
            moreView.setOnClickListener(adapterClickListener);
            attestationLayout.setOnClickListener(adapterClickListener);
            vehicleTypeView.setOnClickListener(adapterClickListener);
            attestationStatusView.setOnClickListener(adapterClickListener);

            container.addView(addItemView);
            return addItemView;
        }

        /**
         * The attestation button and the status tag both lead to onAttestationClick. Each callback
         * is skipped when no listener is set.
         */
        public MildClickListener adapterClickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ParkingCarVerificationDTO dto = getSelectDto();
                if (v.getId() == R.id.iv_more) {
                    if (itemClickListener != null) {
                        itemClickListener.onMoreClick(dto);
                    }
                } else if (v.getId() == R.id.ll_vehicle_attestation || v.getId() == R.id.iv_attestation_status) {
                    if (itemClickListener != null) {
                        itemClickListener.onAttestationClick(dto);
                    }
                } else if (v.getId() == R.id.tv_vehicle_type) {
                    if (itemClickListener != null) {
                        itemClickListener.onVehicleTypeClick(dto);
                    }
                }
            }
        };

    }

    /**
     * Can be set after bindData, since the click handlers read itemClickListener only when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Callbacks get the DTO of the card involved; onAddVehicleClick receives the empty
     * placeholder.
     */
    public interface OnItemClickListener {
        void onAddVehicleClick(ParkingCarVerificationDTO dto);

        void onMoreClick(ParkingCarVerificationDTO dto);

        void onAttestationClick(ParkingCarVerificationDTO dto);

        void onVehicleTypeClick(ParkingCarVerificationDTO dto);
    }
}

package com.taltevo.android.vendor.modual.park.apply.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.vendor.modual.park.apply.BrandActivity;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SelectCategoryEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SubCategoryLoadedEvent;
import com.taltevo.parking.rest.parking.ParkingCarSerieDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The models of the series selected in CategoryFragment; a tap sends the brand and model as a
 * GetBrandEvent and closes the brand pages.
 */
public class SubCategoryFragment extends CarSeriesListFragment {

    /**
     * carBrand is passed unchanged into every GetBrandEvent this fragment posts.
     */
    public static SubCategoryFragment newInstance(String carBrand) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        args.putString("car_brand", carBrand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_category, container, false);
        ListView listView = view.findViewById(R.id.list_sub_categories);
        adapter = new ArrayAdapter<>(getContext(), R.layout.list_item_sub_brand_category, R.id.category_name, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            ParkingCarSerieDTO model = series.get(position);
            // A model with no id is sent with id 0.
            EventBus.getDefault().post(new GetBrandEvent(getArguments().getString("car_brand"), model.getName(),
                    model.getId() == null ? 0L : model.getId()));
            // Closes the brand pages along with the host activity once the choice has been posted.
            AppManager.finishActivity(BrandActivity.class);
            getActivity().finish();
        });
        // Registered here and unregistered in onDestroyView, so selections are only handled while
        // the view and adapter exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCategoryEvent(SelectCategoryEvent event) {
        // Each selected series reloads this list with its models. A null category is ignored and
        // leaves the current list in place.
        if (event.category != null) {
            parkHandler.listParkingCarSeries(event.category.getId());
        }
    }

    @Override
    public void onSeriesLoaded(boolean isEmpty) {
        // Unlike CategoryFragment, no model is picked automatically; the user has to tap one.
        EventBus.getDefault().post(new SubCategoryLoadedEvent(isEmpty));
    }
}

package com.taltevo.android.vendor.modual.park.apply.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.park.apply.event.CategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SelectCategoryEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/** The series of a car brand; the first one is selected at load, a tap selects another. */
public class CategoryFragment extends CarSeriesListFragment {

    /**
     * parentId is stored in the arguments and read back in onCreateView to load the series.
     */
    public static CategoryFragment newInstance(long parentId) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putLong("parent_id", parentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ListView listView = view.findViewById(R.id.list_categories);
        // Single choice keeps at most one series marked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(getContext(), R.layout.list_item_sub_brand_category, R.id.category_name, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) ->
                EventBus.getDefault().post(new SelectCategoryEvent(series.get(position))));
        // Loaded only after the adapter exists, so onComplete can fill it.
        parkHandler.listParkingCarSeries(getArguments().getLong("parent_id"));
        return view;
    }

    @Override
    public void onSeriesLoaded(boolean isEmpty) {
        EventBus.getDefault().post(new CategoryLoadedEvent(isEmpty));
        if (!isEmpty) {
            // The first series is selected automatically so the model list loads without a tap. An
            // empty result posts no selection.
            EventBus.getDefault().post(new SelectCategoryEvent(series.get(0)));
        }
    }
}

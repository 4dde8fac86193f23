package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.databinding.ItemSmartCardConfigBtnBinding;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.smartcard.viewmodel.SmartCardViewModel;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.adapter.SmartCardConfigBtnAdapter;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.rest.user.SmartCardHandlerItem;

import java.util.ArrayList;
import java.util.List;

/** Launchpad card listing the smart card's items; collapsed it shows the first three, the arrow expands the rest. */
public class LaunchpadSmartCardView extends LaunchPadBaseView {

    private static final int COLLAPSED_COUNT = 3;

    public boolean expanded;
    public ItemAdapter adapter;
    public List<SmartCardHandlerItem> items = new ArrayList<>();
    private ItemSmartCardConfigBtnBinding binding;

    public LaunchpadSmartCardView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    public ItemSmartCardConfigBtnBinding getBinding() {
        return binding;
    }

    @Override
    public View newView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        binding = ItemSmartCardConfigBtnBinding.inflate(layoutInflater, layout, true);
        binding.tvName.setText(SmartCardUtils.getSmartCardName());
        binding.ivArrow.setOnClickListener(new TaggedClickListener(this));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        layout.addView(recyclerView);
        return layout;
    }

    @Override
    public void bindView() {
        // The view model is scoped to the fragment, so the card shares one instance and one event
        // subscription with anything else in that fragment.
        SmartCardViewModel viewModel = new ViewModelProvider(fragment).get(SmartCardViewModel.class);
        // Observed with the view's lifecycle, so no update reaches binding or adapter after the
        // fragment's view is gone.
        viewModel.items.observe(fragment.getViewLifecycleOwner(), list -> {
            items = list;
            // The arrow shows only when there is more to expand: with 4 or more items.
            binding.ivArrow.setVisibility(items.size() > COLLAPSED_COUNT ? View.VISIBLE : View.GONE);
            // Collapsed with 5 items, only items 0 to 2 are shown, through a subList view of the
            // list rather than a copy.
            adapter.setData(expanded || items.size() <= COLLAPSED_COUNT ? items : items.subList(0, COLLAPSED_COUNT));
            // An empty list hides the whole card rather than showing a header with no rows.
            if (items.isEmpty()) {
                hide();
            } else {
                show();
            }
        });
    }

    @Override
    public Integer getExposeEventNo() {
        return 8;
    }

    /** The item rows of the card. */
    public static class ItemAdapter extends SmartCardConfigBtnAdapter {

        public void setData(List<SmartCardHandlerItem> list) {
            setList(list);
        }
    }
}

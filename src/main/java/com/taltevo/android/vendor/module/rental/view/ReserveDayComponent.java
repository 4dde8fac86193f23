package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.ComponentReserveDayBinding;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.databinding.ItemReserveDayContentBinding;
import com.taltevo.android.vendor.module.rental.databinding.ItemReserveDayTitleBinding;
import com.taltevo.android.vendor.module.rental.fragment.DispatchClickListener;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The month grids of a daily reservation: for each month a title row (with "select all") and a grid
 * of days. Item type 0 is a month title, 1 a month of days. Day status 0 is a blank cell, 1 not
 * bookable, 2 fully booked, 3 bookable. Selected bookable days are reported through
 * {@link OnDateChangedListener#onSelectedList}; scrolling to the end asks for more months.
 */
public class ReserveDayComponent {

    /** Load-more states: 0 idle, 1 loading, 2 failed, 3 nothing more to load. */
    public static final int STATUS_IDLE = 0;
    /**
     * Once the state leaves idle, loadMore does nothing until updateStatus sets it back to idle.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_NO_MORE = 3;

    public interface OnDateChangedListener {
        void onLoadMore();

        /**
         * Gets a sorted copy of the selection, so changing the list does not change the
         * component's own selection.
         */
        void onSelectedList(List<ReserveDayDTO> list);
    }

    public interface OnDateClickListener {
        /** True when the click is handled and the day is not to be selected. */
        boolean onDateClick(ReserveDayDTO reserveDayDTO);
    }

    public Context context;
    public ComponentReserveDayBinding binding;
    public ReserveDayAdapter adapter;
    public List<ReserveDayDTO> data = new ArrayList<>();
    public List<ReserveDayDTO> selectedList = new ArrayList<>();
    public OnDateChangedListener onDateChangedListener;
    public OnDateClickListener onDateClickListener;
    /** With span checked several days may be selected, otherwise one. */
    public boolean spanChecked;
    public int loadStatus = STATUS_IDLE;

    public ReserveDayComponent(Context context) {
        this.context = context;
    }

    public View getView(ViewGroup parent) {
        // The view is built once; later calls return the same root. getView must run before
        // bindData or addData, because both use the adapter.
        if (binding == null) {
            binding = ComponentReserveDayBinding.inflate(LayoutInflater.from(context), parent, false);
            adapter = new ReserveDayAdapter();
            adapter.onItemClickListener = new ReserveDayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ReserveDayDTO item, ReserveDayDTO reserveDay, int position) {
                    onDayClick(item);
                }

                @Override
                public void onAllSelectClick(ReserveDayDTO selectedDay, int dayPosition) {
                    onMonthSelectClick(dayPosition);
                }
            };
            binding.rvList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvList.setAdapter(adapter);
            binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Fires only on a downward scroll that has reached the bottom, so short lists
                    // that cannot scroll never ask for more months.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
        return binding.getRoot();
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public void setSpanChecked(boolean spanChecked) {
        this.spanChecked = spanChecked;
    }

    /**
     * Replaces every month and drops the selection, but does not call the listener. addData
     * appends and keeps the selection.
     */
    public void bindData(List<ReserveDayDTO> list) {
        data.clear();
        selectedList.clear();
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void addData(List<ReserveDayDTO> list) {
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void updateStatus(int status) {
        this.loadStatus = status;
    }

    public void loadMore() {
        // The state is set to loading before the callback, so scroll events during the request
        // cannot start a second one.
        if (loadStatus == STATUS_IDLE && onDateChangedListener != null) {
            loadStatus = STATUS_LOADING;
            onDateChangedListener.onLoadMore();
        }
    }

    public void onDayClick(ReserveDayDTO day) {
        // Blank cells (status 0) are dropped before the click listener sees them.
        if (day == null || day.getStatus() == 0) {
            return;
        }
        if (onDateClickListener != null && onDateClickListener.onDateClick(day)) {
            return;
        }
        // Only bookable days (status 3) can be selected, even when the listener returns false.
        if (day.getStatus() != 3) {
            return;
        }
        // A second click on a selected day deselects it. Without span checked, a new day replaces
        // the earlier choice.
        if (selectedList.contains(day)) {
            selectedList.remove(day);
        } else {
            if (!spanChecked) {
                selectedList.clear();
            }
            selectedList.add(day);
        }
        notifySelected();
    }

    /** Selects every bookable day of the month after the title at dayPosition, or clears them when all are selected. */
    public void onMonthSelectClick(int dayPosition) {
        // The month grid is the item after its title. A title with no following grid, or a grid
        // without days, is ignored.
        if (dayPosition + 1 >= data.size() || data.get(dayPosition + 1).getItemList() == null) {
            return;
        }
        List<ReserveDayDTO> bookable = new ArrayList<>();
        for (ReserveDayDTO item : data.get(dayPosition + 1).getItemList()) {
            if (item.getStatus() == 3) {
                bookable.add(item);
            }
        }
        if (bookable.isEmpty()) {
            return;
        }
        // If the month's bookable days are all selected, only they are removed and other months
        // stay. Otherwise the missing ones are added without duplicates.
        if (selectedList.containsAll(bookable)) {
            selectedList.removeAll(bookable);
        } else {
            if (!spanChecked) {
                selectedList.clear();
            }
            for (ReserveDayDTO item : bookable) {
                if (!selectedList.contains(item)) {
                    selectedList.add(item);
                }
            }
        }
        notifySelected();
    }

    public void notifySelected() {
        // Sorted by dateTime ascending, so the redraw and the listener both see days in calendar
        // order.
        Collections.sort(selectedList, (a, b) -> Long.compare(a.getDateTime(), b.getDateTime()));
        adapter.notifyDataSetChanged();
        if (onDateChangedListener != null) {
            onDateChangedListener.onSelectedList(new ArrayList<>(selectedList));
        }
    }

    public class ReserveDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public interface OnItemClickListener {
            void onItemClick(ReserveDayDTO item, ReserveDayDTO reserveDay, int position);

            void onAllSelectClick(ReserveDayDTO selectedDay, int dayPosition);
        }

        public OnItemClickListener onItemClickListener;

        @Override
        public int getItemViewType(int position) {
            // Each top-level item is either a title (0) or a whole month; any type other than 0
            // gets a content holder.
            return data.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new TitleHolder(ItemReserveDayTitleBinding.inflate(inflater, parent, false), onItemClickListener);
            }
            return new ContentHolder(ItemReserveDayContentBinding.inflate(inflater, parent, false), onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ReserveDayDTO dto = data.get(position);
            if (holder instanceof TitleHolder) {
                ((TitleHolder) holder).bind(dto, position, spanChecked);
            } else {
                ((ContentHolder) holder).bind(dto, selectedList);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public ItemReserveDayTitleBinding binding;
        public ReserveDayAdapter.OnItemClickListener onItemClickListener;
        public ReserveDayDTO selectedDay;
        public int dayPosition;

        public TitleHolder(ItemReserveDayTitleBinding binding, ReserveDayAdapter.OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.tvAllSelect.setText("全选");
            binding.tvAllSelect.setOnClickListener(new DispatchClickListener(this));
        }

        public void bind(ReserveDayDTO dto, int position, boolean spanChecked) {
            selectedDay = dto;
            dayPosition = position;
            binding.tvTitle.setText(dto.getTitle());
            // Select all is shown only when several days may be selected.
            binding.tvAllSelect.setVisibility(spanChecked ? View.VISIBLE : View.GONE);
        }
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {
        public ItemReserveDayContentBinding binding;
        public ReserveDayAdapter.OnItemClickListener onItemClickListener;
        public ReserveDayDTO reserveDay;
        public List<ReserveDayDTO> items = new ArrayList<>();

        public ContentHolder(ItemReserveDayContentBinding binding, ReserveDayAdapter.OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.calendarView.setOnClickListener(new MultiTypeClickListener(this));
        }

        public void bind(ReserveDayDTO dto, List<ReserveDayDTO> selectedList) {
            reserveDay = dto;
            // A month without an item list draws an empty grid.
            items = dto.getItemList() != null ? dto.getItemList() : new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (ReserveDayDTO item : items) {
                String label = item.getTitle() == null ? "" : item.getTitle();
                // The description goes on a second line only for bookable days.
                if (item.getDesc() != null && item.getStatus() == 3) {
                    label = label + "\n" + item.getDesc();
                }
                labels.add(label);
            }
            binding.calendarView.setDays(labels);
            Context context = binding.calendarView.getContext();
            for (int i = 0; i < items.size(); i++) {
                ReserveDayDTO item = items.get(i);
                // Assumes setDays made one TextView child per label, in the same order as items.
                TextView cell = (TextView) binding.calendarView.getChildAt(i);
                // A selected day's highlight takes precedence over the status colour.
                if (selectedList.contains(item)) {
                    cell.setBackgroundColor(ContextCompat.getColor(context, R.color.sdk_color_008));
                    cell.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                } else if (item.getStatus() == 3) {
                    cell.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_009));
                } else {
                    cell.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_007));
                }
            }
        }
    }
}

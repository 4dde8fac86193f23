package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseTimeEvent;
import com.taltevo.bridetia.rest.bridetia.TimeAxisType;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

import kotlin.TuplesKt;

/**
 * Page choosing a month, capped at the current one; each pick is posted on the EventBus as a
 * per-day ChooseTimeEvent at the start of that month, tagged with this page's index.
 */
public final class MonthFragment extends Fragment {

    public static final Companion Companion = new Companion();
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the page index is 0.
        position = args != null ? args.getInt("index", 0) : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bridetia_dialog_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar today = Calendar.getInstance();
        DatePicker datePicker = view.findViewById(R.id.datePicker);
        // No date later than now can be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (picker, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    // clear() drops the time of day, so any day picked in a month gives midnight
                    // on the 1st, in the default time zone.
                    calendar.clear();
                    calendar.set(year, month, 1);
                    ChooseTimeEvent event = new ChooseTimeEvent();
                    event.setTime(calendar.getTimeInMillis());
                    event.setPosition(position);
                    // A month is always asked for per day, whatever was picked.
                    event.setTimeAxisType(TimeAxisType.PER_DAY.getCode());
                    EventBus.getDefault().post(event);
                });
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The index is stored under the "index" key, which onCreate reads back as the position.
         */
        public final MonthFragment newInstance(int index) {
            MonthFragment fragment = new MonthFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("index", index)));
            return fragment;
        }
    }
}

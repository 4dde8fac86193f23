/*
 * Shows a date picker capped at the current moment. Whenever the user changes the date, it posts a
 * ChooseTimeEvent on the default EventBus. The event carries the start of the chosen day in
 * milliseconds, this fragment's position and the per-hour time axis code. The position comes from
 * the "index" argument that Companion.newInstance stores and onCreate reads back before any view
 * exists. Views are looked up through a lazily created id-keyed map that onDestroyView empties.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.taltevo.bridetia.rest.bridetia.TimeAxisType;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseTimeEvent;

import kotlin.TuplesKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class DateFragment extends Fragment {

    /**
     * Factory holder; newInstance is the only shown place that sets the "index" argument that
     * onCreate reads.
     */
    public static final Companion Companion = new Companion();
    private int position;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public final SimpleDateFormat getDateFormat() { return this.dateFormat; }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            Bundle args = this.getArguments();
            // With no arguments or no "index" key the position falls back to 0.
            this.position = args != null ? args.getInt("index", 0) : 0;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bridetia_dialog_time, container, false);
        return rootView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar today = Calendar.getInstance();
        // The lookup goes through getView(), so it only finds views after onCreateView has
        // returned the inflated root, which holds by onViewCreated.
        DatePicker datePicker = ((DatePicker) this._$_findCachedViewById(R.id.datePicker));
        // Days after the current moment cannot be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        ((DatePicker) this._$_findCachedViewById(R.id.datePicker))
                .init(today.get(1), today.get(2), today.get(5), new DatePicker.OnDateChangedListener() {
                    // Posts the picked day, set to midnight, as a per-hour time choice
                    public final void onDateChanged(DatePicker picker, int year, int month, int dayOfMonth) {
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; both
                        // DatePicker and Calendar count months from 0, so the month passes through
                        // unchanged.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(1, year);
                        calendar.set(2, month);
                        calendar.set(5, dayOfMonth);
                        // Fields 11 to 14 (hour of day, minute, second, millisecond) are zeroed so
                        // the time is the start of the picked day in the default time zone, not
                        // the current time of day on that date.
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                        ChooseTimeEvent event = new ChooseTimeEvent();
                        event.setTime(calendar.getTimeInMillis());
                        // The position lets a receiver tell which fragment instance posted the
                        // choice.
                        event.setPosition(DateFragment.this.position);
                        event.setTimeAxisType(TimeAxisType.PER_HOUR.getCode());
                        EventBus.getDefault().post(event);
                    }
                });
    }

    public void _$_clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the view for id from the map, or finds it under the fragment's root view and stores
     * it; with no root view yet it returns null and stores nothing, and a null found result is
     * stored but looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        if(cached == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView inflates fresh views, so the map is emptied to stop lookups
        // returning views from the destroyed hierarchy.
        this._$_clearFindViewByIdCache();
    }

    private HashMap viewCache;

    public static final class Companion {

        public final DateFragment newInstance(int index) {
            DateFragment fragment = new DateFragment();
            // The index goes into the "index" key that onCreate reads back into position.
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("index", index));
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {

        }
    }
}

/*
 * Developer screen that lists the requests held by the shared REST request queue, grouped under
 * three header strings for current, waiting and network-queued requests. A Timer started in
 * onViewCreated rebuilds the list every 500 ms on its own thread. Each rebuild posts the swap into
 * the adapter's backing list to the list view, so that list is only changed on the UI thread. The
 * clear menu item cancels the requests currently listed, and the list itself only changes on the
 * next refresh.
 */
package com.taltevo.android.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.RequestQueue;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.PriorityBlockingQueue;

public class RequestDebugerFragment extends BaseFragment {

    private RequestQueue requestQueue = RestRequestManager.mRequestQueue;
    /**
     * Shared with the adapter as its data, and mixes String headers with Request objects.
     */
    private List<Object> items = new ArrayList<>();
    private ListView listView;
    private RequestAdapter adapter;
    private Timer timer;

    public RequestDebugerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.developer_request_debuger, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_debuger, container, false);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_clear) {
            // The instanceof check skips header strings, so only Request entries are cancelled.
            for(int i = 0, len = items.size(); i < len; i++){
                if (items.get(i) instanceof Request) {
                    ((Request)items.get(i)).cancel();
                }
            }
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initListView must run before refreshRequests, because the runnable that refresh posts
        // uses both listView and adapter.
        initListView();
        initPlaceholder();
        refreshRequests();

        // Runs at once and then every 500 ms on the timer thread. Cancelled in onDestroyView.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshRequests();
            }
        }, 0, 500);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer means no new refresh starts once the view is being torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void initPlaceholder() {

    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.listview);
        adapter = new RequestAdapter(getContext(), items);
        listView.setAdapter(adapter);
    }

    /**
     * Runs on the timer thread. A new list is built off the main thread, and the swap into the
     * adapter data plus the notify are posted to the UI.
     */
    private void refreshRequests() {
        final List<Object> newItems = new ArrayList<>();

        newItems.add("--- Current ---");
        // Each group is added after its header; a null collection from the queue leaves the header
        // with nothing under it.
        Set<Request<?>> currentSet = requestQueue.getCurrentRequests();
        if (currentSet != null) {
            newItems.addAll(currentSet);
        }

        newItems.add("--- Waiting ---");
        Map<String, Queue<Request<?>>> waitingMap = requestQueue.getWaitingRequests();
        Queue<Request<?>> waitingQueue;
        if (waitingMap != null) {
            // Waiting requests are flattened across all keys, so the key grouping does not show in
            // the list.
            for (Map.Entry<String, Queue<Request<?>>> entry : waitingMap.entrySet()) {
                waitingQueue = entry.getValue();
                if (waitingQueue != null) {
                    newItems.addAll(waitingQueue);
                }
            }
        }

        newItems.add("--- Network Queue ---");
        PriorityBlockingQueue<Request<?>> networkQueue = requestQueue.getNetworkQueue();
        if (networkQueue != null) {
            newItems.addAll(networkQueue);
        }

        // newItems is final and not touched again here, so handing it to the UI thread needs no
        // lock.
        listView.post(new Runnable() {
            @Override
            public void run() {
                items.clear();
                items.addAll(newItems);
                adapter.notifyDataSetChanged();
            }
        });
    }
}

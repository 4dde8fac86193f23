package com.taltevo.android.volley.framwork;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Volley's queue (disk cache under cacheDir/volley, HttpURLConnection) that also tells which requests it holds.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    /**
     * One lock on currentRequests guards both sets, because events arrive from Volley's dispatcher
     * threads and from the adding thread.
     */
    private final Set<Request<?>> currentRequests = new HashSet<>();
    private final Set<Request<?>> networkRequests = new HashSet<>();

    public RequestQueue(Context context) {
        this(context, new HurlStack());
    }

    public RequestQueue(Context context, BaseHttpStack stack) {
        // The queue is not started here; the caller must call start(), as RestRequestManager does.
        super(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(stack));
        addRequestEventListener(new RequestEventListener() {
            @Override
            public void onRequestEvent(com.android.volley.Request<?> request, int event) {
                // Only this package's requests are tracked; plain Volley requests are not listed.
                if (!(request instanceof Request)) {
                    return;
                }
                synchronized (currentRequests) {
                    switch (event) {
                        case RequestEvent.REQUEST_QUEUED:
                            currentRequests.add((Request<?>) request);
                            // A request that skips the cache gets no cache-lookup event, so it
                            // counts as waiting for the network from the moment it is queued.
                            if (!request.shouldCache()) {
                                networkRequests.add((Request<?>) request);
                            }
                            break;
                        case RequestEvent.REQUEST_CACHE_LOOKUP_FINISHED:
                            // Whether the lookup hit or missed, the request stays listed until
                            // network dispatch starts or it finishes, whichever comes first.
                            networkRequests.add((Request<?>) request);
                            break;
                        case RequestEvent.REQUEST_NETWORK_DISPATCH_STARTED:
                            networkRequests.remove(request);
                            break;
                        case RequestEvent.REQUEST_FINISHED:
                            networkRequests.remove(request);
                            currentRequests.remove(request);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    public Set<Request<?>> getCurrentRequests() {
        synchronized (currentRequests) {
            // A copy, so callers can iterate without holding the lock.
            return new HashSet<>(currentRequests);
        }
    }

    /**
     * Volley keeps requests that wait for an identical one internally, so none are listed here.
     */
    public Map<String, Queue<Request<?>>> getWaitingRequests() {
        return Collections.emptyMap();
    }

    public PriorityBlockingQueue<Request<?>> getNetworkQueue() {
        synchronized (currentRequests) {
            // Orders by Volley's Request comparison: priority first, then sequence.
            PriorityBlockingQueue<Request<?>> queue = new PriorityBlockingQueue<>();
            queue.addAll(networkRequests);
            return queue;
        }
    }
}

/*
 * Process-wide singleton that pools WebPage objects and fans out native events to every live page.
 * createPage takes a page from the cache, or builds one, and marks it active. recycle resets the
 * page and returns it to a cache capped at five, destroying any extra. Event sources are created
 * lazily per name and reference-counted, so a source listens only while its count of start
 * requests over stop requests is positive. Its events are turned into JSON and sent to all active
 * pages.
 */
package com.taltevo.android.browser;

import android.view.View;

import com.taltevo.android.browser.event.BaseEvent;
import com.taltevo.android.browser.event.EventConfig;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.UUID;

public class Controller {

    public static Controller instance;

    /**
     * Lazy init under the class lock. The public instance field can still be read or replaced
     * directly.
     */
    public static synchronized Controller get() {
        if(instance == null)
            instance = new Controller();
        return instance;
    }

    public Stack<WebPage> pageCache = new Stack<>();
    public ArrayList<WebPage> activePages = new ArrayList<>();
    public HashMap<String, EventListenerCounter> eventListeners = new HashMap<>();

    /**
     * When the cache is empty, warms it with one page backed by a WebView built on the application
     * context. Creating and then recycling moves the page from activePages into pageCache.
     * Failures are only printed.
     */
    public void preloadWebPage() {
        if(pageCache == null || pageCache.isEmpty()) {
            try {
                ELog.e("Controller", "preloadWebPage()");
                WebPage page = createPage();
                MyWebView webView = new MyWebView(ModuleApplication.getContext());
                webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // The view id comes from a random UUID's hash. Uniqueness is likely but is not
                // checked.
                webView.setId(UUID.randomUUID().hashCode());
                page.init(webView);
                recycle(page);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WebPage createPage() {
        WebPage page;
        if(pageCache.isEmpty())
            page = new WebPage();
        else
            page = pageCache.pop();
        // Covers a null that was pushed into the cache.
        if(page == null)
            page = new WebPage();
        activePages.add(page);
        return page;
    }

    /**
     * Also accepts a page that is not active, and a null page skips the cache step. When the last
     * active page is released, VersionController clears its history versions.
     */
    public void recycle(WebPage page) {
        activePages.remove(page);
        if(page != null) {
            page.recycle();
            if (pageCache.size() < 5)
                pageCache.push(page);
            else
                page.destroy();
        }
        if(activePages.size() == 0) {
            VersionController.get(ModuleApplication.getContext()).clearHistoryVersion();
        }
    }

    /**
     * Pairs one event source with the net number of start requests minus stop requests received
     * for it.
     */
    public class EventListenerCounter {

        public BaseEvent bindEvent;
        public int counter;

    }

    // eventListeners
    public final EventListenerCounter getEventListenerCounter(String event) {
        // A name unknown to EventConfig yields null and callers skip it. A known name gets one
        // counter that stays cached for the life of the singleton.
        if(!EventConfig.containsName(event)) return null;
        EventListenerCounter eventListenerCounter = eventListeners.get(event);
        if (eventListenerCounter == null) {
            eventListenerCounter = new EventListenerCounter();
            eventListenerCounter.bindEvent = EventConfig.createEvent(event, ModuleApplication.getContext());
            if (eventListenerCounter.bindEvent != null) {
                eventListenerCounter.bindEvent.setOnEventListener(new BaseEvent.OnEventListener() {
                    @Override
                    public void onEvent(BaseEvent event) {
                        sendEvent(event.createJson());
                    }
                });
            }
            eventListeners.put(event, eventListenerCounter);
        }
        return eventListenerCounter;
    }

    /**
     * action is added to the counter. For example, +1 from two pages gives 2 and listening
     * continues; a later -1 and -1 bring it to 0, which stops. A negative count also stops.
     */
    public void controlEventListener(String event, int action) {
        EventListenerCounter eventListenerCounter = getEventListenerCounter(event);
        if (eventListenerCounter != null) {
            eventListenerCounter.counter += action;
            if (eventListenerCounter.counter > 0)
                eventListenerCounter.bindEvent.startListen();
            else
                eventListenerCounter.bindEvent.stopListen();
        }
    }

    public BaseEvent getEvent(String name) {
        EventListenerCounter eventListenerCounter = getEventListenerCounter(name);
        return eventListenerCounter == null ? null : eventListenerCounter.bindEvent;
    }

    /**
     * Broadcasts to every active page, including pages not currently shown.
     */
    public void sendEvent(JSONObject json) {
        for(WebPage model : activePages)
            model.sendEvent(json);
    }

}

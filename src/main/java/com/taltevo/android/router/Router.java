package com.taltevo.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.taltevo.android.base.FragmentLaunch;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by route URL (zl://host/path?k=v): the path picks the registered target (an Activity, a Fragment
 * hosted by FragmentLaunch, or a MethodInvoker) and the query becomes the extras, typed by the route's ExtraTypes.
 */
public class Router {

    private static final String TAG = "Router";

    /**
     * Keyed by normalized path; shared by every caller and guarded by the class lock.
     */
    private static final Map<String, Target> routes = new HashMap<>();
    private static boolean initialized;

    private static final class Target {
        final Class<?> cls;
        final MethodInvoker invoker;
        final ExtraTypes extraTypes;

        Target(Class<?> cls, MethodInvoker invoker, ExtraTypes extraTypes) {
            this.cls = cls;
            this.invoker = invoker;
            this.extraTypes = extraTypes;
        }
    }

    /**
     * A second registration under the same normalized path replaces the first.
     */
    public static synchronized void register(String path, Class<?> target, MethodInvoker invoker, ExtraTypes extraTypes) {
        routes.put(normalize(path), new Target(target, invoker, extraTypes));
    }

    private static synchronized Target find(Uri uri) {
        if (!initialized) {
            // The flag is set before init runs, so init runs at most once even if it registers
            // routes re-entrantly or throws.
            initialized = true;
            RouterInit.init();
        }
        return routes.get(pathOf(uri));
    }

    /** "zl://browser/i?url=.." and "browser/i" both give "browser/i". */
    private static String pathOf(Uri uri) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (TextUtils.isEmpty(host)) {
            return normalize(path);
        }
        return normalize(host + (path == null ? "" : path));
    }

    private static String normalize(String path) {
        if (path == null) {
            return "";
        }
        int start = 0;
        int end = path.length();
        // This trims every leading and trailing slash, so "//a/b/" gives "a/b" and "/" gives "".
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    private static Bundle extrasOf(Uri uri, Target target) {
        Bundle bundle = new Bundle();
        // Opaque URIs such as "x:y" have no query that Uri can read, so they get an empty bundle.
        if (uri.isOpaque()) {
            return bundle;
        }
        // A route without ExtraTypes gets every parameter as a string.
        ExtraTypes types = target.extraTypes != null ? target.extraTypes : new ExtraTypes();
        for (String key : uri.getQueryParameterNames()) {
            // For a repeated key, only its first value is used.
            String value = uri.getQueryParameter(key);
            if (value != null) {
                types.put(bundle, key, value);
            }
        }
        return bundle;
    }

    public static boolean open(Context context, String url) {
        return open(context, url, null);
    }

    public static boolean open(Route route) {
        return open(route.context, route.url, null);
    }

    public static boolean openForResult(Route route, int requestCode) {
        return doOpen(route.context, route.url, requestCode, null);
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return doOpen(context, url, -1, callback);
    }

    private static boolean doOpen(Context context, String url, int requestCode, RouterCallback callback) {
        // A null context or empty URL fails without calling any callback.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Target target = find(uri);
        if (target == null) {
            Log.w(TAG, "no route for " + url);
            if (callback != null) {
                callback.notFound(context, uri);
            }
            return false;
        }
        // beforeOpen runs before the extras are built, so it is also called for opens that then
        // fail.
        if (callback != null) {
            callback.beforeOpen(context, uri);
        }
        try {
            Bundle extras = extrasOf(uri, target);
            // An invoker takes precedence over cls when a route has both.
            if (target.invoker != null) {
                target.invoker.invoke(context, extras);
            } else {
                Intent intent;
                // Fragments cannot be started directly, so they go through FragmentLaunch's host
                // with the extras as arguments.
                if (Fragment.class.isAssignableFrom(target.cls)) {
                    intent = FragmentLaunch.newIntent(context, target.cls.getName(), extras);
                } else {
                    intent = new Intent(context, target.cls);
                    intent.putExtras(extras);
                }
                // A request code only works from an Activity; otherwise the screen starts normally
                // and no result comes back.
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        // Starting an activity from a non-Activity context needs a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "open " + url, e);
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
        return true;
    }

    /** The Fragment a route names, with the route's extras as its arguments; null when the route is no Fragment. */
    public static Fragment resolveFragment(Uri uri) {
        Target target = find(uri);
        if (target == null || target.cls == null || !Fragment.class.isAssignableFrom(target.cls)) {
            return null;
        }
        try {
            // The fragment needs a public no-argument constructor; any other gives null.
            Fragment fragment = (Fragment) target.cls.getConstructor().newInstance();
            fragment.setArguments(extrasOf(uri, target));
            return fragment;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "resolveFragment " + uri, e);
            return null;
        }
    }
}

package com.taltevo.android.router;

import java.util.Map;

/**
 * Shortens the generated route tables: registers a route and hands back a fresh ExtraTypes for the next one.
 */
public class RouterExtrasHelper {

    public static ExtraTypes routeWithExtras(String path, Class<?> target, MethodInvoker invoker, ExtraTypes extraTypes,
                                             Map<String, String> nextTransfer) {
        // The given ExtraTypes is stored as the same object, so later changes to it still affect
        // this route.
        Router.register(path, target, invoker, extraTypes);
        // The fresh object carries only the renaming for the next route; its type arrays start
        // unset.
        ExtraTypes next = new ExtraTypes();
        next.setTransfer(nextTransfer);
        return next;
    }
}

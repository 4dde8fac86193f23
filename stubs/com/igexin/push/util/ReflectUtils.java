// Stand-in for the Getui push SDK (com.getui:gtsdk): no push connection is made here.
package com.igexin.push.util;

import java.lang.reflect.Method;

public class ReflectUtils {

    /** Finds a method declared on the class or one of its superclasses and makes it accessible. */
    public static Method findMethod(Class<?> type, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }
}

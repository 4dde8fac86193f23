/*
 * Creates a GlideModule from a class name by reflection: it resolves the class, builds it with its
 * no-argument constructor and checks the type. Each failure ends in an unchecked exception rather
 * than a null return.
 */
package app.glide.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule loadModule(String className) {
        Class<?> moduleClass;
        try {
            moduleClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            // A constructor that throws arrives as InvocationTargetException, and a class without
            // a no-argument constructor arrives as NoSuchMethodException.
            module = moduleClass.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            reportInstantiationFailure(moduleClass, e);
        } catch (IllegalAccessException e) {
            reportInstantiationFailure(moduleClass, e);
        } catch (NoSuchMethodException e) {
            reportInstantiationFailure(moduleClass, e);
        } catch (InvocationTargetException e) {
            reportInstantiationFailure(moduleClass, e);
        }
        // A class that constructs but does not implement GlideModule fails here, and the message
        // shows the instance's toString.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    public static void reportInstantiationFailure(Class<?> moduleClass, Exception e) {
        throw new RuntimeException(
                "Unable to instantiate GlideModule implementation for " + moduleClass, e);
    }

}

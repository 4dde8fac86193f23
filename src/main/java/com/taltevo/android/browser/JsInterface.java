package com.taltevo.android.browser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a feature method that web pages may call through the JS bridge, and the thread it runs on.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsInterface {

    RunOnType value() default RunOnType.UI_THREAD;
}

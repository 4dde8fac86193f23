package com.taltevo.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Route paths of an Activity/Fragment class or of a static (Context, Bundle) method, with the query keys that
 * are handed over as typed extras; the RouterMapping_&lt;module&gt; tables register them.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Router {

    String[] value();

    // Each params list defaults to one empty string, not an empty array, so an unset list still
    // holds a single "" entry.
    String[] stringParams() default "";

    String[] intParams() default "";

    String[] longParams() default "";

    String[] byteParams() default "";

    String[] booleanParams() default "";
}

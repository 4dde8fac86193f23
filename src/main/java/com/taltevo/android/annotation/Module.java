package com.taltevo.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the module whose routes a RouterMapping_&lt;name&gt; table holds.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Module {

    /**
     * CLASS retention: the name is in class files for build tools but invisible to reflection at
     * run time.
     */
    String value();
}

package com.taltevo.android.modual.standardlaunchpad.view.cardextension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a content view class field of CardExtensionViewMapping with the router it shows and the types of
 * that router's query parameters (parameters not listed stay strings).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewRouter {
    /**
     * Kept at runtime so the router and parameter lists can be read from the annotated field while
     * the app runs.
     */
    String value();

    /**
     * Listing a name here only restates the default type, string.
     */
    String[] stringParams() default {};

    String[] intParams() default {};

    String[] longParams() default {};

    String[] booleanParams() default {};

    String[] shortParams() default {};

    String[] floatParams() default {};

    String[] doubleParams() default {};

    String[] byteParams() default {};

    String[] charParams() default {};
}

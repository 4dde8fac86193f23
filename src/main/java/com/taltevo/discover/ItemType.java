package com.taltevo.discover;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Element type of a collection field, for readers that cannot see generic types.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ItemType {

    /**
     * The element class, e.g. String.class on a List<String> field.
     */
    Class<?> value();
}

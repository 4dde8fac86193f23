package com.taltevo.realty.rest.energy.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Enum class whose codes a field holds.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EnumType {

    /**
     * Kept at runtime so reflection can read it. Class<?> accepts any class, so the compiler does
     * not check that the value is an enum.
     */
    Class<?> value();
}

package com.taltevo.android.sdk.pos;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 支持的pos调用接口
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PosInterface {

    /** 接口 */
    String value() default "";

    /** 参数 */
    String[] params() default "";
}

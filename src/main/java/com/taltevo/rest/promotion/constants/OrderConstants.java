/*
 * Holds order expiry settings: 15 * 60 evaluates to 900, and ORDER_EXPIRED_TIME reuses that value.
 */
package com.taltevo.rest.promotion.constants;

public class OrderConstants {
    public static final  Integer STORED_VALUE_CARD_ORDER_EXPIRED_TIME = 15 * 60;

    public static final Integer ORDER_EXPIRED_TIME = STORED_VALUE_CARD_ORDER_EXPIRED_TIME;
}

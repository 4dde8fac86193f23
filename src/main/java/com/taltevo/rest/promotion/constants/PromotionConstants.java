/*
 * Holds the promotion service's server name as a single shared string constant.
 */
package com.taltevo.rest.promotion.constants;

public class PromotionConstants {
    public static final String SERVER_NAME  = "ehpromotion";
}

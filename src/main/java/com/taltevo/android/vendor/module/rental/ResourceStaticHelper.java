/*
 * Holds one mutable, process-wide resource type code, starting at the default type's code.
 */
package com.taltevo.android.vendor.module.rental;

import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;

public class ResourceStaticHelper {

    public static String mResourceType = RentalV2ResourceType.DEFAULT.getCode();

}

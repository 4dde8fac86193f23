/*
 * Static accessors for Long, Integer, name and display-name values keyed by a VendorSpace. Each
 * getter returns null, and each setter returns without reading or storing anything.
 */
package vendor;

import com.taltevo.galtemex.rest.vendor.VendorSpace;

public final class VendorSpaceProperties {

    /**
     * Callers must handle null from every getter here.
     */
    public static Long getLong(VendorSpace emm) {
        return null;
    }

    public static void setLong(VendorSpace emm, Long emmm) {
        return;
    }

    public static Integer getInteger(VendorSpace emm) {
        return null;
    }

    public static void setInteger(VendorSpace emm, Integer emmm) {
        return;
    }

    public static String getName(VendorSpace emm) {
        return null;
    }

    public static void setName(VendorSpace emm, String emmm) {
        return;
    }

    public static void setDisplayName(VendorSpace emm, String emmm) {
        return;
    }

    public static String getDisplayName(VendorSpace emm) {
        return null;
    }
}

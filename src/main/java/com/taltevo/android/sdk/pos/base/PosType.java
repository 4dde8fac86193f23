/*
 * Maps a numeric vendor id to the BasePos subclass that drives that terminal.
 */
package com.taltevo.android.sdk.pos.base;

public enum PosType {
  UNSUPPORT(-1, UnSupport.class),
  UPOS(0, UPos.class),
  JWPOS(1, JaWestPos.class),
  ABPOS(2, ABPos.class);

  private int vendorId;

  private Class<? extends BasePos> clazz;

  PosType(int vendorId, Class<? extends BasePos> clazz) {
    this.vendorId = vendorId;
    this.clazz = clazz;
  }

  /**
   * Linear scan over the constants. Any id without a match yields UNSUPPORT, so the result is
   * never null.
   */
  public static PosType fromId(int vendorId) {
    for (PosType type : values()) {
      if (type.getVendorId() == vendorId) {
        return type;
      }
    }
    return UNSUPPORT;
  }

  public Class<? extends BasePos> getClazz() {
    return clazz;
  }

  public int getVendorId() {
    return vendorId;
  }
}

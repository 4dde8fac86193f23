package com.taltevo.android.sdk.pos.base;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * <p>The UnionPay terminal. Stand-in: its vendor SDK is not available, so it offers no calls.</p>
 */
public class UPos extends BasePos {

  public UPos(@NonNull Context context) {
    super(context);
  }

  /**
   * Holds nothing, so there is nothing to release.
   */
  @Override
  public void onRecycle() {

  }
}

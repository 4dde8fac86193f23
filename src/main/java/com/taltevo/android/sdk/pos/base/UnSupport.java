/*
 * Placeholder driver for unrecognised terminals; it holds no resources, so onRecycle does nothing.
 */
package com.taltevo.android.sdk.pos.base;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * <p>不支持的pos终端</p>
 */
public class UnSupport extends BasePos {

  public UnSupport(@NonNull Context context) {
    super(context);
  }

  @Override
  public void onRecycle() {

  }
}

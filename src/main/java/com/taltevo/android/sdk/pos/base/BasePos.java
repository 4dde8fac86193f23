/*
 * Base of every POS driver: keeps the supplied Context and requires each subclass to release its
 * resources in onRecycle.
 */
package com.taltevo.android.sdk.pos.base;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BasePos {

  protected Context context;

  public BasePos(@NonNull Context context) {
    this.context = context;
  }

  /**
   * 回收
   */
  public abstract void onRecycle();
}

/*
 * Stores two integers in the MMKV instance "switch_address_cache": an init main-index type and a
 * list mode. Reads fall back to InitMainIndexType.DEFAULT.type or 0 when the key is absent or the
 * instance is null, and a null list mode is saved as 0.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.modual.address.model.InitMainIndexType
import com.tencent.mmkv.MMKV

object SwitchAddressMMKV {

  /**
   * mmkvWithID runs when the object is first accessed, so MMKV must be initialized before any of
   * these methods is called.
   */
  private val cache: MMKV? = MMKV.mmkvWithID(
    "switch_address_cache"
  )

  fun saveInitMainIndexType(initMainIndexType: Int) {
    cache?.encode(
      "init_main_index_type",
      initMainIndexType
    )
  }

  fun getInitMainIndexType(): Int {
    return cache?.decodeInt(
      "init_main_index_type",
      InitMainIndexType.DEFAULT.type
    ) ?: InitMainIndexType.DEFAULT.type
  }

  // The list mode is stored per namespace.
  fun saveListMode(listMode: Int?) {
    cache?.encode("list_mode_${TaltevoApp.getBaseConfig().namespace}",
      listMode ?: 0
    )
  }

  fun getListMode(): Int {
    return cache?.decodeInt("list_mode_${TaltevoApp.getBaseConfig().namespace}",
      0
    ) ?: 0
  }

}

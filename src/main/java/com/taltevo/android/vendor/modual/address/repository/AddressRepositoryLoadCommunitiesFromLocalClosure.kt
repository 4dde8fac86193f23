/*
 * Loads the communities from CommunityCache, filtered by keyword, tags each one and emits the list
 * once. A community whose trimmed full pinyin matches NON_LETTER_PATTERN gets the tag "#"; the
 * others take their capital pinyin. A null fullPinyin is tested as the text "null". Because
 * sortedBy is stable, "#" entries move after all lettered ones while both groups keep their cache
 * order.
 */
package com.taltevo.android.vendor.modual.address.repository

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.taltevo.android.cache.CommunityCache
import com.taltevo.android.vendor.modual.address.model.Community

/**
 * Emits the cached communities; those whose pinyin does not match the pattern are tagged "#" and sorted last.
 */
internal class AddressRepositoryLoadCommunitiesFromLocalClosure(
  private val context: Context,
  private val keyword: String?
) : suspend (LiveDataScope<List<Community>>) -> Unit {

  override suspend fun invoke(scope: LiveDataScope<List<Community>>) {
    val result = CommunityCache.getCommunitiesOrderByCapitalPinyin(context,
      keyword
    ).map { v ->
      Community(
        v,
        if (AddressRepository.NON_LETTER_PATTERN.matcher(v.fullPinyin?.trim().toString()).matches()) {
          "#"
        } else {
          v.capitalPinyin
        }
      )
    }.sortedBy {
      if ("#" == it.tag) {
        1
      } else {
        0
      }
    }
    scope.emit(result)
  }
}

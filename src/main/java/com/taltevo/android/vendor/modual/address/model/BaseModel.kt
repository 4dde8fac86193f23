package com.taltevo.android.vendor.modual.address.model

import androidx.annotation.ColorRes
import com.taltevo.android.R
import com.taltevo.android.modual.address.standard.AddressModel
import com.taltevo.android.modual.address.standard.CommunityModel

/**
 * An item of the address switch list: an enterprise, a community or a section header.
 */
sealed class BaseModel

/**
 * A community with the label shown beside it (auth state, "recently visited", "nearby" or the
 * index letter). Two entries are the same community when their ids match.
 */
class Community(val communityModel: CommunityModel, val tag: String?) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Community) return false
        // A null id never equals anything, not even another null-id community, though both hash to
        // 0. The same instance is still equal to itself.
        return communityModel.id != null && communityModel.id == other.communityModel.id
    }

    /**
     * Kept in line with equals: equal communities share an id, so they share a hash.
     */
    override fun hashCode(): Int = communityModel.id?.hashCode() ?: 0
}

/**
 * An enterprise address with the label shown beside it.
 */
class Enterprise(val addressModel: AddressModel, val tag: String?) : BaseModel()

/**
 * A section header of the list, on the given background colour.
 */
class Section(val tag: String?, @ColorRes var backgroundColor: Int = R.color.activity_bg) : BaseModel()

package com.taltevo.android.vendor.module.bridetia.main.qrcode.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeGalleryItemFragment
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO

/**
 * One gallery page per QR key. The page's position picks one of its four card backgrounds, so it
 * cycles through 0..3.
 */
class QRCodeGalleryAdapter(fragment: Fragment, private val keys: List<DoorAccessQRKeyDTO>) :
    FragmentStateAdapter(fragment) {

    /**
     * Keeps the list it was given; changes to it need a notify call to show.
     */
    override fun getItemCount(): Int = keys.size

    override fun createFragment(position: Int): Fragment =
        QRCodeGalleryItemFragment.newInstance(position % 4, GsonHelper.toJson(keys[position]))
}

/*
 * Feeds the QR gallery fragment from two observed values, chosen by the int given at construction.
 * Kind 0 takes a Result holding the key list response, flattens its keys into one ordered list,
 * and installs a new pager adapter with a dots indicator. Any other kind takes a Boolean and posts
 * a TimeExceptionVisibilityRunnable that shows or hides the time exception text. Both paths return
 * without effect while the fragment has no binding.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentQrGalleryBinding;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.adapter.QRCodeGalleryAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.Collection;


import timber.log.Timber;

public final class QRCodeGalleryObserver implements Observer {
    // 0 observes the key list result, any other value the time exception flag
    public final int kind;
    /**
     * Owner of the binding, and the target of the new adapter and of the posted runnables.
     */
    public final QRCodeGalleryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ListDoorAccessQRKeyNewRestResponse listDoorAccessQRKeyNewRestResponse = null;
        switch (this.kind) {
            case 0:
                Result it = (Result) obj;
                // A null binding means the fragment's views are absent, so the result is dropped.
                if (fragment.binding != null) {
                    Object value = ResultValues.rawValue(it);
                    // A failed result changes nothing; the gallery keeps whatever it showed
                    // before.
                    if (!(value instanceof Result.Failure)) {
                        if (!(value instanceof Result.Failure)) {
                            listDoorAccessQRKeyNewRestResponse = (ListDoorAccessQRKeyNewRestResponse) value;
                        }
                        ListDoorAccessQRKeyNewRestResponse response = listDoorAccessQRKeyNewRestResponse;
                        // Stops when the response or its payload is null, or when the response
                        // prints as an empty JSON object.
                        if (response != null && response.getResponse() != null && !response.toString().equals("{}")) {
                            // Page order is wgMixKey, mixKey, then topKeys, then keys, skipping
                            // nulls and empty lists. For example, a null wgMixKey, a mixKey, two
                            // top keys and three keys give six pages with the mixKey first.
                            ArrayList<DoorAccessQRKeyDTO> arrayList = new ArrayList<>();
                            if (response.getResponse().getWgMixKey() != null) {
                                arrayList.add(response.getResponse().getWgMixKey());
                            }
                            if (response.getResponse().getMixKey() != null) {
                                arrayList.add(response.getResponse().getMixKey());
                            }
                            Collection topKeys = response.getResponse().getTopKeys();
                            if (!(topKeys == null || topKeys.isEmpty())) {
                                arrayList.addAll(response.getResponse().getTopKeys());
                            }
                            Collection keys = response.getResponse().getKeys();
                            if (!(keys == null || keys.isEmpty())) {
                                arrayList.addAll(response.getResponse().getKeys());
                            }
                            Timber.Forest.i(GsonHelper.toJson(arrayList));
                            BridetiaFragmentQrGalleryBinding bridetiaFragmentQrGalleryBinding = fragment.binding;
                            // The binding is read again and null-checked before each view step.
                            ViewPager2 viewPager2 = bridetiaFragmentQrGalleryBinding == null ? null : bridetiaFragmentQrGalleryBinding.pager;
                            if (viewPager2 != null) {
                                // Each successful result replaces the adapter, so the pager
                                // rebuilds its pages from this list.
                                viewPager2.setAdapter(new QRCodeGalleryAdapter(fragment, arrayList));
                            }
                            Timber.Forest.i("pager currentItem");
                            BridetiaFragmentQrGalleryBinding bridetiaFragmentQrGalleryBinding2 = fragment.binding;
                            ViewPager2 viewPager22 = bridetiaFragmentQrGalleryBinding2 == null ? null : bridetiaFragmentQrGalleryBinding2.pager;
                            if (viewPager22 != null) {
                                // Keeps one page on each side of the current one created while off
                                // screen.
                                viewPager22.setOffscreenPageLimit(1);
                            }
                            BridetiaFragmentQrGalleryBinding bridetiaFragmentQrGalleryBinding3 = fragment.binding;
                            if (bridetiaFragmentQrGalleryBinding3 != null) {
                                // The indicator is bound last, to a pager that already holds the
                                // new adapter.
                                BaseDotsIndicator indicator = bridetiaFragmentQrGalleryBinding3.indicator;
                                if (indicator != null) {
                                    ViewPager2 viewPager23 = bridetiaFragmentQrGalleryBinding3.pager;
                                    indicator.setViewPager2(viewPager23);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                if (fragment.binding == null) {
                    return;
                }
                // Visibility changes are posted to the text view's message queue rather than
                // applied here; the runnable reads the binding again when it runs.
                if (bool.booleanValue()) {
                    final BridetiaFragmentQrGalleryBinding binding = fragment.binding;
                    if (binding != null) {
                        if (binding.tvTimeException != null) {
                            // Kind 0 of the runnable shows the text.
                            binding.tvTimeException.post(new TimeExceptionVisibilityRunnable(fragment, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                final BridetiaFragmentQrGalleryBinding binding2 = fragment.binding;
                TextView textView2 = binding2 == null ? null : binding2.tvTimeException;
                if (textView2 != null) {
                    // Kind 1 of the runnable hides the text.
                    textView2.post(new TimeExceptionVisibilityRunnable(fragment, 1));
                    return;
                }
                return;
        }
    }

    public QRCodeGalleryObserver(QRCodeGalleryFragment qRCodeGalleryFragment, int i) {
        this.kind = i;
        this.fragment = qRCodeGalleryFragment;
    }
}

package com.taltevo.android.vendor.modual.interstitial;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Process-lifecycle observer for interstitials (InterstitialPopupWindow). The tree holds no request and no
 * fields for the interstitial list (InterstitialDTO and ListInterstitialsResponse are empty), so it has
 * nothing to fetch or show on foreground.
 */
public class InterstitialManager implements DefaultLifecycleObserver {
}

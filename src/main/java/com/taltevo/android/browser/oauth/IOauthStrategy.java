package com.taltevo.android.browser.oauth;

public interface IOauthStrategy {
    boolean oauthStrategy();
}

package com.taltevo.android.vendor.module.bridetia.main.face;

import android.content.Intent;
import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.common.browser.WebViewActivity;

/** Opens the face upload introduction page. */
public final class FaceFragment$onActivityCreated$3$1 implements View.OnClickListener {

    public final FaceFragment fragment;
    public final String url;

    public FaceFragment$onActivityCreated$3$1(FaceFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The url is fixed when the listener is built, and each click passes it to WebViewActivity
        // under the extra "url".
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);
    }
}

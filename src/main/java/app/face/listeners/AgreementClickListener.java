package app.face.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.browser.oauth.UrlHandler;

/**
 * Opens the face upload privacy agreement of a face status screen.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final String url;

    public AgreementClickListener(Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        UrlHandler.redirect(fragment.requireContext(), url);
    }
}

package com.taltevo.android.vendor.modual.search.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A search result list whose sections can ask for all results of their type. */
public abstract class BaseSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Callback callback;

    public interface Callback {
        void onClickMore(String keyword, String keywordMd5, String type);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The lower-case hex MD5 of the keyword. */
    public static String md5(String keyword) {
        try {
            // String.valueOf turns a null keyword into the text "null", which is then hashed.
            // %032x keeps leading zeros: the result always has 32 digits. It returns null only if
            // MD5 is unavailable.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(keyword).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

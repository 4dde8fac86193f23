/*
 * Contract for list fragments that take parameters, load, reload and clear their content, and
 * report item clicks and request outcomes to registered listeners. Outcomes are four int codes,
 * checked at compile time through the source-retained Status annotation.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IFileManagerListFragment {

    interface OnItemClickListener<T> {
        void onItemClick(T t);
    }

    interface OnRequestCompleteListener {
        int ERROR = 0;
        int QUIT = -1;
        int SUCCESS = 1;
        /**
         * Separates a successful request that returned no items from SUCCESS.
         */
        int SUCCESS_BUT_EMPTY = 2;

        @IntDef(value = {
                ERROR,
                QUIT,
                SUCCESS,
                SUCCESS_BUT_EMPTY,
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface Status {
        }

        /**
         * @param status {@link Status}
         */
        void onRequestComplete(@Status int status);
    }

    void setParameters(Bundle args);

    void addOnItemClickListener(OnItemClickListener listener);

    void addOnRequestCompleteListener(OnRequestCompleteListener listener);

    void reload();

    void load();

    void clear();
}

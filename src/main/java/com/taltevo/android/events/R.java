package com.taltevo.android.events;

public final class R {
    public static final class string {
        public static final int app_name = 2131821897;
        private string(){}
    }
}

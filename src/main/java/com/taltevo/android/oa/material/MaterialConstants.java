package com.taltevo.android.oa.material;

public class MaterialConstants {
    public static final int PAGE_SIZE = 20;
}

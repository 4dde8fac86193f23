package com.taltevo.android.app.scheme;

public interface ISchemeStrategy {
    boolean schemeStrategy();
}

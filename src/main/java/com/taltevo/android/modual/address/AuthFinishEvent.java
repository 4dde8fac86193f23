package com.taltevo.android.modual.address;

public class AuthFinishEvent {
}

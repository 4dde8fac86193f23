package com.taltevo.android.events.main;

/**
 * The RongJiang home combo is to be reloaded.
 */
public class RefreshRongJiangComboEvent {
}

package com.taltevo.android.vendor.module.hotline.event;

/**
 * Carries no fields or methods, so an instance conveys nothing beyond its type.
 */
public class DeleteConversationItemEvent { }

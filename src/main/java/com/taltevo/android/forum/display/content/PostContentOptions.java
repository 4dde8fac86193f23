/*
 * Declares an empty final class with no fields and no methods.
 */
package com.taltevo.android.forum.display.content;

public final class PostContentOptions {

}

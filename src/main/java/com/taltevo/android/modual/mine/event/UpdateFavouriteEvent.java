/*
 * Empty marker event posted by FavouriteEventPoster; only its type carries meaning.
 */
package com.taltevo.android.modual.mine.event;

public class UpdateFavouriteEvent {
}

/*
 * Declares the hook through which an implementation sets options on a GlideBuilder, given a
 * Context.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideOptionsModule {
  void applyOptions(
      @NonNull
      Context context, @NonNull
              GlideBuilder builder);
}

/*
 * Gives GlideComponentsModule an empty registerComponents, so a subclass overrides it only when it
 * has Glide registry entries to add.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseComponentsModule implements GlideComponentsModule {
  @Override
  public void registerComponents(
          @NonNull
          Context context, @NonNull
                  Glide glide, @NonNull
                  Registry registry) {}
}

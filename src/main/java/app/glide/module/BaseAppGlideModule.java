/*
 * Base for an app Glide module whose option and component hooks do nothing until overridden;
 * isManifestParsingEnabled returns true.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseAppGlideModule extends BaseComponentsModule implements GlideOptionsModule {
  @Override
  public void applyOptions(
          @NonNull
          Context context, @NonNull
                  GlideBuilder builder) {}


  public boolean isManifestParsingEnabled() {
    return true;
  }
}

/*
 * Declares the hook that hands an implementation the Glide instance and its Registry so it can
 * register components.
 */
package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideComponentsModule {
  void registerComponents(
      @NonNull
      Context context, @NonNull
              Glide glide, @NonNull
              Registry registry);
}

/*
 * Configures Glide by forwarding the option, manifest-parsing and component calls to one
 * SyranoXGlideModule instance, created together with this module. Component registration also runs
 * the OkHttp integration module. No library module is excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.syrano.qkoshop.utils.image.SyranoXGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Hands Glide the app's {@link SyranoXGlideModule} (written by hand in the place of the class
 * Glide's annotation processor generates).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final SyranoXGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new SyranoXGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // The OkHttp integration registers first, so the app module's registrations come after it and
    // can replace the same model and data pairings.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}

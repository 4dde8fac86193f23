/*
 * Joins the component and option hooks into the single type that GlideModuleLoader accepts.
 */
package app.glide.module;

@Deprecated
public interface GlideModule extends GlideComponentsModule, GlideOptionsModule {
}

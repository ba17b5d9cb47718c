/*
 * Abstract base that adds extras registration to the component registration required by
 * BaseGlideModule.
 */
package app.glide;

@SuppressWarnings("deprecation") // interface is deprecated
public abstract class AbstractGlideModule extends BaseGlideModule implements RegistersExtras {
}

/*
 * Deprecated contract that requires both registerComponents and registerExtras.
 */
package app.glide;

@Deprecated
public interface GlideModule extends RegistersComponents, RegistersExtras {
}

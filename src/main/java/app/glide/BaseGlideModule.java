/*
 * Abstract base whose concrete subclasses must supply registerComponents.
 */
package app.glide;

public abstract class BaseGlideModule implements RegistersComponents {
}

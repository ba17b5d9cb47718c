/*
 * Deprecated single-method contract for registering components; the method takes no arguments and
 * returns nothing.
 */
package app.glide;

@Deprecated
public interface RegistersComponents {
  void registerComponents();
}

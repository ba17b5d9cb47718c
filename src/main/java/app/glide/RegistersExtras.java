/*
 * Deprecated single-method contract for registering extras; the method takes no arguments and
 * returns nothing.
 */
package app.glide;

@Deprecated
public interface RegistersExtras {
  void registerExtras();
}

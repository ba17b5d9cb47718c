/*
 * Builds a GlideModule from a class name by reflection: it loads the class, calls its no-argument
 * constructor and checks that the result implements GlideModule. A missing class becomes an
 * IllegalArgumentException. A failed construction or an object of the wrong type becomes a
 * RuntimeException.
 */
package app.glide;

import java.lang.reflect.InvocationTargetException;

@SuppressWarnings("deprecation") // Interface is deprecated
@Deprecated
public final class GlideModuleLoader {

    /**
     * Never returns normally: it always throws, with the class named in the message and the
     * reflection failure kept as the cause.
     */
    public static void throwModuleError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    public static GlideModule instantiateModule(String className) {
        Class<?> clazz;
        Object module;
        try {
            clazz = Class.forName(className);
            module = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // The class needs a declared no-argument constructor. An inaccessible one gives
            // IllegalAccessException, and an exception thrown inside the constructor arrives
            // wrapped as InvocationTargetException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwModuleError(clazz, e);
            throw new AssertionError(); // make the compiler happy
        } catch (IllegalAccessException e) {
            throwModuleError(clazz, e);
            throw new AssertionError(); // make the compiler happy
        } catch (NoSuchMethodException e) {
            throwModuleError(clazz, e);
            throw new AssertionError(); // make the compiler happy
        } catch (InvocationTargetException e) {
            throwModuleError(clazz, e);
            throw new AssertionError(); // make the compiler happy
        }

        // A class that loads and constructs but does not implement GlideModule is rejected here
        // with a message, instead of failing later at the cast.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }

        return (GlideModule) module;
    }
}

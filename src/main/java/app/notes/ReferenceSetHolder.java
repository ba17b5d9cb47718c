/*
 * Declares an empty final subclass of Registry.Container with no members of its own.
 */
package app.notes;

public final class ReferenceSetHolder extends Registry.Container
{
}

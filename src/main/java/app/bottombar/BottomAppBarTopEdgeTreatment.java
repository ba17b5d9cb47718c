/*
 * Adds five public float fields to m8.e_2 and declares Cloneable, with no methods of its own.
 */
package app.bottombar;

public final class BottomAppBarTopEdgeTreatment extends m8.e_2 implements Cloneable {
    public float cornerRadius;
    public float fabDiameter;
    public float fabMargin;
    public float horizontalOffset;
    public float verticalOffset;
}

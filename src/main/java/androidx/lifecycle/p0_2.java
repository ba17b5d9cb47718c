package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its R8 name. */
public abstract class p0_2 extends ViewModel {
}

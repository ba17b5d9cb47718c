package androidx.lifecycle;

/** ViewModel under the name the code uses. */
public abstract class p0_2 extends ViewModel {
}

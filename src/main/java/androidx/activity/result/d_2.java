package androidx.activity.result;

/** ActivityResultLauncher under the names the pickers call: a = launch. */
public final class d_2<I> {
    public final ActivityResultLauncher<I> launcher;

    public d_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch((I) input);
    }

    public final void launch(Object input) {
        launcher.launch((I) input);
    }
}

package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** ActivityResultLauncher under its R8 name: hands each call on to the registered launcher; a is launch. */
public final class d_2<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> registered;

    public d_2(ActivityResultLauncher<I> registered) {
        this.registered = registered;
    }

    public void a(I input) {
        launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        registered.launch(input, options);
    }

    @Override
    public void unregister() {
        registered.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return registered.getContract();
    }
}

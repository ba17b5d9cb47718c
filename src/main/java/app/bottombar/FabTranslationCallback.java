/*
 * Visibility callback holding a bar and an offset. When a fires, it sets the button's translationX
 * to what bar.z returns for that offset, then registers a further listener on the button through
 * n.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.z(this.offset));
        // The nested listener reaches the bar through FabTranslationCallback.this, so the outer
        // callback stays reachable for as long as n keeps the nested listener.
        floatingActionButton.n(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void b(FloatingActionButton floatingActionButton) {
                BottomAppBar bottomAppBar = FabTranslationCallback.this.bottomAppBar;
                bottomAppBar.getClass();
            }
        }, true);
    }
}

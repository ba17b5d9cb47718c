/*
 * Restart callback for PermissionItem. When its scope is rerun, invoke calls PermissionItem again
 * with the captured title, summary and change flags.
 */
package app.note.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PermissionItemContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int changed;
    public final String summary;
    public final String title;

    public PermissionItemContent(int flags, String title, String summary) {
        super(2);
        this.title = title;
        this.summary = summary;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The composer comes from the first argument. The flags passed on are the captured ones
        // with bit 1 set, not the int in the second argument.
        PrivacyPolicyContentKt.PermissionItem(this.title, this.summary, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

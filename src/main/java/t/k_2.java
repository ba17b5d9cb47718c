package t;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

/** The clickable modifier's arguments: enabled a, click label b, role c, onClick d. */
public final class k_2 {
    public final boolean a;
    public final String b;
    public final Role c;
    public final Function0<kotlin.Unit> d;

    public k_2(boolean enabled, String onClickLabel, Role role, Function0<?> onClick) {
        this.a = enabled;
        this.b = onClickLabel;
        this.c = role;
        this.d = (Function0<kotlin.Unit>) onClick;
    }
}

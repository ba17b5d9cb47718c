package w;

import androidx.compose.foundation.layout.ColumnScope;

/** androidx.compose.foundation.layout.ColumnScope, held in a. */
public class m_2 extends layout.ColumnScope {
    public final ColumnScope a;

    public m_2(ColumnScope scope) {
        this.a = scope;
    }
}

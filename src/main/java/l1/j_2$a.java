package l1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor. */
public final class j_2$a implements Function0<ComposeUiNode> {
    @Override
    public final ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}

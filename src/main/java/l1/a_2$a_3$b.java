package l1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion.SetLayoutDirection. */
public final class a_2$a_3$b implements Function2<ComposeUiNode, androidx.compose.ui.unit.LayoutDirection, Unit> {
    @Override
    public final Unit invoke(ComposeUiNode node, androidx.compose.ui.unit.LayoutDirection value) {
        return ComposeUiNode.Companion.getSetLayoutDirection().invoke(node, value);
    }
}

package l1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion.SetDensity. */
public final class a_2$a_3$a implements Function2<ComposeUiNode, androidx.compose.ui.unit.Density, Unit> {
    @Override
    public final Unit invoke(ComposeUiNode node, androidx.compose.ui.unit.Density value) {
        return ComposeUiNode.Companion.getSetDensity().invoke(node, value);
    }
}

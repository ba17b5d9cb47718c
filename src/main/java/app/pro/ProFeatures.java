/*
 * Builds the Pro feature list inside a RoundedColumn and chooses its layout from the Pro flag.
 * ProFeatureList makes seven ProPowerData entries, each with a drawable, a title and a
 * description. It reads the flag from AppSettings.proLiveData and passes a Content lambda to
 * RoundedColumn. That lambda either lays the entries out as ProPowerPanels.ProPowerNotice items in
 * a scrolling row between two spacers, or stacks them as ProPowerPanels.ProPowerFeature rows.
 * Every start call on the Composer must be closed in reverse order on every path. A Restart lambda
 * reruns the whole function when its scope is invalidated.
 */
package app.pro;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.compose.LayoutNodes;
import app.ui.compose.Modifiers;
import app.ui.roundedcolumn.RoundedColumnKt;
import app.util.AppSettings;

import com.evlato.note.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds one static composable and no instance state.
 */
public final class ProFeatures {
    /**
     * changed is the caller's change mask. The body runs when changed is nonzero or the composer
     * is not skipping. The restart path passes changed | 1, which is never 0, so a restart always
     * runs the body.
     */
    public static final void ProFeatureList(Composer parentComposer, final int changed) {
        // This restart group is closed by endRestartGroup() below on both paths, including the
        // skipToGroupEnd() branch.
        Composer composer = parentComposer.startRestartGroup(-362417354);
        if (changed != 0 || !composer.getSkipping()) {
            // The list is rebuilt on every run of the body. Its order is the on-screen order in
            // both layouts.
            final List<ProPowerData> powers = CollectionsKt.listOf(new ProPowerData[]{new ProPowerData(R.drawable.ic_image, "导出图片", "以图片形式分享你的文章"), new ProPowerData(R.drawable.ic_pdf, "导出 PDF 文件", "以 PDF 文件的形式分享你的文章"), new ProPowerData(R.drawable.ic_print, "打印 PDF 文件", "连接打印机后以 PDF 文件的形式打印你的文章"), new ProPowerData(R.drawable.ic_wallpaper, "自定义主页壁纸", "使用推荐的内置壁纸或从你的相册中选择你喜爱的"), new ProPowerData(R.drawable.ic_font_size, "自定义编辑器字体", "自定义你喜欢的字体"), new ProPowerData(R.drawable.ic_mathjax, "MathJax 数学公式", "支持 Markdown 预览中高质量显示 LaTeX、MathML 和 AsciiMath 符号"), new ProPowerData(R.drawable.ic_chart, "Mermaid 图表", "支持 Markdown 预览中绘制 Mermaid 图表，支持流程图、时序图、甘特图、类图、状态图、饼图、Git 图和 C4 图")});
            Boolean value = (Boolean) ac.k_2.s(AppSettings.proLiveData, composer).getValue();
            // A null value counts as false, so the stacked feature rows are shown.
            final boolean isPro = value != null ? value.booleanValue() : false;
            // Pro users get a horizontally scrolling row of notices, others a list of feature rows.
            final class Content extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    // The three untyped arguments arrive in a fixed order: the ColumnScope
                    // receiver, the Composer, then the boxed change mask.
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer innerComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$RoundedColumn");
                    // Content is skipped only when the masked bits equal 16 and the composer is
                    // skipping. For intValue = 16, 16 & 81 = 16, so a skipping composer goes to
                    // skipToGroupEnd(). For intValue = 0, 0 & 81 = 0, which is not 16, so the
                    // content is laid out.
                    if ((intValue & 81) != 16 || !innerComposer.getSkipping()) {
                        // isPro and powers are captured from ProFeatureList, which is why both
                        // locals are final. A new flag value reaches this lambda only when
                        // ProFeatureList runs again.
                        if (isPro) {
                            // Both branches open a group with a different key, -2055534865 here
                            // and -2055534412 below. They share the single endReplaceableGroup() after the if/else.
                            innerComposer.startReplaceableGroup(-2055534865);
                            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                            // This group wraps only the scroll state creation, and the endReplaceableGroup() right
                            // after closes it.
                            innerComposer.startReplaceableGroup(-1464256199);
                            // No keys are passed, only an empty array, and the ScrollState saver
                            // is used. The same scroll position is therefore kept across
                            // recompositions and saved-state restores. InitialScrollState(0)
                            // supplies the value only on first creation.
                            ScrollState scrollState = RememberSaveableKt.rememberSaveable(new Object[0], ScrollState.Companion.getSaver(), null, new InitialScrollState(0), innerComposer, 8, 4);
                            innerComposer.endReplaceableGroup();
                            Intrinsics.checkNotNullParameter(scrollState, "state");
                            // The true argument enables scrolling, and the trailing false keeps
                            // the scroll direction unreversed.
                            Modifier scrollModifier = ScrollKt.horizontalScroll(rowModifier, scrollState, true, null, false);
                            List list = powers;
                            innerComposer.startReplaceableGroup(693286680);
                            // Row children are arranged from the start edge and aligned to the
                            // top.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), innerComposer, 0);
                            innerComposer.startReplaceableGroup(-1323940314);
                            // These three locals are read from the composition and written onto
                            // the row node below.
                            Density density = (Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                            LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                            ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(scrollModifier);
                            // The node can only be emitted through an Applier. Otherwise
                            // invalidApplier() is called and throw null stops the layout.
                            if (innerComposer.getApplier() instanceof Applier) {
                                innerComposer.startReusableNode();
                                // On first composition a node is created with nodeFactory. On
                                // later passes the node already at this position is reused.
                                if (innerComposer.getInserting()) {
                                    innerComposer.createNode(nodeFactory);
                                } else {
                                    innerComposer.useNode();
                                }
                                innerComposer.disableReusing();
                                // Each consumed value is handed to the node through its matching
                                // ComposeUiNode setter, between disableReusing() and
                                // enableReusing().
                                LayoutNodes.set(innerComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                LayoutNodes.set(innerComposer, density, ComposeUiNode.Companion.getSetDensity());
                                LayoutNodes.set(innerComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                                LayoutNodes.set(innerComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                                innerComposer.enableReusing();
                                // The modifier chain, including the horizontal scroll, is applied
                                // to the row node before any children are emitted.
                                LayoutNodes.materialize(rowContent, innerComposer);
                                innerComposer.startReplaceableGroup(2058660585);
                                innerComposer.startReplaceableGroup(-678309503);
                                // The same spacing is used for the leading and trailing spacers,
                                // so the first and last notices sit 8 in from the scrolled
                                // content's edges.
                                float spacing = 8;
                                SpacerKt.Spacer(Modifiers.width(spacing), innerComposer, 6);
                                innerComposer.startReplaceableGroup(-1870595055);
                                // One notice is emitted per entry, in list order. Passing 0 as
                                // changed makes each notice compare its own data.
                                Iterator<ProPowerData> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    ProPowerPanels.ProPowerNotice(iterator.next(), innerComposer, 0);
                                }
                                // This closes the group -1870595055 around the loop. The following
                                // calls close the rest in reverse: two endReplaceableGroup() calls for -678309503
                                // and 2058660585, endNode() for the startReusableNode, then two endReplaceableGroup() calls for
                                // -1323940314 and 693286680.
                                innerComposer.endReplaceableGroup();
                                SpacerKt.Spacer(Modifiers.width(spacing), innerComposer, 6);
                                innerComposer.endReplaceableGroup();
                                innerComposer.endReplaceableGroup();
                                innerComposer.endNode();
                                innerComposer.endReplaceableGroup();
                                innerComposer.endReplaceableGroup();
                            } else {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                        } else {
                            // Because the two branches use different keys, flipping isPro discards
                            // the other branch's slots instead of trying to reuse them.
                            innerComposer.startReplaceableGroup(-2055534412);
                            Iterator<ProPowerData> iterator = powers.iterator();
                            // One full feature row is emitted per entry, in list order, stacked by
                            // the surrounding RoundedColumn.
                            while (iterator.hasNext()) {
                                ProPowerPanels.ProPowerFeature(iterator.next(), innerComposer, 0);
                            }
                        }
                        // This closes whichever branch group was opened, -2055534865 or
                        // -2055534412.
                        innerComposer.endReplaceableGroup();
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                public Content() {
                    super(3);
                }
            }
            // composableLambda wraps Content under key 627500572 with tracking on, so it can
            // recompose without rerunning ProFeatureList. RoundedColumn receives null and 0 as its
            // first two arguments.
            RoundedColumnKt.RoundedColumn(null, 0, (Function3) ComposableLambdaKt.composableLambda(composer, 627500572, true, new Content()), composer, 384, 3);
        } else {
            // Nothing changed and the composer is skipping, so the stored output of the previous
            // pass is kept.
            composer.skipToGroupEnd();
        }
        // A null result means no restart scope was created, so no Restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes the export options list.
            final class Restart extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // For example, changed = 0 becomes 1. This passes the nonzero check in
                    // ProFeatureList, so the list is rebuilt in full.
                    ProFeatures.ProFeatureList(nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            // The scope keeps this lambda and calls it with a new Composer when it needs to
            // recompose.
            restartScope.updateScope((Function2) new Restart());
        }
    }
}

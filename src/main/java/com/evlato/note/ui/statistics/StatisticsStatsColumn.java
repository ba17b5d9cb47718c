/*
 * Fills the body of the RoundedColumn with two rows of statistics, each holding two StatItem
 * entries whose values come from StatisticsViewModel flows collected as Compose state. Compose
 * calls invoke with the ColumnScope, the Composer and a flags integer. Unless the call may be
 * skipped, it emits the first row, a Spacer of height 12, then the second row. Both rows build
 * their layout nodes the same way and share the arrangement, alignment, node factory and RowScope
 * computed for the first one. Each value is read through owner.viewModel, so a change in any of
 * the four flows leads to recomposition here.
 */
package com.evlato.note.ui.statistics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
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

import com.evlato.note.R;

import items.StatItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.StatisticsViewModel;

public final class StatisticsStatsColumn extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * The activity whose lazily created view model supplies all four counts and whose resources
     * supply the recycle bin label.
     */
    public final StatisticsUI owner;

    public StatisticsStatsColumn(StatisticsUI statisticsUI) {
        super(3);
        owner = statisticsUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier;
        kotlin.Unit unit = Unit.INSTANCE;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Example: flags of 16 with a skipping composer skip the body, while 17 gives 17 & 81 =
        // 17, which is not 16, so both rows are drawn.
        int intValue = ((Number) obj3).intValue();
        // Throws if the scope is null, before anything is emitted.
        Intrinsics.checkNotNullParameter(columnScope, "$this$RoundedColumn");
        // The body is skipped only when the flags masked by 81 equal 16 and composer.getSkipping() holds;
        // otherwise both rows are emitted.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // First row: total and article counts
            modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            StatisticsUI statisticsUI = owner;
            // The four composer.startReplaceableGroup calls and composer.startReusableNode for this row are closed by the five calls
            // after the items. Adding or dropping one on either side leaves the groups unbalanced.
            composer.startReplaceableGroup(693286680);
            // Arrangement and alignment are computed once here and reused for the second row's
            // measure policy, so both rows place children from the start edge and align them to
            // the top.
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // This node factory is reused when the second row's node is created.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // Composition of the row stops with an exception unless composer.getApplier() is an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Only the composer.getInserting() branch passes nodeFactory; the other branch calls composer.useNode()
            // instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            LayoutNodes.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutNodes.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            LayoutNodes.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutNodes.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            LayoutNodes.materialize(materializer, composer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // RowScopeInstance is a single shared scope, reused for the items of both rows.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The first getValue on owner.viewModel creates the StatisticsViewModel through its
            // providers, and later calls return the same instance. collectAsState turns totalCount
            // into state, and reading its value here ties this lambda to later changes. The value
            // is cast to Number, narrowed with intValue and turned into text, so 42 is shown as
            // "42".
            StatItemKt.StatItem(rowScope, "\u603b\u6570", String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI.viewModel.getValue()).totalCount, null, composer, 8, 1).getValue()).intValue()), composer, 54);
            StatItemKt.StatItem(rowScope, "\u6587\u7ae0", String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI.viewModel.getValue()).articleCount, null, composer, 8, 1).getValue()).intValue()), composer, 54);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The Spacer is emitted after the first row's groups are closed, so it is a child of
            // the column, not of a row.
            SpacerKt.Spacer(Modifiers.height(12), composer, 6);
            // Second row: folder and recycle bin counts
            Modifier modifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            StatisticsUI statisticsUI2 = owner;
            // The second row repeats the first row's sequence of groups and node calls; its
            // closing calls follow its items and must match them in count and order.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // Only the modifier and the composition locals are recomputed for this row; the
            // factory, arrangement and alignment come from the first row.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(modifier2);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            LayoutNodes.set(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutNodes.set(composer, density2, ComposeUiNode.Companion.getSetDensity());
            LayoutNodes.set(composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutNodes.set(composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            LayoutNodes.materialize(materializer2, composer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // The folder count follows the same path as the first row's values: it is collected as
            // state, read, narrowed to int and turned into text.
            StatItemKt.StatItem(rowScope, "\u6587\u4ef6\u5939", String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI2.viewModel.getValue()).folderCount, null, composer, 8, 1).getValue()).intValue()), composer, 54);
            // Unlike the other three labels, which are literals in code, this one is read from the
            // recycle_bin string resource.
            String string = statisticsUI2.getString(R.string.recycle_bin);
            // Throws if getString returns null, so StatItem is never given a null label.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recycle_bin)");
            StatItemKt.StatItem(rowScope, string, String.valueOf(((Number) androidx.compose.runtime.SnapshotStateKt.collectAsState(((StatisticsViewModel) statisticsUI2.viewModel.getValue()).recycleBinCount, null, composer, 8, 1).getValue()).intValue()), composer, 6);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Skipping keeps both rows from the previous composition, and no flow is read on this
            // path.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}

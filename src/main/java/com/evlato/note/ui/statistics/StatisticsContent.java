/*
 * Composes the statistics screen body: a full-width column holding one RoundedColumn, whose
 * content is a StatisticsStatsColumn built from owner. Compose calls invoke with a Composer and a
 * flags integer, and it either emits the column or skips to the end of its group. The column's
 * layout node is created on first composition and reused afterwards. The group starts and ends
 * must stay balanced on the drawing path.
 */
package com.evlato.note.ui.statistics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class StatisticsContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to the StatisticsStatsColumn created for the RoundedColumn body.
     */
    public final StatisticsUI owner;

    public StatisticsContent(StatisticsUI statisticsUI) {
        super(2);
        owner = statisticsUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the themed wrapper: the flags masked by 11 must equal 2 and
        // composer.getSkipping() must hold.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            StatisticsUI statisticsUI = owner;
            composer.startReplaceableGroup(-483455358);
            // Column measure policy that stacks children from the top and aligns them to the start
            // edge; it is installed on the node below through the setMeasurePolicy setter.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and copied onto the node once it is created or reused.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the composer is inserting, so a new node is made from
            // nodeFactory; on recomposition the existing node is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Reusing is turned off while the four setters run and turned back on right after
            // them.
            composer.disableReusing();
            LayoutNodes.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutNodes.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            LayoutNodes.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutNodes.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the fillMaxWidth modifier to the node after the setters run and before any
            // child is emitted.
            LayoutNodes.materialize(materializer, composer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The RoundedColumn gets Modifiers.padding with 16 and 12 and a remembered composable
            // lambda wrapping StatisticsStatsColumn, so both rows of statistics are drawn inside
            // it.
            RoundedColumnKt.RoundedColumn(Modifiers.padding(modifierCompanion, 16, 12), 0L, (Function3) ComposableLambdaKt.composableLambda(composer, -313119471, true, new StatisticsStatsColumn(statisticsUI)), composer, 390, 2);
            // These five calls close the groups opened above by the four composer.startReplaceableGroup calls and
            // composer.startReusableNode; their count and order must match.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        // Skipping keeps the column and its children from the previous composition, and the view
        // model is not read on this path.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

/*
 * Emits the Pro screen's Compose body as one full-width column whose children depend on the Pro
 * flag read from AppSettings.proLiveData. ProUI wraps it in the app theme. While the flag is not
 * true, the column hosts the shop content and a ProContent presale card, passing its ProUI along.
 * The feature title and ProFeatureList follow in every composed pass. Each start call on the
 * composer is closed in reverse order, so any added child must sit inside the matching group.
 */
package com.evlato.note.ui.pro;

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

import app.pro.ProFeatures;
import app.pro.ProDialogContent;
import app.ui.compose.LayoutNodes;
import app.ui.roundedcolumn.RoundedColumnKt;
import app.ui.title.ItemTitleKt;
import app.util.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Pro screen content; the shop and presale sections are shown only while Pro is not active.
 */
public final class ProComposeContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Screen that owns this content; it is handed to ProContent, which uses it as the Context for
     * loading a font asset.
     */
    public final ProUI ui;

    /**
     * The body is skipped only when (changed & 11) == 2 and the composer is skipping: changed = 2
     * gives 2 and may skip, while changed = 3 gives 3 and runs. A layout node is created while
     * inserting and reused otherwise. Its measure policy, density, layout direction and view
     * configuration are set before the modifier is materialized. A null flag counts as not Pro.
     * The conditional children sit in their own group keyed -459086964, so a flag change adds or
     * removes only that group's content.
     */
    @Override public final Object invoke(Object obj, Object obj1) {Composer composer = (Composer) obj;int changed = ((Number) obj1).intValue();if (((changed & 11) == 2) && composer.getSkipping()) {composer.skipToGroupEnd();} else {Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);ProUI ui = this.ui;composer.startReplaceableGroup(-483455358);MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);composer.startReplaceableGroup(-1323940314);Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeModifier = LayoutKt.materializerOf(modifier);if (!(composer.getApplier() instanceof Applier)) {ComposablesKt.invalidApplier();throw null;}composer.startReusableNode();if (composer.getInserting()) {composer.createNode(constructor);} else {composer.useNode();}composer.disableReusing();LayoutNodes.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());LayoutNodes.set(composer, density, ComposeUiNode.Companion.getSetDensity());LayoutNodes.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());LayoutNodes.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());composer.enableReusing();LayoutNodes.materialize(materializeModifier, composer);composer.startReplaceableGroup(2058660585);composer.startReplaceableGroup(-1163856341);Boolean bool = (Boolean) ac.k_2.s(AppSettings.proLiveData, composer).getValue();boolean isPro = bool != null ? bool.booleanValue() : false;composer.startReplaceableGroup(-459086964);if (!isPro) {ItemTitleKt.ItemTitle("无人看守的诚信小卖部", composer, 6);RoundedColumnKt.RoundedColumn(null, 0L, (kotlin.jvm.functions.Function3) ProDialogContent.proDialogContent, composer, 384, 3);ItemTitleKt.ItemTitle("预售特价", composer, 6);RoundedColumnKt.RoundedColumn(null, 0L, (Function3) ComposableLambdaKt.composableLambda(composer, 1533469761, true, new ProContent(ui)), composer, 384, 3);}composer.endReplaceableGroup();ItemTitleKt.ItemTitle("Pro 功能介绍", composer, 6);ProFeatures.ProFeatureList(composer, 0);composer.endReplaceableGroup();composer.endReplaceableGroup();composer.endNode();composer.endReplaceableGroup();composer.endReplaceableGroup();}return Unit.INSTANCE;}

    /**
     * super(2) gives the lambda arity two, matching the composer and changed arguments of invoke.
     */
    public ProComposeContent(ProUI ui) {
        super(2);
        this.ui = ui;
    }
}

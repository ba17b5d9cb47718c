/*
 * Emits the presale price card inside the rounded column that ProComposeContent shows while Pro is
 * not active. A column node holds a nested row node and then a sub-text line. Each node is created
 * on first insertion and reused on recomposition, with its measure policy, density, layout
 * direction and view configuration set before its modifier is materialized. The row reuses the
 * column's composition locals, node constructor and setter functions rather than fetching new
 * ones. Group starts and ends are strictly nested, so new row children belong between the
 * -678309503 group start and the two ends before the row's endNode.
 */
package com.evlato.note.ui.pro;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.LayoutNodes;
import app.ui.compose.Modifiers;
import app.ui.compose.Texts;
import app.ui.helpers.UiUtils;

import com.evlato.note.R;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Presale price card: sale icon with the current price, followed by a note on the original price.
 */
public final class ProContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * Owning screen, assigned to a Context inside invoke, so it must be non-null when the card
     * composes. Its getAssets() supplies fonts/number.ttf, loaded at normal weight as the only
     * font of the price's FontFamily. The price is 20 sp on the default text style, with
     * Modifiers.padding given 0, 2, 0, 0; the note below it uses the default sub-text style. The
     * column fills the width with padding arguments 16 and 12. The row fills the width, arranges
     * from the start and centers children vertically, so the 28-size icon and the price share a
     * center line.
     */
    public final ProUI ui;

    /**
     * This builds a column holding a row of the 28-size sale icon, a spacer of 12 (the same value
     * passed as column padding) and the ￥7.00 price in a font loaded from the screen's assets. A 6
     * spacer follows, then a note quoting the ￥9.00 original price. Both prices are literal, and
     * the first must match ProUI's buy button text. The body is skipped only when (changed & 81)
     * == 16 and composer.getSkipping() is true; for example, changed = 16 gives 16 & 81 = 16.
     */
    @Override public final Object invoke(Object obj, Object obj1, Object obj2) {ColumnScope columnScope = (ColumnScope) obj;Composer composer = (Composer) obj1;int changed = ((Number) obj2).intValue();if (((changed & 81) == 16) && composer.getSkipping()) {composer.skipToGroupEnd();} else {Modifier.Companion companion = Modifier.Companion;float padding = 12;Modifier modifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16, padding);Context context = ui;composer.startReplaceableGroup(-483455358);MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);composer.startReplaceableGroup(-1323940314);CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();Density density = (Density) composer.consume(localDensity);CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeModifier = LayoutKt.materializerOf(modifier);if (!(composer.getApplier() instanceof Applier)) {ComposablesKt.invalidApplier();throw null;}composer.startReusableNode();if (composer.getInserting()) {composer.createNode(constructor);} else {composer.useNode();}composer.disableReusing();Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();LayoutNodes.set(composer, columnMeasurePolicy, setMeasurePolicy);Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();LayoutNodes.set(composer, density, setDensity);Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();LayoutNodes.set(composer, layoutDirection, setLayoutDirection);Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();LayoutNodes.set(composer, viewConfiguration, setViewConfiguration);composer.enableReusing();LayoutNodes.materialize(materializeModifier, composer);composer.startReplaceableGroup(2058660585);composer.startReplaceableGroup(-1163856341);Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();composer.startReplaceableGroup(693286680);MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);composer.startReplaceableGroup(-1323940314);Density rowDensity = (Density) composer.consume(localDensity);LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializeModifier = LayoutKt.materializerOf(rowModifier);if (!(composer.getApplier() instanceof Applier)) {ComposablesKt.invalidApplier();throw null;}composer.startReusableNode();if (composer.getInserting()) {composer.createNode(constructor);} else {composer.useNode();}composer.disableReusing();LayoutNodes.set(composer, rowMeasurePolicy, setMeasurePolicy);LayoutNodes.set(composer, rowDensity, setDensity);LayoutNodes.set(composer, rowLayoutDirection, setLayoutDirection);LayoutNodes.set(composer, rowViewConfiguration, setViewConfiguration);composer.enableReusing();LayoutNodes.materialize(rowMaterializeModifier, composer);composer.startReplaceableGroup(2058660585);composer.startReplaceableGroup(-678309503);ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_sale, composer, 0), null, Modifiers.size(28), null, null, 0f, null, composer, 440, 120);SpacerKt.Spacer(Modifiers.width(padding), composer, 6);Modifier start = Modifiers.padding(companion, 0f, 2, 0f, 0f);TextStyle textStyle = UiUtils.defaultTextStyle(composer);long fontSize = TextUnitKt.getSp(20);Font[] fonts = new Font[1];AssetManager assets = context.getAssets();FontWeight weight = FontWeight.Companion.getNormal();fonts[0] = Texts.assetFont("fonts/number.ttf", assets, weight, 0);Texts.text("￥7.00", start,0L,fontSize,null,null,FontFamilyKt.FontFamily(ArraysKt.asList(fonts)),0L,null,null,0L,0,false,0,null,textStyle,composer, 3126,0,32692);composer.endReplaceableGroup();composer.endReplaceableGroup();composer.endNode();composer.endReplaceableGroup();composer.endReplaceableGroup();SpacerKt.Spacer(Modifiers.height(6), composer, 6);Texts.text("预售版本限定特价，原价 ￥9.00 ，将在正式版本发售后恢复",null,0L,0L,null,null,null,0L,null,null,0L,0,false,0,null,UiUtils.defaultSubTextStyle(composer),composer,6,0,32766);composer.endReplaceableGroup();composer.endReplaceableGroup();composer.endNode();composer.endReplaceableGroup();composer.endReplaceableGroup();}return Unit.INSTANCE;}

    /**
     * Captures the screen whose assets the card needs; ProComposeContent constructs a new instance
     * on each composed pass that shows the presale section.
     */
    public ProContent(ProUI ui) {
        // super(3) sets arity three, matching the column scope, composer and changed arguments of
        // invoke.
        super(3);
        // The stored screen is read on every invoke, so a card always uses the assets of the
        // screen it was built with.
        this.ui = ui;
    }
}

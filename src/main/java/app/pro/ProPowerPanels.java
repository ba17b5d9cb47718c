/*
 * Draws one Pro feature from a ProPowerData, using its icon, title and sub fields, in either of
 * two layouts. ProPowerFeature emits a full-width row: a 24-size icon, a gap, then a column with
 * the medium-weight 14 sp title above the sub text. ProPowerNotice emits a clickable column
 * centred horizontally, holding a 28-size icon above a bold 12 sp title. Its remembered click
 * handler opens a MessageDialog with the title, the sub text and a confirm button. Both methods
 * work the same way. They derive a dirty mask, skip when the data is unchanged, and otherwise emit
 * layout nodes with strictly paired start and end calls. Each then registers a restart lambda that
 * reruns it with the same data.
 */
package app.pro;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import poptip.MessageDialog;

/**
 * Holds two static composables and no instance state.
 */
public final class ProPowerPanels {
    /**
     * proPowerData must be non-null, or the check below throws before any group is opened. changed
     * is the caller's change mask.
     */
    public static final void ProPowerFeature(final ProPowerData proPowerData, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(proPowerData, "proPowerData");
        // The key differs from ProPowerNotice's, so the two layouts keep separate slot groups.
        Composer composer = parentComposer.startRestartGroup(231495453);
        // When the caller leaves proPowerData's bits at zero, this run fills them in itself. With
        // changed = 0, dirty becomes 4 when composer.changed(proPowerData) is true and 2 when it is
        // false.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(proPowerData) ? 4 : 2) | changed;
        } else {
            // The caller already supplied proPowerData's bits, so they are used without another
            // comparison.
            dirty = changed;
        }
        // Skipping happens only when the data bits read as unchanged and the composer is skipping.
        // With dirty = 2, 2 & 11 = 2, so a skipping composer jumps to the group end. With dirty =
        // 4, 4 & 11 = 0, so the row is drawn again.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // The value 16 is used both as the first padding argument and as the width of the gap
            // between the icon and the text column.
            float padding = 16;
            Modifier paddedModifier = Modifiers.padding(rowModifier, padding, 12);
            composer.startReplaceableGroup(693286680);
            // Row children are arranged from the start edge and top-aligned.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The CompositionLocal keys are kept in variables so the nested column can consume the
            // same locals again further down.
            CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            // This one factory serves both the row node and the nested column node.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                // If invalidApplier() returns, throw null raises a NullPointerException, so layout never
                // goes on past a failed check.
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The row node opened here stays open until the second endNode() call at the bottom,
            // so the icon, the spacer and the column all become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            LayoutNodes.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutNodes.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            LayoutNodes.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutNodes.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // The padded full-width modifier is applied to the row node before its children are
            // emitted.
            LayoutNodes.materialize(rowContent, composer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // The icon is drawn at size 24 with a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(proPowerData.icon, composer, 0), null, Modifiers.size(24), null, null, 0.0f, null, composer, 440, 120);
            SpacerKt.Spacer(Modifiers.width(padding), composer, 6);
            // The text column gets its own full-width modifier, separate from the row's padded
            // one.
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            composer.startReplaceableGroup(-483455358);
            // Column children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The same locals are consumed again so the column node gets its own density, layout
            // direction and view configuration.
            Density columnDensity = (Density) composer.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // Before the nested column node is emitted, the applier is checked a second time, in
            // the same way as for the row.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                LayoutNodes.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                LayoutNodes.set(composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
                LayoutNodes.set(composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                LayoutNodes.set(composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                LayoutNodes.materialize(columnContent, composer);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // The title uses 14 sp and medium weight on top of UiUtils.defaultTextStyle.
                Texts.text(proPowerData.title, null, 0, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0, null, null, 0, 0, false, 0, null, UiUtils.defaultTextStyle(composer), composer, 199680, 0, 32726);
                // A gap of height 4 separates the title from the sub text.
                SpacerKt.Spacer(Modifiers.height(4), composer, 6);
                // The sub text uses UiUtils.defaultSubTextStyle with no size or weight override.
                Texts.text(proPowerData.sub, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, UiUtils.defaultSubTextStyle(composer), composer, 0, 0, 32766);
                // These ten end calls match, in reverse order, the eight startReplaceableGroup calls and two startReusableNode calls
                // opened above. The two endNode calls sit where each startReusableNode was. Adding or removing a
                // nested layout means changing both sides together.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        // The restart lambda is stored only when endRestartGroup() returns a scope. With null, nothing is
        // registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this feature row with the same data.
            final class RestartFeature extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // For example, changed = 0 becomes 1. Its data bits are still 0, so the rerun
                    // compares proPowerData with composer.changed itself.
                    ProPowerPanels.ProPowerFeature(proPowerData, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartFeature() {
                    super(2);
                }
            }
            restartScope.updateScope((Function2) new RestartFeature());
        }
    }

    /**
     * proPowerData must be non-null. Unlike ProPowerFeature, this layout shows only the icon and
     * title and keeps the sub text for the dialog.
     */
    public static final void ProPowerNotice(final ProPowerData proPowerData, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(proPowerData, "proPowerData");
        Composer composer = parentComposer.startRestartGroup(-94907992);
        // The dirty mask is derived the same way as in ProPowerFeature: 4 when the data changed, 2
        // when it did not, and the caller's bits when already supplied.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(proPowerData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // As in ProPowerFeature, dirty & 11 equal to 2 means nothing to redraw while the composer
        // is skipping.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            composer.startReplaceableGroup(1157296644);
            // The data is compared against the value stored in this slot. A new ProPowerData
            // instance is what causes the click handler to be rebuilt.
            boolean changedData = composer.changed(proPowerData);
            Object remembered = composer.rememberedValue();
            // The click handler is rebuilt only when composer.changed reports a difference or the stored
            // value is still Composer.Companion.getEmpty(). Otherwise the stored instance is reused. The group
            // opened with startReplaceableGroup(1157296644) is closed by the endReplaceableGroup() right after.
            if (changedData || remembered == Composer.Companion.getEmpty()) {
                // Shows the feature's title and description in a dialog.
                final class ShowDetails extends Lambda<Object> implements Function0<Object> {
                    @Override
                    public final Object invoke() {
                        // A new dialog is built on every click, so no dialog state carries over
                        // from one click to the next.
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.title = proPowerData.title;
                        // refresh() is called after each field is assigned, and show() only after
                        // all three are set.
                        messageDialog.refresh();
                        messageDialog.message = proPowerData.sub;
                        messageDialog.refresh();
                        // The confirm label is loaded through the dialog's own getString with
                        // R.string.confirm.
                        messageDialog.confirmText = messageDialog.getString(R.string.confirm);
                        messageDialog.refresh();
                        messageDialog.show();
                        return Unit.INSTANCE;
                    }

                    public ShowDetails() {
                        super(0);
                    }
                }
                // The new handler is stored in the slot so later passes with unchanged data reuse
                // this instance.
                remembered = new ShowDetails();
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered value is either the one stored on an earlier pass or the one just
            // built. In both cases it is a ShowDetails.
            Function0<Object> onClick = (Function0<Object>) remembered;
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            // The click handler is applied before the padding in the modifier chain.
            Modifier clickableModifier = Modifiers.clickable(baseModifier, onClick);
            // The value 8 is used both as the first padding argument and as the height of the gap
            // between the icon and the title.
            float padding = 8;
            Modifier paddedModifier = Modifiers.padding(clickableModifier, padding, 12);
            // The icon and the title are centred horizontally within the column.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(paddedModifier);
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                LayoutNodes.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                LayoutNodes.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                LayoutNodes.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                LayoutNodes.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                LayoutNodes.materialize(columnContent, composer);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // The icon is drawn at size 28, larger than the 24 used in the feature row.
                ImageKt.Image(PainterResources_androidKt.painterResource(proPowerData.icon, composer, 0), null, Modifiers.size(28), null, null, 0.0f, null, composer, 440, 120);
                SpacerKt.Spacer(Modifiers.height(padding), composer, 6);
                // The title uses 12 sp bold on top of UiUtils.defaultTextStyle.
                Texts.text(proPowerData.title, null, 0, TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, null, UiUtils.defaultTextStyle(composer), composer, 199680, 0, 32726);
                // Five closing calls match the four startReplaceableGroup calls and one startReusableNode call opened for the column.
                // The endNode call sits where the startReusableNode was.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        // A null result means no restart scope was created, so no RestartNotice lambda is
        // registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this notice with the same data.
            final class RestartNotice extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Passing changed | 1 reruns the notice with the captured data, and the rerun
                    // compares that data itself.
                    ProPowerPanels.ProPowerNotice(proPowerData, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNotice() {
                    super(2);
                }
            }
            restartScope.updateScope((Function2) new RestartNotice());
        }
    }
}

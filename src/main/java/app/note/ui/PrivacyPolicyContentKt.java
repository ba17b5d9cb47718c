/*
 * Compose UI made of two composables. PrivacyContent wraps its body in AppTheme. The body builds
 * an annotated paragraph whose two link runs carry tag1 and tag2 annotations, and renders it as
 * clickable text with a remembered PolicyLinkHandler that forwards addresses to onClickUrl. It
 * then shows a line of sub-text and two PermissionItem rows, each a bold title over a summary in a
 * column. Both functions open a restart group, skip their body when their change bits say the
 * inputs are unchanged, and register a restart lambda that calls them again with the same
 * arguments.
 */
package app.note.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.ColorAlpha;
import app.ui.compose.LayoutNodes;
import app.ui.compose.Modifiers;
import app.ui.compose.Texts;
import app.ui.helpers.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyContentKt {
    /**
     * changed carries the caller's per-argument change bits: mask 14 for title and mask 112 for
     * summary. Bit 1 is set on restart calls.
     */
    public static final void PermissionItem(String title, String summary, Composer parentComposer, int changed) {
        // This restart group is closed by endRestartGroup at the end. Every group opened in
        // between must close before it, in reverse order.
        Composer composer = parentComposer.startRestartGroup(933464108);
        int dirty;
        // When the title bits (mask 14) are unset in changed, they are filled in: 4 if
        // composer.changed(title) returns true, 2 otherwise. For example, changed 0 with changed(title) true gives
        // dirty 4.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same fill for summary, three bits higher: 32 if composer.changed(summary), 16 otherwise.
        // It is skipped when the caller already set bits under mask 112.
        int dirty2 = (changed & 112) == 0 ? dirty | (composer.changed(summary) ? 32 : 16) : dirty;
        // The body is skipped only when both arguments are unchanged. For example, 2 | 16 = 18
        // under mask 91, and composer.getSkipping() must also be true.
        if ((dirty2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(-483455358);
            // Column with top arrangement and start alignment. The four replaceable groups opened
            // from here are closed by the four endReplaceableGroup calls after endNode.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written into the node below.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(modifier);
            // Anything other than an Applier ends here with a throw.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When getInserting() is true a new node is created from nodeFactory; otherwise the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node's measure policy and locals are set between disableReusing and
            // enableReusing.
            composer.disableReusing();
            LayoutNodes.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            LayoutNodes.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            LayoutNodes.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            LayoutNodes.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the modifier, here the bare Modifier.Companion, to the node.
            LayoutNodes.materialize(skippableUpdate, composer);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The title uses the default text style with bold weight.
            TextStyle titleStyle = UiUtils.defaultTextStyle(composer);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The change flags pass title's bits (dirty2 & 14) plus 0x30000, bits 16–17, which is
            // the slot of the sixth argument, fontWeight. 32734 clears only bits 0, 5 and 15: the
            // title, font weight and style positions. Every position passed as null, 0 or false is
            // set.
            Texts.text(title, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer,
                    dirty2 & 14 | 0x30000, 0, 32734);
            SpacerKt.Spacer(Modifiers.height(2), composer, 6);
            // dirty2 >> 3 & 14 moves summary's bits into the first-argument slot. For example,
            // dirty2 32 gives 4. 32766 clears only bits 0 and 15, the summary and style positions.
            Texts.text(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, UiUtils.defaultSubTextStyle(composer), composer,
                    dirty2 >> 3 & 14, 0, 32766);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed, not dirty2, is captured, so a restart computes its change bits
            // afresh from the same arguments.
            scope.updateScope((Function2) new PermissionItemContent(changed, title, summary));
        }
    }

    /**
     * onClickUrl receives the address for whichever tagged link run is tapped.
     */
    public static final void PrivacyContent(final Function1<Object, Object> onClickUrl, Composer parentComposer, int changed) {
        // A null onClickUrl throws before startRestartGroup, so no group is left open.
        Intrinsics.checkNotNullParameter(onClickUrl, "onClickUrl");
        Composer composer = parentComposer.startRestartGroup(-2023319734);
        int dirty;
        // Same single-argument fill as in PermissionItem: 4 if onClickUrl changed, 2 if not,
        // unless the caller already set bits under mask 14.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(onClickUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The whole body is skipped when onClickUrl is unchanged (masked value 2) and composer.getSkipping()
        // allows it.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Theme content lambda. It reads onClickUrl from the enclosing call rather than from a
            // field.
            final class Content extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer innerComposer = (Composer) o;
                    // Its own skip test uses the int passed by whoever invokes the lambda: masked
                    // value 2 while skipping ends the group at once.
                    if ((((Number) o1).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        innerComposer.startReplaceableGroup(-1218593658);
                        // The paragraph is built in five runs: normal, tag1 link, normal, tag2
                        // link, normal. Each pushStyle index is popped in a finally block, so the
                        // style stack stays balanced even if append throws.
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        // normalStyle is the text color at alpha 0.65 and 16 sp. linkStyle is the
                        // highlight color at 16 sp with underline.
                        SpanStyle normalStyle = Texts.spanStyle(ColorAlpha.copy(ColorResources_androidKt.colorResource(com.evlato.note.R.color.text, innerComposer, 0),
                                0.65F), TextUnitKt.getSp(16), null, null);
                        SpanStyle linkStyle = Texts.spanStyle(ColorResources_androidKt.colorResource(com.evlato.note.R.color.highlight, innerComposer, 0), TextUnitKt.getSp(16), null, TextDecoration.Companion.getUnderline());
                        int styleIndex1 = builder.pushStyle(normalStyle);
                        try {
                            builder.append("\u6839\u636e\u76f8\u5173\u653f\u7b56\u89c4\u5b9a\uff0c\u4f60\u9700\u8981\u5148\u9605\u8bfb\u5e76\u540c\u610f");
                            kotlin.Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(styleIndex1);
                        }
                        // The tag1 annotation covers the first link run and is closed by
                        // builder.pop(). PolicyLinkHandler looks up these exact tag names.
                        builder.pushStringAnnotation("tag1", "tag1");
                        int styleIndex2 = builder.pushStyle(linkStyle);
                        try {
                            builder.append("\u300a\u6912\u76d0\u7b14\u8bb0\u8f6f\u4ef6\u4f7f\u7528\u6761\u4f8b\u300b");
                        } finally {
                            builder.pop(styleIndex2);
                        }
                        builder.pop();
                        int styleIndex3 = builder.pushStyle(normalStyle);
                        try {
                            builder.append("\u548c");
                        } finally {
                            builder.pop(styleIndex3);
                        }
                        builder.pushStringAnnotation("tag2", "tag2");
                        int styleIndex4 = builder.pushStyle(linkStyle);
                        try {
                            builder.append("\u300a\u6912\u76d0\u7b14\u8bb0\u9690\u79c1\u653f\u7b56\u300b");
                        } finally {
                            builder.pop(styleIndex4);
                        }
                        // Closes the tag2 annotation so the trailing normal run carries no tag and
                        // taps on it call nothing.
                        builder.pop();
                        int styleIndex5 = builder.pushStyle(normalStyle);
                        try {
                            builder.append("\u540e\u624d\u80fd\u5f00\u59cb\u4f7f\u7528\u672c\u8f6f\u4ef6");
                        } finally {
                            builder.pop(styleIndex5);
                        }
                        AnnotatedString annotatedText = builder.toAnnotatedString();
                        // The string-building group closes here, before the column's groups open.
                        innerComposer.endReplaceableGroup();
                        Modifier.Companion modifier = Modifier.Companion;
                        float spacing = 10;
                        // spacing, 10, is also reused for every spacer height below.
                        Modifier paddedModifier = Modifiers.padding(modifier, 20, spacing);
                        Function1<Object, Object> urlHandler = onClickUrl;
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density density = (Density) innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(paddedModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        LayoutNodes.set(innerComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        LayoutNodes.set(innerComposer, density, ComposeUiNode.Companion.getSetDensity());
                        LayoutNodes.set(innerComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        LayoutNodes.set(innerComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        innerComposer.enableReusing();
                        LayoutNodes.materialize(skippableUpdate, innerComposer);
                        innerComposer.startReplaceableGroup(2058660585);
                        innerComposer.startReplaceableGroup(-1163856341);
                        TextStyle textStyle = UiUtils.defaultTextStyle(innerComposer);
                        innerComposer.startReplaceableGroup(511388516);
                        // The non-short-circuit | runs both changed calls every time, so the
                        // composer records both inputs each pass.
                        boolean changedInputs = innerComposer.changed(annotatedText) | innerComposer.changed(urlHandler);
                        // The handler is rebuilt only when either input changed or nothing is
                        // stored yet (getEmpty). Recompositions with the same text and callback
                        // reuse one PolicyLinkHandler.
                        Object clickHandler = innerComposer.rememberedValue();
                        if (changedInputs || clickHandler == Composer.Companion.getEmpty()) {
                            clickHandler = new PolicyLinkHandler(annotatedText, urlHandler);
                            innerComposer.updateRememberedValue(clickHandler);
                        }
                        innerComposer.endReplaceableGroup();
                        // The remembered handler is the click callback, so a tap's character
                        // offset reaches PolicyLinkHandler.invoke.
                        Texts.clickableText(annotatedText, null, textStyle, false, 0, 0, null, (Function1<Object, Object>) clickHandler, innerComposer, 0, 122);
                        SpacerKt.Spacer(Modifiers.height(spacing), innerComposer, 6);
                        Texts.text("\u4e3a\u4fdd\u8bc1\u8f6f\u4ef6\u7684\u6b63\u5e38\u8fd0\u884c\uff0c\u8f6f\u4ef6\u4f1a\u8bf7\u6c42\u4ee5\u4e0b\u6743\u9650",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, UiUtils.defaultSubTextStyle(innerComposer),
                                innerComposer, 6, 0, 32766);
                        SpacerKt.Spacer(Modifiers.height(spacing), innerComposer, 6);
                        // 54 fills both the title bits (54 & 14 = 6) and the summary bits (54 &
                        // 112 = 48), so PermissionItem calls neither composer.changed. Then 54 &
                        // 91 = 18, so the row is skipped whenever the composer is skipping.
                        PermissionItem("\u8fde\u63a5\u7f51\u7edc",
                                "\u63d0\u4f9b\u7f51\u7edc\u4e91\u670d\u52a1\u3001\u8f6f\u4ef6\u5728\u7ebf\u5e2e\u52a9\u3001\u83b7\u53d6\u7248\u672c\u66f4\u65b0\u7b49",
                                innerComposer, 54);
                        SpacerKt.Spacer(Modifiers.height(spacing), innerComposer, 6);
                        PermissionItem("Android\u2122 \u5b58\u50a8\u8bbf\u95ee\u6846\u67b6",
                                "\uff08\u9700\u8981\u65f6\u8bf7\u6c42\uff09\u4fdd\u5b58\u548c\u8bfb\u53d6\u672c\u5730\u5907\u4efd\u6587\u4ef6\u3001\u5bfc\u51fa\u6587\u4ef6\u7b49",
                                innerComposer, 54);
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public Content(int flags) {
                    super(2);
                }
            }
            // The body is wrapped with composableLambda under a fixed key and handed to AppTheme
            // as content. Default mask 15 sets bits 0–3, the four leading arguments passed as null
            // or false.
            app.ui.theme.AppThemeKt.AppTheme(null, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1456658861, true, new Content(dirty)), composer, 24576,
                    15);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // The rerun passes the same onClickUrl and changed with bit 1 set.
                    PrivacyContent(onClickUrl, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope((Function2) new Restart());
        }
    }
}

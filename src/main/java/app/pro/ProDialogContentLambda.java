/*
 * Composable body for a rounded column. It builds one annotated string from three runs, styled
 * normal, bold highlight and normal, and draws it with padding of 16 and 12. Both styles are 12sp,
 * coloured from the sub_text and highlight resources. Compose calls invoke with the column scope,
 * the composer and the change flags.
 */
package app.pro;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.Modifiers;
import app.ui.compose.Texts;

import com.evlato.note.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProDialogContentLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public static final ProDialogContentLambda INSTANCE = new ProDialogContentLambda();

    public ProDialogContentLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$RoundedColumn");
        // When the change flags in obj3 match this pattern and the composer may skip, the previous
        // output is kept and nothing is rebuilt.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifiers.padding(Modifier.Companion, 16, 12);
            // The string is built inside a replaceable group, which is closed after
            // toAnnotatedString and before the text is drawn.
            composer.startReplaceableGroup(503269221);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            SpanStyle normalStyle = Texts.spanStyle(ColorResources_androidKt.colorResource(R.color.sub_text, composer, 0), TextUnitKt.getSp(12), null, null);
            SpanStyle highlightStyle = Texts.spanStyle(ColorResources_androidKt.colorResource(R.color.highlight, composer, 0), TextUnitKt.getSp(12), FontWeight.Companion.getBold(), null);
            // Each pushStyle is popped in finally, so the style stack stays balanced even if
            // append throws, and later runs do not inherit the wrong style.
            int index = builder.pushStyle(normalStyle);
            try {
                builder.append("\u91c7\u53d6");
                kotlin.Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(index);
            }
            // Only this middle run uses the bold highlight style.
            int index1 = builder.pushStyle(highlightStyle);
            try {
                builder.append("\u8bda\u4fe1\u6388\u6743");
            } finally {
                builder.pop(index1);
            }
            int index2 = builder.pushStyle(normalStyle);
            try {
                builder.append("\u6a21\u5f0f\uff0c\u548c\u6912\u76d0\u97f3\u4e50\u6536\u8d39\u65b9\u5f0f\u4e00\u81f4~\n\u4ed8\u8d39\u540e\u518d\u4f7f\u7528\u662f\u8bda\u4fe1\u7684\u8868\u73b0\n\u8fd9\u4f1a\u8ba9\u8f6f\u4ef6\u66f4\u597d\u5730\u53d1\u5c55\u4e0b\u53bb\n\u8bf7\u4ed4\u7ec6\u8003\u8651\u540e\u518d\u4ed8\u6b3e\ud83c\udf39");
            } finally {
                builder.pop(index2);
            }
            AnnotatedString text = builder.toAnnotatedString();
            composer.endReplaceableGroup();
            // The text style is read from the composition local at draw time, so the text takes
            // the surrounding style as its base.
            Texts.annotatedText(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    (TextStyle) composer.consume(androidx.compose.material.TextKt.getLocalTextStyle()), composer, 48, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}

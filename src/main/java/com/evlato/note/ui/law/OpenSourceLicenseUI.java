/*
 * Shows the open source projects the app credits as one styled text block. onCreate creates an
 * empty SpanBuilder and runs LicenseTextBuilder on it. That appends an intro line, then for each
 * project, in the order OpenSourceProjectComparator gives, the name styled by LicenseStyleSpan
 * and, when present, a URL link through LicenseUrlSpan. The resulting SpannableStringBuilder, with
 * any original Spanned put in front, goes into the screen's single TextView. LicenseTextBuilder is
 * an inner class so it can read licenses and pass this activity to LicenseStyleSpan.
 */
package com.evlato.note.ui.law;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

import java.util.List;

import licenses.OpenSourceProject;
import licenses.OpenSourceProjectComparator;

import spans.SpanBuilder;

/**
 * 开源许可
 */
public final class OpenSourceLicenseUI extends BaseUI {
    /**
     * 所有的开源许可
     */
    public final List<OpenSourceProject> licenses = CollectionsKt.listOf(new OpenSourceProject[]{new OpenSourceProject("Google Material",
            null),
            new OpenSourceProject("Android Jetpack",
                    "https://developer.android.google.cn/jetpack"),
            new OpenSourceProject("Jetbrains kotlinx-coroutines-android",
                    null),
            new OpenSourceProject("Channel",
                    "https://github.com/liangjingkanji/Channel"),
            new OpenSourceProject("Markwon",
                    "https://github.com/noties/Markwon"),
            new OpenSourceProject("TextDrawable",
                    "https://github.com/devunwired/textdrawable"),
            new OpenSourceProject("BRV",
                    "https://github.com/liangjingkanji/BRV"),
            new OpenSourceProject("AndroidHiddenApiBypass",
                    "https://github.com/LSPosed/AndroidHiddenApiBypass"),
            new OpenSourceProject("MMKV",
                    "https://github.com/Tencent/MMKV"),
            new OpenSourceProject("DsoKotlinExtensions",
                    "https://code.example/sample-works/DsoKotlinExtensions"),
            new OpenSourceProject("Epic",
                    "https://github.com/tiann/epic"),
            new OpenSourceProject("Zip4j",
                    "https://github.com/srikanth-lingala/zip4j"),
            new OpenSourceProject("Spannable",
                    "https://github.com/liangjingkanji/spannable"),
            new OpenSourceProject("ActivityResultLauncher",
                    "https://github.com/DylanCaiCoding/ActivityResultLauncher"),
            new OpenSourceProject("EasyMark",
                    "https://github.com/Shouheng88/EasyMark"),
            new OpenSourceProject("flexmark-java",
                    "https://github.com/vsch/flexmark-java"),
            new OpenSourceProject("FreeReflection",
                    "https://github.com/tiann/FreeReflection"),
            new OpenSourceProject("Maple",
                    "https://github.com/fengyuecanzhu/Maple"),
            new OpenSourceProject("LSPlant",
                    "https://github.com/LSPosed/LSPlant"),
            new OpenSourceProject("OkHttp",
                    "https://github.com/square/okhttp"),
            new OpenSourceProject("Localization",
                    "https://github.com/akexorcist/Localization"),
            new OpenSourceProject("Highlight.js",
                    "https://github.com/highlightjs/highlight.js"),
            new OpenSourceProject("cascade",
                    "https://github.com/saket/cascade"),
            new OpenSourceProject("wysiwyg",
                    "https://github.com/saket/wysiwyg"),
            new OpenSourceProject("AndroidUtilCode",
                    "https://github.com/Blankj/AndroidUtilCode"),
            new OpenSourceProject("dobby-android",
                    "https://github.com/vvb2060/dobby-android"),
            new OpenSourceProject("commons-lang3",
                    "https://commons.apache.org/proper/commons-lang"),
            new OpenSourceProject("Coil",
                    "https://github.com/coil-kt/coil"),
            new OpenSourceProject("ShadowLayout",
                    "https://github.com/lihangleo2/ShadowLayout"),
            new OpenSourceProject("DialogX",
                    "https://github.com/kongzue/DialogX"),
            new OpenSourceProject("FloatingActionButtonSpeedDial",
                    "https://github.com/leinardi/FloatingActionButtonSpeedDial"),
            new OpenSourceProject("sardine-android",
                    "https://github.com/thegrizzlylabs/sardine-android")});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must come first so tvOpenSourceLicense can be found.
        setContentView(R.layout.ui_open_source_license);
        TextView tvOpenSourceLicense = findViewById(R.id.tvOpenSourceLicense);

        LicenseTextBuilder textBuilder = new LicenseTextBuilder();
        // Built with null for both arguments; the original check below still guards against
        // original being null.
        SpanBuilder spanBuilder = new SpanBuilder(null, null);
        textBuilder.invoke(spanBuilder);
        SpannableStringBuilder text = spanBuilder.builder;
        Spanned original = spanBuilder.original;
        // Any original text goes before the built text; when it is null, only the appended license
        // text is shown.
        if (original != null) {
            text.insert(0, original);
        }
        tvOpenSourceLicense.setText(text);
    }

    /**
     * 许可授权文本内容
     */
    private final class LicenseTextBuilder extends Lambda<Object> implements Function1<Object, Object> {

        LicenseTextBuilder() {
            // Arity 1 matches the single SpanBuilder argument.
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            SpanBuilder spannable = (SpanBuilder) o;

            // The intro line gets LicenseNoOpSpan, so it keeps the default styling.
            SpanBuilder.appendText(spannable, "Salt Note is powered by the following open source software:", LicenseNoOpSpan.INSTANCE);
            // sortedWith returns a new sorted list, so licenses itself keeps its declaration
            // order, and only the comparator decides what is shown.
            for (OpenSourceProject license : (Iterable<OpenSourceProject>) CollectionsKt.sortedWith(licenses, new OpenSourceProjectComparator<>())) {
                // The two newlines before each name leave a blank line between entries; stringPlus
                // turns a null name into the text "null". Each entry gets its own LicenseStyleSpan
                // tied to this activity.
                SpanBuilder.appendText(spannable, Intrinsics.stringPlus("\n\n", license.name), new LicenseStyleSpan(OpenSourceLicenseUI.this));
                String url = license.url;
                // Projects built with a null url, such as Google Material, get no link line, so
                // the next entry's two newlines follow the name directly.
                if (url != null) {
                    // The appended text here is just a newline; the address reaches the output
                    // only through LicenseUrlSpan.
                    SpanBuilder.appendText(spannable, "\n", new LicenseUrlSpan(url));
                }
            }
            return Unit.INSTANCE;
        }
    }
}

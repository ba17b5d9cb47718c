/*
 * A horizontal one-row strip of symbol keys. The constructor pads the strip, sets a horizontal
 * linear layout through the BRV helpers, and binds each entry of keySymbols as a model through
 * KeysViewSetup, which receives this view. editText is a public field assigned from outside.
 */
package com.evlato.note.widget;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;

import helpers.KeysViewSetup;

import java.util.List;

import kotlin.text.StringsKt;

public final class KeysView extends RecyclerView {

    /**
     * 按键符号
     */
    public final List<String> keySymbols = StringsKt.split((
            "`\n" +
            "-\n" +
            "~\n" +
            "#\n" +
            "*\n" +
            "$\n" +
            "^\n" +
            "&\n" +
            "<\n" +
            ">\n" +
            "(\n" +
            ")\n" +
            "[\n" +
            "]\n" +
            "_\n" +
            "=\n" +
            "+\n" +
            "/\n" +
            "|\n" +
            "\\\n" +
            "{\n" +
            "}\n" +
            ":\n" +
            ";\n" +
            "%\n" +
            "'\n" +
            "\"\n" +
            ",\n" +
            ".\n" +
            "?\n" +
            "!\n" +
            "@"
    ), new String[]{"\n"}, false, 0);

    public EditText editText;

    public KeysView(Context context, AttributeSet attr) {
        super(context, attr);
        // Four dp of side padding with clipToPadding off lets the items scroll through the padding
        // instead of being cut off at its edge.
        int p = (int) ToastUtils.dp(4.0F);
        setPadding(p, 0, p, 0);
        setClipToPadding(false);
        RecyclerUtilsKt.linear(this, RecyclerView.HORIZONTAL);
        // keySymbols is initialised before the constructor body runs, so it is ready here.
        // Splitting on newline gives one entry per symbol, 32 in all, and the last symbol has no
        // trailing newline, so there is no empty entry.
        RecyclerUtilsKt.setup(this, new KeysViewSetup(this)).setModels(keySymbols);
    }
}

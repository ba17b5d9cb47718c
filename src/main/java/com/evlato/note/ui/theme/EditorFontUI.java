/*
 * Activity for editor font settings. When a custom typeface exists, it shows that typeface and
 * lists the name table properties read from the file whose path is stored under diy_font. When
 * there is none, the delete item is hidden and no file is read.
 */
package com.evlato.note.ui.theme;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.click.DialogButtonClickListener;
import app.ui.click.FragmentClickListener;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;

import views.ViewHelper;

import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import app.picker.MultiContentPicker;

import app.util.FontUtils;

import wallpaper.FontNameTableReader;

/**
 * Editor font settings
 */
public final class EditorFontUI extends BaseUI {
    public final MultiContentPicker fontHelper = new MultiContentPicker(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_editor_font);

        TextView tvCurrentFont = findViewById(R.id.tvCurrentFont);
        TextView tvFontInfo = findViewById(R.id.tvFontInfo);
        ItemView itemViewSelectFont = findViewById(R.id.itemViewSelectFont);
        ItemView itemViewDeleteCurrentFont = findViewById(R.id.itemViewDeleteCurrentFont);

        Typeface fontTypeface = FontUtils.getDiyTypeface();
        // A non-null typeface is applied to the current font label before the stored path is
        // checked, so the preview shows even if the file cannot be read.
        if (fontTypeface != null) {
            tvCurrentFont.setTypeface(fontTypeface);

            ViewHelper.show(itemViewDeleteCurrentFont);

            String path = App.AppAccess.getMmkv().decodeString("diy_font");
            // A null or empty path skips parsing and leaves tvFontInfo as the layout defines it.
            if (path != null && path.length() != 0) {
                // Any exception from opening, reading or joining is swallowed by the outer catch,
                // and tvFontInfo keeps its earlier text.
                try {
                    FontNameTableReader ttfParser = new FontNameTableReader();
                    // Clears the reader's map so only properties from this file are listed.
                    ttfParser.fontProperties.clear();
                    RandomAccessFile file = null;
                    try {
                        file = new RandomAccessFile(path, "r");
                        ttfParser.readNameTable(file);
                    } finally {
                        try {
                            file.close();
                        } catch (Exception ignored) {
                        }
                    }

                    // One font property per line
                    String prop = "";
                    HashMap<?, ?> fontProperties = ttfParser.fontProperties;
                    // Each value is followed by a newline, so two properties A and B give
                    // "A\nB\n"; HashMap order is not fixed, so the order of the lines may vary.
                    for (Map.Entry<?, ?> e : fontProperties.entrySet()) {
                        prop += e.getValue() + "\n";
                    }
                    tvFontInfo.setText(prop);
                } catch (Exception ignored) {
                }

            }
        } else {
            ViewHelper.hide(itemViewDeleteCurrentFont);
        }

        itemViewSelectFont.setOnClickListener(new FragmentClickListener(this, 7));

        itemViewDeleteCurrentFont.setOnClickListener(new DialogButtonClickListener(2));
    }
}

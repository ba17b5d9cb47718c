/*
 * Builds the editor settings screen from ui_editor_settings and wires its body font size row to a
 * dialog click listener of kind 1.
 */
package com.evlato.note.ui.settings;

import android.os.Bundle;

import app.ui.click.DialogButtonClickListener;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;

/**
 * 编辑器设置
 */
public final class EditorSettingsUI extends BaseUI {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which searches it.
        setContentView(R.layout.ui_editor_settings);
        ItemView itemViewBodyFontSize = findViewById(R.id.itemViewBodyFontSize);
        // Asks for the body font size; FontSizeSubmitAction takes the entry.
        itemViewBodyFontSize.setOnClickListener(new DialogButtonClickListener(1));
    }
}

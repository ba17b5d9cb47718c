/*
 * Shows the Markdown helper screen, inflating its layout in onCreate after the base class setup.
 */
package com.evlato.note.ui.preview;

import android.os.Bundle;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

public final class MarkdownHelperUI extends BaseUI {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_markdown_helper);
    }
}

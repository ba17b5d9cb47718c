/*
 * Builds the Markdown preview settings screen: the HTML parsing switch is restored from the MMKV
 * store before ParseHtmlToggleListener is attached, and the font weight render test item gets a
 * FragmentClickListener built with this screen.
 */
package com.evlato.note.ui.preview;

import android.os.Bundle;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;
import com.evlato.widget.SwitchItemView;

import app.ui.click.FragmentClickListener;

public final class MarkdownPreviewSettingsUI extends BaseUI {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_markdown_preview_settings);

        SwitchItemView sivParseHtml = findViewById(R.id.sivParseHTML);
        ItemView itemViewFontWeightRenderTest = findViewById(R.id.itemViewFontWeightRenderTest);

        // Reads the same key that ParseHtmlToggleListener writes, defaulting to true, so parsing
        // is on when nothing has been saved yet.
        sivParseHtml.setCheckedImmediately(
                App.AppAccess.getMmkv().decodeBool("markdown_preview_parse_html", true));
        sivParseHtml.setOnCheckListener(new ParseHtmlToggleListener(sivParseHtml));

        itemViewFontWeightRenderTest.setOnClickListener(new FragmentClickListener(this, 3));
    }
}

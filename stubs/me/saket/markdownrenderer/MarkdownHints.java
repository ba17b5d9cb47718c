// Stand-in for me.saket.markdownrenderer's MarkdownHints (not served): after each edit the hints of
// the last pass are removed and the text is parsed and hinted again.
package me.saket.markdownrenderer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import me.saket.markdownrenderer.flexmark.FlexmarkMarkdownParser;

public final class MarkdownHints {
    public final EditText editText;
    public final FlexmarkMarkdownParser parser;
    private final List<Object> spans = new ArrayList<>();

    public MarkdownHints(EditText editText, FlexmarkMarkdownParser parser) {
        this.editText = editText;
        this.parser = parser;
    }

    public TextWatcher textWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                for (Object span : spans) text.removeSpan(span);
                spans.clear();
                parser.addHints(text, spans);
            }
        };
    }
}

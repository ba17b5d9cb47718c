/*
 * An EditText for notes that draws a dashed line under each text line, shows Markdown hints while
 * typing, and highlights every literal match of highlightFindKeyword. The constructor adds two
 * text watchers, the MarkdownHints one first and then one that runs refreshHighlights after each
 * edit. refreshHighlights clears all BackgroundColorSpans and adds them again for the keyword. Key
 * handling keeps ctrlPressed in step with the Ctrl keys for Ctrl+F and turns Tab into two
 * ideographic spaces.
 */
package com.evlato.note.widget.noteview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.ToastUtils;

import com.evlato.note.R;

import kotlin.Pair;

import editor.NoteEditorActionListener;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import me.saket.markdownrenderer.MarkdownHintStyles;
import me.saket.markdownrenderer.MarkdownHints;
import me.saket.markdownrenderer.MarkdownSpanPool;
import me.saket.markdownrenderer.flexmark.FlexmarkMarkdownParser;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import views.ViewHelper;

/**
 * 每行底部绘制虚线的 EditText
 */
@SuppressLint("BlockedPrivateApi")
public final class NoteView extends AppCompatEditText {
    /**
     * A stroke paint used by onDraw for the dashed dividers.
     */
    public final Paint dividerPaint;
    /**
     * Set when a Ctrl key goes down and cleared when it comes up.
     */
    public boolean ctrlPressed;
    /**
     * An empty string means no highlighting. Setting it has no visible effect until
     * refreshHighlights runs, either on the next edit or by a direct call.
     */
    public String highlightFindKeyword = "";

    public NoteView(Context context, AttributeSet attr) {
        super(context, attr);

        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(getContext().getColor(R.color.divider));
        // A dash of 15 px followed by a gap of 15 px, starting at phase 1.
        float[] v1 = {15, 15};
        PathEffect effect = new DashPathEffect(v1, 1f);
        dividerPaint.setPathEffect(effect);

        // noinspection ConstantConditions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Turning off fallback line spacing stops lines with fallback-font glyphs from growing
            // taller, which keeps the fixed getLineHeight step in onDraw lined up.
            setFallbackLineSpacing(false);
        }

        setOnEditorActionListener(new NoteEditorActionListener(this));

        // Read the cursor drawable; the result is not used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getTextCursorDrawable();
        } else {
            try {
                Field field = TextView.class.getDeclaredField("mCursorDrawable");
                Drawable cursor = (Drawable) field.get(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Markdown
        FlexmarkMarkdownParser parser = new FlexmarkMarkdownParser(new MarkdownHintStyles(getContext(),
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                ContextCompat.getColor(getContext(), R.color.transparent),
                0,
                ContextCompat.getColor(getContext(), R.color.sub_background),
                206,
                null
        ), new MarkdownSpanPool());


        MarkdownHints markdownHints = new MarkdownHints(this, parser);
        // Text watchers run in the order they were added, so the Markdown hints are applied before
        // the search highlights.
        addTextChangedListener(markdownHints.textWatcher());

        addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the highlights follow the text as it changes.
                refreshHighlights();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
    }

    public void refreshHighlights() {
        Editable editable = getEditableText();

        // Every BackgroundColorSpan in the text is removed, whatever added it.
        BackgroundColorSpan[] allSpans = editable.getSpans(0, editable.length(), BackgroundColorSpan.class);
        for (BackgroundColorSpan span : allSpans) {
            editable.removeSpan(span);
        }

        if (highlightFindKeyword.length() == 0) {
            return;
        }

        // Pattern.quote makes the keyword match literally, so "a.b" matches only "a.b" and not
        // "axb". Each match asks HighlightSpanCreator for its own span.
        ViewHelper.applySpans(getEditableText(), new Regex(Pattern.quote(highlightFindKeyword)),
                new HighlightSpanCreator());
    }

    /**
     * A Kotlin one-argument function that ignores its argument and returns a new span in the
     * search_highlight color on each call, so no span is shared between matches.
     */
    private final class HighlightSpanCreator extends Lambda implements Function1 {
        HighlightSpanCreator() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            return new BackgroundColorSpan(getContext().getColor(R.color.search_highlight));
        }
    }

    /**
     * <p>Draws a dashed divider line under each text line
     * <p>Draws the view itself
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // get number of text lines
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division, so a partial last line gets no divider. For example, 1000 / 60 gives
        // 16. The count depends on view height and scroll, not text length, so dividers also run
        // under empty space and under the lines scrolled in.
        int lines = (h + getScrollY()) / getLineHeight();

        // get font height
        Paint p = this.getPaint();
        Paint.FontMetrics fm = p.getFontMetrics();
        // The font's full height. Each divider sits half of (line height − font height) above the
        // line's bottom; for example, lines of 60 px and a font of 50 px put it 5 px up.
        float rh = fm.bottom - fm.top;

        // get actual view height
        int actualHeight = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        // get max scroll length
        int maxScrollY = getLayout().getHeight() - actualHeight;

        // Outside the scroll ends, the drawing window excludes the padding bands. At scroll 0 the
        // top padding is included, and at the maximum scroll the bottom padding is included.
        float topScrollY = getScrollY() == 0 ? 0 : getExtendedPaddingTop() + getScrollY();
        float bottomScrollY = getBottom() - getTop() + getScrollY() - (getScrollY() == maxScrollY ? 0 : getExtendedPaddingBottom());

        for (int j = 0; j < lines; j++) {
            float y = getPaddingTop() + (j + 1) * getLineHeight() -     /* compute line position */
                    ((getLineHeight() - rh) / 2);           // y offset (center height/vertical)

            // draw divider
            if (topScrollY <= y && y <= bottomScrollY) {
                canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, dividerPaint);
            }
        }
        // The text is drawn after the dividers, so it sits on top of them.
        super.onDraw(canvas);
    }


    public void wrapSelection(String s) {
        int selectionStart, selectionEnd;

        selectionStart = getSelectionStart();
        selectionEnd = getSelectionEnd();
        // A negative start means there is no cursor, and nothing is inserted.
        if (selectionStart < 0) {
            return;
        }
        // With an empty selection the marker is inserted twice and the caret placed between the
        // two. For example, "**" at offset 10 gives "****" with the caret at 12.
        if (selectionStart == selectionEnd) {
            getEditableText()
                    .insert(selectionStart, s + s);
            setSelection(selectionStart + s.length());
        } else {
            // With a range, the text is wrapped in the marker, so "bold" with "**" becomes
            // "**bold**".
            getEditableText().replace(selectionStart, selectionEnd, "" +
                    s +
                    getEditableText().subSequence(selectionStart, selectionEnd) +
                    s);
        }
    }

    public int getCursorHeight() {
        Paint p = getPaint();
        Paint.FontMetrics fm = p.getFontMetrics();
        // The font's top-to-bottom height, truncated to whole pixels.
        return (int) (fm.bottom - fm.top);
    }

    public Pair<Integer, Integer> getCursorXY() {
        Layout l = getLayout();

        int line, x;
        int selectionStart = getSelectionStart();
        int y;
        line = l.getLineForOffset(selectionStart);
        // Baseline plus the negative ascent gives the top of the caret's line. Adding padding
        // moves x and y into the view's own coordinates, without taking scrolling into account.
        y = l.getLineBaseline(line) + l.getLineAscent(line);
        x = (int) l.getPrimaryHorizontal(selectionStart);

        x += getPaddingStart();
        y += getPaddingTop();

        return new Pair<Integer, Integer>(x, y);
    }

    @Override
    @SuppressLint("SoonBlockedPrivateApi")
    public CharSequence getHint() {
        // From API 28 on, the normal getter is used. Below that, the private mHint field is read;
        // a non-CharSequence value gives null and any reflection failure falls back to
        // super.getHint().
        if (Build.VERSION.SDK_INT >= 28) {
            return super.getHint();
        }
        CharSequence res = null;
        try {
            Field f = TextView.class.getDeclaredField("mHint");
            f.setAccessible(true);
            Object v = f.get(this);
            if (v instanceof CharSequence) {
                res = (CharSequence) v;
            }
        } catch (Exception e) {
            res = super.getHint();
        }
        return res;
    }

    public String getHighlightFindKeyword() {
        return highlightFindKeyword;
    }

    public void setHighlightFindKeyword(String s) {
        highlightFindKeyword = s;
    }

    @Override
    public final boolean onKeyDown(int p1, KeyEvent p2) {
        switch (p1)
        {
            case KeyEvent.KEYCODE_F:
                if (!ctrlPressed) {
                    break;
                }
                // Ctrl+F shows a toast and then still passes the key to super.
                ToastUtils.show("搜索");
                break;
            case KeyEvent.KEYCODE_TAB:
                // Two U+3000 ideographic spaces are inserted at the selection start without
                // replacing a selected range. Returning true consumes Tab, so it does not also
                // reach the default handling.
                getEditableText().insert(getSelectionStart(), "\u3000\u3000");
                return true;
            case KeyEvent.KEYCODE_CTRL_LEFT:
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                ctrlPressed = true;
            break;
        }

        return super.onKeyDown(p1, p2);
    }


    @Override
    public final boolean onKeyUp(int p1, KeyEvent p2) {
        switch (p1)
        {
            case KeyEvent.KEYCODE_CTRL_LEFT:
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                ctrlPressed = false;
                break;
            }
        return super.onKeyUp(p1, p2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // The size is applied in sp. Extra line spacing is then size × density px with a
        // multiplier of 0.65; for example, 16 at density 2 adds 32 px.
        setLineSpacing(size * getContext().getResources().getDisplayMetrics().density, 0.65f);
    }
}

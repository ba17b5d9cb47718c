/*
 * Drives the editor's markdown toolbar buttons, with actionIndex choosing the button. Two actions
 * step the NoteView caret or selection edge by one character and clamp it to the text bounds. The
 * third builds a popup menu whose items each get a listener built from the editor and a small
 * index. Each step reads editor.noteView anew and throws an uninitialized-property error if it is
 * unset.
 */
package app.note.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlato.note.R;
import com.evlato.note.widget.noteview.NoteView;
import app.settingsclick.SettingsClickHelper;
import kotlin.jvm.internal.Intrinsics;
import app.popup.PopupMenuWindow;

public final class MarkdownToolbarClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 and 1 are matched and every other value takes the left-step branch.
     */
    public final int actionIndex;
    /**
     * noteView, and for the menu markdownButton, must be initialized before a click, or the
     * matching branch throws.
     */
    public final EditFragment editor;

    // 0: extend the selection to the right, 1: open the markdown menu, otherwise: extend it to the left
    @Override
    public final void onClick(View it) {
        // Serves as the clamped lower bound for the caret in the default branch; the menu branch
        // passes it, still 0, to PreviewMenuListener.
        int position = 0;
        int action = this.actionIndex;
        EditFragment editor = this.editor;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(editor, "this$0");
                NoteView noteView = editor.noteView;
                if (noteView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
                int selectionStart = noteView.getSelectionStart();
                NoteView noteView1 = editor.noteView;
                if (noteView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
                // A range selection keeps its start and grows its end by one, while a bare caret
                // moves one place right.
                if (selectionStart != noteView1.getSelectionEnd()) {
                    NoteView noteView2 = editor.noteView;
                    if (noteView2 != null) {
                        int selectionStart2 = noteView2.getSelectionStart();
                        NoteView noteView3 = editor.noteView;
                        if (noteView3 != null) {
                            // End plus one may pass the text length, so it is clamped before
                            // setSelection, which throws IndexOutOfBoundsException on an offset
                            // past the end.
                            int selectionEnd = noteView3.getSelectionEnd() + 1;
                            NoteView noteView4 = editor.noteView;
                            if (noteView4 != null) {
                                int length = noteView4.getEditableText().length();
                                // With length 10 and selection 3..10 the end would become 11 and
                                // is held at 10, leaving the selection unchanged.
                                noteView2.setSelection(selectionStart2, selectionEnd > length ? length : selectionEnd);
                            } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                        } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                } else {
                    NoteView noteView5 = editor.noteView;
                    if (noteView5 != null) {
                        int selectionEnd2 = noteView5.getSelectionEnd() + 1;
                        NoteView noteView6 = editor.noteView;
                        if (noteView6 != null) {
                            int length2 = noteView6.getEditableText().length();
                            // Caret 4 in 10 characters moves to 5, and caret 10 stays at 10.
                            noteView5.setSelection(selectionEnd2 > length2 ? length2 : selectionEnd2);
                        } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editor, "this$0");

                // A new popup is built on every click, anchored to the markdown button, so nothing
                // carries over between openings.
                Context context = editor.requireContext();
                ImageView imageView = editor.markdownButton;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivMarkdown");
                    throw null;
                }
                // The popup style comes from SettingsClickHelper; requireContext throws
                // IllegalStateException if the fragment is detached.
                PopupMenuWindow.Style listener = SettingsClickHelper.createListener(editor.requireContext());
                PopupMenuWindow popupMenu = new PopupMenuWindow(context, imageView, listener);
                androidx.appcompat.view.menu.MenuBuilder menu = popupMenu.menu;
                // The first item, with the close icon and a fixed title, gets PreviewMenuListener
                // with the menu and position 0.
                android.view.MenuItem closeItem = menu.add(0, 0, 0, "Markdown 快捷");
                closeItem.setIcon(R.drawable.ic_close);
                closeItem.setOnMenuItemClickListener(new PreviewMenuListener(menu, position));
                // Heading items are spread over four listener classes, so the index alone does not
                // name an action: H1 uses EditorMarkdownMenuListener 1, H2 EditorCodeMenuListener
                // 1, H3 EditMenuClickListener 1, H4 FormatMenuClickListener 1, H5
                // EditorImageRubyMenuListener 2 and H6 EditorMarkdownMenuListener 2.
                android.view.SubMenu headingMenu = menu.addSubMenu(R.string.heading);
                headingMenu.setIcon(R.drawable.ic_heading);
                headingMenu.setHeaderTitle(R.string.heading);
                // Each title is the localized heading word followed by the level and its markdown
                // marker, such as the heading string plus " H1 #".
                android.view.MenuItem h1Item = headingMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.heading), " H1 #"));
                h1Item.setIcon(R.drawable.ic_heading);
                h1Item.setOnMenuItemClickListener(new EditorMarkdownMenuListener(editor, 1));
                android.view.MenuItem h2Item = headingMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.heading), " H2 ##"));
                h2Item.setIcon(R.drawable.ic_heading);
                h2Item.setOnMenuItemClickListener(new EditorCodeMenuListener(editor, 1));
                android.view.MenuItem h3Item = headingMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.heading), " H3 ###"));
                h3Item.setIcon(R.drawable.ic_heading);
                h3Item.setOnMenuItemClickListener(new EditMenuClickListener(editor, 1));
                android.view.MenuItem h4Item = headingMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.heading), " H4 ####"));
                h4Item.setIcon(R.drawable.ic_heading);
                h4Item.setOnMenuItemClickListener(new FormatMenuClickListener(editor, 1));
                android.view.MenuItem h5Item = headingMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.heading), " H5 #####"));
                h5Item.setIcon(R.drawable.ic_heading);
                h5Item.setOnMenuItemClickListener(new EditorImageRubyMenuListener(editor, 2));
                android.view.MenuItem h6Item = headingMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.heading), " H6 ######"));
                h6Item.setIcon(R.drawable.ic_heading);
                h6Item.setOnMenuItemClickListener(new EditorMarkdownMenuListener(editor, 2));
                // Bold, italic and strikethrough sit in the top menu, using index 2 on
                // EditorCodeMenuListener, EditMenuClickListener and FormatMenuClickListener in
                // that order.
                android.view.MenuItem boldItem = menu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.bold), " **|**"));
                boldItem.setIcon(R.drawable.ic_bold);
                boldItem.setOnMenuItemClickListener(new EditorCodeMenuListener(editor, 2));
                android.view.MenuItem italicItem = menu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.italic), " *|*"));
                italicItem.setIcon(R.drawable.ic_italic);
                italicItem.setOnMenuItemClickListener(new EditMenuClickListener(editor, 2));
                android.view.MenuItem strikethroughItem = menu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.strikethrough), " ~~|~~"));
                strikethroughItem.setIcon(R.drawable.ic_strikethrough);
                strikethroughItem.setOnMenuItemClickListener(new FormatMenuClickListener(editor, 2));
                // The local image item uses EditorImageRubyMenuListener 0 and the linked image
                // item EditorMarkdownMenuListener 0, though both titles show the same ![](|)
                // pattern.
                android.view.SubMenu imageMenu = menu.addSubMenu(R.string.image);
                imageMenu.setIcon(R.drawable.ic_image);
                imageMenu.setHeaderTitle(R.string.image);
                android.view.MenuItem localImageItem = imageMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.local_image), " ![](|)"));
                localImageItem.setIcon(R.drawable.ic_image);
                localImageItem.setOnMenuItemClickListener(new EditorImageRubyMenuListener(editor, 0));
                android.view.MenuItem linkImageItem = imageMenu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.link_image), " ![](|)"));
                linkImageItem.setIcon(R.drawable.ic_link_image);
                linkImageItem.setOnMenuItemClickListener(new EditorMarkdownMenuListener(editor, 0));
                // Code, quote and audio use index 0 on EditorCodeMenuListener,
                // EditMenuClickListener and FormatMenuClickListener; the final item, with the
                // pinyin icon and a fixed title, uses EditorImageRubyMenuListener 1.
                android.view.MenuItem codeItem = menu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.code), " ```"));
                codeItem.setIcon(R.drawable.ic_code);
                codeItem.setOnMenuItemClickListener(new EditorCodeMenuListener(editor, 0));
                android.view.MenuItem quoteItem = menu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.quote), " >"));
                quoteItem.setIcon(R.drawable.ic_quote);
                quoteItem.setOnMenuItemClickListener(new EditMenuClickListener(editor, 0));
                android.view.MenuItem audioItem = menu.add(0, 0, 0, Intrinsics.stringPlus(editor.getString(R.string.audio), " <audio>"));
                audioItem.setIcon(R.drawable.ic_audio);
                audioItem.setOnMenuItemClickListener(new FormatMenuClickListener(editor, 0));
                android.view.MenuItem pinyinItem = menu.add(0, 0, 0, "汉字注音");
                pinyinItem.setIcon(R.drawable.ic_pinyin);
                pinyinItem.setOnMenuItemClickListener(new EditorImageRubyMenuListener(editor, 1));
                // Every item is added with group, id and order 0, so only the attached listeners
                // tell them apart.
                popupMenu.show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editor, "this$0");
                TextView textView = editor.noteView;
                if (textView != null) {
                    // A range selection moves its start one place left and keeps its end, while a
                    // bare caret moves one place left.
                    if (textView.getSelectionStart() != textView.getSelectionEnd()) {
                        int selectionStart3 = textView.getSelectionStart() - 1;
                        // Clamped at the start: selection 0..5 stays 0..5, while 3..5 becomes
                        // 2..5.
                        if (selectionStart3 < 0) selectionStart3 = 0;
                        NoteView noteView7 = editor.noteView;
                        if (noteView7 != null) {
                            NoteView noteView8 = editor.noteView;
                            if (noteView8 != null) {
                                noteView7.setSelection(selectionStart3, noteView8.getSelectionEnd());
                                return;
                            } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                        } else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    } else {
                        int selectionStart4 = textView.getSelectionStart() - 1;
                        // position stays 0 when the caret is already at 0, so the caret never goes
                        // negative; caret 4 moves to 3.
                        if (selectionStart4 >= 0) position = selectionStart4;
                        NoteView noteView9 = editor.noteView;
                        if (noteView9 != null) noteView9.setSelection(position);
                        else Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    }
                    return;
                }
                // Reached only when noteView was null at this branch's first read.
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            }
        }
    }

    public MarkdownToolbarClickListener(EditFragment editFragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.editor = editFragment;
    }
}

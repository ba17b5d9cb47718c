/*
 * Reacts to focus changes in one of two roles picked by actionIndex, with view and container cast
 * to the types that role needs. Role 0 shows the editor's formatting bar and markdown button,
 * sliding the bar up, while the field has focus and the soft keyboard covers part of the window,
 * and hides both in every other case. Any other role hides a URL frame when a text field loses
 * focus while empty.
 */
package app.note.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import keyboard.SoftInput;
import kotlin.jvm.internal.Intrinsics;
import views.ViewHelper;

public final class EditorFocusListener implements View.OnFocusChangeListener {
    public final int actionIndex;
    /**
     * Holds an EditFragment in role 0 and an EditText otherwise; a mismatched pairing throws
     * ClassCastException at the cast in onFocusChange.
     */
    public final Object view;
    public final ViewGroup container;

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        // Starts at 1, meaning empty, and is cleared only when the field holds text, so a null
        // text also counts as empty.
        int emptyFlag = 1;
        int action = this.actionIndex;
        ViewGroup container = this.container;
        Object obj = this.view;
        switch (action) {
            case 0: {
                EditFragment editFragment = (EditFragment) obj;
                LinearLayout linearLayout = (LinearLayout) container;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");

                // The toolbar is shown only while focused with the keyboard open
                if (hasFocus && SoftInput.invisibleHeight(editFragment.requireActivity().getWindow()) > 0) {
                    // Slides the bar from 200 pixels below its place up to its laid-out position.
                    ObjectAnimator navEditor = ObjectAnimator.ofFloat(linearLayout, "translationY", 200.0f, 0.0f);
                    navEditor.start();
                    // View.GONE below also frees the toolbar's layout space.
                    linearLayout.setVisibility(View.VISIBLE);
                    ImageView ivMarkdown = editFragment.markdownButton;
                    if (ivMarkdown != null) {
                        ivMarkdown.setVisibility(View.VISIBLE);
                    } else Intrinsics.throwUninitializedPropertyAccessException("ivMarkdown");
                } else {
                    linearLayout.setVisibility(View.GONE);
                    ImageView ivMarkdown2 = editFragment.markdownButton;
                    if (ivMarkdown2 != null) {
                        ivMarkdown2.setVisibility(View.GONE);
                    } else Intrinsics.throwUninitializedPropertyAccessException("ivMarkdown");
                }
                return;
            }
            default: {
                EditText etTime = (EditText) obj;
                FrameLayout flURL = (FrameLayout) container;

                if (!hasFocus) {
                    CharSequence text = etTime.getText();
                    if (text != null && text.length() != 0) {
                        emptyFlag = 0;
                    }
                    // A field that still has text keeps the frame as it is, and gaining focus
                    // never changes it.
                    if (emptyFlag != 0) {
                        Intrinsics.checkNotNullExpressionValue(flURL, "flURL");
                        ViewHelper.hide(flURL);
                    }
                    return;
                }
                return;
            }
        }
    }

    public EditorFocusListener(int actionIndex, ViewGroup group, Object obj) {
        this.actionIndex = actionIndex;
        this.view = obj;
        this.container = group;
    }
}

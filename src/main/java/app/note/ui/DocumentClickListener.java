/*
 * Handles two click actions of the document screen, picked by the mode fixed at construction. Mode
 * 0 reloads the open folder, or posts the value 1 on request_scroll_to_page when no folder is
 * open. Every other mode offers to delete the articles checked in the list. Both branches hide the
 * keyboard first.
 */
package app.note.ui;

import app.ui.helpers.UiHelpers;
import com.drake.brv.utils.RecyclerUtilsKt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.channel.EventChannels;
import app.util.ToastUtils;

public final class DocumentClickListener implements View.OnClickListener {

    public final int mode;

    public final DocumentFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DocumentFragment fragment2 = this.fragment;
                UiHelpers.hideKeyboard(view);
                // An empty currentFolderId counts as no folder being open. A null id is not equal
                // to "", so it takes the reload branch.
                if (!Objects.equals(fragment2.getDocumentViewModel().currentFolderId, "")) {
                    fragment2.getDocumentViewModel().reloadCurrentFolder();
                } else {
                    EventChannels.postEvent(Integer.valueOf(1), "request_scroll_to_page");
                }
                return;
            }
            // Every mode other than 0 lands here, not only 1.
            default: {
                DocumentFragment fragment2 = this.fragment;
                UiHelpers.hideKeyboard(view);
                RecyclerView rvArticle = fragment2.rvArticle;
                ArrayList checkedItems = RecyclerUtilsKt.getBindingAdapter(rvArticle).getCheckedModels();
                // With nothing checked, only a toast is shown and no dialog opens.
                if (checkedItems.isEmpty()) {
                    ToastUtils.show("\u9009\u62e9\u7684\u6587\u7ae0\u6570\u91cf\u4e3a 0");
                } else {
                    // Both candidate actions are built up front from the same checked list and
                    // handed to the choice dialog together.
                    UiHelpers.showDeleteChoice(fragment2.requireContext(), new DeleteArticlesForeverAction(fragment2, checkedItems), new RecycleArticlesAction(fragment2, checkedItems));
                }
                return;
            }
        }
    }

    public DocumentClickListener(DocumentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

/*
 * Holds the document list's navigation state: the id of the folder being shown, a saved list
 * position for each folder, and live data for the current folder, multi-select mode and selected
 * count. Every folder change runs the same steps in order. It sets currentFolderId, launches
 * CurrentFolderIdCollector on the IO dispatcher for that id, stores the id in MMKV under
 * "current_selected_folder_id", and posts an event so the fragment redraws. The constructor reads
 * the id back from that key, so the last folder survives a restart.
 */
package app.note.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evlato.note.App;

import app.article.Article;

import app.channel.EventChannels;

import coroutine.CoroutineHelper;

import java.util.HashMap;

public final class DocumentViewModel extends ViewModel {
    /**
     * Never null, because a missing stored value becomes an empty string.
     */
    public String currentFolderId;
    public boolean multiCheckMode;
    /**
     * Folder id mapped to the list position recorded by switchFolder when that folder was left;
     * reloadCurrentFolder reads it back to scroll to the same row.
     */
    public final HashMap<String, Integer> positionsByFolder;
    public final MutableLiveData<Article> currentFolderMutable;
    /**
     * The same object as currentFolderMutable, exposed under a second field; selectedCount shares
     * its object with selectedCountMutable in the same way.
     */
    public final MutableLiveData currentFolder;
    public final MutableLiveData multiCheckModeData;
    public final MutableLiveData<Integer> selectedCountMutable;
    public final MutableLiveData selectedCount;

    public DocumentViewModel() {
        this.positionsByFolder = new HashMap<>();
        MutableLiveData<Article> folderData = new MutableLiveData<>();
        this.currentFolderMutable = folderData;
        this.currentFolder = folderData;
        this.multiCheckModeData = new MutableLiveData<>();
        // Starts at 0, so a count observer has a value before any row is checked.
        MutableLiveData<Integer> countData = new MutableLiveData<>(0);
        this.selectedCountMutable = countData;
        this.selectedCount = countData;
        String d = App.AppAccess.getMmkv().decodeString("current_selected_folder_id");
        String str = d == null ? "" : d;
        this.currentFolderId = str;
        CoroutineHelper.launchIo(new CurrentFolderIdCollector(str, this, null));
        EventChannels.sendTag("update_document_fragment");
    }

    public final void reloadCurrentFolder() {
        Number number;
        Article d = this.currentFolderMutable.getValue();
        String str = "";
        if (d != null) {
            // Moves up to the parent of the loaded folder; with no folder loaded or no parent id,
            // the new id is the empty string.
            String str2 = d.parentId;
            if (str2 != null) {
                str = str2;
            }
        }
        this.currentFolderId = str;
        CoroutineHelper.launchIo(new CurrentFolderIdCollector(str, this, null));
        App.AppAccess.getMmkv().encode("current_selected_folder_id", this.currentFolderId);
        String str3 = this.currentFolderId;
        // Brings back the position saved when switchFolder left this folder. For example, leaving
        // the parent at row 12 stores 12, and going back up posts 12; a folder never left posts 0.
        Integer num = this.positionsByFolder.get(str3);
        if (num != null) {
            number = num;
        } else {
            number = 0;
        }
        EventChannels.postEvent(number.intValue(), "update_document_fragment_with_locate_before_pid");
    }

    public final void switchFolder(int position, String str) {
        // The position is stored under the old id before the id is replaced, so it is keyed by the
        // folder being left.
        this.positionsByFolder.put(this.currentFolderId, Integer.valueOf(position));
        this.currentFolderId = str;
        CoroutineHelper.launchIo(new CurrentFolderIdCollector(str, this, null));
        App.AppAccess.getMmkv().encode("current_selected_folder_id", this.currentFolderId);
        EventChannels.sendTag("update_document_fragment");
    }
}

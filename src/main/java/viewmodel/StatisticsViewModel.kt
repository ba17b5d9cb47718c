/*
 * Four counts start at zero and are filled once by one IO coroutine that the view model starts
 * when it is created. The screen sees zeros until each query returns, then each count as it is
 * set, in the order written.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evlato.note.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The statistics screen's counts: all rows, notes, folders and recycled notes, read once from the database. */
class StatisticsViewModel : ViewModel() {
    @JvmField
    val totalCount = MutableStateFlow(0)

    @JvmField
    val articleCount = MutableStateFlow(0)

    @JvmField
    val folderCount = MutableStateFlow(0)

    @JvmField
    val recycleBinCount = MutableStateFlow(0)

    init {
        // The job belongs to viewModelScope, so it ends with the view model, and the database
        // reads stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val dao = App.AppAccess.getAppDatabase().articleDao()
            // Each assignment reaches collectors as soon as it is made, so the four counts appear
            // one after another rather than together.
            totalCount.value = dao.getCount()
            articleCount.value = dao.countNotes()
            folderCount.value = dao.countFolders()
            recycleBinCount.value = dao.countDeleted()
        }
    }
}

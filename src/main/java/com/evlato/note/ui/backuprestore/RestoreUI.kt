/*
 * Shows every backup file that can be restored, loaded in two passes. First the local user and
 * automatic backups are shown, sorted newest first. Then the WebDAV lists are fetched, merged with
 * the local lists and sorted again, and the merged list replaces the first one. Each
 * callback-style loader is turned into a suspend call with suspendCoroutine and started in its own
 * IO coroutine. The loaders run one after another, and the loading animation stops only after the
 * second pass.
 */
package com.evlato.note.ui.backuprestore

import android.annotation.SuppressLint
import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.backuprestore.AutoBackupFilesLoader
import app.backuprestore.BackupFile
import app.backuprestore.GetAutoBackupFilesCoroutine
import app.backuprestore.UserBackupFilesLoader
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.drake.statelayout.StateLayout
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import coroutine.CoroutineHelper
import java.lang.reflect.Modifier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import app.backuprestore.userBackupFiles

/**
 * 还原页面。提供本地导入与云导入。
 *
 */
class RestoreUI : BaseUI() {
    /**
     * 在Activity的onCreate方法中，进行视图初始化和设置事件监听。
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_restore)

        val lottieLoading = findViewById<LottieAnimationView>(R.id.lottieLoading)
        // The animation repeats without end, until it is cancelled after the cloud lists are
        // shown.
        lottieLoading.repeatCount = LottieDrawable.INFINITE
        lottieLoading.playAnimation()
        val stateLayout = findViewById<StateLayout>(R.id.stateLayout)

        val rvBackupFile = findViewById<RecyclerView>(R.id.rvBackupFile)
        rvBackupFile.linear()
        // Each BackupFile model uses the item_backup_and_restore layout whichever registration
        // branch runs. Rows are filled by BackupItemBinder, and only taps on the view with id item
        // reach RestoreClickListener.
        rvBackupFile.setup { val adapter = this
            adapter.setAnimation(2)
            // 按 BackupFile 是否为接口选择注册方式
            if (Modifier.isInterface(BackupFile::class.java.modifiers)) {
                adapter.addInterfaceType(BackupFile::class.java) { _, _ -> R.layout.item_backup_and_restore }
            } else {
                adapter.typePool[BackupFile::class.java] = { _, _ -> R.layout.item_backup_and_restore }
            }
            adapter.onBind = BackupItemBinder.INSTANCE
            adapter.onClick(intArrayOf(R.id.item), RestoreClickListener(this@RestoreUI))
        }
        CoroutineHelper.launchIo {
            // 获取前 2 个备份文件列表
            val userBackupFiles = suspendCoroutine<List<BackupFile>> { continuation ->
                CoroutineHelper.launchIo {
                    (UserBackupFilesLoader(continuation, null) as suspend CoroutineScope.() -> Unit)()
                }
            }
            // This suspension starts only after the user list has resumed. If a loader never
            // resumes its continuation, this coroutine stays suspended and nothing below runs.
            // Resuming one twice throws IllegalStateException.
            val autoBackupFiles = suspendCoroutine<List<BackupFile>> { continuation ->
                CoroutineHelper.launchIo {
                    (AutoBackupFilesLoader(continuation, null) as suspend CoroutineScope.() -> Unit)()
                }
            }

            // 排序进行显示
            fun List<BackupFile>.sorted() = sortedWith(Comparator { o1, o2 ->
                compareValues(o2.date, o1.date)
            })

            // Local files are shown before any WebDAV request, so the list fills without waiting
            // for the network.
            CoroutineHelper.launchMain(this) {
                val sortedByDataFiles = (autoBackupFiles + userBackupFiles).sorted()

                rvBackupFile.models = sortedByDataFiles
            }

            // 将要显示在用户界面上的队列
            val files = mutableListOf<BackupFile>()

            // Both cloud lists are fetched one after another, on the same App.webDAVCloud
            // instance.
            val useBackupFiles = App.webDAVCloud.let { cloud ->
                suspendCoroutine<List<BackupFile>> { continuation ->
                    CoroutineHelper.launchIo {
                        cloud.userBackupFiles(continuation)
                    }
                }
            }
            val cloudAutoBackupFiles = App.webDAVCloud.let { cloud ->
                suspendCoroutine<List<BackupFile>> { continuation ->
                    CoroutineHelper.launchIo {
                        GetAutoBackupFilesCoroutine(cloud, continuation)()
                    }
                }
            }

            // 将所有文件添加进显示队列中
            files.addAll(cloudAutoBackupFiles + useBackupFiles + autoBackupFiles + userBackupFiles)

            // 按日期降序排序
            val sortedByDataFiles = files.sorted()

            CoroutineHelper.launchMain(this) {
                // The empty state is chosen only in this second pass. An empty first pass just
                // sets an empty model list.
                if (sortedByDataFiles.isEmpty()) {
                    stateLayout.showEmpty()
                } else {
                    rvBackupFile.models = sortedByDataFiles
                    // 首项类型为 3 或 4 时滚动到顶部
                    if (
                        sortedByDataFiles.isNotEmpty() &&
                        (
                            sortedByDataFiles.first().backupFileType == 3 ||
                                sortedByDataFiles.first().backupFileType == 4
                            )
                    ) {
                        // Only the first item's backupFileType is checked, so the scroll happens
                        // at most once, after the merged list is set.
                        rvBackupFile.smoothScrollToPosition(0)
                    }
                }
                // The animation stops in both branches, but only after the cloud lists have
                // returned.
                lottieLoading.cancelAnimation()
                lottieLoading.isVisible = false
            }
        }
    }
}

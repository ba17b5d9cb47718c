/*
 * Builds the backup and restore screen, where a local backup folder is chosen and backups are
 * started. The folder is read back from a URI string stored in MMKV under "salt_note_folder_uri".
 * onCreate must assign the three lateinit folder views before refreshSaltNoteFolder runs, and
 * every refresh also sends a "update_salt_note_folder" event. The WebDAV auto-backup switch is
 * stored under "auto_backup_to_webdav". Backup clicks go to the lazily created view model, and the
 * restore item opens RestoreUI.
 */
package com.evlato.note.ui.backuprestore

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import app.backuprestore.BackupRestoreViewModel
import app.channel.EventChannels
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import com.evlato.widget.ItemView
import com.evlato.widget.PopupItemView
import com.evlato.widget.SwitchItemView
import coroutine.CoroutineHelper
import poptip.MessageDialog
import storage.StorageCheck
import kotlinx.coroutines.delay
import app.picker.UriPicker
import storage.UriUtils
import app.util.ToastUtils
import app.backuprestore.selectSaltNoteFolder
import app.backuprestore.isConfigured
import app.ui.click.ActivityClickListener

/**
 * 备份与还原用户界面。
 *
 * 备份提供本地备份与云备份。还原文件提供本地导入与云导入。
 */
class BackupAndRestoreUI : BaseUI() {
    /**
     * 通过 viewModels 加载 BackupRestoreViewModel。
     */
    @JvmField val viewModel: Lazy<BackupRestoreViewModel> = viewModels()

    /**
     * Uri 选择器
     */
    val folderPicker = UriPicker(this)

    /**
     * 椒盐笔记文件夹设置项
     */
    private lateinit var saltNoteFolderPopup: PopupItemView

    /**
     * 椒盐笔记文件夹状态图标
     */
    private lateinit var saltNoteFolderTipIcon: ImageView

    /**
     * 椒盐笔记文件夹状态提示文本
     */
    private lateinit var saltNoteFolderTipText: TextView

    /**
     * 刷新椒盐笔记文件夹的显示
     */
    fun refreshSaltNoteFolder() {
        // Any exception while reading or resolving the URI is printed and turned into null, so a
        // broken stored value shows the same "not set" state as a missing one. For example, if
        // getFolderPath returns "/storage/emulated/0/Documents", the shown path is
        // "/storage/emulated/0/Documents/SaltNote".
        val path = try {
            val uri = App.mmkv.decodeString("salt_note_folder_uri")
                ?.toUri()
            uri?.let { UriUtils.getFolderPath(it) }
                ?.plus("/SaltNote")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (path != null) {
            saltNoteFolderPopup.setValue(path)

            saltNoteFolderTipIcon.setImageResource(R.drawable.ic_checkmark)
            saltNoteFolderTipText.text = "自动备份已生效，将自动备份数据到本地文件夹"
            saltNoteFolderTipText.setTextColor("#FF50D18D".toColorInt())
        } else {
            saltNoteFolderPopup.setValue(getString(R.string.not_set))

            saltNoteFolderTipIcon.setImageResource(R.drawable.ic_error)
            saltNoteFolderTipText.text = "还未选择椒盐笔记文件夹，这将影响到自动备份功能"
            saltNoteFolderTipText.setTextColor("#FFE74C3C".toColorInt())
        }

        // The event is sent on both branches, so listeners are notified even when no folder is
        // set, including on the first call from onCreate.
        EventChannels.sendTag("update_salt_note_folder")
    }

    /**
     * 在Activity的onCreate方法中，进行视图初始化和设置事件监听。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_backup_and_restore)

        saltNoteFolderPopup = findViewById(R.id.pivSaltNoteFolder)
        saltNoteFolderTipIcon = findViewById(R.id.ivSaltNoteFolderTip)
        saltNoteFolderTipText = findViewById(R.id.tvSaltNoteFolderTip)
        val ivBackupToLocal = findViewById<ItemView>(R.id.itemViewBackupToLocal)
        val ivBackupToWebDAV = findViewById<ItemView>(R.id.itemViewBackupToWebDAV)
        val ivRestore = findViewById<ItemView>(R.id.itemViewRestore)
        val sivAutoBackupToWebDAV = findViewById<SwitchItemView>(R.id.sivAutoBackupToWebDAV)

        // This must come after the three findViewById assignments above, or reading the lateinit
        // fields throws UninitializedPropertyAccessException.
        refreshSaltNoteFolder()

        saltNoteFolderPopup.setOnClickListener(ActivityClickListener(this, 1))

        with(sivAutoBackupToWebDAV) {
            // A missing key reads as true, so auto-backup to WebDAV starts out enabled on a fresh
            // install.
            setCheckedImmediately(App.mmkv.decodeBool("auto_backup_to_webdav", true))
            setOnCheckListener {
                // The configuration check comes first, so without WebDAV neither value is stored
                // and the switch is not changed. A true argument only disables after the dialog is
                // confirmed. A false argument stores true and checks the switch at once.
                when {
                    !App.webDAVCloud.isConfigured() -> {
                        ToastUtils.show("请先配置 WebDAV")
                    }

                    it -> {
                        MessageDialog().apply {
                            title = "⚠️警告"
                            message = "确定要关闭此设置吗？软件将不再自动保存到 WebDAV"
                            setPositiveButton(R.string.confirm) { _, _ ->
                                App.mmkv.encode("auto_backup_to_webdav", false)
                                // The qualified receiver is needed because inside apply, this is
                                // the MessageDialog, not the switch.
                                this@with.setChecked(false)
                            }
                            setNegativeButton(R.string.cancel)
                        }.show()
                    }

                    else -> {
                        App.mmkv.encode("auto_backup_to_webdav", true)
                        setChecked(true)
                    }
                }
            }
        }

        ivRestore.setOnClickListener {
            startActivity(Intent(this, RestoreUI::class.java))
        }
        ivBackupToLocal.setOnClickListener {
            // viewModel is a Lazy, so the view model is created on the first backup click, not in
            // onCreate.
            viewModel.value.backupToLocal(this)
        }
        ivBackupToWebDAV.setOnClickListener {
            viewModel.value.backupToWebDAV(this)
        }

        // When local storage is unavailable, a guide dialog is launched 100 ms later. Only the
        // confirm button starts the folder picker, in a new main-thread coroutine, and cancel
        // leaves the folder unset.
        if (!StorageCheck.isLocalAvailable()) {
            CoroutineHelper.launchMain {
                delay(100)
                MessageDialog().apply {
                    title = "选择本地文件夹以保存备份"
                    message =
                        "点击打开内部存储器下名称为 Documents 的文件夹，然后点击底部的”使用此文件夹“按钮以指定为数据保存的文件夹"
                    setPositiveButton(R.string.confirm) { _, _ ->
                        CoroutineHelper.launchMain { selectSaltNoteFolder() }
                    }
                    setNegativeButton(R.string.cancel)
                }.show()
            }
        }
    }
}

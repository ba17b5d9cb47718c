/*
 * Hosts the main screen, a two-page pager with a document list on page 0 and an editor on page 1,
 * under a title bar, an optional wallpaper and a menu red dot. onCreate sets up edge-to-edge
 * system bars, the splash exit animation, the pager with its scroller and page listeners, and
 * channel receivers that let fragments scroll the pager, lock it, refresh the red dot and
 * wallpaper, or reload after a backup restore. Page changes keep the two tab labels styled through
 * updateTabState and copy the scroll progress held in mainViewModel between the editor and the
 * preview. Back presses are handled in a fixed order: close check mode, go to page 0, leave the
 * folder, then move the task to the back.
 */
package com.evlato.note.ui.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.WindowCompat
import androidx.viewpager.widget.ViewPager
import anim.PagerScroller
import anim.PreviewInterpolator
import app.backuprestore.ActionClickListener
import app.ui.click.ActivityClickListener
import coil.load
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import com.evlato.note.ui.preview.PreviewUI
import com.evlato.note.widget.PowerViewPager
import coroutine.CoroutineHelper
import app.export.ExportDocumentLauncher
import hint.MenuRedPoint
import app.note.ui.AppAgreeTask
import app.note.ui.CurrentFolderIdCollector
import app.note.ui.DocumentViewModel
import app.note.ui.MainNavClickListener
import app.note.ui.MainViewModel
import app.note.ui.WindowInsetsApplier
import app.note.ui.DocumentFragment
import app.note.ui.EditFragment
import app.ui.listener.ClickHandler
import app.picker.MultiContentPicker
import app.util.ToastUtils

class MainUI : BaseUI() {
    companion object {
        /**
         * Pager index shown first; the adapter maps index 1 to EditFragment.
         */
        const val INITIAL_PAGE = 1
    }

    /**
     * Public so that listeners built with this activity, such as MainNavClickListener, can reach
     * the open article and the shared scroll progress.
     */
    val mainViewModel: MainViewModel by viewModels()
    private val documentViewModel: DocumentViewModel by viewModels()
    @JvmField val exportDocumentLauncher = ExportDocumentLauncher(this)
    @JvmField val multiContentPicker = MultiContentPicker(this)

    lateinit var viewPager: PowerViewPager
    private lateinit var tvDocument: TextView
    private lateinit var tvEdit: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, and the exit listener set later in
        // this method decides how the splash hands over to the content.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        val window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Content draws behind the system bars; the decor view's WindowInsetsApplier below
            // then receives the insets for flContainer.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // 更改系统栏外观

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!isDarkMode) {
                // The first argument is the value and the second is the mask, so only the
                // light-status-bar bit changes: set in light mode, cleared in dark mode.
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isDarkMode) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility
            }
        }

        // 更改导航栏颜色
        window.navigationBarColor = Color.TRANSPARENT

        setContentView(R.layout.ui_main)

        val ivWallpaper = findViewById<ImageView>(R.id.ivWallpaper)
        ivWallpaper.also {
            val cover = App.mmkv.decodeString("main_screen_background_cover")
            it.load(cover)
        }
        findViewById<ImageView>(R.id.ivPreview).setOnClickListener(MainNavClickListener(this, 0))
        // 设置菜单红点提示
        val ivMenuRedPoint = findViewById<ImageView>(R.id.ivMenuRedPoint)
        if (MenuRedPoint.isDismissed()) {
            // 设置菜单红点提示不可见
            ivMenuRedPoint.visibility = View.GONE
        } else {
            ivMenuRedPoint.visibility = View.VISIBLE
        }

        val flContainer = findViewById<FrameLayout>(R.id.flContainer)
        val flTitleBar = findViewById<FrameLayout>(R.id.flTitleBar)
        // Assigned before any listener or receiver that uses it is registered.
        viewPager = findViewById(R.id.viewPager)

        getWindow().decorView
            .setOnApplyWindowInsetsListener(WindowInsetsApplier(flContainer))
        splashScreen.setOnExitAnimationListener(object : SplashScreen.OnExitAnimationListener {
            override fun onSplashScreenExit(screen: SplashScreenViewProvider) {
                // The splash view is removed at once, and the content then enters with its own
                // animation instead of a fade from the splash.
                screen.remove()

                // Title bar slides down from 56dp above its place over 700ms; the pager rises from
                // 200dp below over 1200ms and fades in over 300ms, and all three start together.
                val animUp = ObjectAnimator.ofFloat(
                    /* target = */ flTitleBar,
                    /* propertyName = */ "translationY",
                    /* ...values = */
                    ToastUtils.dp(-56F),
                    0F
                )
                animUp.interpolator = PreviewInterpolator()
                animUp.duration = 700L

                val animUp2 = ObjectAnimator.ofFloat(
                    /* target = */ viewPager,
                    /* propertyName = */ "translationY",
                    /* ...values = */
                    ToastUtils.dp(200F),
                    0F
                )
                animUp2.interpolator = PreviewInterpolator()
                animUp2.duration = 1200L
                val animAlpha = ObjectAnimator.ofFloat(
                    /* target = */ viewPager,
                    /* propertyName = */ "alpha",
                    /* ...values = */
                    0F,
                    1F
                )
                animAlpha.duration = 300L

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(animUp, animUp2, animAlpha)
                animatorSet.start()
            }
        })

        tvDocument = findViewById(R.id.tvDocument)
        tvEdit = findViewById(R.id.tvEdit)
        val ivSettings = findViewById<View>(R.id.ivSettings)
        val ivMenu = findViewById<View>(R.id.ivMenu)

        ivSettings.setOnClickListener(ActivityClickListener(this, 4))
        ivMenu.setOnClickListener(ClickHandler(this, 5))

        /**
         * ViewPager Adapter
         */
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment = if (position == 0) DocumentFragment() else EditFragment()
        }

        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
        // Jumps without animation so the editor is shown at launch, and updateTabState runs by
        // hand because no page-selected callback fires for this first item.
        viewPager.setCurrentItem(INITIAL_PAGE, false)
        updateTabState(INITIAL_PAGE)

        // 替换 ViewPager 的页面滚动 Scroller
        val scroller = PagerScroller(this)
        try {
            // mScroller is a private ViewPager field, so it is replaced by reflection; if that
            // fails, the error is printed and the pager keeps its own scroller.
            val f = ViewPager::class.java.getDeclaredField("mScroller")
            f.isAccessible = true
            f[viewPager] = scroller
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 监听 viewPager 页面变化
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Zero pixel offset means the pager rests exactly on a page, so nothing is synced.
                if (positionOffsetPixels == 0) return
                // Sync happens only while the two progress values differ, so each drag sends at
                // most one event per change rather than one per frame.
                if (mainViewModel.editScrollProgress != mainViewModel.previewScrollProgress) {
                    when (position) {
                        1 -> {
                            // Below half the offset the edit value wins, otherwise the preview
                            // value wins. Example: edit 0.4, preview 0.1, offset 0.3 gives preview
                            // 0.4 and the markdown event.
                            if (positionOffset < 0.5F) { // 同步滚动进度到 Markdown 界面
                                mainViewModel.previewScrollProgress = mainViewModel.editScrollProgress
                                sendEvent(
                                    mainViewModel.previewScrollProgress,
                                    "sync_scroll_percent_to_markdown_fragment"
                                )
                            } else { // 同步滚动进度到编辑界面
                                mainViewModel.editScrollProgress = mainViewModel.previewScrollProgress
                                sendEvent(
                                    mainViewModel.editScrollProgress,
                                    "sync_scroll_percent_to_edit_fragment"
                                )
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(position: Int) {
                // The parameter holds the scroll state, not a page; 1 is ViewPager's dragging
                // state, so focus leaves the editor as soon as the user starts a swipe.
                if (position == 1) {
                    sendTag("clear_edit_fragment_focus")
                }
            }

            override fun onPageSelected(position: Int) {
                updateTabState(position)
                if (position == 0) { // 当 Document Page 被显示的时候，更新笔记列表
                    sendTag("update_document_fragment")
                }
            }
        })

        tvDocument.setOnClickListener(ActionClickListener(this, 2))
        tvEdit.setOnClickListener(MainNavClickListener(this, 1))

        // Lets any sender move the pager to a page index, with animation.
        receiveEvent<Int>("request_scroll_to_page") {
            viewPager.setCurrentItem(it, true)
        }

        receiveEvent<Boolean>("set_coordinator_layout_enabled") {
        }

        // A true value hides the title bar and turns off swiping, and false undoes both.
        receiveEvent<Boolean>("lock_document_fragment_check_mode") { isLocked -> // 如果入参为 true，表示锁定，需要执行隐藏 TitleBar 操作
            if (isLocked) {
                viewPager.userInputEnabled = false

                val anim = ObjectAnimator.ofFloat(
                    flTitleBar,
                    "translationY",
                    0f,
                    ToastUtils.dp(-56F)
                ).apply {
                    duration = 200L
                    start()
                }
                // The listener is added right after start(), so onAnimationStart is missed but
                // onAnimationEnd still arrives when the 200ms slide ends, which then collapses the
                // bar.
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        flTitleBar.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            } else {
                viewPager.userInputEnabled = true
                // Made visible before the slide-in, otherwise the bar would still be gone from a
                // previous lock.
                flTitleBar.visibility = View.VISIBLE

                ObjectAnimator.ofFloat(
                    /* target = */
                    flTitleBar,
                    /* propertyName = */
                    "translationY",
                    /* ...values = */
                    ToastUtils.dp(-56F),
                    0F
                ).apply {
                    duration = 200L
                    start()
                }
            }
        }

        receiveTag("update_salt_note_folder") {
            // Same rule as at startup, rerun whenever the folder update tag is sent.
            if (MenuRedPoint.isDismissed()) {
                ivMenuRedPoint.visibility = View.GONE
            } else {
                ivMenuRedPoint.visibility = View.VISIBLE
            }
        }

        // 恢复备份时，要重新选择文件夹和文章
        receiveTag("restore_backup") {
            // A missing stored id turns into an empty string, which the back handler below treats
            // as no folder being open.
            mainViewModel.selectArticle(App.mmkv.decodeString("current_selected_article_id") ?: "")
            val folderId = App.mmkv.decodeString("current_selected_folder_id") ?: ""
            documentViewModel.currentFolderId = folderId
            // The folder id is written to the view model directly and also handed to the collector
            // launched on the main thread, after which the document page is told to refresh.
            CoroutineHelper.launchMain(
                CurrentFolderIdCollector(folderId, documentViewModel, null)
            )

            sendTag("update_document_fragment")
        }

        receiveTag("update_main_screen_background_cover") {
            ivWallpaper.load(App.mmkv.decodeString("main_screen_background_cover"))
        }

        // 第一次使用提醒
        if (!App.mmkv.decodeBool(
                "app_agree",
                false
            )
        ) {
            // The agreement task runs only while the stored flag is still false, once the
            // lifecycle has reached at least CREATED.
            lifecycleScope.launchWhenCreated {
                // 隐私及用户协议
                AppAgreeTask(this@MainUI)
            }
        }

        onBackPressedDispatcher.addCallback {
            // Order matters: check mode closes first, then the pager returns to page 0, then an
            // open folder is left, and only at the top level does the task move to the back
            // instead of finishing.
            if (documentViewModel.multiCheckMode) {
                // 关闭“选择模式”
                sendTag("close_document_fragment_check_mode")
            } else {
                if (viewPager.currentItem != 0) {
                    viewPager.setCurrentItem(0, true) // 回退到主页
                } else if (documentViewModel.currentFolderId != "") { // 如果当前在文件夹，则回到主页
                    documentViewModel.reloadCurrentFolder()
                } else {
                    moveTaskToBack(false)
                }
            }
        }
    }

    /**
     * Same path as openPreview, so its checks for no article and empty text apply here too.
     */
    fun onNavClick() = openPreview()

    /** Export as image (Pro): the open note, rendered in the shared viewer, as a PNG. */
    fun exportImage() = app.pro.ProManager.showActivateDialogOrRun(this) {
        // Null means no article is open, and a toast is shown in place of the export.
        val text = mainViewModel.articleContentLive.value
        if (text == null) {
            ToastUtils.show("\u672a\u6253\u5f00\u4efb\u4f55\u6587\u7ae0")
        } else {
            // The viewer is loaded and renders the note before ExportAction is invoked, so the
            // export works on the current text.
            App.easyMarkViewer.preloadMarkdown(text)
            App.easyMarkViewer.handlePreloadMarkdown()
            print.ExportAction(this, exportDocumentLauncher)()
        }
    }

    /** Export as PDF (Pro): ExportArticleTask's PDF branch. */
    fun exportPdf() = app.pro.ProManager.showActivateDialogOrRun(this) {
        // The task is launched on the main thread with this activity and the mode value 3.
        CoroutineHelper.launchMain { app.note.ui.ExportArticleTask(this@MainUI, 3) }
    }

    fun openPreview() {
        // A null value and an empty string get different toasts, and both stop before any
        // navigation.
        val text = mainViewModel.articleContentLive.value
        if (text == null) {
            ToastUtils.show("\u672a\u6253\u5f00\u4efb\u4f55\u6587\u7ae0")
            return
        }
        if (text.isEmpty()) {
            ToastUtils.show("\u6587\u7ae0\u5185\u5bb9\u4e3a\u7a7a")
            return
        }
        // Switches the pager to the editor page first, then preloads the shared viewer, hides it
        // and opens PreviewUI, which uses the same viewer.
        viewPager.setCurrentItem(1, true)
        App.easyMarkViewer.preloadMarkdown(text)
        App.easyMarkViewer.setVisibility(View.GONE)
        startActivity(Intent(this, PreviewUI::class.java))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Custom open animations from API 26 up; below that, the transition is turned off with
            // zeros.
            overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_open_exit)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    private fun updateTabState(position: Int) {
        // Both tabs are first reset to dim and normal, then the selected one is made opaque and
        // bold; any position other than 0 or 1 leaves both dimmed.
        tvDocument.alpha = .25F
        tvEdit.alpha = .25F
        tvDocument.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tvEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        when (position) {
            0 -> {
                tvDocument.alpha = 1F
                tvDocument.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            1 -> {
                tvEdit.alpha = 1F
                tvEdit.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }
}

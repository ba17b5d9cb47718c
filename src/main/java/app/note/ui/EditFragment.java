/*
 * Builds and drives the note editor view. onCreateView inflates the layout. onViewCreated sets
 * paddings from the window shape, installs a keyboard layout listener on the activity's content
 * view, attaches click listeners and text watchers, and ties the views to MainViewModel,
 * ScrollViewModel, AppSettings and several event-channel tags. The keyboard listener is kept as
 * tag -8 on that content view, and onDestroyView reads the same tag to remove it, so the two
 * places must stay paired. Edits leave through the text watchers, while LiveData observers push
 * title, content, load state, font size and scroll position back into the views.
 */
package app.note.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import app.backuprestore.ActionClickListener;
import app.ui.click.ActivityClickListener;
import app.ui.listener.ClickHandler;
import app.util.AppSettings;
import app.util.FontUtils;
import app.util.ToastUtils;

import com.drake.channel.ChannelScope;
import com.evlato.note.R;
import com.evlato.note.ui.main.MainUI;
import com.evlato.note.widget.KeysView;
import com.evlato.note.widget.PowerViewPager;
import com.evlato.note.widget.noteview.NoteView;
import com.evlato.note.widget.xsm.CustomDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.channel.EventChannels;
import fragments.FragmentBoundObserver;
import keyboard.SoftInput;
import keyboard.SoftInputLayoutListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;
import sync.ScrollPercentObserver;
import views.ViewBoundObserver;

/**
 * Editor screen for one note: title field, Markdown note body, a toolbar of edit actions and a
 * word count. onViewCreated finds the views and stores them in the public fields that the listener classes
 * read through this fragment.
 */
public final class EditFragment extends Fragment {
    /**
     * All four are null until onViewCreated assigns them. They are reassigned each time the view
     * is recreated and are not cleared in onDestroyView.
     */
    public NoteView noteView;
    public ConstraintLayout titleLayout;
    public ImageView markdownButton;
    public ScrollView scrollView;

    /**
     * Resolved on the first getValue call, which needs an attached activity because
     * ActivityExtrasSupplier calls requireActivity. The three suppliers provide the store,
     * creation extras and factory used to create the ViewModel.
     */
    public final ViewModelLazy mainViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityStoreSupplier(this), new ActivityExtrasSupplier(this),
            new ActivityFactorySupplier(this));

    /**
     * Built the same way for ScrollViewModel. Its scrollY is observed near the end of
     * onViewCreated.
     */
    public final ViewModelLazy scrollViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ScrollViewModel.class),
            new ActivityStoreSupplier(this), new ActivityExtrasSupplier(this),
            new ActivityFactorySupplier(this));
    /**
     * 56 dp converted to pixels and truncated by the int cast, for example 154 at density 2.75.
     */
    public final int toolbarHeight = (int) ToastUtils.dp(56.0F);

    /**
     * The first call creates or fetches the ViewModel through the lazy, and later calls return the
     * cached instance.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelLazy.getValue();
    }

    /**
     * Wires the inflated layout. scrollView, noteView, titleLayout and markdownButton are assigned
     * here. onViewStateRestored and the listener classes throw if they read those fields before this has run.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        LinearLayout llToolbar = view.findViewById(R.id.llToolbar);
        // Views kept in fields are null-checked at once, so a layout without them fails here with
        // the id in the message. Local views such as llToolbar and etTitle are checked only where
        // they are first passed on.
        View findViewById = view.findViewById(R.id.nestedScrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.nestedScrollView)");
        scrollView = (ScrollView) findViewById;
        EditText etTitle = view.findViewById(R.id.etTitle);
        View findViewById2 = view.findViewById(R.id.noteView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.noteView)");
        NoteView noteView = (NoteView) findViewById2;
        this.noteView = noteView;
        View findViewById3 = view.findViewById(R.id.clTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.clTitle)");
        this.titleLayout = (ConstraintLayout) findViewById3;
        ImageView ivPaste = view.findViewById(R.id.ivPaste);
        View findViewById4 = view.findViewById(R.id.ivMarkdown);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.ivMarkdown)");
        markdownButton = (ImageView) findViewById4;
        ImageView ivUndo = view.findViewById(R.id.ivUndo);
        ImageView ivRedo = view.findViewById(R.id.ivRedo);
        ImageView ivIndentOrOutdent = view.findViewById(R.id.ivIndentOrOutdent);
        ImageView ivSelectLeft = view.findViewById(R.id.ivSelectLeft);
        ImageView ivSelectRight = view.findViewById(R.id.ivSelectRight);
        TextView tvWords = view.findViewById(R.id.tvWords);
        KeysView keysView = view.findViewById(R.id.charsView);
        View welcome = view.findViewById(R.id.includeWelcome);
        keysView.editText = noteView;
        // The host activity must be MainUI, or the cast throws ClassCastException. Its viewPager
        // must already be set, or the check below throws.
        PowerViewPager viewPager = ((MainUI) requireActivity()).viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(llToolbar, "llToolbar");
        viewPager.touchTarget = llToolbar;
        // Pixel paddings are 16 dp at the bottom, 24 dp at the sides in portrait and 64 dp at the
        // top, each truncated toward zero by the cast.
        int paddingBottom = (int) ToastUtils.dp(16.0F);
        final int paddingSide = (int) ToastUtils.dp(24.0F);
        final int paddingTop = (int) ToastUtils.dp(64.0F);

        FragmentActivity activity = requireActivity();
        WindowMetricsCalculator calculator = WindowMetricsCalculator.getOrCreate();
        calculator.computeCurrentWindowMetrics(activity).getBounds().height();
        FragmentActivity activity1 = requireActivity();
        WindowMetrics windowMetrics = calculator.computeCurrentWindowMetrics(activity1);

        final int windowWidth = windowMetrics.getBounds().width();

        // A window exactly as wide as it is tall counts as portrait.
        boolean isLandscape = windowWidth > windowMetrics.getBounds().height();

        // In landscape the side padding grows with the window width
        Integer paddingHorizontal = isLandscape ? (int) (windowWidth * 0.20f) : null;
        // Example: a 2400 by 1080 px window is landscape, so each side gets (int)(2400 × 0.20) =
        // 480 px. A 1080 by 2400 window uses the fixed 24 dp instead.
        if (paddingHorizontal != null) {
            noteView.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
        } else {
            noteView.setPadding(paddingSide, paddingTop, paddingSide, paddingBottom);
        }
        // Both start hidden. The keyboard callback below shows them again when the keyboard height
        // is positive and the note view has focus.
        llToolbar.setVisibility(View.GONE);
        markdownButton.setVisibility(View.GONE);

        final Activity windowActivity = requireActivity();
        // Built with the toolbar as its placeholderView, so keyboard changes toggle the toolbar
        // rather than the welcome view.
        final ScrollVisibilityObserver callback = new ScrollVisibilityObserver(llToolbar, this);

        // Watch the soft keyboard through layout changes of the content view
        final Window window = windowActivity.getWindow();
        // 0x200 and 512 are the same bit, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS. It is
        // cleared only when set, before the keyboard listener is attached.
        if ((window.getAttributes().flags & 0x200) != 0) {
            window.clearFlags(512);
        }

        View androidContent = (FrameLayout) window.findViewById(android.R.id.content);
        // A one-element array passed to the listener and seeded with the window's current
        // invisible height from SoftInput.
        int[] intArray = new int[1];
        intArray[0] = SoftInput.invisibleHeight(window);

        SoftInputLayoutListener layoutListener = new SoftInputLayoutListener(window, intArray, callback);
        androidContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The listener is stored under tag -8 because onDestroyView has no other reference to it.
        // Any other code that sets tag -8 on the content view would make onDestroyView remove the
        // wrong object.
        androidContent.setTag(-8, layoutListener);

        // The focus listener also receives the toolbar, with mode 0.
        noteView.setOnFocusChangeListener(new EditorFocusListener(0, llToolbar, this));

        viewPager.setOnTouchListener(new NoteTouchInterceptListener(this));
        noteView.setOnTouchListener(new DisallowInterceptTouchListener());

        // When FontUtils returns null, the layout's own typefaces stay. With a custom font, only
        // the title is also drawn with fake bold.
        Typeface typeface = FontUtils.getDiyTypeface();
        if (typeface != null) {
            etTitle.setTypeface(typeface);
            noteView.setTypeface(typeface);
            etTitle.getPaint().setFakeBoldText(true);
        }

        // The int argument selects a branch inside each listener class.
        // MarkdownToolbarClickListener serves three buttons, with modes 1, 2 and 0.
        markdownButton.setOnClickListener(new MarkdownToolbarClickListener(this, 1));
        ivPaste.setOnClickListener(new ClickDispatcher(this, 1));
        ivUndo.setOnClickListener(new ActivityClickListener(this, 3));
        ivRedo.setOnClickListener(new ClickHandler(this, 4));
        ivIndentOrOutdent.setOnClickListener(new ActionClickListener(this, 1));
        ivSelectLeft.setOnClickListener(new MarkdownToolbarClickListener(this, 2));
        ivSelectRight.setOnClickListener(new MarkdownToolbarClickListener(this, 0));

        View nsv = this.scrollView;
        if (nsv != null) {
            nsv.setOnScrollChangeListener(new NoteScrollListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(etTitle, "etTitle");
        // Both watchers hold this fragment and fire on every edit of the title and the note body.
        etTitle.addTextChangedListener(new ArticleTitleWatcher(this));
        noteView.addTextChangedListener(new ArticleContentWatcher(this));

        // Observers are bound to getViewLifecycleOwner, so LiveData drops them when the view is
        // destroyed. The next onViewCreated can then register fresh ones without doubling up.
        getMainViewModel().articleTitleLive.observe(getViewLifecycleOwner(), new ViewBoundObserver(etTitle, 3));
        getMainViewModel().articleContentLive.observe(getViewLifecycleOwner(), new FragmentBoundObserver(this, 2));

        // true shows the scroll view and hides the welcome include, and false does the reverse.
        getMainViewModel().isArticleLoadedLive.observe(getViewLifecycleOwner(), new ScrollVisibilityObserver(this, welcome));

        // This runs on the fragment's own lifecycleScope, not the view's. The block runs only
        // while the fragment is at least STARTED and is cancelled when the fragment is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new EditCountBinder(this, tvWords, null));

        AppSettings.bodyFontSizeLiveData.observe(getViewLifecycleOwner(), new SettingsObserver(this, 1));

        ((ScrollViewModel) scrollViewModelLazy.getValue()).scrollY.observe(getViewLifecycleOwner(),
                new ScrollPercentObserver(this, 1));

        EventChannels.receiveTag(this, new String[] { "clear_edit_fragment_focus" }, new HideKeyboardCoroutine(etTitle, this, null));

        // These three receivers are launched directly in a ChannelScope tied to ON_DESTROY of this
        // fragment's lifecycle, rather than the view's.
        String[] scrollTags = { "sync_scroll_percent_to_edit_fragment" };
        NoteScrollSync scrollSync = new NoteScrollSync(this, null);
        Lifecycle.Event onDestroy = Lifecycle.Event.ON_DESTROY;
        BuildersKt.launch(new ChannelScope(this, onDestroy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollTagReceiver(scrollTags, scrollSync, null));

        // Empty holders shared with EditFindDialogCoroutine, so the find dialog and its edit field
        // can be kept between find events.
        final ObjectRef<CustomDialog> findBarRef = new ObjectRef<>();
        final ObjectRef<EditText> findEditRef = new ObjectRef<>();

        String[] findTags = { "note_view_find_and_replace" };
        EditFindDialogCoroutine findDialog = new EditFindDialogCoroutine(findBarRef, this, findEditRef, null);
        BuildersKt.launch(new ChannelScope(this, onDestroy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindReplaceTagReceiver(findTags, findDialog, null));

        String[] ctrlTags = { "note_view_ctrl" };
        EditNewlineAction newlineAction = new EditNewlineAction(this, null);
        BuildersKt.launch(new ChannelScope(this, onDestroy), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CtrlTagReceiver(ctrlTags, newlineAction, null));

        EventChannels.receiveTag(this, new String[] { "select_all_edit_fragment_note_view" }, new SelectAllTextAction(this, null));

        EventChannels.receiveTag(this, new String[] { "create_new_article" }, new NewArticleFocusTask(this, null));
    }

    /**
     * Posts to the scroll view so the runnable runs on a later main-thread pass rather than
     * inline. onViewCreated must have assigned scrollView first, or this throws.
     */
    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        View view = scrollView;
        if (view != null) {
            view.post(new ScrollProgressRestore(this, 5));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
        throw null;
    }

    /**
     * Removes the keyboard layout listener that onViewCreated added to the activity's content view,
     * then calls the super method, which the Fragment lifecycle checks after this callback.
     */
    @Override
    public final void onDestroyView() {
        View androidContent = requireActivity().getWindow().findViewById(android.R.id.content);
        // The cast assumes the tag holds the listener from onViewCreated. The activity's content
        // view outlives this fragment's view, so the listener stays registered there unless it is
        // removed here.
        androidContent.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) androidContent.getTag(-8));
        super.onDestroyView();
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_edit, viewGroup, false);
    }
}

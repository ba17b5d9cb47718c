/*
 * Shows the articles of a folder in a list with a speed-dial menu and a multi-select mode, and
 * keeps them in step with two view models shared with the host activity. onViewCreated binds views
 * into fields, builds the menu, and wires click listeners, LiveData observers and event-channel
 * receivers. The static helpers and setMultiCheckMode read those fields, so they rely on
 * onViewCreated having run first. The reordering helpers compute a new sort position for each
 * listed article and pass the list to coroutines. setMultiCheckMode swaps the toolbars, animates
 * the menu and clears checks when leaving the mode.
 */
package app.note.ui;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.article.Article;
import app.article.ArticleOrder;
import app.channel.EventChannels;
import app.notes.ArticleTitleObserver;
import app.notes.SpeedDialActionListener;
import app.observer.StateObserver;
import app.ui.click.ActivityClickListener;
import app.ui.click.FragmentClickListener;
import app.ui.listener.ClickHandler;
import app.util.ToastUtils;
import com.drake.channel.ChannelScope;
import com.drake.statelayout.StateLayout;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.evlato.note.R;
import com.evlato.note.widget.RecyclerViewOnDragFirstItemScrollSuppressor;

import coroutine.CoroutineHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class DocumentFragment extends Fragment {

    /**
     * These views are assigned in onViewCreated and hold null until then.
     */
    public StateLayout stateLayout;
    public RecyclerView rvArticle;
    public SpeedDialView speedDial;
    public ImageView ivSearch;

    public View clArticleTitleBar;
    public View includeMultiSelectTopToolBar;
    public View includeMultiSelectBottomToolBar;

    /**
     * Both view models are resolved through the activity's store and factory, so they are shared
     * with the activity and outlive this fragment's view. They are created on the first getValue.
     */
    public final ViewModelLazy mainViewModelLazy;
    public final ViewModelLazy documentViewModelLazy;

    public DocumentFragment() {
        // Arguments go in the order store, extras, factory. The same three suppliers serve both
        // view models.
        this.mainViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreSupplier(this), new ActivityExtrasSupplier(this), new ActivityFactorySupplier(this));
        this.documentViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentViewModel.class), new ActivityStoreSupplier(this), new ActivityExtrasSupplier(this), new ActivityFactorySupplier(this));
    }

    /**
     * Suspends the caller until DocumentSyncAction resumes the continuation.
     */
    public static final Object awaitDocumentSync(DocumentFragment documentFragment, Continuation continuation) {
        return DocumentSyncActionKt.awaitDocumentSync(documentFragment, continuation);
    }

    /**
     * Same pattern as awaitDocumentSync, but shows the given list.
     */
    public static final Object awaitArticleList(DocumentFragment documentFragment,
            List list, Continuation continuation) {
        return DocumentSyncActionKt.awaitArticleList(documentFragment, list, continuation);
    }

    /**
     * Reads the adapter's current models and builds one ArticleOrder per article, keeping the list
     * order. Example with i = 1 and A, B, C, D at 0..3: A 0, B 1, C 3, D 4, which leaves 2 free.
     * If i is at or past the last index nothing shifts, and if i is negative everything shifts.
     */
    public static final void insertArticleAfter(DocumentFragment documentFragment, int i) {
        RecyclerView recyclerView = documentFragment.rvArticle;
        List models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
        // A null model list counts as empty, so the coroutine then receives an empty order list.
        if (models == null) {
            models = java.util.Collections.emptyList();
        }
        // Positions after i move up by one, so position i + 1 is left free
        ArrayList<ArticleOrder> list2 = new ArrayList<>();
        int size = models.size();
        int index = 0;
        while (index < size) {
            // The cast assumes every model is an Article. Any other model type throws
            // ClassCastException here.
            String articleId = ((Article) models.get(index)).articleId;
            int newIndex;
            if (index > i) {
                newIndex = index + 1;
            } else {
                newIndex = index;
            }
            list2.add(new ArticleOrder(articleId, newIndex));
            index++;
        }

        CoroutineHelper.launchMain(new SortAfterArticleContinuation(list2, documentFragment, i, null));
    }

    /**
     * Example with i = 1 and A, B, C, D at 0..3: A 0, B 2, C 3, D 4. Differs from insertArticleAfter
     * only in using >= instead of >.
     */
    public static final void insertArticleBefore(DocumentFragment documentFragment, int i) {
        RecyclerView recyclerView = documentFragment.rvArticle;
        List models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
        if (models == null) {
            models = java.util.Collections.emptyList();
        }
        // Positions from i on move up by one, so position i is left free
        ArrayList<ArticleOrder> list2 = new ArrayList<>();
        int size = models.size();
        int index = 0;
        while (index < size) {
            String articleId = ((Article) models.get(index)).articleId;
            int newIndex;
            // At index == i the article itself moves up, while in insertArticleAfter it keeps its
            // place.
            if (index >= i) {
                newIndex = index + 1;
            } else {
                newIndex = index;
            }
            list2.add(new ArticleOrder(articleId, newIndex));
            index++;
        }

        CoroutineHelper.launchMain(new SortBeforeArticleContinuation(list2, documentFragment, i, null));
    }

    /**
     * Finds the first listed article whose id equals the selected id in the main view model and
     * scrolls the list to it. Nothing scrolls when there is no selection, no models or no match.
     * Example: if the third model matches, position stops at 2.
     */
    public static final void scrollToSelectedArticle(DocumentFragment documentFragment) {
        String articleId = (String) documentFragment.getMainViewModel().selectedArticleIdLive.getValue();
        if (articleId != null) {
            RecyclerView recyclerView = documentFragment.rvArticle;
            List items = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
            List list = (items != null) ? items : java.util.Collections.emptyList();
            int position = 0;
            Iterator iterator = list.iterator();
            // position counts the articles skipped so far. Running off the end sets it to -1 as
            // the not-found marker.
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (Objects.equals(((Article) iterator.next()).articleId, articleId)) {
                    break;
                }
                position++;
            }
            // Only a found position is scrolled to.
            if (position != -1) {
                documentFragment.rvArticle.scrollToPosition(position);
            }
        }
    }

    /**
     * Inflated without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_document, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Views used only for wiring stay local. Views the other methods need are kept in fields.
        View ivBack = view.findViewById(R.id.ivBack);
        TextView textView = view.findViewById(R.id.tvCurrentFolderTitle);
        this.stateLayout = view.findViewById(R.id.stateLayout);
        this.rvArticle = view.findViewById(R.id.rvArticle);
        this.speedDial = view.findViewById(R.id.speedDial);
        this.ivSearch = view.findViewById(R.id.ivSearch);
        ImageView ivMultiCheck = view.findViewById(R.id.ivMultiCheck);
        ImageView ivCloseCheckMode = view.findViewById(R.id.ivCloseCheckMode);
        this.clArticleTitleBar = view.findViewById(R.id.clArticleTitleBar);
        this.includeMultiSelectTopToolBar = view.findViewById(R.id.includeMultiSelectTopToolBar);
        TextView tvCheckedListSize = view.findViewById(R.id.tvCheckedListSize);
        this.includeMultiSelectBottomToolBar = view.findViewById(R.id.includeMultiSelectBottomToolBar);
        View llMoveToFolder = view.findViewById(R.id.llMoveToFolder);
        View llDelete = view.findViewById(R.id.llDelete);

        SpeedDialView speedDialView = this.speedDial;
        // Three menu actions with the same white-on-black styling. Their ids tell the listener set
        // below which action was chosen.
        SpeedDialActionItem[] actionItems = new SpeedDialActionItem[3];

        SpeedDialActionItem.Builder addArticleBuilder = new SpeedDialActionItem.Builder(R.id.speedDialItemAddArticle, R.drawable.ic_add);
        addArticleBuilder.setFabImageTintColor(Color.WHITE);
        addArticleBuilder.setFabBackgroundColor(Color.BLACK);
        addArticleBuilder.setLabel(R.string.new_article);
        addArticleBuilder.setLabelColor(Color.WHITE);
        addArticleBuilder.setLabelBackgroundColor(Color.BLACK);
        actionItems[0] = addArticleBuilder.create();

        SpeedDialActionItem.Builder addFolderBuilder = new SpeedDialActionItem.Builder(R.id.speedDialItemAddFolder, R.drawable.ic_add_folder);
        addFolderBuilder.setFabImageTintColor(Color.WHITE);
        addFolderBuilder.setFabBackgroundColor(Color.BLACK);
        addFolderBuilder.setLabel(R.string.new_folder);
        addFolderBuilder.setLabelColor(Color.WHITE);
        addFolderBuilder.setLabelBackgroundColor(Color.BLACK);
        actionItems[1] = addFolderBuilder.create();

        SpeedDialActionItem.Builder locateEditBuilder = new SpeedDialActionItem.Builder(R.id.speedDialItemLocateEdit, R.drawable.ic_edit_location);
        locateEditBuilder.setFabImageTintColor(Color.WHITE);
        locateEditBuilder.setFabBackgroundColor(Color.BLACK);
        locateEditBuilder.setLabel(R.string.locate_the_article_being_edited);
        locateEditBuilder.setLabelColor(Color.WHITE);
        locateEditBuilder.setLabelBackgroundColor(Color.BLACK);
        actionItems[2] = locateEditBuilder.create();
        // The array order is the order in which the actions are added to the menu.
        speedDialView.addAllActionItems(java.util.Arrays.asList(actionItems));

        this.speedDial.setOnActionSelectedListener(new SpeedDialActionListener(this));
        SpeedDialView speedDialView2 = this.speedDial;
        // A ripple color of 0 is fully transparent, so pressing the main button shows no ripple.
        speedDialView2.getMainFab().setRippleColor(0);
        // Let the action labels wrap and drop the ripple on every action button
        Class speedDialClass = speedDialView2.getClass();
        // Reads the menu's private list of action views by field name. If a field is missing or a
        // cast fails, the exception is printed and the menu keeps its default labels and ripples.
        try {
            Field fabWithLabelViewsField = speedDialClass.getDeclaredField("mFabWithLabelViews");
            fabWithLabelViewsField.setAccessible(true);
            Object fabWithLabelViews = fabWithLabelViewsField.get(speedDialView2);
            // The instanceof checks skip the change when the field holds something other than a
            // List or the label is not an AppCompatTextView.
            if (fabWithLabelViews instanceof List) {
                List list = (List) fabWithLabelViews;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        FabWithLabelView fabWithLabelView = (FabWithLabelView) iterator.next();
                        Field mLabelField = fabWithLabelView.getClass().getDeclaredField("mLabelTextView");
                        mLabelField.setAccessible(true);
                        Object mLabelTextView = mLabelField.get(fabWithLabelView);
                        if (mLabelTextView instanceof AppCompatTextView) {
                            AppCompatTextView labelView = (AppCompatTextView) mLabelTextView;
                            labelView.setSingleLine(false);
                        }
                        // This runs for each action button whether or not its label could be
                        // changed.
                        fabWithLabelView.getFab().setRippleColor(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mode 0 handles back by reloading or asking for a scroll. Mode 1, set on llDelete below,
        // handles deleting.
        ivBack.setOnClickListener(new DocumentClickListener(this, 0));
        ImageView ivSearch = this.ivSearch;
        ivSearch.setOnClickListener(new FragmentClickListener(this, 2));
        ivMultiCheck.setOnClickListener(new ClickDispatcher(this, 0));
        ivCloseCheckMode.setOnClickListener(new ActivityClickListener(this, 2));
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        RecyclerView recyclerView = this.rvArticle;
        // The suppressor is created for its effect on the list and receives the view lifecycle
        // owner. No reference to it is kept.
        new RecyclerViewOnDragFirstItemScrollSuppressor(lifecycleOwner, recyclerView);
        RecyclerView recyclerView2 = this.rvArticle;
        // linear sets the layout before setup installs the adapter that the other methods reach
        // through getBindingAdapter.
        RecyclerUtilsKt.linear(recyclerView2);
        RecyclerUtilsKt.setup(recyclerView2, new ArticleListSetup(this));
        llMoveToFolder.setOnClickListener(new ClickHandler(this, 3));
        llDelete.setOnClickListener(new DocumentClickListener(this, 1));
        // Observing with the view lifecycle owner stops these observers when the view is destroyed
        // and avoids duplicates when the view is recreated.
        this.getMainViewModel().selectedArticleIdLive.observe(this.getViewLifecycleOwner(), new DocumentRefreshObserver(this, 0));
        this.getDocumentViewModel().currentFolder.observe(this.getViewLifecycleOwner(), new ArticleTitleObserver(1, textView, this));
        this.getDocumentViewModel().multiCheckModeData.observe(this.getViewLifecycleOwner(), new StateObserver(this, 2));
        this.getDocumentViewModel().selectedCount.observe(this.getViewLifecycleOwner(), new SelectedCountObserver(tvCheckedListSize, this));
        EventChannels.receiveTag(this, new String[]{"update_document_fragment"}, new DocumentLoadJob(this, null));
        String[] ev = new String[]{"update_document_fragment_with_locate_before_pid"};
        DocumentScrollJob scrollJob = new DocumentScrollJob(this, null);
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        // Launched in a ChannelScope that ends at the fragment's ON_DESTROY, not the view's, so it
        // keeps running across view recreation while the fragment lives.
        BuildersKt.launch(new ChannelScope(this, event), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiveEventContinuation(ev, scrollJob, null));
        EventChannels.receiveTag(this, new String[]{"close_document_fragment_check_mode"}, new FragmentResetCoroutine(this, null));
        ev = new String[]{"open_article_id"};
        ScrollToPageCoroutine scrollToPageJob = new ScrollToPageCoroutine(this, null);
        // Same pattern for open_article_id, this time with a collector of string events.
        BuildersKt.launch(new ChannelScope(this, event), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelStringEventCollector(ev, scrollToPageJob, null));
    }

    /**
     * Resolved lazily on the first call. Calling it while the fragment is detached fails, because
     * the store supplier needs requireActivity.
     */
    public final DocumentViewModel getDocumentViewModel() {
        return (DocumentViewModel) this.documentViewModelLazy.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelLazy.getValue();
    }

    /**
     * Adapter check state changes only when z differs from its toggleMode and onToggle is set. The
     * callback gets each position, the new state and whether it is the last. Toolbars, the lock
     * event and checkMode follow z regardless, even when onToggle is null.
     */
    public final void setMultiCheckMode(boolean z) {
        RecyclerView view = this.rvArticle;
        com.drake.brv.BindingAdapter checkableAdapter = RecyclerUtilsKt.getBindingAdapter(view);
        // toggleMode is read before any change, so the comparison uses the adapter's state from
        // before this call.
        boolean checkMode = checkableAdapter.getToggleMode();
        if (z != checkMode) {
            Function3<Object, Object, Object, Object> onToggle = checkableAdapter.onToggle;
            if (onToggle != null) {
                // Flipping to !checkMode is the same as setting z, because this branch runs only
                // when the two differ.
                checkableAdapter.setToggleMode(!checkMode);
                int itemCount = checkableAdapter.getItemCount();
                int position = 0;
                while (position < itemCount) {
                    Boolean isLast;
                    // isLast is true only for the final position. For example, 4 items produce the
                    // calls false, false, false, true.
                    if (position != checkableAdapter.getItemCount() - 1) {
                        isLast = Boolean.FALSE;
                    } else {
                        isLast = Boolean.TRUE;
                    }
                    // The state passed on is read back from the adapter after the flip, so every
                    // call receives the new mode.
                    onToggle.invoke(Integer.valueOf(position), Boolean.valueOf(checkableAdapter.getToggleMode()), isLast);
                    position++;
                }
            }
        }

        // Entering the mode: the menu slides down by 96 dp over 200 ms and is hidden when the
        // slide ends. The bottom toolbar is shown first and slides up from 96 dp to 0.
        if (z) {
            View speedDial = this.speedDial;
            ObjectAnimator animator = ObjectAnimator.ofFloat(speedDial, "translationY", new float[]{0.0f, ToastUtils.dp(96.0f)});
            animator.setDuration(200L);
            animator.start();
            // The listener is added right after start. It still gets onAnimationEnd, because the
            // 200 ms slide has not finished yet.
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    View speedDial = DocumentFragment.this.speedDial;
                    speedDial.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });
            View includeMultiSelectBottomToolBar = this.includeMultiSelectBottomToolBar;
            includeMultiSelectBottomToolBar.setVisibility(View.VISIBLE);
            View bottomToolBar = this.includeMultiSelectBottomToolBar;
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(bottomToolBar, "translationY", new float[]{ToastUtils.dp(96.0f), 0.0f});
            animator2.setDuration(200L);
            animator2.start();
            View titleBar = this.clArticleTitleBar;
            titleBar.setVisibility(View.GONE);
            View topToolBar = this.includeMultiSelectTopToolBar;
            topToolBar.setVisibility(View.VISIBLE);
            // Other receivers learn the new mode from the Boolean sent on
            // lock_document_fragment_check_mode. The view model flag is set to match.
            EventChannels.postEvent(Boolean.TRUE, "lock_document_fragment_check_mode");
            getDocumentViewModel().multiCheckMode = true;
        } else {
            // Leaving the mode reverses the entry. The menu is made visible before it slides up,
            // and the bottom toolbar is hidden only when its slide down ends.
            View speedDial = this.speedDial;
            speedDial.setVisibility(View.VISIBLE);
            SpeedDialView speedDial2 = this.speedDial;
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(speedDial2, "translationY", new float[]{ToastUtils.dp(96.0f), 0.0f});
            animator3.setDuration(200L);
            animator3.start();

            View bottomToolBar = this.includeMultiSelectBottomToolBar;
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(bottomToolBar, "translationY", new float[]{0.0f, ToastUtils.dp(96.0f)});
            animator4.setDuration(200L);
            animator4.start();
            animator4.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    View includeMultiSelectBottomToolBar = DocumentFragment.this.includeMultiSelectBottomToolBar;
                    includeMultiSelectBottomToolBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });

            View titleBar = this.clArticleTitleBar;
            titleBar.setVisibility(View.VISIBLE);
            View topToolBar = this.includeMultiSelectTopToolBar;
            topToolBar.setVisibility(View.GONE);
            // The same lock event now carries false, and the view model flag is cleared to match.
            EventChannels.postEvent(Boolean.FALSE, "lock_document_fragment_check_mode");
            this.getDocumentViewModel().multiCheckMode = false;
        }

        // Only when leaving the mode, each position found in checkedPosition is passed to
        // setChecked with false. Positions are boxed because checkedPosition holds Integer values.
        if (!z) {
            RecyclerView recyclerView = this.rvArticle;
            com.drake.brv.BindingAdapter adapter3 = RecyclerUtilsKt.getBindingAdapter(recyclerView);
            // itemCount is read once before the loop. For example, checks at 1 and 3 out of 5
            // items lead to two setChecked(false) calls.
            int itemCount = adapter3.getItemCount();
            int i3 = 0;
            while (i3 < itemCount) {
                if (adapter3.checkedPosition.contains(Integer.valueOf(i3))) {
                    adapter3.setChecked(i3, false);
                }
                i3++;
            }
        }
    }
}

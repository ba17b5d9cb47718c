/*
 * Binds each row of the move dialog's list. It checks whether the row's article id is among the
 * ids being moved, colors, fills and enables the row from that result, and installs a click
 * listener that receives the same flag.
 */
package app.note.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import app.article.Article;
import app.util.ToastUtils;

import com.evlato.note.R;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one folder row in the move dialog. Rows whose articleId appears in movedArticleIds get the
 * divider color and are disabled. All other rows use the normal text color.
 */
public final class MoveFolderItemBinder extends Lambda implements Function1 {
    public final List<String> movedArticleIds;
    public final Context context;
    public final MoveArticleDialog dialog;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        Article article = (Article) holder.getModel();
        List<String> list = movedArticleIds;
        boolean found = false;
        // An empty list skips the scan, so no row matches and every row stays enabled. Otherwise
        // the scan stops at the first equal id, and areEqual also treats two nulls as equal.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual((String) it.next(), article.articleId)) {
                    found = true;
                    break;
                }
            }
        }
        boolean selected = found;
        TextView tvTitle = (TextView) holder.findView(R.id.tvTitle);
        TextView tvSub = (TextView) holder.findView(R.id.tvSub);
        // One color is applied to both the title and the subtitle, so a matched row looks
        // uniformly dimmed.
        int color = ContextCompat.getColor(context, selected ? R.color.divider : R.color.text);
        tvTitle.setTextColor(color);
        tvSub.setTextColor(color);
        tvTitle.setText(article.title);
        // The subtitle is a fixed prefix followed by the updateTime formatted by
        // ToastUtils.formatDate.
        tvSub.setText("修改于 " + ToastUtils.formatDate(article.updateTime));
        ((ImageView) holder.findView(R.id.ivMoreVert)).setVisibility(View.GONE);
        // A matched row is disabled, yet it still gets a click listener below, which is given
        // selected so it can tell the two cases apart.
        holder.itemView.setEnabled(!selected);
        View itemView = holder.itemView;
        itemView.setOnClickListener(new MoveDialogFolderClickListener(selected, article,
            dialog, titleView, context, recyclerView));
        return Unit.INSTANCE;
    }

    public MoveFolderItemBinder(List<String> movedArticleIds, Context context, MoveArticleDialog dialog,
    TextView titleView, RecyclerView recyclerView) {
        super(1);
        this.movedArticleIds = movedArticleIds;
        this.context = context;
        this.dialog = dialog;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}

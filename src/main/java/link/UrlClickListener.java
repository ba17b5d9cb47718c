package link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.shouheng.easymark.viewer.listener.OnUrlClickListener;

/**
 * Opens a link clicked in the preview viewer outside the app. kind 1 is the shared viewer that
 * App creates; the context may be the Application, so the activity starts in a new task.
 */
public final class UrlClickListener implements OnUrlClickListener {

    private final Context context;

    private final int kind;

    public UrlClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onUrlClick(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

}

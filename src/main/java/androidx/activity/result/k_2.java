package androidx.activity.result;

import com.drake.channel.ChannelKt;

/**
 * Helpers merged into one class. An instance is the Markdown viewer's load-progress listener.
 */
public final class k_2 {

    /** Sends the viewer's load progress, 0 to 100, as the event the preview screen waits for. */
    public final void onProgressChanged(int progress) {
        ChannelKt.sendEvent(Integer.valueOf(progress), "loading_markdown_preview");
    }
}

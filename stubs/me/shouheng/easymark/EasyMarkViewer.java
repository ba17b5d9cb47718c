// Stand-in for EasyMark's EasyMarkViewer (not served): a WebView that renders Markdown to HTML with the served flexmark.
package me.shouheng.easymark;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vladsch.flexmark.ext.autolink.AutolinkExtension;
import com.vladsch.flexmark.ext.gfm.strikethrough.StrikethroughExtension;
import com.vladsch.flexmark.ext.gfm.tasklist.TaskListExtension;
import com.vladsch.flexmark.ext.tables.TablesExtension;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.data.MutableDataSet;

import java.util.Arrays;

import me.shouheng.easymark.viewer.listener.LifecycleListener;
import me.shouheng.easymark.viewer.listener.LoadProgressListener;
import me.shouheng.easymark.viewer.listener.OnUrlClickListener;

/**
 * Stand-in for EasyMark's EasyMarkViewer (not served): a WebView that keeps the last preloaded
 * Markdown and shows it as HTML rendered by flexmark (tables, strikethrough, task lists, autolinks).
 */
public class EasyMarkViewer extends WebView {

    private static final String MATHJAX = "<script>window.MathJax={tex:{inlineMath:[['$','$'],['\\\\(','\\\\)']]}};</script>"
            + "<script src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>";

    private static final String MERMAID = "<script src=\"https://cdn.jsdelivr.net/npm/mermaid@10/dist/mermaid.min.js\"></script>"
            + "<script>mermaid.run({querySelector:'code.language-mermaid'});</script>";

    private LifecycleListener lifecycleListener;

    private LoadProgressListener loadProgressListener;

    private OnUrlClickListener onUrlClickListener;

    private boolean useMathJax;

    private boolean useMermaid;

    private boolean escapeHtml;

    private String preloadContent = "";

    private String customCss = "";

    private String customCodeCss = "";

    /**
     * Only the Context constructor exists in this stub, so the viewer can't be inflated from a
     * layout file, unlike the library's viewer, which also takes an AttributeSet.
     */
    public EasyMarkViewer(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadProgressListener != null) {
                    loadProgressListener.onProgressChanged(newProgress);
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (onUrlClickListener == null) {
                    return false;
                }
                onUrlClickListener.onUrlClick(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (lifecycleListener != null) {
                    lifecycleListener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (lifecycleListener != null) {
                    lifecycleListener.onPageFinished();
                }
            }
        });
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public void setLoadProgressListener(LoadProgressListener loadProgressListener) {
        this.loadProgressListener = loadProgressListener;
    }

    public void setOnUrlClickListener(OnUrlClickListener onUrlClickListener) {
        this.onUrlClickListener = onUrlClickListener;
    }

    public void setUseMathJax(boolean useMathJax) {
        this.useMathJax = useMathJax;
    }

    public void setUseMermaid(boolean useMermaid) {
        this.useMermaid = useMermaid;
    }

    /** On: HTML written in the Markdown is shown as text, not as markup. */
    public void setEscapeHtml(boolean escapeHtml) {
        this.escapeHtml = escapeHtml;
    }

    public void setCustomCss(String customCss) {
        this.customCss = customCss;
    }

    public void setCustomCodeCss(String customCodeCss) {
        this.customCodeCss = customCodeCss;
    }

    public String getPreloadContent() {
        return preloadContent;
    }

    /** Keeps the Markdown; handlePreloadMarkdown() shows it. */
    public void preloadMarkdown(String markdown) {
        this.preloadContent = markdown;
    }

    /** Renders the preloaded Markdown with the current settings and loads it. */
    public void handlePreloadMarkdown() {
        loadDataWithBaseURL("file:///android_asset/", toHtml(preloadContent), "text/html", "UTF-8", null);
    }

    private String toHtml(String markdown) {
        MutableDataSet options = new MutableDataSet();
        options.set(Parser.EXTENSIONS, Arrays.asList(TablesExtension.create(), StrikethroughExtension.create(),
                TaskListExtension.create(), AutolinkExtension.create()));
        options.set(HtmlRenderer.ESCAPE_HTML, escapeHtml);
        String body = HtmlRenderer.builder(options).build().render(Parser.builder(options).build().parse(markdown));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>" + customCss + "</style><style>" + customCodeCss + "</style>"
                + "</head><body>" + body
                + (useMathJax ? MATHJAX : "") + (useMermaid ? MERMAID : "")
                + "</body></html>";
    }

}

/*
 * Click handler for an annotated text. Given a character offset, it checks for string annotations
 * tagged tag1 or tag2 at that offset and passes a fixed document address for each match to
 * onClickUrl.
 */
package app.note.ui;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolicyLinkHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final AnnotatedString text;
    public final Function1<Object, Object> onClickUrl;

    public PolicyLinkHandler(AnnotatedString text, Function1<Object, Object> onClickUrl) {
        super(1);
        this.text = text;
        this.onClickUrl = (Function1<Object, Object>) onClickUrl;
    }

    @Override
    public final Object invoke(Object offset) {
        int intValue = ((Number) offset).intValue();
        // Start and end are both the offset, so only annotations covering that one position are
        // returned. An empty list makes firstOrNull return null and nothing is called.
        if (CollectionsKt.firstOrNull(this.text.getStringAnnotations("tag1", intValue, intValue)) != null) {
            this.onClickUrl.invoke("https://notes.example/docs/terms_of_user.html");
        }
        // The two checks are independent. An offset inside both tags calls onClickUrl twice, and
        // one outside both calls nothing.
        if (CollectionsKt.firstOrNull(this.text.getStringAnnotations("tag2", intValue, intValue)) != null) {
            this.onClickUrl.invoke("https://notes.example/docs/privacy_policy.html");
        }
        return Unit.INSTANCE;
    }
}

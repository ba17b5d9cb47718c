package app.note.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PolicyLinkHandler extends Lambda<Object> implements qb.l_2 {
    public final q1.a_2 $text;
    public final qb.l_2 $onClickUrl;

    public PolicyLinkHandler(q1.a_2 text, qb.l_2 onClickUrl) {
        super(1);
        this.$text = text;
        this.$onClickUrl = (qb.l_2) onClickUrl;
    }

    /**
     * The argument is a character offset. Each tag is looked up over a zero-length range at that
     * offset, and the two checks are independent, so overlapping tags would fire both.
     */
    @Override
    public final Object invoke(Object offset) {
        int intValue = ((Number) offset).intValue();
        if (fb.n_2.R(this.$text.a("tag1", intValue, intValue)) != null) {
            this.$onClickUrl.A("https://notes.example/docs/terms_of_user.html");
        }
        if (fb.n_2.R(this.$text.a("tag2", intValue, intValue)) != null) {
            this.$onClickUrl.A("https://notes.example/docs/privacy_policy.html");
        }
        return Unit.INSTANCE;
    }
}

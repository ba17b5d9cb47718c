/*
 * Validates a folder name typed by the user and starts folder creation through the main-thread
 * coroutine helper only when the name passes.
 */
package app.note.ui;

import app.util.ToastUtils;

import coroutine.CoroutineHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Checks a new folder name before launching CreateNewFolderTask at order. It always returns
 * Unit, whether or not a folder is created.
 */
public final class CreateFolderHandler extends Lambda implements Function1 {
    public final DocumentFragment owner;
    public final Integer order;

    @Override
    public final Object invoke(Object obj) {
        String title = (String) obj;
        Intrinsics.checkNotNullParameter(title, "title");
        Unit unit = Unit.INSTANCE;
        // isBlank also rejects names made only of whitespace, such as three spaces, not just the
        // empty string.
        if (StringsKt.isBlank(title)) {
            ToastUtils.show("文件夹名称不可为空白");
        } else {
            // Only "/" is refused, so "a/b" shows a toast while any other character passes. order
            // may be null and is handed to the task unchanged.
            if (!title.contains("/")) {
                CoroutineHelper.launchMain(new CreateNewFolderTask(owner, order,
                    title, null));
            } else {
                ToastUtils.show("文件夹名称不可包含 /");
            }
        }
        return unit;
    }

    public CreateFolderHandler(DocumentFragment owner, Integer order) {
        super(1);
        this.owner = owner;
        this.order = order;
    }
}

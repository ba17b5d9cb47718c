package app.note.ui;

import app.util.ToastUtils;

import coroutine.CoroutineHelper;
import core.UnitValue;
import functions.UnaryFunction;
import runtime.AbstractLambda;
import runtime.Checks;
import strings.StringSearch;
import strings.StringTests;

/**
 * Checks a new folder name before launching CreateNewFolderTask under parentId. It always returns
 * Unit, whether or not a folder is created.
 */
public final class CreateFolderHandler extends AbstractLambda implements UnaryFunction {
    public final DocumentFragment owner;
    public final Integer parentId;

    @Override
    public final Object invoke(Object obj) {
        String title = (String) obj;
        Checks.checkParam(title, "title");
        UnitValue unit = UnitValue.INSTANCE;
        // Blank names and names containing / are rejected with a toast, and nothing is created.
        // The name is not trimmed, so surrounding spaces are kept.
        if (StringTests.isBlank(title)) {
            ToastUtils.showToast("文件夹名称不可为空白");
        } else {
            if (!StringSearch.contains(title, "/")) {
                CoroutineHelper.launch(new CreateNewFolderTask(owner, parentId,
                    title, null));
            } else {
                ToastUtils.showToast("文件夹名称不可包含 /");
            }
        }
        return unit;
    }

    public CreateFolderHandler(DocumentFragment owner, Integer parentId) {
        super(1);
        this.owner = owner;
        this.parentId = parentId;
    }
}

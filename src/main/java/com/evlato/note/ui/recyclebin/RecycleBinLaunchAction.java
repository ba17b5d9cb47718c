/*
 * Packs one Article and the recycle-bin screen into a no-argument action. The action hands a new
 * PurgeFileTask to CoroutineHelper.launchIo and returns Unit as soon as the task is launched,
 * without waiting for it to finish.
 */
package com.evlato.note.ui.recyclebin;

import app.article.Article;

import coroutine.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecycleBinLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final Article item;
    public final RecycleBinUI recycleBinUI;

    public RecycleBinLaunchAction(Article article, RecycleBinUI recycleBinUI) {
        super(0);
        this.item = article;
        this.recycleBinUI = recycleBinUI;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CoroutineHelper.launchIo(new PurgeFileTask(this.item, this.recycleBinUI, null));
        return Unit.INSTANCE;
    }
}

/*
 * Hands category fetches straight to the given StickerService and returns its Single unchanged, so
 * the request still runs only when that Single is subscribed.
 */
package net.elvalia.stickerkeyboardlib.data.remote.category;

import java.util.List;

import io.reactivex.Single;

import net.elvalia.stickerkeyboardlib.data.remote.StickerService;
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCategory;

public final class RemoteCategoryDataSource {

    private final StickerService stickerService;

    public RemoteCategoryDataSource(StickerService stickerService) {
        this.stickerService = stickerService;
    }

    public final Single<List<RemoteStickerCategory>> fetchCategories() {
        return stickerService.fetchCategories();
    }
}

package app.lib.stickers.status;

/**
 * Answers whether a collection's stickers have all been downloaded.
 */
public interface DownloadStatusChecker {
    boolean isCollectionDownloaded(int collectionId);
}

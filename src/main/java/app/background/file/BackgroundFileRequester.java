/*
 * Asks the file cache to download the files a background item needs and hands back the cache's
 * response stream as is.
 */
package app.background.file;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import app.cache.file.FileBox;
import app.cache.file.FileBoxMultiRequest;
import app.cache.file.FileBoxResponse;
import app.cache.file.FileRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;

/**
 * Background file requester.
 */
public final class BackgroundFileRequester {

    public final FileBox fileBox;

    /**
     * @param fileBox FileBox.
     */
    public BackgroundFileRequester(FileBox fileBox) {
        this.fileBox = fileBox;
    }

    /**
     * Request files on given background item.
     *
     * @param background Background item.
     * @return Stream of file response.
     */
    public final Flowable<FileBoxResponse> requestFiles(BackgroundItem background) {

        ArrayList<FileRequest> fileListRequest = new ArrayList<>();

        // With a null url the request list stays empty, and that empty multi-request is still
        // passed to download.
        String backgroundUrl = background.getBackgroundUrl();
        if (backgroundUrl != null) {
            fileListRequest.add(new FileRequest(backgroundUrl));
        }

        FileBoxMultiRequest fileBoxRequest = new FileBoxMultiRequest(fileListRequest);

        // Each request is keyed by the url, which is the key FileBitmapSubscriber later uses to
        // look up the downloaded path.
        return fileBox.download(fileBoxRequest);
    }
}

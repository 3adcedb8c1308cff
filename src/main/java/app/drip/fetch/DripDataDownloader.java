/*
 * Wraps a drip item's URL in a file request and hands it to the shared FileBox, returning that
 * box's stream of download responses.
 */
package app.drip.fetch;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import app.cache.file.FileBox;
import app.cache.file.FileBoxMultiRequest;
import app.cache.file.FileBoxResponse;
import app.cache.file.FileRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;

public final class DripDataDownloader {

    public final FileBox fileBox;

    public DripDataDownloader(FileBox fileBox) {
        this.fileBox = fileBox;
    }

    public final Flowable<FileBoxResponse> download(DripItem drip) {
        ArrayList<FileRequest> fileRequestList = new ArrayList<>();
        String dripUrl = drip.getDripUrl();
        // A null URL adds no request, so the multi-request is sent with an empty list instead.
        if (dripUrl != null) {
            fileRequestList.add(new FileRequest(dripUrl));
        }

        FileBoxMultiRequest fileBoxMultiRequest = new FileBoxMultiRequest(fileRequestList);
        return fileBox.download(fileBoxMultiRequest);

    }


}

package background.download;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;

import app.cache.file.FileBox;
import app.cache.file.FileBoxMultiRequest;
import app.cache.file.FileBoxResponse;
import app.cache.file.FileRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;

/**
 * Downloads a background item's image through the file box.
 */
public final class BackgroundFileLoader {

    public final FileBox fileBox;

    public BackgroundFileLoader(FileBox fileBox) {
        this.fileBox = fileBox;
    }

    /**
     * A background without an url gives an empty request, which completes with no file.
     */
    public final Flowable<FileBoxResponse> loadBackgroundFile(BackgroundItem background) {
        ArrayList<FileRequest> fileListRequest = new ArrayList<>();
        String backgroundUrl = background.getBackgroundUrl();
        if (backgroundUrl != null) {
            fileListRequest.add(new FileRequest(backgroundUrl));
        }
        return fileBox.download(new FileBoxMultiRequest(fileListRequest));
    }
}

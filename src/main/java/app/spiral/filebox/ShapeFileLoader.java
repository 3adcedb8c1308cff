package app.spiral.filebox;

import com.elvalia.segmentationuilib.views.spiral.zalvevex.Layer;
import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import app.cache.file.FileBox;
import app.cache.file.FileBoxMultiRequest;
import app.cache.file.FileBoxResponse;
import app.cache.file.FileRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the layer files of a remote shape through the FileBox cache.
 */
public final class ShapeFileLoader {

    public final FileBox fileBox;

    public ShapeFileLoader(FileBox fileBox) {
        this.fileBox = fileBox;
    }

    /**
     * One request for every layer that has a path; the stream reports progress and then the
     * complete or failed download of all of them.
     */
    public final Flowable<FileBoxResponse> loadFiles(Shape shape) {
        ArrayList<FileRequest> fileListRequest = new ArrayList<>();
        List<Layer> layers = shape.getLayers();
        if (layers != null) {
            for (Layer layer : layers) {
                String layerPath = layer.getLayerPath();
                if (layerPath != null) {
                    fileListRequest.add(new FileRequest(layerPath));
                }
            }
        }
        return fileBox.download(new FileBoxMultiRequest(fileListRequest));
    }
}

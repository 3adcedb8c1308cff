// Stands in for the maker's absent FileBox download cache: several files fetched as one.
package app.cache.file;

import java.util.List;

public final class FileBoxMultiRequest {

    private final List<FileRequest> fileRequestList;

    public FileBoxMultiRequest(List<FileRequest> fileRequestList) {
        this.fileRequestList = fileRequestList;
    }

    public List<FileRequest> getFileRequestList() {
        return fileRequestList;
    }
}

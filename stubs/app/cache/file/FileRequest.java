// Stands in for the maker's absent FileBox download cache: one file to fetch; filePath is set once it is on disk.
package app.cache.file;

public final class FileRequest {

    private final String url;
    private String filePath;

    public FileRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

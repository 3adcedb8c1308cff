// Stands in for the maker's absent FileBox download cache: what a url's file is called and where it comes from.
package app.cache.file;

public final class FileInfo {

    private final String fileName;
    private final String encodedFileName;
    private final FileExtension fileExtension;
    private final String url;

    public FileInfo(String fileName, String encodedFileName, FileExtension fileExtension, String url) {
        this.fileName = fileName;
        this.encodedFileName = encodedFileName;
        this.fileExtension = fileExtension;
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getEncodedFileName() {
        return encodedFileName;
    }

    public FileExtension getFileExtension() {
        return fileExtension;
    }

    public String getUrl() {
        return url;
    }
}

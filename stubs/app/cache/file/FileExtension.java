// Stands in for the maker's absent FileBox download cache: a file's extension.
package app.cache.file;

public final class FileExtension {

    private final String extension;

    public FileExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}

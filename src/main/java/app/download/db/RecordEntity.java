/*
 * An immutable row of the download cache, describing a stored file by its source url, names,
 * extension, path, timestamps, etag and total length.
 */
package app.download.db;

/**
 * One downloaded file of the download cache, a row of table record_entity.
 */
public final class RecordEntity {

    private final String url;
    private final String fileName;
    private final String encodedFileName;
    private final String fileExtension;
    private final String filePath;
    private final long createdAt;
    /**
     * Fixed once built. A newer read time reaches the table through RecordDao.updateLastReadAt,
     * and this object keeps the old value.
     */
    private final long lastReadAt;
    private final String etag;
    /**
     * The file's full size in bytes as recorded for the download, kept apart from the path so the
     * size is known without opening the file.
     */
    private final long fileTotalLength;

    public RecordEntity(String url, String fileName, String encodedFileName, String fileExtension, String filePath,
            long createdAt, long lastReadAt, String etag, long fileTotalLength) {
        this.url = url;
        this.fileName = fileName;
        this.encodedFileName = encodedFileName;
        this.fileExtension = fileExtension;
        this.filePath = filePath;
        this.createdAt = createdAt;
        this.lastReadAt = lastReadAt;
        this.etag = etag;
        this.fileTotalLength = fileTotalLength;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getEncodedFileName() {
        return encodedFileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getLastReadAt() {
        return lastReadAt;
    }

    public String getEtag() {
        return etag;
    }

    public long getFileTotalLength() {
        return fileTotalLength;
    }
}

package app.filebox.util;

import app.cache.file.FileExtension;
import app.cache.file.FileInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of UrlInfoProvider that extracts all the necessary information from a given URL.
 *
 * <p>It extracts the file name, the encoded file name and the file extension.
 */
public final class UrlInfoProviderImpl implements UrlInfoProvider {

  @Override
  public FileInfo resolve(String url) {
    Intrinsics.checkNotNullParameter(url, "url");

    // All three values are derived from the same url string. The url itself is passed unchanged as
    // the last FileInfo argument.
    String fileName = UrlUtilsKt.fileNameWithoutExtension(url);
    String encodedFileName = UrlUtilsKt.md5(url);
    FileExtension fileExtension = UrlUtilsKt.fileExtension(url);

    return new FileInfo(fileName, encodedFileName, fileExtension, url);
  }
}

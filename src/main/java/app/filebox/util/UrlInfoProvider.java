package app.filebox.util;

import app.cache.file.FileInfo;

/**
 * Provides a method to resolve FileInfo from a given URL.
 *
 * <p>Implementations of this interface should be able to take a URL string and return a
 * corresponding FileInfo object that contains metadata about the file.
 */
public interface UrlInfoProvider {

  /**
   * Resolves the FileInfo from a given URL.
   *
   * @param url The URL of the file.
   *
   * @return The FileInfo corresponding to the provided URL.
   */
  FileInfo resolve(String url);
}

package app.filebox.util;

/**
 * Factory to create an instance of UrlInfoProvider.
 */
public final class UrlInfoProviderFactory {

  public static final UrlInfoProviderFactory INSTANCE =
      new UrlInfoProviderFactory();

  /**
   * Creates an instance of UrlInfoProvider.
   *
   * @return The instance of UrlInfoProvider.
   */
  public UrlInfoProvider createProvider() {
    // Returns a new instance on every call; nothing is cached.
    return new UrlInfoProviderImpl();
  }
}

/*
 * Builds one StickerService for the default base URL when the class is first loaded. It hands that
 * same instance to every caller, so all fetches share one HTTP client.
 */
package net.elvalia.stickerkeyboardlib.data.remote;

/**
 * Holds the one sticker service of the process.
 */
public final class ServiceProvider {

    public static final ServiceProvider INSTANCE = new ServiceProvider();

    private final StickerService stickerService = new StickerService(StickerService.BASE_URL);

    private ServiceProvider() {
    }

    public final StickerService getStickerService() {
        return stickerService;
    }
}

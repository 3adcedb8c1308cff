/*
 * Builds the remote image addresses for two sticker sets at class load, with STICKER_URLS[0]
 * holding the emoji list and STICKER_URLS[1] the animal list, alongside a fixed table of sticker
 * ids.
 */
package app.sticker;

import java.util.concurrent.atomic.AtomicInteger;

public class StickerCatalog {


    private static final int START_EMOJI = 168;
    private static final int NUM_EMOJI = 659;
    private static final int NUM_ANIMAL = 40;

    public static final String[][] STICKER_URLS = {getEmojiUrls(), getAnimalUrls()};

    public static final int[] STICKER_IDS = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
            113, 114, 115, 116, 117, 118, 119, 120, 121};

    public static final int[][] EMPTY_MATRIX = {};

    private static AtomicInteger atomicInteger = new AtomicInteger(1);

    public static String[] getEmojiUrls() {
        String[] urls = new String[NUM_EMOJI];
        // Emoji file numbers are offset by START_EMOJI: index 0 gives emoji_168 and the last
        // index, 658, gives emoji_826.
        for (int i=0;i < urls.length; i++) {
            urls[i] = "https://stickers-cdn.example/stickers/emoji/emoji_" + (i + START_EMOJI) + ".png";
        }
        return urls;
    }

    public static String[] getAnimalUrls() {
        String[] urls = new String[NUM_ANIMAL];
        for (int i=0;i < urls.length; i++) {
            // Animal numbers are zero-padded to three digits, from sticker_animal_000 to
            // sticker_animal_039.
            urls[i] = "https://stickers-cdn.example/stickers/animal/sticker_animal_" + String.format("%03d", i) + ".png";
        }
        return urls;
    }
}

/*
 * Reads the first bytes of a drawable resource or a file and tests them against the GIF and WEBP
 * signatures. Anything else, including unreadable input, is reported as PNG.
 */
package app.download.sticker;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.elvalia.stickerkeyboardlib.util.file.FileType;

/**
 * Tells a sticker's file format from its first bytes (GIF, WEBP, else PNG): for a drawable resource or a file.
 */
public final class FileTypeResolver {

    private final Context appContext;

    public FileTypeResolver(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final FileType resolveDrawableRes(int drawableRes) {
        try (InputStream input = appContext.getResources().openRawResource(drawableRes)) {
            return resolve(input);
        } catch (IOException | RuntimeException e) {
            return FileType.PNG;
        }
    }

    public final FileType resolveFilePath(String filePath) {
        try (InputStream input = new FileInputStream(filePath)) {
            return resolve(input);
        } catch (IOException e) {
            return FileType.PNG;
        }
    }

    private FileType resolve(InputStream input) throws IOException {
        byte[] header = new byte[12];
        // A single read may fill fewer than 12 bytes, and it returns -1 on an empty stream. With
        // 10 bytes read, only the GIF test can match; with -1, neither test matches and the result
        // is PNG.
        int read = input.read(header);
        if (read >= 4 && header[0] == 'G' && header[1] == 'I' && header[2] == 'F' && header[3] == '8') {
            return FileType.GIF;
        }
        // WEBP needs RIFF at bytes 0 to 3 and WEBP at bytes 8 to 11. Bytes 4 to 7 hold a size and
        // are not checked.
        if (read >= 12 && header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P') {
            return FileType.WEBP;
        }
        return FileType.PNG;
    }
}

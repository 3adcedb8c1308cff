package save.result;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.magic.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap Saver Class.
 *
 * @param context : our savers application context.
 */
public final class BitmapSaver {

    public final Context appContext;

    public BitmapSaver(Context context) {
        // The application context is kept so the saver does not hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Save bitmap to file.
     *
     * @param bitmap : image to save.
     * @return save path file name as string.
     * @throws IOException : for file path errors or compressing errors.
     */
    public final String saveBitmapToFile(Bitmap bitmap) throws IOException {

        // The file name is the current time in milliseconds. Two saves within the same millisecond
        // map to the same file, and the later one overwrites it.
        String timestamp = String.valueOf(System.currentTimeMillis());
        //Generate Filename of the bitmap using timestamp
        String savePath =
                appContext.getCacheDir().toString() +
                        appContext.getString(R.string.directory) +
                        timestamp +
                        ".jpg";
        File file = new File(savePath);
        if (file.getParentFile() != null) {
            // The mkdirs result is ignored. If the folder cannot be created, opening the stream
            // below throws an IOException.
            file.getParentFile().mkdirs();
        }

        FileOutputStream fileOutputStream = new FileOutputStream(savePath);

        try {
            // Compress the bitmap and save in jpg format
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }

        return savePath;
    }

    /**
     * Save bitmap async.
     * This function controls flow of saving operations.
     * It utilizes rxjava observable to notify different stages of saving.
     * When saving starts it first emit save idle event.
     * Then it starts saving and if saving operation succeeded it notifies observers that saving succeded.
     * If saving operation failed it notifies observers that save operation failed.
     *
     * @param bitmapToSave bitmap that is going to be saved.
     * @return Observable that emits the save results.
     */
    public final Observable<SaveResult> saveBitmapAsync(Bitmap bitmapToSave) {
        // Saving runs synchronously inside subscribe, so the caller's subscribeOn picks the
        // thread. Every outcome is emitted as a SaveResult item followed by completion, never as
        // onError.
        return Observable.create(new ObservableOnSubscribe<SaveResult>() {
            @Override
            public final void subscribe(ObservableEmitter<SaveResult> emitter) {
                //Start with default idle state
                emitter.onNext(SaveResult.SaveIdle.INSTANCE);

                //Bitmap must be present and not recycled
                if (bitmapToSave == null) {
                    String message = "Can not save bitmap. Bitmap is null.";
                    emitter.onNext(new SaveResult.SaveFailure(new IllegalArgumentException(message)));
                    emitter.onComplete();
                    return;
                }

                // Compressing a recycled bitmap throws, so it is rejected before any file is
                // created.
                if (bitmapToSave.isRecycled()) {
                    String message = "Can not save bitmap. Bitmap is recycled.";
                    emitter.onNext(new SaveResult.SaveFailure(new IllegalArgumentException(message)));
                    emitter.onComplete();
                    return;
                }

                try {
                    //start saving the bitmap and get saved file path.
                    String savePath = saveBitmapToFile(bitmapToSave);

                    //if saved path of the bitmap is successfully fetched send success
                    emitter.onNext(new SaveResult.SaveSuccess(savePath));
                    emitter.onComplete();

                    //If error occurred at this stage send failure result
                } catch (Exception e) {
                    String baseMessage = "Error occured while saving spiral bitmap to file..";
                    String message = baseMessage + (e.getMessage() == null ? "" : e.getMessage());
                    // Any exception, including IOException, is reported with its message appended.
                    // The original exception is not attached as the cause.
                    emitter.onNext(new SaveResult.SaveFailure(new IllegalArgumentException(message)));
                    emitter.onComplete();
                }
            }
        });
    }


}

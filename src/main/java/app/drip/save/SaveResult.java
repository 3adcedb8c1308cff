package app.drip.save;

/**
 * Where a composed drip picture was written; empty when nothing was saved.
 */
public final class SaveResult {

    public final String savedPath;

    public SaveResult(String savedPath) {
        this.savedPath = savedPath;
    }

    public static SaveResult empty() {
        return new SaveResult(null);
    }

    public final String getSavedPath() {
        return savedPath;
    }

    @Override
    public String toString() {
        return "SaveResult(savedPath=" + savedPath + ")";
    }
}

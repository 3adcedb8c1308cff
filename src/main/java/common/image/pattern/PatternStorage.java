package common.image.pattern;

import java.util.ArrayList;

/**
 * The folder names of the downloaded patterns (saved under the key "sdList"): the online list hides them, the
 * delete screen lists them.
 */
public class PatternStorage {
    public static ArrayList<String> deletedPatterns = new ArrayList<String>();
}

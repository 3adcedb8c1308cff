// Stand-in for croppylib's SaveStatus (the crop library is absent): where saving the cropped
// bitmap stands.
package com.elvalia.croppylib.data;

public enum SaveStatus {
    NONE,
    PROCESSING,
    DONE
}

// Stand-in for croppylib's SizeInputViewType (the crop library is absent): which size field the
// user typed into.
package com.elvalia.croppylib.inputview;

public enum SizeInputViewType {
    WIDTH,
    HEIGHT
}

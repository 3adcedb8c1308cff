// Stand-in for the maker's absent android_core library: the resource status enum its callers switch on.
package com.elvalia.android_core.data;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}

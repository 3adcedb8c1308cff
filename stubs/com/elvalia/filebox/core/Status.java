// Stands in for the maker's absent FileBox library (com.elvalia.filebox.core): the combined state of downloads.
package com.elvalia.filebox.core;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}

// Stands in for the maker's absent FileBox library (com.elvalia.filebox.core): where a cache keeps its files.
package com.elvalia.filebox.core;

public enum DirectoryType {
    INTERNAL,
    EXTERNAL
}

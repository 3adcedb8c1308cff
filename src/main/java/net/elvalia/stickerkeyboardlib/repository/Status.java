package net.elvalia.stickerkeyboardlib.repository;

/**
 * State of a loaded resource.
 */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}

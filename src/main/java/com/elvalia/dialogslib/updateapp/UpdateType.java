package com.elvalia.dialogslib.updateapp;

/**
 * How urgent an update is: optional, required, or a new app to install.
 */
public enum UpdateType {
    NICE_TO_UPDATE,
    FORCE_TO_UPDATE,
    INSTALL_NEW
}

/*
 * Holds one language's name for a collection, as parsed from the service's JSON and stored by the
 * DAO inside a JSON list. Two instances are equal when both the language and the name match, and
 * hashCode is built from the same two fields.
 */
package net.elvalia.stickerkeyboardlib.data.remote.model;

/**
 * A collection's name in one language (lang is a language code such as "en").
 */
public final class LocaleName {

    private final String lang;
    private final String collectionName;

    public LocaleName(String lang, String collectionName) {
        this.lang = lang;
        this.collectionName = collectionName;
    }

    public final String getLang() {
        return lang;
    }

    public final String getCollectionName() {
        return collectionName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocaleName)) {
            return false;
        }
        LocaleName that = (LocaleName) other;
        // Objects.equals counts two nulls as equal, so entries missing both fields compare equal.
        return java.util.Objects.equals(lang, that.lang) && java.util.Objects.equals(collectionName, that.collectionName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(lang, collectionName);
    }
}

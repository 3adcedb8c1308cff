// Stand-in for the maker's analytics library (which reporter receives the events).
package net.elvalia.analyticslib;

public enum ReporterType {
    FIREBASE
}

package net.elvalia.stickerkeyboardlib.util.config;

/**
 * The A/B test groups that remote categories may name.
 */
public enum ABValue {
    A,
    B
}

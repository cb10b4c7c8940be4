package com.hn.library.global;

/**
 * Keys that screens share.
 */
public class HnConstants {
    public static class Intent {
        /** The main value handed to a screen, such as the user's id. */
        public static final String DATA = "data";
    }
}

package com.hn.library.utils;

/**
 * Which end of a list a request fills: TOP reloads the first page, BOTTOM appends the next one.
 */
public enum HnRefreshDirection {
    TOP, BOTTOM
}

// Stand-in for EasyFloat's com.lzf.easyfloat.enums.ShowPattern (not served by any registry):
// only the members this app calls.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Shown over every app, as a system overlay window, until the process ends. */
    ALL_TIME
}

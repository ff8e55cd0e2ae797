/*
 * Two named int identifiers, kept as compile-time constants and inlined into their users.
 */
package com.dalvetia.theone;

public final class DimenIds {
    public static final int mf_default_circle_indicator_centered=0x7f080000;
    public static final int mf_default_circle_indicator_snap=0x7f080001;
}

/*
 * Holds two named int constants for raw entries, read elsewhere by name.
 */
package com.evravex.common;

public final class R$raw {
    public static final int beep = 2131034112;
    public static final int realm_properties = 2131034115;
}

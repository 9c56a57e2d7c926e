package com.ibm.team.scm.common;

import java.util.Locale;

/**
 * String normalization helpers for sorting; str must not be null.
 */
public class LocaleUtil {

    /**
     * Normalize the string for use with locale specific sorting
     * @param str input string
     * @return string normalized for use with locale specific sorting
     */
    public static String localeSafeNormalization(String str) {
        // Uses the default locale, so results can differ between machines.
        return str.toUpperCase().toLowerCase();
    }
    
    /**
     * Normalize the string for use with locale independent sorting
     * @param str input string
     * @return string normalized for use with locale independent sorting
     */
    public static String localeIndependentSafeNormalization(String str) {
        // The fixed ENGLISH locale gives the same result on every machine.
        return str.toUpperCase(Locale.ENGLISH).toLowerCase(Locale.ENGLISH);
    }

}

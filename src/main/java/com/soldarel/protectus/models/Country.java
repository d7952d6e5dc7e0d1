package com.soldarel.protectus.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A country the user can live in, shown by its name in the user's language; the EU ones get the GDPR agreements.
 */
public class Country {

    /**
     * Uppercase ISO 3166 alpha-2 codes; isEu upper-cases its input before the lookup.
     */
    private static final Set<String> EU = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE"));

    private final String isoCode;
    private final String name;

    public Country(String isoCode) {
        this.isoCode = isoCode;
        // The name uses the default locale at construction, so objects built before a language
        // change keep the old name.
        this.name = new Locale("", isoCode).getDisplayCountry();
    }

    public String getIsoCode() {
        return isoCode;
    }

    @Override
    public String toString() {
        return name;
    }

    public static boolean isEu(String isoCode) {
        // Null or unknown codes count as outside the EU; "at" matches like "AT".
        return isoCode != null && EU.contains(isoCode.toUpperCase(Locale.ROOT));
    }

    /**
     * Every country, sorted by name.
     */
    public static List<Country> getCountries() {
        List<Country> countries = new ArrayList<>();
        for (String isoCode : Locale.getISOCountries()) {
            countries.add(new Country(isoCode));
        }
        // Plain String order by character code, not by the locale's collation: e.g. "Österreich"
        // sorts after "Zypern".
        Collections.sort(countries, (a, b) -> a.name.compareTo(b.name));
        return countries;
    }
}

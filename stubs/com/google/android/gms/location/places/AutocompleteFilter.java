// Stand-in for Google Play services' AutocompleteFilter: limits a place search to one country.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    public static class Builder {
        private String c_country;

        public Builder setCountry(String v_country) {
            c_country = v_country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(c_country);
        }
    }

    private final String c_country;

    private AutocompleteFilter(String v_country) {
        c_country = v_country;
    }

    public String getCountry() {
        return c_country;
    }
}

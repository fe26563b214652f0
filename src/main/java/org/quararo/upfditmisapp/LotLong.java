/*
 * Holds a latitude and a longitude as two strings, set once by the constructor and only read
 * afterwards.
 */
package org.quararo.upfditmisapp;

public class LotLong {
    private String H2Lat, H2Longi;

    public LotLong(String h2Lat, String h2Longi) {
        H2Lat = h2Lat;
        H2Longi = h2Longi;
    }

    public String getH2Lat() {
        return H2Lat;
    }

    public String getH2Longi() {
        return H2Longi;
    }
}

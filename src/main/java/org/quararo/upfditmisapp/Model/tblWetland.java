/*
 * Holds one wetland record that IMyAPI.SaveWetland posts as its request body. Its last five
 * values, Lat, Longi, Login_id, Accuracy and Altitude, match those of tblForestRAP in name and
 * type, while the leading ones are Tehsil_name, Block_name, Gram_nagar_name, Site_name and
 * Status_name. Only Div_id and Login_id are ints; the rest are Strings stored exactly as given,
 * with no null or format check.
 */
package org.quararo.upfditmisapp.Model;

public class tblWetland {
    private int Div_id;
    private String Tehsil_name;
    private String Block_name;
    private String Gram_nagar_name;
    private String Site_name;
    private String Status_name;
    private String Geotagged_photo1;
    /**
     * Lat, Longi, Accuracy and Altitude are text, so decimal separators and precision are whatever
     * the caller wrote.
     */
    private String Lat;
    private String Longi;
    private int Login_id;
    private String Accuracy;
    private String Altitude;

    /**
     * Twelve positional arguments, ten of them Strings, so swapped neighbours such as lat and
     * longi compile unnoticed; every caller must follow this exact order.
     */
    public tblWetland(int div_id, String tehsil_name, String block_name, String gram_nagar_name, String site_name, String status_name, String geotagged_photo1, String lat, String longi, int login_id, String accuracy, String altitude) {
        Div_id = div_id;
        Tehsil_name = tehsil_name;
        Block_name = block_name;
        Gram_nagar_name = gram_nagar_name;
        Site_name = site_name;
        Status_name = status_name;
        Geotagged_photo1 = geotagged_photo1;
        Lat = lat;
        Longi = longi;
        Login_id = login_id;
        Accuracy = accuracy;
        Altitude = altitude;
    }

    public int getDiv_id() {
        return Div_id;
    }

    public void setDiv_id(int div_id) {
        Div_id = div_id;
    }

    public String getTehsil_name() {
        return Tehsil_name;
    }

    public void setTehsil_name(String tehsil_name) {
        Tehsil_name = tehsil_name;
    }

    public String getBlock_name() {
        return Block_name;
    }

    public void setBlock_name(String block_name) {
        Block_name = block_name;
    }

    public String getGram_nagar_name() {
        return Gram_nagar_name;
    }

    public void setGram_nagar_name(String gram_nagar_name) {
        Gram_nagar_name = gram_nagar_name;
    }

    public String getSite_name() {
        return Site_name;
    }

    public void setSite_name(String site_name) {
        Site_name = site_name;
    }

    public String getStatus_name() {
        return Status_name;
    }

    public void setStatus_name(String status_name) {
        Status_name = status_name;
    }

    public String getGeotagged_photo1() {
        return Geotagged_photo1;
    }

    public void setGeotagged_photo1(String geotagged_photo1) {
        Geotagged_photo1 = geotagged_photo1;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String longi) {
        Longi = longi;
    }

    public int getLogin_id() {
        return Login_id;
    }

    public void setLogin_id(int login_id) {
        Login_id = login_id;
    }

    public String getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(String accuracy) {
        Accuracy = accuracy;
    }

    public String getAltitude() {
        return Altitude;
    }

    public void setAltitude(String altitude) {
        Altitude = altitude;
    }
}

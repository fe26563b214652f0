/*
 * A plain data holder for one asset record: division, species name, GBH, spot and DSM names, asset
 * details, location strings, one photo with its path, and a date. The one constructor sets every
 * field, and each field has a getter and setter pair. No value is checked or converted, so
 * coordinates, accuracy, altitude and the date stay strings in whatever format the caller gives.
 * toString prints only the id, asset type and details.
 */
package org.quararo.upfditmisapp;

public class WP_Offline_Model {

    /**
     * Login_id is declared with the other ids but is the eleventh constructor argument, not the
     * third.
     */
    private int WP_id,Div_id,Login_id;
    private String Assets_type;
    private String Species_name,GBH;
    private String Spot_name,DSM_name,Assets_details;
    /**
     * These are kept as given and never parsed; the photo and its path are separate strings.
     */
    private String Lat,Longi,Accuracy,Altitude,Geotagged_photo1,Geotagged_photo1_path,Rap_date;

    /**
     * Callers must pass the login id between longitude and accuracy; the many adjacent String
     * parameters would accept swapped values, such as lat and longi, without any compile error.
     */
    public WP_Offline_Model(int wp_id, int div_id, String assets_type, String species_name, String GBH, String spot_name, String DSM_name, String assets_details, String lat, String longi, int login_id, String accuracy, String altitude, String geotagged_photo1, String geotagged_photo1_path, String Rap_date) {
        WP_id = wp_id;
        Div_id = div_id;
        Assets_type = assets_type;
        Species_name = species_name;
        // this is needed here and for DSM_name and Rap_date, because those parameters have the
        // same names as the fields; the other parameters differ in case.
        this.GBH = GBH;
        Spot_name = spot_name;
        this.DSM_name = DSM_name;
        Assets_details = assets_details;
        Lat = lat;
        Longi = longi;
        Login_id = login_id;
        Accuracy = accuracy;
        Altitude = altitude;
        Geotagged_photo1 = geotagged_photo1;
        Geotagged_photo1_path = geotagged_photo1_path;
        this.Rap_date = Rap_date;

    }

    public int getDiv_id() {
        return Div_id;
    }

    public void setDiv_id(int div_id) {
        Div_id = div_id;
    }

    /**
     * This lower-case pair reads and writes WP_id.
     */
    public int getwp_id() {
        return WP_id;
    }

    public void setwp_id(int wp_id) {
        WP_id = wp_id;
    }
    public String getAssets_type() {
        return Assets_type;
    }

    public void setAssets_type(String assets_type) {
        Assets_type = assets_type;
    }

    public String getSpecies_name() {
        return Species_name;
    }

    public void setSpecies_name(String species_name) {
        Species_name = species_name;
    }

    public String getGBH() {
        return GBH;
    }

    public void setGBH(String GBH) {
        this.GBH = GBH;
    }

    public String getSpot_name() {
        return Spot_name;
    }

    public void setSpot_name(String spot_name) {
        Spot_name = spot_name;
    }

    public String getDSM_name() {
        return DSM_name;
    }

    public void setDSM_name(String DSM_name) {
        this.DSM_name = DSM_name;
    }

    public String getAssets_details() {
        return Assets_details;
    }

    public void setAssets_details(String assets_details) {
        Assets_details = assets_details;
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

    public String getGeotagged_photo1() {
        return Geotagged_photo1;
    }

    public void setGeotagged_photo1(String geotagged_photo1) {
        Geotagged_photo1 = geotagged_photo1;
    }

    public String getGeotagged_photo1_path() {
        return Geotagged_photo1_path;
    }

    public void setGeotagged_photo1_path(String geotagged_photo1_path) {
        Geotagged_photo1_path = geotagged_photo1_path;
    }

    public String getRap_date() {
        return Rap_date;
    }

    public void setRap_date(String rap_date) {
        Rap_date = rap_date;
    }

    @Override
    public String toString() {
        // Assets_type is quoted and Assets_details is not; for example, id 5, type Tree and null
        // details print as CustomerModel{id=5, Assets_type='Tree', Assets_details=null}.
        return "CustomerModel{" +
                "id=" +WP_id +
                ", Assets_type='" + Assets_type + '\'' +
                ", Assets_details=" + Assets_details +
                '}';
    }
}

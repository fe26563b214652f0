/*
 * Carries one record for the IMyAPI.SaveWorkingPlan POST, built in full by a thirteen-argument
 * constructor and readable or changeable field by field afterwards. Only Div_id and Login_id are
 * ints; every other value, including Lat, Longi, Accuracy and Altitude, is held as a String, so
 * number formatting and validation fall to whoever builds the object. The class does no checking
 * of its own, so null or empty values pass straight into the request.
 */
package org.quararo.upfditmisapp.Model;

public class tblForestRAP {
    private int Div_id;
    private String Assets_type;
    private String Species_name;
    private String GBH;
    private String Spot_name;
    private String DSM_name;
    private String Assets_details;
    private String Geotagged_photo1;
    private String Lat;
    private String Longi;
    private int Login_id;
    private String Accuracy;
    private String Altitude;

    /**
     * Eleven of the thirteen parameters are Strings in a fixed order, so a call that swaps, say,
     * spot_name and DSM_name still compiles; keep callers' argument order in step with this
     * signature.
     */
    public tblForestRAP(int div_id, String assets_type, String species_name, String GBH, String spot_name, String DSM_name, String assets_details, String geotagged_photo1, String lat, String longi, int login_id, String accuracy, String altitude) {
        Div_id = div_id;
        Assets_type = assets_type;
        Species_name = species_name;
        // The parameter has the same name as the field, so this. is required; a bare GBH = GBH
        // would assign the parameter to itself and leave the field null.
        this.GBH = GBH;
        Spot_name = spot_name;
        this.DSM_name = DSM_name;
        Assets_details = assets_details;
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

    public String getGeotagged_photo1() {
        return Geotagged_photo1;
    }

    public void setGeotagged_photo1(String geotagged_photo) {
        Geotagged_photo1 = geotagged_photo;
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

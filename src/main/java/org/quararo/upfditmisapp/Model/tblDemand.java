/*
 * Holds one demand record as plain mutable fields and is posted whole as the request body of
 * IMyAPI.SaveDemand, whose reply comes back as a String. Callers must fill every field through the
 * ten-argument constructor, since there is no no-argument one, and may then adjust values through
 * the setters. No field is checked: nulls and empty strings are stored and sent exactly as given.
 */
package org.quararo.upfditmisapp.Model;

public class tblDemand {
    private int Id;
    private String DemandImage;
    private String ReceiverImage;
    private String ReceiverIDProof;
    private String ReceivingPerson;
    private String ReceiverMobile;
    private String Scan_by;
    /**
     * Lat, Longi and Accuracy are kept as text, so no numeric parsing or range check happens here.
     */
    private String Lat;
    private String Longi;
    private String Accuracy;

    /**
     * Arguments are positional and nine of them are Strings, so swapping two neighbours such as
     * lat and longi still compiles and silently mixes up the stored values; the scan_User_Name
     * argument is stored in Scan_by.
     */
    public tblDemand(int id, String demandImage, String receiverImage, String receiverIDProof, String receivingPerson, String receiverMobile, String scan_User_Name, String lat, String longi,String accuracy) {
        Id = id;
        DemandImage = demandImage;
        ReceiverImage = receiverImage;
        ReceiverIDProof = receiverIDProof;
        ReceivingPerson = receivingPerson;
        ReceiverMobile = receiverMobile;
        Scan_by = scan_User_Name;
        Lat = lat;
        Longi = longi;
        Accuracy = accuracy;
    }

    /**
     * Widens the int Id to long; setId still takes an int, so values beyond int range cannot
     * round-trip.
     */
    public long getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDemandImage() {
        return DemandImage;
    }

    public void setDemandImage(String demandImage) {
        DemandImage = demandImage;
    }

    public String getReceiverImage() {
        return ReceiverImage;
    }

    public void setReceiverImage(String receiverImage) {
        ReceiverImage = receiverImage;
    }

    public String getReceiverIDProof() {
        return ReceiverIDProof;
    }

    public void setReceiverIDProof(String receiverIDProof) {
        ReceiverIDProof = receiverIDProof;
    }

    public String getReceivingPerson() {
        return ReceivingPerson;
    }

    public void setReceivingPerson(String receivingPerson) {
        ReceivingPerson = receivingPerson;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        ReceiverMobile = receiverMobile;
    }

    public String getScan_by() {
        return Scan_by;
    }

    public void setScan_by(String scan_User_Name) {
        Scan_by = scan_User_Name;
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

    public String getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(String accuracy) {
        Accuracy = accuracy;
    }
}

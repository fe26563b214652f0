/*
 * Plain holder for one sent-plants record: a numeric row id plus demand species id, demand id,
 * species id, sent count, sync date and creator, all held as text, with a getter and setter for
 * each.
 */
package org.quararo.upfditmisapp;

public class Demand_Offline_Model {
    private int Id;
    private String DemandSpeciesId ;
    private String DemandId;
    private String SpeciesId;
    private String SentPlants;
    private String Syn_date;
    private String CreatedBy;

    /**
     * Arguments come in the same order as the fields are declared.
     */
    public Demand_Offline_Model(int id, String demandSpeciesId, String demandId, String speciesId, String sentPlants,String syn_date,String createdBy) {
        Id = id;
        DemandSpeciesId = demandSpeciesId;
        DemandId = demandId;
        SpeciesId = speciesId;
        SentPlants = sentPlants;
        Syn_date=syn_date;
        CreatedBy=createdBy;
    }
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDemandSpeciesId() {
        return DemandSpeciesId;
    }

    public void setDemandSpeciesId(String demandSpeciesId) {
        DemandSpeciesId = demandSpeciesId;
    }

    public String getDemandId() {
        return DemandId;
    }

    public void setDemandId(String demandId) {
        DemandId = demandId;
    }

    public String getSpeciesId() {
        return SpeciesId;
    }

    public void setSpeciesId(String speciesId) {
        SpeciesId = speciesId;
    }

    public String getSentPlants() {
        return SentPlants;
    }

    public void setSentPlants(String sentPlants) {
        SentPlants = sentPlants;
    }
    public String getSyn_date() {
        return Syn_date;
    }

    public void setSyn_date(String syn_date) {
        Syn_date = syn_date;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }


    /**
     * Labels itself CustomerModel and prints only the id, DemandSpeciesId, DemandId and SpeciesId,
     * so the sent count, sync date and creator do not appear in logs that use it.
     */
    @Override
    public String toString() {
        return "CustomerModel{" +
                "id=" + Id +
                ", DemandSpeciesId='" + DemandSpeciesId + '\'' +
                ", DemandId='" + DemandId + '\'' +
                ", SpeciesId=" + SpeciesId +
                '}';
    }
}

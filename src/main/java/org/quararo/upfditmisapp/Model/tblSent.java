/*
 * Groups six values into one object built by a single constructor and changed through plain
 * setters. Every value, including the ids, SentPlants and Syn_date, is a String, so the caller
 * decides how numbers and dates are written and nothing here parses or checks them.
 */
package org.quararo.upfditmisapp.Model;

/**
 * Body of IMyAPI.SaveSentSpecies; with field-based serialization these field names are the keys
 * sent.
 */
public class tblSent {
    private String DemandSpeciesId;
    private String DemandId;
    private String SpeciesId;
    private String SentPlants;
    private String Syn_date;
    private String CreatedBy;

    /**
     * There is no no-argument constructor, so all six values must be supplied at once in the
     * declared order; because all are Strings, a misordered call still compiles.
     */
    public tblSent(String demandSpeciesId, String demandId, String speciesId, String sentPlants, String syn_date, String createdBy) {
        DemandSpeciesId = demandSpeciesId;
        DemandId = demandId;
        SpeciesId = speciesId;
        SentPlants = sentPlants;
        Syn_date = syn_date;
        CreatedBy = createdBy;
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
}

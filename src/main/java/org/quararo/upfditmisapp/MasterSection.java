/*
 * Holds a section's numeric id and display name. toString returns the bare name, giving null when
 * setSectionName has not been called.
 */
package org.quararo.upfditmisapp;

public class MasterSection {
    private int SectionId;
    private String SectionName;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    // The spinner adapters show each item by its toString.
    @Override
    public String toString() {
        return SectionName;
    }
}

/*
 * Holds one gram's numeric id and its name. toString returns the name alone, so it is null until
 * setGramName is called.
 */
package org.quararo.upfditmisapp;

public class MasterGram {
    private int GramId;
    private String GramName;

    public int getGramId() {
        return GramId;
    }

    public void setGramId(int gramId) {
        GramId = gramId;
    }

    public String getGramName() {
        return GramName;
    }

    public void setGramName(String gramName) {
        GramName = gramName;
    }

    // The spinner adapters show each item by its toString.
    @Override
    public String toString() {
        return GramName;
    }
}

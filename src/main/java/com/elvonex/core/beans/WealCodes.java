package com.elvonex.core.beans;

import java.util.ArrayList;

/**
 * The welfare-centre envelope ({@code app/fuli}): the function entries in {@code data} and the
 * top row in {@code topdata}: a {@link Code} whose data is the entry list.
 */
public class WealCodes<T> extends Code<ArrayList<T>> {
    /**
     * Starts empty rather than null, so a response without topdata still gives a list to loop
     * over.
     */
    public ArrayList<T> topdata = new ArrayList<>();

    /**
     * data starts empty for the same reason. A parser that calls this constructor overwrites it
     * only when the field is present.
     */
    public WealCodes() {
        data = new ArrayList<>();
    }

    public ArrayList<T> getTopdata() {
        return topdata;
    }

    public void setTopdata(ArrayList<T> topdata) {
        this.topdata = topdata;
    }
}

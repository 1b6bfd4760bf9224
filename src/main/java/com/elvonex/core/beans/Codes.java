package com.elvonex.core.beans;

import java.util.ArrayList;

/**
 * The envelope of a list answer: {@code {"code":1,"message":"...","data":[...],"p":2,"max_p":5}}.
 * {@code p} is the page the server served plus one (the page to ask for next) and {@code max_p}
 * the last page. A {@link Code} whose data is the list.
 */
public class Codes<T> extends Code<ArrayList<T>> {
    /**
     * Example: after page 2 of 5, p is 3 and max_p 5. Once p exceeds max_p there is no further
     * page.
     */
    public int p;
    public int max_p;

    public Codes() {
        // A missing data reads as an empty list; an explicit JSON null still replaces it.
        data = new ArrayList<>();
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getMax_p() {
        return max_p;
    }

    public void setMax_p(int max_p) {
        this.max_p = max_p;
    }
}

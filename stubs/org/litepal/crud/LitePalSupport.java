package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal (not served): a record that the app saves and finds again. LitePal keeps
 * its records in the app's database; this one keeps them in the process (org.litepal.LitePal).
 */
public class LitePalSupport {
    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Always true here; LitePal's save returns false when the insert fails.
     */
    public boolean save() {
        LitePal.store(this);
        return true;
    }
}

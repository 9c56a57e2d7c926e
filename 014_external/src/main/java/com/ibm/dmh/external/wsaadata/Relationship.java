package com.ibm.dmh.external.wsaadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A named relationship of an asset and the assets it leads to.
 */
public class Relationship {
    private String name;

    private List<Asset> assets = new ArrayList<Asset>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the related assets; the list may be changed.
     */
    public List<Asset> getAssets() {
        // The same live list is returned each time, so adding to it adds related assets.
        return assets;
    }
}

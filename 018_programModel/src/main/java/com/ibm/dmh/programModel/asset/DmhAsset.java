/*
 * Base for asset objects identified by an AssetKey: the type id and id getters and hashCode all
 * delegate to that key, and subclasses reach it through the protected field. Being abstract and
 * package-private, it cannot be instantiated or named outside this package.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * 
 * This class represents abstract asset objects.
 *
 */
abstract class DmhAsset
{
    ////////////////////////////////////////////////////////////////////////////
    // Class constants
    ////////////////////////////////////////////////////////////////////////////

    private final static String copyright =
        "Licensed Material - Property of Example Vendor\n" +
        "5655-D92\n" +
        "Copyright Example Vendor 2000, 2016\n" +
        "The source code for this program is not published or otherwise\n"+
        "divested of its trade secrets, irrespective of what has been\n"+
        "deposited with the U.S. Copyright Office.";

    ////////////////////////////////////////////////////////////////////////////
    // Instance fields
    ////////////////////////////////////////////////////////////////////////////

    protected AssetKey assetKey;

    ////////////////////////////////////////////////////////////////////////////
    // Constructor method
    ////////////////////////////////////////////////////////////////////////////

    public DmhAsset(AssetKey assetKey)
    {
        // The key is not checked, so a null key is accepted here and then makes getAssetTypeId,
        // getId and hashCode throw a NullPointerException.
        this.assetKey = assetKey;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Getter/setter methods
    ////////////////////////////////////////////////////////////////////////////

    public AssetKey getAssetKey()
    {
        return assetKey;
    }

    public int getAssetTypeId()
    {
        return assetKey.getAssetTypeId();
    }

    public String getId()
    {
        return assetKey.getId();
    }
    
    ////////////////////////////////////////////////////////////////////////////
    // Other Methods
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public int hashCode()
    {
        return assetKey.hashCode();
    }
}

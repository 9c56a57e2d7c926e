package com.ibm.dmh.external.wsed;

/**
 * Value class describing an enumeration of asset types (e.g. "program", "dataElement").
 */
public final class AssetType
{
    /**
     * An asset type for programs.
     */
    public static final AssetType PROGRAM = new AssetType("program");

    /**
     * An asset type for data elements.
     */
    public static final AssetType DATA_ELEMENT = new AssetType("dataElement");

    private String m_name;

    /**
     * The constructor is private, so PROGRAM and DATA_ELEMENT are the only instances, and callers
     * such as WSAAImpl compare them with ==.
     */
    private AssetType(String name)
    {
        m_name = name;
    }

    /**
     * Returns the name of each asset type (e.g. "program" or "dataElement").
     * 
     * @return the name.
     */
    public String toString()
    {
        return m_name;
    }
}

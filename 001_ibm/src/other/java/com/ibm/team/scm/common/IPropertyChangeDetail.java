package com.ibm.team.scm.common;

/**
 * Detail for one user property change; getType returns one of the constants below.
 */
public interface IPropertyChangeDetail extends IChangeDetail {

    /**
     * Both before and after values are present for this type.
     */
    public final static int MODIFY = 0;

    /**
     * The before value is null for this type.
     */
    public final static int ADD = 1;

    /**
     * The after value is null for this type.
     */
    public final static int DELETE = 2;

    /**
     * Returns the type of user property modification made in the change detail.
     * 
     * @return one of the following values {@link #MODIFY}, {@link #ADD}, or {@link #DELETE}
     */
    public int getType();

    /**
     * Returns the name (key) of the user property modified in the change detail.
     * 
     * @return the name of the user property
     */
    public String getPropertyName();

    /**
     * Returns the value of the user property before the modification.
     * Returns null if the modification type is {@link #ADD}
     * 
     * @return the value of the user property before the modification
     */
    public String getBeforeValue();

    /**
     * Returns the value of the user property after the modification.
     * Returns null if the modification type is {@link #DELETE}
     * 
     * @return the value of the user property after the modification
     */
    public String getAfterValue();

}

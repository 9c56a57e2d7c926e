package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IVersionableHandle;

/**
 * A name paired with a versionable item.
 */
public interface INameItemPair
{
    /**
     * @return the name
     */
    String getName();

    /**
     * The versionable item.
     *
     * @return the item
     */
    IVersionableHandle getItem(); 
}

package com.ibm.team.scm.common;

import com.ibm.team.scm.common.dto.IItemInfoData;

/**
 * An interface for exceptions that can return a snapshot of the item info stored in the component.
 */
public interface IItemInfoException {

    /**
     * @return the item info.  This is often some modified version of the item info from the
     * workspace and does not necessarily reflect the real content in the server.
     */
    public IItemInfoData getInfo();
    
}

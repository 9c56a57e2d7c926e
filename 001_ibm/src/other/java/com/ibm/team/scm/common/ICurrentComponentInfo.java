package com.ibm.team.scm.common;

import com.ibm.team.scm.common.dto.ISyncTime;

/**
 * The <code>ICurrentComponentInfo</code> records information about the component itself within a
 * workspace.
 * Clients shall use the workspace refresh APIs to acquire an up-to-date snapshot.
 */
public interface ICurrentComponentInfo extends IComponentInfo {

    /**
     * @return the total number of entries in the Basis of this current component's hierarchy
     */
    public long numBasisInHistory();

    /**
     * Each sync time is a separate snapshot of one aspect of the component in the workspace.
     * Refresh the workspace before relying on them together.
     */
    public ISyncTime configurationTime();

    public ISyncTime lockTime();

    public ISyncTime changeHistoryTime();

    public ISyncTime pendingPortsTime();

    public ISyncTime currentPortTime();

    public long numPendingPorts();

    public IComponentHandle getComponent();
    
}

/*
 * Declares the internal record linking a component to a workspace, a SimpleItem that is also its
 * own handle. Besides the basis baseline, the change history handle and the delivery details, it
 * carries several long-valued state fields, an index, a historic entry index and a lock state. It
 * also has a raw conflicts list and a properties map, neither of which has a setter. Every scalar
 * attribute has get, set, unset and isSet, so a field that holds zero can be told apart from an
 * unset one.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface ComponentEntry extends SimpleItem, ComponentEntryHandle {

	public IBaselineHandle getBasis();
	
	public void setBasis(IBaselineHandle basis);
	
	public void unsetBasis();
	
	public boolean isSetBasis();

	public IComponentHandle getComponent();

	public void setComponent(IComponentHandle component);

	public void unsetComponent();

	public boolean isSetComponent();

	/**
	 * The h in Changehistory is lowercase here, unlike in getChangeHistoryState, and callers must
	 * match this spelling.
	 */
	public ChangeHistoryHandle getChangehistory();

	public void setChangehistory(ChangeHistoryHandle changehistory);

	public void unsetChangehistory();

	public boolean isSetChangehistory();

	/**
	 * One of several long state fields, alongside the change history, lock, current patch and
	 * accept queue states.
	 */
	public long getConfigurationState();

	public void setConfigurationState(long configurationState);

	public void unsetConfigurationState();

	public boolean isSetConfigurationState();

	public IContributorHandle getDeliveredBy();

	public void setDeliveredBy(IContributorHandle deliveredBy);

	public void unsetDeliveredBy();

	public boolean isSetDeliveredBy();

	public Timestamp getDeliveryDate();

	public void setDeliveryDate(Timestamp deliveryDate);

	public void unsetDeliveryDate();

	public boolean isSetDeliveryDate();

	public long getIndex();

	public void setIndex(long index);

	public void unsetIndex();

	public boolean isSetIndex();

	public IWorkspaceHandle getWorkspace();

	public void setWorkspace(IWorkspaceHandle workspace);

	public void unsetWorkspace();

	public boolean isSetWorkspace();

	/**
	 * Conflicts come back as a raw List, and no setter exists to replace it.
	 */
	public List getConflicts();

	public void unsetConflicts();

	public boolean isSetConflicts();

	public long getChangeHistoryState();

	public void setChangeHistoryState(long changeHistoryState);

	public void unsetChangeHistoryState();

	public boolean isSetChangeHistoryState();

	public IChangeSetHandle getCurrentChangeSet();

	public void setCurrentChangeSet(IChangeSetHandle currentChangeSet);

	public void unsetCurrentChangeSet();

	public boolean isSetCurrentChangeSet();

	public long getLockState();

	public void setLockState(long lockState);

	public void unsetLockState();

	public boolean isSetLockState();

	public Map getProperties();

	public void unsetProperties();

	public boolean isSetProperties();

	public long getCurrentPatchState();

	public void setCurrentPatchState(long currentPatchState);

	public void unsetCurrentPatchState();

	public boolean isSetCurrentPatchState();

	public long getAcceptQueueState();

	public void setAcceptQueueState(long acceptQueueState);

	public void unsetAcceptQueueState();

	public boolean isSetAcceptQueueState();

	/**
	 * The accept queue size is a long kept separate from getAcceptQueueState.
	 */
	public long getAcceptQueueSize();
	
	public void setAcceptQueueSize(long acceptQueueSize);
	
	public void unsetAcceptQueueSize();
	
	public boolean isSetAcceptQueueSize();

	public String getHistoryGraphNode();

	public void setHistoryGraphNode(String historyGraphNode);

	public void unsetHistoryGraphNode();

	public boolean isSetHistoryGraphNode();

	/**
	 * The last operation is an int, unlike the long state fields around it.
	 */
	public int getLastOperation();

	public void setLastOperation(int lastOperation);

	public void unsetLastOperation();

	public boolean isSetLastOperation();

	/**
	 * A second long index, separate from getIndex.
	 */
	public long getHistoricEntryIndex();

	public void setHistoricEntryIndex(long historicEntryIndex);

	public void unsetHistoricEntryIndex();

	public boolean isSetHistoricEntryIndex();

}

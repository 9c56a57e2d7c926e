/*
 * Holds the result of comparing a local and a remote workspace's change history. It records both
 * workspace handles, their times, compare flags and the remote repository descriptor. It also
 * keeps lists for local and remote components and bases, incoming and outgoing change set entries,
 * with separate after-basis variants, incoming and outgoing baseline entries, common baselines,
 * equivalents, replaced components and state summaries for each side. Scalar properties have
 * setters, while list properties have only get, unset and isSet.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;
import com.ibm.team.scm.common.dto.IRepositoryDescriptor;

import java.util.List;

public interface ChangeHistorySyncReport extends IChangeHistorySyncReport {

	IWorkspaceHandle getRemote();
	void setRemote(IWorkspaceHandle remote);
	void unsetRemote();
	boolean isSetRemote();

	/**
	 * Times are plain long values; isSetLocalTime and isSetRemoteTime tell a time that was never
	 * set apart from 0.
	 */
	long getLocalTime();
	void setLocalTime(long localTime);
	void unsetLocalTime();
	boolean isSetLocalTime();

    long getRemoteTime();
    void setRemoteTime(long remoteTime);
    void unsetRemoteTime();
    boolean isSetRemoteTime();

    /**
     * Flags are packed into one int, so isSetCompareFlags is the only way to tell an unset value
     * from 0.
     */
    int getCompareFlags();
	void setCompareFlags(int compareFlags);
	void unsetCompareFlags();
	boolean isSetCompareFlags();

	List getReplacedComponents();
	void unsetReplacedComponents();
	boolean isSetReplacedComponents();

	IRepositoryDescriptor getRemoteRepositoryInfo();
	void setRemoteRepositoryInfo(IRepositoryDescriptor remoteRepositoryInfo);
	void unsetRemoteRepositoryInfo();
	boolean isSetRemoteRepositoryInfo();

	List getEquivalents();
	void unsetEquivalents();
	boolean isSetEquivalents();

	IWorkspaceHandle getLocal();
	void setLocal(IWorkspaceHandle local);
	void unsetLocal();
	boolean isSetLocal();

	List getIncomingComponentChangeSetEntries();
	void unsetIncomingComponentChangeSetEntries();
	boolean isSetIncomingComponentChangeSetEntries();

	List getLocalComponents();
	void unsetLocalComponents();
	boolean isSetLocalComponents();

	List getRemoteComponents();
	void unsetRemoteComponents();
	boolean isSetRemoteComponents();

	List getOutgoingComponentChangeSetEntries();
	void unsetOutgoingComponentChangeSetEntries();
	boolean isSetOutgoingComponentChangeSetEntries();

	List getRemoteBases();
	void unsetRemoteBases();
	boolean isSetRemoteBases();

	List getLocalBases();
	void unsetLocalBases();
	boolean isSetLocalBases();

	/**
	 * These after-basis lists exist alongside the plain incoming and outgoing change set lists,
	 * not in place of them.
	 */
	List getIncomingComponentChangeSetEntriesAfterBasis();
	void unsetIncomingComponentChangeSetEntriesAfterBasis();
	boolean isSetIncomingComponentChangeSetEntriesAfterBasis();

	List getOutgoingComponentChangeSetEntriesAfterBasis();
	void unsetOutgoingComponentChangeSetEntriesAfterBasis();
	boolean isSetOutgoingComponentChangeSetEntriesAfterBasis();

	List getIncomingComponentBaselineEntries();
	void unsetIncomingComponentBaselineEntries();
	boolean isSetIncomingComponentBaselineEntries();

	List getOutgoingComponentBaselineEntries();
	void unsetOutgoingComponentBaselineEntries();
	boolean isSetOutgoingComponentBaselineEntries();

	List getCommonComponentBaselines();
	void unsetCommonComponentBaselines();
	boolean isSetCommonComponentBaselines();

	List getRemoteStateSummaries();
	void unsetRemoteStateSummaries();
	boolean isSetRemoteStateSummaries();

	List getLocalStateSummaries();
	void unsetLocalStateSummaries();
	boolean isSetLocalStateSummaries();
}

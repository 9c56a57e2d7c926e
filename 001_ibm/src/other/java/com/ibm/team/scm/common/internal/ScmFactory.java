package com.ibm.team.scm.common.internal;

import com.ibm.team.scm.common.internal.impl.ScmFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model.
 * 
 */
public interface ScmFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 * 
	 */
	ScmFactory eINSTANCE = ScmFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Change</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Change</em>'.
	 * 
	 */
	Change createChange();

	/**
	 * Returns a new object of class '<em>Change Set</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Change Set</em>'.
	 * 
	 */
	ChangeSet createChangeSet();

	/**
	 * Returns a new object of class '<em>Change Set Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Change Set Handle</em>'.
	 * 
	 */
	ChangeSetHandle createChangeSetHandle();

	/**
	 * Returns a new object of class '<em>Component</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component</em>'.
	 * 
	 */
	Component createComponent();

	/**
	 * Returns a new object of class '<em>Component Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component Handle</em>'.
	 * 
	 */
	ComponentHandle createComponentHandle();

	/**
	 * Returns a new object of class '<em>Workspace</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Workspace</em>'.
	 * 
	 */
	Workspace createWorkspace();

	/**
	 * Returns a new object of class '<em>Workspace Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Workspace Handle</em>'.
	 * 
	 */
	WorkspaceHandle createWorkspaceHandle();

	/**
	 * Returns a new object of class '<em>Configuration</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Configuration</em>'.
	 * 
	 */
	Configuration createConfiguration();

	/**
	 * Returns a new object of class '<em>Configuration Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Configuration Handle</em>'.
	 * 
	 */
	ConfigurationHandle createConfigurationHandle();

	/**
	 * Returns a new object of class '<em>State Selection</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>State Selection</em>'.
	 * 
	 */
	StateSelection createStateSelection();

	/**
	 * Returns a new object of class '<em>Change History</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Change History</em>'.
	 * 
	 */
	ChangeHistory createChangeHistory();

	/**
	 * Returns a new object of class '<em>Change History Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Change History Handle</em>'.
	 * 
	 */
	ChangeHistoryHandle createChangeHistoryHandle();

	/**
	 * Returns a new object of class '<em>Baseline</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Baseline</em>'.
	 * 
	 */
	Baseline createBaseline();

	/**
	 * Returns a new object of class '<em>Baseline Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Baseline Handle</em>'.
	 * 
	 */
	BaselineHandle createBaselineHandle();

	/**
	 * Returns a new object of class '<em>Merge State</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Merge State</em>'.
	 * 
	 */
	MergeState createMergeState();

	/**
	 * Returns a new object of class '<em>Conflict</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Conflict</em>'.
	 * 
	 */
	Conflict createConflict();

	/**
	 * Returns a new object of class '<em>Merge Detail</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Merge Detail</em>'.
	 * 
	 */
	MergeDetail createMergeDetail();

	/**
	 * Returns a new object of class '<em>Change History Entry</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Change History Entry</em>'.
	 * 
	 */
	ChangeHistoryEntry createChangeHistoryEntry();

	/**
	 * Returns a new object of class '<em>Folder</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Folder</em>'.
	 * 
	 */
	Folder createFolder();

	/**
	 * Returns a new object of class '<em>Folder Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Folder Handle</em>'.
	 * 
	 */
	FolderHandle createFolderHandle();

	/**
	 * Returns a new object of class '<em>Component Entry</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component Entry</em>'.
	 * 
	 */
	ComponentEntry createComponentEntry();

	/**
	 * Returns a new object of class '<em>Component Entry Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component Entry Handle</em>'.
	 * 
	 */
	ComponentEntryHandle createComponentEntryHandle();

	/**
	 * Returns a new object of class '<em>Flow Entry</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Flow Entry</em>'.
	 * @generated
	 */
	FlowEntry createFlowEntry();

	/**
	 * Returns a new object of class '<em>Suspended</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Suspended</em>'.
	 * 
	 */
	Suspended createSuspended();

	/**
	 * Returns a new object of class '<em>Suspended Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Suspended Handle</em>'.
	 * 
	 */
	SuspendedHandle createSuspendedHandle();

	/**
	 * Returns a new object of class '<em>Baseline Set</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Baseline Set</em>'.
	 * 
	 */
	BaselineSet createBaselineSet();

	/**
	 * Returns a new object of class '<em>Baseline Set Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Baseline Set Handle</em>'.
	 * 
	 */
	BaselineSetHandle createBaselineSetHandle();

	/**
	 * Returns a new object of class '<em>Historic Basis</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Historic Basis</em>'.
	 * 
	 */
	HistoricBasis createHistoricBasis();

	/**
	 * Returns a new object of class '<em>Historic Basis Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Historic Basis Handle</em>'.
	 * 
	 */
	HistoricBasisHandle createHistoricBasisHandle();

	/**
	 * Returns a new object of class '<em>Versionable</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Versionable</em>'.
	 * 
	 */
	Versionable createVersionable();

	/**
	 * Returns a new object of class '<em>Versionable Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Versionable Handle</em>'.
	 * 
	 */
	VersionableHandle createVersionableHandle();

	/**
	 * Returns a new object of class '<em>Custom Attribute</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Custom Attribute</em>'.
	 * @GeneratedNLS
	 */
	CustomAttribute createCustomAttribute();

	/**
	 * Returns a new object of class '<em>Custom Attribute Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Custom Attribute Handle</em>'.
	 * @GeneratedNLS
	 */
	CustomAttributeHandle createCustomAttributeHandle();

	/**
	 * Returns a new object of class '<em>Current Flows</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Current Flows</em>'.
	 * @GeneratedNLS
	 */
	CurrentFlows createCurrentFlows();

	/**
	 * Returns a new object of class '<em>Component Flow</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component Flow</em>'.
	 * @GeneratedNLS
	 */
	ComponentFlow createComponentFlow();

	/**
	 * Returns a new object of class '<em>Repository Progress Monitor</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Repository Progress Monitor</em>'.
	 * 
	 */
	RepositoryProgressMonitor createRepositoryProgressMonitor();

	/**
	 * Returns a new object of class '<em>Repository Progress Monitor Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Repository Progress Monitor Handle</em>'.
	 * 
	 */
	RepositoryProgressMonitorHandle createRepositoryProgressMonitorHandle();

	/**
	 * Returns a new object of class '<em>Contributor SCM Record</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Contributor SCM Record</em>'.
	 * 
	 */
	ContributorSCMRecord createContributorSCMRecord();

	/**
	 * Returns a new object of class '<em>Contributor SCM Record Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Contributor SCM Record Handle</em>'.
	 * 
	 */
	ContributorSCMRecordHandle createContributorSCMRecordHandle();

	/**
	 * Returns a new object of class '<em>Folder Last Modified In Workspace Entry</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Folder Last Modified In Workspace Entry</em>'.
	 * @GeneratedNLS
	 */
	FolderLastModifiedInWorkspaceEntry createFolderLastModifiedInWorkspaceEntry();

	/**
	 * Returns a new object of class '<em>Folder Last Modified In Workspace Entry Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Folder Last Modified In Workspace Entry Handle</em>'.
	 * @GeneratedNLS
	 */
	FolderLastModifiedInWorkspaceEntryHandle createFolderLastModifiedInWorkspaceEntryHandle();

	/**
	 * Returns a new object of class '<em>Cross Component Link</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Cross Component Link</em>'.
	 * 
	 */
	CrossComponentLink createCrossComponentLink();

	/**
	 * Returns a new object of class '<em>Remote Descriptor</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Remote Descriptor</em>'.
	 * 
	 */
	RemoteDescriptor createRemoteDescriptor();

	/**
	 * Returns a new object of class '<em>Component Owner</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component Owner</em>'.
	 * 
	 */
	ComponentOwner createComponentOwner();

	/**
	 * Returns a new object of class '<em>Component Owner Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Component Owner Handle</em>'.
	 * @GeneratedNLS
	 */
	ComponentOwnerHandle createComponentOwnerHandle();

	/**
	 * Returns a new object of class '<em>Pending</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Pending</em>'.
	 * @GeneratedNLS
	 */
	Pending createPending();

	/**
	 * Returns a new object of class '<em>Pending Handle</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Pending Handle</em>'.
	 * @GeneratedNLS
	 */
	PendingHandle createPendingHandle();

	/**
	 * Returns a new object of class '<em>Versioned Content</em>'.
	 * 
	 * 
	 * @return a new object of class '<em>Versioned Content</em>'.
	 * @GeneratedNLS
	 */
	VersionedContent createVersionedContent();

	HierarchyBaseline createHierarchyBaseline();

	HierarchyBaselineHandle createHierarchyBaselineHandle();

	/**
	 * Returns the package supported by this factory.
	 * 
	 * 
	 * @return the package supported by this factory.
	 * 
	 */
	ScmPackage getScmPackage();

}

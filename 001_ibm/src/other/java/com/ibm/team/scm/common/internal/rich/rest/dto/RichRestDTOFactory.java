package com.ibm.team.scm.common.internal.rich.rest.dto;

import com.ibm.team.scm.common.internal.rich.rest.dto.impl.RichRestDTOFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.team.scm.common.internal.rich.rest.dto.RichRestDTOPackage
 * @generated
 */
public interface RichRestDTOFactory extends EFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    RichRestDTOFactory eINSTANCE = RichRestDTOFactoryImpl.init();

    /**
     * Returns a new object of class '<em>History</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>History</em>'.
     * @generated
     */
    ScmItemHistory createScmItemHistory();

    /**
     * Returns a new object of class '<em>Change Set</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change Set</em>'.
     * @generated
     */
    ScmChangeSet createScmChangeSet();

    /**
     * Returns a new object of class '<em>Change</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change</em>'.
     * @generated
     */
    ScmChange createScmChange();

    /**
     * Returns a new object of class '<em>Reason</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Reason</em>'.
     * @generated
     */
    ScmReason createScmReason();

    /**
     * Returns a new object of class '<em>Contributor</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Contributor</em>'.
     * @generated
     */
    ScmContributor createScmContributor();

    /**
     * Returns a new object of class '<em>Contributor List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Contributor List</em>'.
     * @generated
     */
    ScmContributorList createScmContributorList();

    /**
     * Returns a new object of class '<em>Folder Entry Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Folder Entry Report</em>'.
     * @generated
     */
    ScmFolderEntryReport createScmFolderEntryReport();

    /**
     * Returns a new object of class '<em>Folder Entry Report List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Folder Entry Report List</em>'.
     * @generated
     */
    ScmFolderEntryReportList createScmFolderEntryReportList();

    /**
     * Returns a new object of class '<em>Versionable Identifier List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable Identifier List</em>'.
     * @generated
     */
    ScmVersionableIdentifierList createScmVersionableIdentifierList();

    /**
     * Returns a new object of class '<em>Versionable Identifier</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable Identifier</em>'.
     * @generated
     */
    ScmVersionableIdentifier createScmVersionableIdentifier();

    /**
     * Returns a new object of class '<em>Change Set List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change Set List</em>'.
     * @generated
     */
    ScmChangeSetList createScmChangeSetList();

    /**
     * Returns a new object of class '<em>Process Area</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Process Area</em>'.
     * @generated
     */
    ScmProcessArea createScmProcessArea();

    /**
     * Returns a new object of class '<em>Process Area List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Process Area List</em>'.
     * @generated
     */
    ScmProcessAreaList createScmProcessAreaList();

    /**
     * Returns a new object of class '<em>Component</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component</em>'.
     * @generated
     */
    ScmComponent createScmComponent();

    /**
     * Returns a new object of class '<em>Component History</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component History</em>'.
     * @generated
     */
    ScmComponentHistory createScmComponentHistory();

    /**
     * Returns a new object of class '<em>Component List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component List</em>'.
     * @generated
     */
    ScmComponentList createScmComponentList();

    /**
     * Returns a new object of class '<em>History Entry</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>History Entry</em>'.
     * @generated
     */
    ScmHistoryEntry createScmHistoryEntry();

    /**
     * Returns a new object of class '<em>History Entry2</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>History Entry2</em>'.
     * @generated
     */
    ScmHistoryEntry2 createScmHistoryEntry2();

    /**
     * Returns a new object of class '<em>Path</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Path</em>'.
     * @generated
     */
    ScmPath createScmPath();

    /**
     * Returns a new object of class '<em>Versionable Path</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable Path</em>'.
     * @generated
     */
    ScmVersionablePath createScmVersionablePath();

    /**
     * Returns a new object of class '<em>Path List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Path List</em>'.
     * @generated
     */
    ScmPathList createScmPathList();

    /**
     * Returns a new object of class '<em>Versionable Path List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable Path List</em>'.
     * @generated
     */
    ScmVersionablePathList createScmVersionablePathList();

    /**
     * Returns a new object of class '<em>Oslc Link</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Oslc Link</em>'.
     * @generated
     */
    ScmOslcLink createScmOslcLink();

    /**
     * Returns a new object of class '<em>Locate Change Set Result</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Locate Change Set Result</em>'.
     * @generated
     */
    ScmLocateChangeSetResult createScmLocateChangeSetResult();

    /**
     * Returns a new object of class '<em>Component2</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component2</em>'.
     * @generated
     */
    ScmComponent2 createScmComponent2();

    /**
     * Returns a new object of class '<em>Component2 List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Component2 List</em>'.
     * @generated
     */
    ScmComponent2List createScmComponent2List();

    /**
     * Returns a new object of class '<em>Process Area Result</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Process Area Result</em>'.
     * @generated
     */
    ScmProcessAreaResult createScmProcessAreaResult();

    /**
     * Returns a new object of class '<em>Change Set Locations Result</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change Set Locations Result</em>'.
     * @generated
     */
    ScmChangeSetLocationsResult createScmChangeSetLocationsResult();

    /**
     * Returns a new object of class '<em>Change Set Locations Entry</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change Set Locations Entry</em>'.
     * @generated
     */
    ScmChangeSetLocationsEntry createScmChangeSetLocationsEntry();

    /**
     * Returns a new object of class '<em>Change Set Locations Entry2</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change Set Locations Entry2</em>'.
     * @generated
     */
    ScmChangeSetLocationsEntry2 createScmChangeSetLocationsEntry2();

    /**
     * Returns a new object of class '<em>Change Set Locations Entry3</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Change Set Locations Entry3</em>'.
     * @generated
     */
    ScmChangeSetLocationsEntry3 createScmChangeSetLocationsEntry3();

    /**
     * Returns a new object of class '<em>Intermediate Change Node</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Intermediate Change Node</em>'.
     * @generated
     */
    ScmIntermediateChangeNode createScmIntermediateChangeNode();

    /**
     * Returns a new object of class '<em>Intermediate Change Node2</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Intermediate Change Node2</em>'.
     * @generated
     */
    ScmIntermediateChangeNode2 createScmIntermediateChangeNode2();

    /**
     * Returns a new object of class '<em>Intermediate History</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Intermediate History</em>'.
     * @generated
     */
    ScmIntermediateHistory createScmIntermediateHistory();

    /**
     * Returns a new object of class '<em>Versionable Permissions Result</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable Permissions Result</em>'.
     * @generated
     */
    ScmVersionablePermissionsResult createScmVersionablePermissionsResult();

    /**
     * Returns a new object of class '<em>Versionable Permissions Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable Permissions Report</em>'.
     * @generated
     */
    ScmVersionablePermissionsReport createScmVersionablePermissionsReport();

    /**
     * Returns a new object of class '<em>Consolidated Changes Component Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Changes Component Report</em>'.
     * @generated
     */
    ScmConsolidatedChangesComponentReport createScmConsolidatedChangesComponentReport();

    /**
     * Returns a new object of class '<em>Consolidated Item Changes</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Item Changes</em>'.
     * @generated
     */
    ScmConsolidatedItemChanges createScmConsolidatedItemChanges();

    /**
     * Returns a new object of class '<em>Consolidated Change Set Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Change Set Info</em>'.
     * @generated
     */
    ScmConsolidatedChangeSetInfo createScmConsolidatedChangeSetInfo();

    /**
     * Returns a new object of class '<em>Consolidated Change Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Change Info</em>'.
     * @generated
     */
    ScmConsolidatedChangeInfo createScmConsolidatedChangeInfo();

    /**
     * Returns a new object of class '<em>Consolidated State Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated State Info</em>'.
     * @generated
     */
    ScmConsolidatedStateInfo createScmConsolidatedStateInfo();

    /**
     * Returns a new object of class '<em>Consolidated Parent Path Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Parent Path Info</em>'.
     * @generated
     */
    ScmConsolidatedParentPathInfo createScmConsolidatedParentPathInfo();

    /**
     * Returns a new object of class '<em>Consolidated Parent Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Parent Info</em>'.
     * @generated
     */
    ScmConsolidatedParentInfo createScmConsolidatedParentInfo();

    /**
     * Returns a new object of class '<em>Consolidated Change Sets Path Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Change Sets Path Report</em>'.
     * @generated
     */
    ScmConsolidatedChangeSetsPathReport createScmConsolidatedChangeSetsPathReport();

    /**
     * Returns a new object of class '<em>Consolidated Changes Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Consolidated Changes Report</em>'.
     * @generated
     */
    ScmConsolidatedChangesReport createScmConsolidatedChangesReport();

    /**
     * Returns a new object of class '<em>Port Info</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Port Info</em>'.
     * @generated
     */
    ScmPortInfo createScmPortInfo();

    /**
     * Returns a new object of class '<em>Gap Filling Change Sets Report List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Gap Filling Change Sets Report List</em>'.
     * @generated
     */
    ScmGapFillingChangeSetsReportList createScmGapFillingChangeSetsReportList();

    /**
     * Returns a new object of class '<em>Gap Filling Change Sets Report</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Gap Filling Change Sets Report</em>'.
     * @generated
     */
    ScmGapFillingChangeSetsReport createScmGapFillingChangeSetsReport();

    /**
     * Returns a new object of class '<em>Versionable</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Versionable</em>'.
     * @generated
     */
    ScmVersionable createScmVersionable();

    /**
     * Returns a new object of class '<em>Workspace List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Workspace List</em>'.
     * @generated
     */
    ScmWorkspaceList createScmWorkspaceList();

    /**
     * Returns a new object of class '<em>Workspace</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Workspace</em>'.
     * @generated
     */
    ScmWorkspace createScmWorkspace();

    /**
     * Returns a new object of class '<em>New Workspace Configuration Data</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>New Workspace Configuration Data</em>'.
     * @generated
     */
    ScmNewWorkspaceConfigurationData createScmNewWorkspaceConfigurationData();

    /**
     * Returns a new object of class '<em>Snapshot</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Snapshot</em>'.
     * @generated
     */
    ScmSnapshot createScmSnapshot();

    /**
     * Returns a new object of class '<em>Snapshot List</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Snapshot List</em>'.
     * @generated
     */
    ScmSnapshotList createScmSnapshotList();

    /**
     * Returns a new object of class '<em>Handle</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Handle</em>'.
     * @generated
     */
    ScmHandle createScmHandle();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    RichRestDTOPackage getRichRestDTOPackage();

} //RichRestDTOFactory

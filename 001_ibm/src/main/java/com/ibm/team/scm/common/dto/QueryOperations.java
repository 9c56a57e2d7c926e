package com.ibm.team.scm.common.dto;

/**
 * Operation names used as keys in search criteria; client and server must use the same strings, so
 * changing a value changes the query it selects.
 */
public class QueryOperations {
	/*
	 * Baseline SearchCriteria operation definitions
	 */

	/**
	 * SearchCriteria operation to include all baselines with date-range filter of either super ProjectAreaNature or super StreamCompositionNature composition that have been modified within a date range as
	 * of return and return those baselines
	 */
	public static final String OPERATION_BASELINE_MODIFIEDIN_DATERANGE_FILTER = "baseline_modifiedin_daterange_filter"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to include all baselines for a component in the provided baseline container in the search you then return those baselines.
	 */
	public static final String OPERATION_BASELINE_FOR_COMPONENT_FILTER = "baseline_for_component"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to include all baselines with name filter of either super ProjectAreaNature or super StreamCompositionNature composition in the provided baseline container and return
	 * those baselines
	 */
	public static final String OPERATION_BASELINE_NAME_FILTER = "baseline_name_filter"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation which filters baselines by the user who last modified the baseline.
	 */
	public static final String OPERATION_BASELINE_MODIFIED_BY = "baseline_modified_by"; //$NON-NLS-1$;

	/*
	 * Baseline set SearchCriteria operation definitions
	 */
	/**
	 * SearchCriteria operation to include all baselineSets in the stream represented by the provided UUID which is of either ProjectAreaNature or StreamCompositionNature with date-range filter of either
	 * super ProjectAreaNature or super StreamCompositionNature composition that have been modified within a date range as of return and return those baselineSets
	 */
	public static final String OPERATION_BASELINESET_IN_STREAM = "baselineset_in_stream"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to include all baselineSets with date-range filter of either super ProjectAreaNature or super StreamCompositionNature composition that have been modified within a date
	 * range as of return and return those baselineSets
	 */
	public static final String OPERATION_BASELINESET_MODIFIEDIN_DATERANGE_FILTER = "baselineset_modifiedin_daterange_filter"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to include all baselineSets with name filter of baseline set in the provided baselineSet container and return those baselineSets
	 */
	public static final String OPERATION_BASELINESET_NAME_FILTER = "baselineset_name_filter"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to filter baselineSets by owner.
	 */
	public static final String OPERATION_BASELINESET_OWNER_NAME_FILTER = "baselineset_owner_filter"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to include all baselineSets in the workspace represented by the provided UUID which is of either ProjectAreaNature or StreamCompositionNature with date-range filter of
	 * either super ProjectAreaNature or super StreamCompositionNature composition that have been modified within a date range as of return and return those baselineSets
	 */
	public static final String OPERATION_BASELINESET_IN_WORKSPACE = "baselineset_in_Workspace"; //$NON-NLS-1$;

	/**
	 * SearchCriteria operation to include all baselinesets in the process area represented by the provided UUID which is of either ProjectAreaNature or StreamCompositionNature with date-range filter of
	 * either super ProjectAreaNature or super StreamCompositionNature composition that have been modified within a date range as of return and return those baselineSets
	 */
	public static final String OPERATION_BASELINESET_IN_PROCESSAREA = "baselineset_in_processarea"; //$NON-NLS-1$;

	/**
	 * Unlike the baseline constants above, these fields are not final, so any code can reassign
	 * them at run time.
	 */
	public static String OPERATION_EQUALS = "="; //$NON-NLS-1$;
	/**
	 * Joins sub-criteria so a match on any one is enough.
	 */
	public static String OPERATION_OR = "or"; //$NON-NLS-1$;
	/**
	 * Joins sub-criteria so every one must match.
	 */
	public static String OPERATION_AND = "and"; //$NON-NLS-1$;
	/**
	 * Restricts results to items in a given baseline.
	 */
	public static String OPERATION_BASELINE = "in_baseline"; //$NON-NLS-1$;

	/**
	 * Filters on the presence of an attribute.
	 */
	public static String OPERATION_HAS_ATTRIBUTE = "has_attr"; //$NON-NLS-1$;

	/**
	 * Filters workspaces by owner handle.
	 */
	public static String OPERATION_WORKSPACE_OWNER_FILTER = "workspace_owner_filter"; //$NON-NLS-1$;

	/**
	 * Filters workspaces by owner name.
	 */
	public static String OPERATION_WORKSPACE_OWNER_NAME_FILTER = "workspace_owner_name_filter"; //$NON-NLS-1$;

	/**
	 * Filters workspaces by name.
	 */
	public static String OPERATION_WORKSPACE_NAME_FILTER = "workspace_name_filter"; //$NON-NLS-1$;

	/**
	 * Filters workspaces to a flow family, as set by setFlowFilter.
	 */
	public static String OPERATION_WORKSPACE_FLOW_FILTER = "workspace_flow_filter"; //$NON-NLS-1$;

	/**
	 * Filters workspaces by a modification date range.
	 */
	public static String OPERATION_WORKSPACE_MODIFIEDIN_DATERANGE_FILTER = "workspace_modifiedin_daterange_filter"; //$NON-NLS-1$;

	/**
	 * Restricts results to a project area.
	 */
	public static String OPERATION_IN_PROJECT_AREA = "in_projectarea"; //$NON-NLS-1$;

	/**
	 * Restricts results to a team area.
	 */
	public static String OPERATION_IN_TEAM_AREA = "in_teamarea"; //$NON-NLS-1$;

	/**
	 * Restricts results to a component.
	 */
	public static String OPERATION_FOR_COMPONENT = "for_component"; //$NON-NLS-1$;

	/**
	 * Membership operations for a stream, a workspace or a snapshot.
	 */
	public static String OPERATION_IN_STREAM = "in_stream"; //$NON-NLS-1$;
	public static String OPERATION_IN_WORKSPACE = "in_workspace"; //$NON-NLS-1$;
	public static String OPERATION_IN_SNAPSHOT = "in_snapshot"; //$NON-NLS-1$;
	/**
	 * Operations that target a stream or a workspace.
	 */
	public static String OPERATION_FOR_STREAM = "for_stream"; //$NON-NLS-1$;
	public static String OPERATION_FOR_WORKSPACE = "for_workspace"; //$NON-NLS-1$;
	/**
	 * Text matching operations.
	 */
	public static String OPERATION_MATCHES = "matches"; //$NON-NLS-1$;
	public static String OPERATION_CONTAINS = "contains"; //$NON-NLS-1$;
	/**
	 * Attribute names that the operations above can refer to.
	 */
	public static String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$;
	public static String TAGS_NAME = "tags"; //$NON-NLS-1$;

}

/*
 * Sets up the inherited asset tree view for program trees by copying four fixed name lists into
 * the sets that AssetTreeView declares. The lists name the relationships and properties to ignore,
 * the asset types to expand and the relationships to collapse. The constructor only fills these
 * sets, and no other behaviour is added here.
 */
package com.ibm.dmh.external.wsed.ui.programtree;

import com.ibm.dmh.external.wsed.ui.components.AssetTreeView;

import java.util.HashSet;

public class ProgramTreeView extends AssetTreeView {

	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, " +  //$NON-NLS-1$
		"\u00A9 Copyright IBM Corp. 2007, 2008. All rights reserved.  " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Relationship names copied into ignoreRelationships.
	 */
	private static final String[] IGNORE_RELATIONSHIPS = {
		"Statements",
		"AnalysisMessages",
		"Program",
		"DataElements",
		"RunUnit",
		"BatchJob",
		"StatementsWhereModified",
		"StatementsWhereReferenced"};

	/**
	 * Property names copied into ignoreProperties.
	 */
	private static final String[] IGNORE_PROPERTIES = {
		"DetailsURL",
		"ProgramStructureURL",
		"ViewSourceURL",
		"ParentAssetId",
		"FileId",
		"ProgramId",
		"StatementNumber",
		"StatementTypeId",
		"CanBeImpactSeed",
		"FileSource"};

	/**
	 * Asset type names copied into expandAssets.
	 */
	private static final String[] EXPAND_ASSETS = {
		"DataElement",
		"EntryPoint",
		"DataStore",
		"Db2Table"};

	private static final String[] COLLAPSE_RELATIONSHIPS = {
		"ImmediateChildren"};

	/**
	 * Each inherited set is replaced with a new HashSet, so any earlier contents are dropped.
	 */
	public ProgramTreeView() 
	{
		ignoreRelationships = new HashSet<String>();
		for (int i = 0; i < IGNORE_RELATIONSHIPS.length; i++)
		{
			ignoreRelationships.add(IGNORE_RELATIONSHIPS[i]);
		}

		ignoreProperties = new HashSet<String>();
		for (int i = 0; i < IGNORE_PROPERTIES.length; i++)
		{
			ignoreProperties.add(IGNORE_PROPERTIES[i]);
		}

		expandAssets = new HashSet<String>();
		for (int i = 0; i < EXPAND_ASSETS.length; i++)
		{
			expandAssets.add(EXPAND_ASSETS[i]);
		}

		collapseRelationships = new HashSet<String>();
		for (int i = 0; i < COLLAPSE_RELATIONSHIPS.length; i++)
		{
			collapseRelationships.add(COLLAPSE_RELATIONSHIPS[i]);
		}
	}
}

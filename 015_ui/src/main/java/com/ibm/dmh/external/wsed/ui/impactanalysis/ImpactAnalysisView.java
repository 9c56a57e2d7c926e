/*
 * Tree view of assets for impact analysis. The constructor fills the four name sets inherited from
 * AssetTreeView from the string arrays below. setProject then makes a project asset the root of
 * the tree.
 */
package com.ibm.dmh.external.wsed.ui.impactanalysis;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.ui.components.AssetTreeView;

import java.util.HashSet;

public class ImpactAnalysisView extends AssetTreeView {

  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Relationship names copied into ignoreRelationships.
   */
  private static final String[] IGNORE_RELATIONSHIPS = new String[] {
      "Statements", "AnalysisMessages", "Program", "DataElements", "RunUnit", "BatchJob",
      "StatementsWhereModified", "StatementsWhereReferenced",
      };

  /**
   * Property names copied into ignoreProperties.
   */
  private static final String[] IGNORE_PROPERTIES = new String[] {
      "DetailsURL", "ProgramStructureURL", "ViewSourceURL", "ParentAssetId", "FileId", "ProgramId",
      "StatementNumber", "StatementTypeId", "CanBeImpactSeed"
      };

  /**
   * Asset type names copied into expandAssets.
   */
  private static final String[] EXPAND_ASSETS = new String[] {
      "DataElement", "EntryPoint", "DataStore", "Db2Table",
      };

  /**
   * Relationship names copied into collapseRelationships.
   */
  private static final String[] COLLAPSE_RELATIONSHIPS = new String[] {
      "ImmediateChildren",
      };

  /**
   * Constructor.
   */
  public ImpactAnalysisView() {
    // Each view gets fresh sets, so their contents are exactly the entries of these arrays. A name
    // repeated in an array would be stored only once.
    ignoreRelationships = new HashSet<String>();
    for (int i = 0; i < IGNORE_RELATIONSHIPS.length; i++)
      ignoreRelationships.add(IGNORE_RELATIONSHIPS[i]);

    ignoreProperties = new HashSet<String>();
    for (int i = 0; i < IGNORE_PROPERTIES.length; i++)
      ignoreProperties.add(IGNORE_PROPERTIES[i]);

    expandAssets = new HashSet<String>();
    for (int i = 0; i < EXPAND_ASSETS.length; i++)
      expandAssets.add(EXPAND_ASSETS[i]);

    collapseRelationships = new HashSet<String>();
    for (int i = 0; i < COLLAPSE_RELATIONSHIPS.length; i++)
      collapseRelationships.add(COLLAPSE_RELATIONSHIPS[i]);
  }

  /**
   * Set the project to view.
   * 
   * @param project
   */
  public void setProject(Asset project) {
    // The project becomes the root, and null is passed as the second argument to setRoot.
    setRoot(project, null);
  }

}

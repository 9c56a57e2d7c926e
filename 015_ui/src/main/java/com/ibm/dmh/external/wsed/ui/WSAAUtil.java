package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.impl.AssetQueryImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class providing common utility methods.
 */
public class WSAAUtil 
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public static final String PROGRAM_TYPE = "Program"; //$NON-NLS-1$
	public static final String DATA_ELEMENT_TYPE = "DataElement"; //$NON-NLS-1$
	public static final String CONTAINER_TYPE = "Container"; //$NON-NLS-1$
	public static final String FILE_TYPE = "File"; //$NON-NLS-1$
	public static final String ENTRYPOINT_TYPE ="EntryPoint"; //$NON-NLS-1$
	public static final String DATASTORE_TYPE ="DataStore"; //$NON-NLS-1$
	public static final String DB2TABLE_TYPE = "Db2Table"; //$NON-NLS-1$
	public static final String CICSTRANSACTION_TYPE = "CicsTransaction"; //$NON-NLS-1$
	public static final String IMSTRANSACTION_TYPE = "ImsTransaction"; //$NON-NLS-1$
	public static final String STATEMENT_TYPE = "Statement"; //$NON-NLS-1$
	
	public static final String NAME_ATTRIBUTE = "Name"; //$NON-NLS-1$
	public static final String SOURCE_LOCATION_ATTRIBUTE = "SourceLocation"; //$NON-NLS-1$
	public static final String DEFINITION_LINE_ATTRIBUTE = "DefinitionLine"; //$NON-NLS-1$
	public static final String ANALYSIS_STATUS_ATTRIBUTE = "AnalysisStatus"; //$NON-NLS-1$
	public static final String PROGRAM_STRUCTURE_URL_ATTRIBUTE = "ProgramStructureURL"; //$NON-NLS-1$
	public static final String FILE_ID_ATTRIBUTE = "FileId"; //$NON-NLS-1$
	public static final String FILE_LINE_NUMBER_ATTRIBUTE = "FileLineNumber"; //$NON-NLS-1$
	public static final String DETAILS_URL_ATTRIBUTE = "DetailsURL"; //$NON-NLS-1$
	public static final String COMPLETE = "Complete"; //$NON-NLS-1$
	public static final String COMPLETE2 = "C";  //$NON-NLS-1$
	public static final String INCOMPLETE ="Incomplete"; //$NON-NLS-1$
	public static final String PENDING = "Pending"; //$NON-NLS-1$
	public static final String PHISICAL_LENGTH = "PhisicalLength";  //$NON-NLS-1$
	public static final String PHYSICAL_LENGTH = "PhysicalLength";  //$NON-NLS-1$
	public static final String STATEMENTS_WHERE_REFERENCED = "StatementsWhereReferenced";  //$NON-NLS-1$
	public static final String STATEMENTS_WHERE_MODIFIED = "StatementsWhereModified";  //$NON-NLS-1$
	public static final String IMPACT_ANALYSIS_PROJECT_NAME = "Impact Analysis";  //$NON-NLS-1$
	public static final String BATCH_JOB_RELATIONSHIP = "BatchJob";  //$NON-NLS-1$
	
	public static final String STATEMENTS_RELATIONSHIP = "Statements"; //$NON-NLS-1$
	public static final String PROGRAM_RELATIONSHIP = "Program"; //$NON-NLS-1$
	public static final String RUN_UNIT_RELATIONSHIP = "RunUnit"; //$NON-NLS-1$
	public static final String ANALYSIS_MESSAGES_RELATIONSHIP = "AnalysisMessages";  //$NON-NLS-1$
	public static final String DATA_ELEMENTS_RELATIONSHIP = "DataElements";  //$NON-NLS-1$
	public static final String IMMEDIATE_CHILDREN_RELATIONSHIP = "ImmediateChildren"; //$NON-NLS-1$
	
	public static final String VIEW_SOURCE_URL_ATTRIBUTE = "ViewSourceURL"; //$NON-NLS-1$
	public static final String PARENT_ASSET_ID_ATTRIBUTE = "ParentAssetId"; //$NON-NLS-1$
	
	public static final String PROGRAM_ID_ATTRIBUTE = "ProgramId"; //$NON-NLS-1$
	public static final String STATEMENT_NUMBER_ATTRIBUTE = "StatementNumber"; //$NON-NLS-1$
	public static final String STATEMENT_TYPE_ID_ATTRIBUTE = "StatementTypeId"; //$NON-NLS-1$

	public static final String TYPE_ATTRIBUTE = "Type"; //$NON-NLS-1$
	public static final String LEVEL_ATTRIBUTE = "Level"; //$NON-NLS-1$
	public static final String LOGICAL_LENGTH_ATTRIBUTE = "LogicalLength"; //$NON-NLS-1$
	public static final String INITIAL_VALUE_ATTRIBUTE = "InitialValue"; //$NON-NLS-1$
	public static final String CAN_BE_IMPACT_SEED_ATTRIBUTE = "CanBeImpactSeed"; //$NON-NLS-1$
	public static final String SCALE = "Scale"; //$NON-NLS-1$
	public static final String FILE_VALUE = "FILE"; //$NON-NLS-1$
	public static final String FILE_SOURCE = "FileSource"; //$NON-NLS-1$
	
	public static final String CICSFILE_VALUE = "CICSFILE"; //$NON-NLS-1$

	public static final String LANGUAGE_ATTRIBUTE = "Language"; //$NON-NLS-1$
	public static final String COBOL = "COB"; //$NON-NLS-1$
	
	
	
	
	/**
	 * Creates a query for the specified program
	 * @param programName the program name
	 * @return the query
	 */
	public static AssetQuery createProgramSearchQuery(String programName)
	{
		AssetQuery query = new AssetQueryImpl();
		query.setType(PROGRAM_TYPE);
		query.setNamePattern(programName);
		
		String [] attributes = new String[]
        {
 				NAME_ATTRIBUTE
 			,	SOURCE_LOCATION_ATTRIBUTE
	  		,	PROGRAM_STRUCTURE_URL_ATTRIBUTE
	  		, 	ANALYSIS_STATUS_ATTRIBUTE
	  		, 	DETAILS_URL_ATTRIBUTE
		};
	    
		query.setAttributeNames(attributes);
		
		return query;
	}
	
	/**
	 * Create a query for the specified data element
	 * @param dataElementName the data element name
	 * @return the query
	 */
	public static AssetQuery createDataElementSearchQuery(String dataElementName)
	{
		AssetQuery query = new AssetQueryImpl();
		query.setType(DATA_ELEMENT_TYPE);
		query.setNamePattern(dataElementName);
		
		String [] attributes = new String[]
		  {
				NAME_ATTRIBUTE
			,	SOURCE_LOCATION_ATTRIBUTE
			,	DEFINITION_LINE_ATTRIBUTE
			, 	ANALYSIS_STATUS_ATTRIBUTE
			, 	DETAILS_URL_ATTRIBUTE
		};
				    
		query.setAttributeNames(attributes);
		
		return query;
	}
	
	
	/**
	 * Get the value of the specified attribute
	 * @param obj an object of type Asset
     * @param attributeName name of the attribute
     * @return the value to be returned; returns null if the attribute does not exist
	 */
	public static String getValue (Object obj, String attributeName)
	{
		// Anything that is not an Asset, including null, yields null rather than an exception.
		if (!(obj instanceof Asset))
			return null;
		else
		{
			Asset asset = (Asset) obj;
			List values = asset.getAttributeValues();
			for (int i=0; i < values.size(); i++)
			{
				AttributeValue value = (AttributeValue) values.get(i);
				// The first attribute with a matching name wins, so a duplicate name later in the
				// list is never returned.
				if (value.getName().equals(attributeName))
					return value.getValue();
			}
		}
		
		return null;
	}
	
	/**
	 * Get the integer value of the specified attribute
	 * @param obj an object of type Asset
     * @param attributeName name of the attribute
     * @return the value to be returned
	 * @throws Exception if an asset does not defined the specified attribute name
	 */
	public static int getIntValue(Object obj, String attributeName) throws Exception
	{
		// A missing attribute raises IllegalArgumentException carrying the attribute name; a
		// present but non-numeric value raises NumberFormatException from parseInt.
		String valueStr = getValue(obj,attributeName);
		if (valueStr == null)
		{
			throw new IllegalArgumentException(attributeName);
		}
		return Integer.parseInt(valueStr);
	}
	
	/**
	 * Filter the given collection of assets by the "Analysis Status" attribute.
	 * @param assets the collection of assets
	 * @return an array of assets meeting the filter condition which may be length zero.
	 */
	public static Asset [] filterByAnalysisStatus(Asset [] assets)
	{
		List<Asset> filtered = new ArrayList<Asset>();
		
		// A null input array gives an empty result, not null.
		if (assets != null)
		{
			for (int i=0; i < assets.length; i++)
			{
				String v = getValue(assets[i],ANALYSIS_STATUS_ATTRIBUTE);
				// Both the long and the short complete status are accepted; any other status, or
				// no status at all, drops the asset.
				if (COMPLETE.equals(v) || COMPLETE2.equals(v) )
				{
					filtered.add(assets[i]);
				}
			}
		}

		Asset [] f = new Asset[filtered.size()];
		for(int i=0; i < filtered.size(); i++)
		{
			f[i] = filtered.get(i);
		}
		return f;
	}
	
	
	
	/**
	 * Indicates if scanning is in progress. Scanning is in progress if the scan status is Pending or Incomplete.
	 * 
	 * @param wsaa the Web Services Analysis API instance
	 * @return true if scanning is in progress; false other wise
	 * @throws Exception if the status cannot be determined
	 */
	public static boolean isScanning(WSAA wsaa) throws Exception
	{
		String result = wsaa.getScanStatus();
		// A null scan status from the service throws NullPointerException here; any status other
		// than Incomplete or Pending counts as not scanning.
		if (result.equals(INCOMPLETE) || result.equals(PENDING))
		{
				return true;
		}
			return false;
	}

}

/*
 * Runs a remote search for data elements and programs and turns each hit into a Match in a
 * DmhSearchResult. Assets come either from sending each AssetQuery through the WSAA connection and
 * filtering the results by analysis status, or straight from an array of assets found earlier. A
 * data element yields either a declaration match or one match per referencing or modifying
 * statement, as chosen by the LimitToOption flags, while a program yields one whole-file match. A
 * synchronized done flag, cleared at the start of run and set at its end, switches getLabel
 * between in-progress text and finished text that includes the match count.
 */
package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.WsaaDataFactory;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.AssetType;
import com.ibm.dmh.external.wsed.Query;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;

import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.widgets.Display;

/**
 * Search query used to execute remote searches on data elements
 * and programs.  It can find declarations, modifications
 * and references depending on the flags.
 */
public class DmhRemoteSearchOperation implements ISearchQuery {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final int REF = 1;
    public static final int MOD = 2;
    /**
     * The union of the two bit flags, so ALL is 3.
     */
    public static final int ALL = REF | MOD;

    /**
     * Set only by the query constructor; when it is null, foundAssets supplies the assets instead.
     */
    private Query[] queries;
    private WSAA wsaa;
    /**
     * Created by each constructor with this query as its owner; run adds every match to it.
     */
    private DmhSearchResult searchResult;
    private boolean searchIsDone;
    private RemoteConnection rc;
    private LimitToOption option;
    private String label = ""; //$NON-NLS-1$
    /**
     * Set only by the asset constructor; when it is non-null, run skips querying and searches
     * these assets directly.
     */
    private Asset[] foundAssets;
    
    /**
     * Ctor where the assets specified by the queries
     * are searched.  Matches are returned in the search
     * results that can be viewed in the search viewer.
     * @param wsaa is the connection to WSAA/analysis side
     * @param queries specify what to search on
     * @param rc connection values to connect to remote side
     * @param option whether declarations, references or modifications are wanted
     */
    public DmhRemoteSearchOperation(WSAA wsaa, Query[] queries, RemoteConnection rc, LimitToOption option) {
        this.queries = queries;
        this.wsaa = wsaa;
        this.rc   = rc;
        searchIsDone = false;
        searchResult = new DmhSearchResult(this);
        // The label is taken from the first query's name pattern, so a non-null array must hold at
        // least one query.
        if(this.queries != null) {
            label = queries[0].getNamePattern();
        }
        this.option = option;
    }

    /**
     * Ctor where the assets in the array
     * are searched.  Matches are returned in the search
     * results that can be viewed in the search viewer.
     * @param wsaa is the connection to WSAA/analysis side
     * @param foundAssets is a list of assets found previously
     * @param option whether declarations, references or modifications are wanted
	 **/
    public DmhRemoteSearchOperation(WSAA wsaa, Asset[] foundAssets, LimitToOption option) {
	this.wsaa = wsaa;
        // The remote connection is not passed in here, so it is taken from the WSAA connection and
        // cast to RemoteConnection.
        rc = (RemoteConnection)wsaa.getConnection();
	this.foundAssets = foundAssets;
	searchIsDone = false;
        searchResult = new DmhSearchResult(this);
        // The label is the first asset's Name attribute, or an empty string if it has none, so the
        // array must be non-empty.
        label = getName(foundAssets[0]);
	this.option = option;
    }

    private String getName(Asset asset) {
	// Returns the value of the first attribute called "Name" and an empty string when no attribute
	// has that name.
	List values = asset.getAttributeValues();
	for(int i = 0; i<values.size(); i++) {
	    AttributeValue av = (AttributeValue)values.get(i);
	    if("Name".equals(av.getName())) return av.getValue();
	}
	return "";
    }

    /**
     * Synchronized so that the flag written by run is seen by getLabel when it is called from
     * another thread.
     */
    private synchronized void SetSearchStatus(boolean done) {
        searchIsDone = done;
    }

    private synchronized boolean IsSearchDone() {
        return searchIsDone;
    }

    /* (non-Javadoc)
     * @see org.eclipse.search.ui.ISearchQuery#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    public IStatus run(IProgressMonitor monitor) {
        SetSearchStatus(false);
        // The total of 1200 units is reported as 100 after the scan check and 1000 after each
        // query.
        monitor.beginTask(DmhUIPlugin.getResourceString("search.started"), 1200); //$NON-NLS-1$
        IStatus status = Status.OK_STATUS;

        List assets = new Vector();
        
        
        try {
        	// The warning appears only while WSAA reports that scanning is in progress and the
        	// preference is "always". The dialog is posted to the UI thread asynchronously, so the
        	// search goes on without waiting for it. If the user clears the toggle, the preference
        	// is set to "never" and later searches skip the warning.
        	if(WSAAUtil.isScanning(wsaa) && "always".equals(DmhUIPlugin.getDefault().getPreferenceStore().getString("scanWarnToggle"))){
				Display.getDefault().asyncExec(new Runnable() {
				    public void run() {
				        if(!(MessageDialogWithToggle.openWarning(null,
				                        DmhUIPlugin.getResourceString("warning"),
				                        DmhUIPlugin.getResourceString("analysis.queue.warning"),
				                        DmhUIPlugin.getResourceString("show.warning.prompt"),
				                        true, //by default the toggle is on
				                        DmhUIPlugin.getDefault().getPreferenceStore(),"scanWarnToggle")).getToggleState()) {
				            DmhUIPlugin.getDefault().getPreferenceStore().setValue("scanWarnToggle", "never");
				        }   
				            
				    }
				});
			}		
        } catch(Exception e) {
            // A failure here is only recorded in the returned status; the search still runs.
            status = new Status(IStatus.ERROR, "com.ibm.dmh.external.wsed.ui", 0, e.getMessage(), e); //$NON-NLS-1$
            e.printStackTrace();
        }
        monitor.worked(100);
        
        if (foundAssets !=null) {
	    for(int i=0; i<foundAssets.length; i++) {
		assets.add(foundAssets[i]);
	    }
	} else {

	    for (int i = 0; i < queries.length; i++) {
                monitor.subTask(DmhUIPlugin.getFormattedResourceString("search.sub", //$NON-NLS-1$
                        new Object[] { new Integer(
                                i + 1), new Integer(queries.length) }));

                try {
                    Asset[] returnedAssets = wsaa
                            .getAssets((AssetQuery) queries[i]);
                    // The filter may return null, so the loop below is guarded.
                    returnedAssets = WSAAUtil.filterByAnalysisStatus(returnedAssets);
                    if (returnedAssets != null) {
                    	for(int j=0; j<returnedAssets.length; j++) {
		            		assets.add(returnedAssets[j]);
                    	}
                	}
                } catch (Exception e) {
                	// A failing query marks the status as an error, but the remaining queries
                	// still run. A later failure replaces the earlier status.
                	status = new Status(IStatus.ERROR, "com.ibm.dmh.external.wsed.ui", 0, e.getMessage(), e); //$NON-NLS-1$
                	e.printStackTrace();
                }
	        	monitor.worked(1000);
            }
	}

        monitor.subTask(DmhUIPlugin.getResourceString("search.finishing")); //$NON-NLS-1$
        // Only DataElement and Program assets produce matches; assets of any other type are passed
        // over.
        for (int i=0; i<assets.size(); i++) {
            
            if(((Asset)assets.get(i)).getType().equals("DataElement")) { //$NON-NLS-1$
                //give the file to the search result object
		        try {
		            // Declarations take precedence: when this flag is set, references and
		            // modifications are not searched for that element.
		            if(option.declarations) { //DECLARATION assets
		                RemoteFileContainer remoteFile = new RemoteFileContainer();
		                String raaDetailUri = WSAAUtil.getValue(assets.get(i), "DetailsURL");
		                remoteFile.setRaaUri(raaDetailUri);
		                String location = WSAAUtil.getValue(assets.get(i), "SourceLocation"); //$NON-NLS-1$
		                remoteFile.setLocation(location);
		                remoteFile.setRemoteConnection(rc);
		                
		                //create the mark row
		                int line = 1; //default value of line in case not specified
		                // The initial value of 1 is always replaced by the DefinitionLine
		                // attribute.
		                line = WSAAUtil.getIntValue(assets.get(i), "DefinitionLine"); //$NON-NLS-1$
		                
		                //the statement text is the data elements name
		                Asset statement = createDeclarationStatement((Asset)assets.get(i));
		
			            RemoteFileLocation rfl = new RemoteFileLocation(remoteFile, statement);	            
			            // Match offsets are zero-based lines, so DefinitionLine 12 becomes offset
			            // 11, with a length of one line.
			            Match match = new Match(rfl, Match.UNIT_LINE, line-1, 1);
			            searchResult.addMatch( match );
		                
		            } else if(option.references || option.modifications) { //REFS or MODS or BOTH
		                
		                Asset result = (Asset)assets.get(i);
		                String deaName = WSAAUtil.getValue(assets.get(i), "Name");
		                if(option.references) {
			                // When both flags are set, the referencing and the modifying
			                // statements each add their own matches for the same element.
			                Asset[] stmts = wsaa.getRelatedAssets(result, "StatementsWhereReferenced"); //$NON-NLS-1$
			                processStatements(deaName, stmts);
		                }
		                if(option.modifications) {
			                Asset[] stmts = wsaa.getRelatedAssets(result, "StatementsWhereModified"); //$NON-NLS-1$
			                processStatements(deaName, stmts);
		                }
		            } 
		            
		        }  catch (Exception e) {
		            // An error on one asset records a generic I/O error status, and the loop goes
		            // on to the next asset.
		            status = new Status(IStatus.ERROR, "com.ibm.dmh.external.wsed.ui", 0, DmhUIPlugin.getResourceString("error.io"), e); //$NON-NLS-1$ //$NON-NLS-2$
		            e.printStackTrace();
		        }
            } else if (((Asset)assets.get(i)).getType().equals("Program")) {
                String location = WSAAUtil.getValue(assets.get(i), "SourceLocation"); //$NON-NLS-1$
                RemoteFileContainer remoteFile = new RemoteFileContainer();
                remoteFile.setLocation(location);
                String raaDetailUri = WSAAUtil.getValue(assets.get(i), "DetailsURL");
                remoteFile.setRaaUri(raaDetailUri);
                
                remoteFile.setRemoteConnection(rc);
                // An offset of -1 with a length of 0 gives a match for the whole file, with no
                // line to select.
                Match match = new Match(remoteFile, Match.UNIT_LINE, -1, 0);
                searchResult.addMatch(match);
            }
            
        }
        monitor.done();
        SetSearchStatus(true);
        return status;
    }
    
    /**
     * Builds a stand-alone statement asset whose only attribute is a Name holding the formatted
     * declaration label for the data element, so a declaration can be shown like the statements
     * returned by WSAA.
     */
    private Asset createDeclarationStatement(Asset dataElement) {
        Asset statement = WsaaDataFactory.instance().createAsset();
        AttributeValue av = WsaaDataFactory.instance().createAttributeValue();
        av.setName("Name"); //$NON-NLS-1$
        String label = DmhUIPlugin.getFormattedResourceString("search.label.dea.declaration.statement", //$NON-NLS-1$
                                                        new Object[] { WSAAUtil.getValue(dataElement,
                                                                               "Name") }); //$NON-NLS-1$
        av.setValue(label);
        statement.getAttributeValues().add(av);
        return statement;
    }

    private void processStatements(String deaName, Asset[] stmts) throws Exception {
        // A null or empty array adds no matches.
        if (stmts == null || stmts.length == 0)
            return;
        for (int i = 0; i < stmts.length; i++) {
            Asset statement = stmts[i];
            // All attributes are loaded first so that Name, FileId, DetailsURL and FileLineNumber
            // can be read below.
            wsaa.setAllAttributeValues(statement);
            // The data element name is prefixed to the statement's name, so element AMOUNT and
            // statement name X give "AMOUNT: X".
            statement.setAttributeValue("Name", deaName + ": " //$NON-NLS-1$ //$NON-NLS-2$
                    + WSAAUtil.getValue(statement, "Name")); //$NON-NLS-1$
            String location = getSourceLocation(statement);           
            RemoteFileContainer remoteFile = new RemoteFileContainer();
            remoteFile.setLocation(location);
            String raaDetailUri = WSAAUtil.getValue(statement, "DetailsURL");
            remoteFile.setRaaUri(raaDetailUri);
            
            remoteFile.setRemoteConnection(rc);
            RemoteFileLocation rfl = new RemoteFileLocation(remoteFile,
                    statement);
            Match match = new Match(
                    rfl,
                    Match.UNIT_LINE,
                    WSAAUtil.getIntValue(statement, "FileLineNumber") - 1, 1); //$NON-NLS-1$
            searchResult.addMatch(match);
        }
    }

    /**
     * gets a text representation of the assets source location 
     * @param asset
     * @return string to the assets source location
     * @throws Exception
     */
    private String getSourceLocation(Asset asset) throws Exception {
        // If there are several FileId attributes the last one wins; if there is none, the id stays
        // empty.
        String id = ""; //$NON-NLS-1$
        List atts = asset.getAttributeValues();
        for (int i = 0; i < atts.size(); i++) {
            AttributeValue av = (AttributeValue) atts.get(i);
            if ("FileId".equals(av.getName())) { //$NON-NLS-1$
                id = av.getValue();
            }
        }
        
        // A File asset is built with only the statement's file id, and WSAA is asked for its
        // SourceLocation attribute.
        Asset _file = WsaaDataFactory.instance().createAsset();
        _file.setType("File"); //$NON-NLS-1$
        _file.setId(id);
        return wsaa.getAttributeValue(_file, "SourceLocation"); //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see org.eclipse.search.ui.ISearchQuery#getLabel()
     */
    public String getLabel() {
        if (IsSearchDone() == true) {
            
            // The label kind follows the type of the first query or of the first found asset. Only
            // a data element gets the data-element wording; every other type uses the program
            // wording.
            if ((queries != null && AssetType.DATA_ELEMENT.equals(queries[0].getType())) ||
			(foundAssets != null && foundAssets[0].getType().equals("DataElement"))) {
		        return DmhUIPlugin.getFormattedResourceString("search.label.dataElement", //$NON-NLS-1$
		                new Object[] { label,
		                        new Integer(searchResult.getMatchCount()) });
		        
            } else {
		        return DmhUIPlugin.getFormattedResourceString("search.label.program", //$NON-NLS-1$
		                new Object[] { label,
		                        new Integer(searchResult.getMatchCount()) });                
            }
        } else {
            if ((queries != null && AssetType.DATA_ELEMENT.equals(queries[0].getType())) ||
			(foundAssets != null && foundAssets[0].getType().equals("DataElement"))) {
                return DmhUIPlugin.getFormattedResourceString("search.label.dataElement.inprogress", //$NON-NLS-1$
                    		new Object[] { label });
            } else {
                return DmhUIPlugin.getFormattedResourceString("search.label.program.inprogress", //$NON-NLS-1$
                    		new Object[] { label });
            }
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.search.ui.ISearchQuery#canRerun()
     */
    public boolean canRerun() {
        // Returning false means the search view cannot run this query again; a new operation must
        // be created for each search.
        return false;
    }

    /* (non-Javadoc)
     * @see org.eclipse.search.ui.ISearchQuery#canRunInBackground()
     */
    public boolean canRunInBackground() {
        // Returning false means the query cannot be sent to the background while it runs.
        return false;
    }

    /* (non-Javadoc)
     * @see org.eclipse.search.ui.ISearchQuery#getSearchResult()
     */
    public synchronized ISearchResult getSearchResult() {
        // Synchronized like the status methods, although searchResult is assigned only in the
        // constructors.
        return searchResult;
    }
}

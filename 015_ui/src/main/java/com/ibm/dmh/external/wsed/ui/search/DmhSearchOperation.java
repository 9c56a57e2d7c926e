/*
 * Runs an Eclipse search against a WSAA repository and turns the assets it finds into line matches
 * on workspace files. The constructors fix the input. It is either an array of queries, run one
 * after another through wsaa.getAssets and filtered by analysis status, or an array of already
 * found assets used as is. run then walks the collected assets. A DataElement asset yields a
 * declaration match or, through processStatements, one match per referencing or modifying
 * statement, and a Program asset yields a whole-file match. Each match passes the optional
 * IScopeFilter before it reaches the shared DmhSearchResult, and a synchronized done flag switches
 * getLabel between its in-progress and final text.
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

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.widgets.Display;

/**
 * The Dmh Search operation implements the Eclipse search query interface.
 * Matches for the found assets are collected in a DmhSearchResult.
 */
public class DmhSearchOperation implements ISearchQuery {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  /**
   * Run in array order by run; stays null when the found-assets constructor is used, in which case
   * foundAssets drives the search instead.
   */
  private Query[] queries;
  private WSAA wsaa;
  private DmhSearchResult searchResult;
  /**
   * Written by run and read by getLabel only through the synchronized setter and getter, so the
   * label sees the value that run last wrote.
   */
  private boolean searchIsDone;
  private String  label = ""; //$NON-NLS-1$
  /**
   * Optional; when null, every match built by run or processStatements is added.
   */
  private IScopeFilter searchFilter;
  /**
   * The two-argument constructor gives a LimitToOption whose flags are all false, so with that
   * constructor DataElement assets add no matches.
   */
  private LimitToOption option;
  /**
   * When non-null, run skips the queries and uses these assets directly.
   */
  private Asset[] foundAssets;

  public static final int REF = 1;
  public static final int MOD = 2;
  public static final int ALL = 3;
  
  /**
   * The label comes from the first query's name pattern, so a non-null queries array must hold at
   * least one element.
   */
  public DmhSearchOperation(WSAA wsaa, Query[] queries) {
    this.queries = queries;
    this.wsaa = wsaa;
    searchIsDone = false;
    searchResult = new DmhSearchResult(this);
    if (this.queries != null) {
      label = queries[0].getNamePattern();
    }
    option = new LimitToOption();
  }
  
  public DmhSearchOperation(WSAA wsaa, Query[] queries, IScopeFilter searchFilter, LimitToOption option) {
    this.queries = queries;
    this.wsaa = wsaa;
    this.searchFilter = searchFilter;
    searchIsDone = false;
    searchResult = new DmhSearchResult(this);
    if (this.queries != null) {
      label = queries[0].getNamePattern();
    }
    this.option = option;
  }
  
  /**
   * queries stays null here, and foundAssets must be non-empty because the label is read from its
   * first element.
   */
  public DmhSearchOperation(WSAA aWSAA, Asset[] foundAssets, IScopeFilter searchFilter, LimitToOption option){
    wsaa = aWSAA;
    this.searchFilter = searchFilter;
    searchResult = new DmhSearchResult(this);
    this.option = option;
    this.foundAssets = foundAssets;
    label = getName(foundAssets[0]);
  }
  
  /**
   * Returns the value of the first attribute named Name, or an empty string when the asset has no
   * such attribute.
   */
  private String getName(Asset asset){
    List values = asset.getAttributeValues();  
    for (int i = 0; i < values.size(); i++) {
      AttributeValue av = (AttributeValue)values.get(i);
      if ("Name".equals(av.getName())) { //$NON-NLS-1$
        return av.getValue();
      }
    }
    return ""; //$NON-NLS-1$
  }
  
  /** I know this looks silly but just going to use a boolean to sync with the label */
  private synchronized void SetSearchStatus(boolean value){
    searchIsDone = value;
  }
  
  /** I know this looks silly but just going to use a boolean to sync with the label */
  private synchronized boolean IsSearchDone(){
    return searchIsDone;
  }
  
  /**
   * Runs the queries (or takes the found assets) and adds the matches to the search result.
   * @return IStatus 
   */
  public IStatus run(IProgressMonitor monitor) {
    // The flag is cleared first so that getLabel shows the in-progress text while the search runs.
    SetSearchStatus(false);
    // Progress is reported as 100 units after the scan warning check and 1000 units after each
    // query.
    monitor.beginTask(DmhUIPlugin.getResourceString("search.started"), 1200); //$NON-NLS-1$
    
    IStatus ret_status = Status.OK_STATUS;
  
    IWorkspaceRoot wroot = ResourcesPlugin.getWorkspace().getRoot();
  
    List<Asset> results = new Vector<Asset>();
  
    // prompt for queue warning
    try {
      // The warning appears only while the repository is scanning and the scanWarnToggle
      // preference is ALWAYS. The dialog is queued asynchronously on the UI thread, so the search
      // does not wait for it.
      if (WSAAUtil.isScanning(wsaa) && MessageDialogWithToggle.ALWAYS.equals(DmhUIPlugin.getDefault().getPreferenceStore().getString("scanWarnToggle"))) { //$NON-NLS-1$
        Display.getDefault().asyncExec(new Runnable() {
          public void run() {
            // If the user clears the toggle in the dialog, the preference becomes NEVER and later
            // searches skip the warning.
            if (!MessageDialogWithToggle.openWarning(null, DmhUIPlugin.getResourceString("warning"), //$NON-NLS-1$
                              DmhUIPlugin.getResourceString("analysis.queue.warning"), //$NON-NLS-1$
                              DmhUIPlugin.getResourceString("show.warning.prompt"), true, //$NON-NLS-1$
                              DmhUIPlugin.getDefault().getPreferenceStore(), "scanWarnToggle").getToggleState()) //$NON-NLS-1$
              {
                DmhUIPlugin.getDefault().getPreferenceStore().setValue("scanWarnToggle", MessageDialogWithToggle.NEVER); //$NON-NLS-1$
            }
          }
        });
      }
    } catch (Exception e) {
      // A failure here is recorded in the returned status, but the search goes on.
      ret_status = new Status(IStatus.ERROR, "com.ibm.dmh.external.wsed.ui", 0, e.getMessage(), e); //$NON-NLS-1$
      e.printStackTrace();
    }
    
    monitor.worked(100);
  
    if(foundAssets != null){
      for(int i=0;i<foundAssets.length;i++){
        results.add(foundAssets[i]);
      }
    }else{
    
      // Each query's assets are appended in query order. A query that throws records an error
      // status, and the loop continues with the next query.
      for (int i = 0; i < queries.length; i++) {
        monitor.subTask(DmhUIPlugin.getFormattedResourceString("search.sub", //$NON-NLS-1$ 
            new Object[] {new Integer(i+1), new Integer(queries.length)}));
        try {
          Asset[] assets = wsaa.getAssets((AssetQuery)queries[i]);
    
          // filterByAnalysisStatus may return null, which the following check covers.
          assets = WSAAUtil.filterByAnalysisStatus(assets);
          if (assets != null){
            for (int j = 0; j < assets.length; j++) {
              results.add(assets[j]);
            }
          }
        } catch (Exception e) {
          ret_status = new Status(IStatus.ERROR, "com.ibm.dmh.external.wsed.ui", 0, e.getMessage(), e); //$NON-NLS-1$
          e.printStackTrace();
        } 
        monitor.worked(1000);
      }
    }
  
    monitor.subTask(DmhUIPlugin.getResourceString("search.finishing")); //$NON-NLS-1$
  
    // Only assets of type DataElement or Program produce matches; assets of any other type are
    // skipped.
    for (int i = 0; i < results.size(); i++) {
      if (results.get(i).getType().equals("DataElement")) { //$NON-NLS-1$
        try {
          // declarations takes precedence: when it is set, references and modifications are not
          // consulted for this asset. The declaration match uses the canonical SourceLocation path
          // mapped to a workspace file, with a line offset of DefinitionLine minus one. For
          // example, DefinitionLine 12 gives offset 11 with a length of one line.
          if (option.declarations) {
  
            // Get the path of the file from the disk location
            String location = (new java.io.File(WSAAUtil.getValue(results.get(i),
                               "SourceLocation"))).getCanonicalPath(); //$NON-NLS-1$
        
            // Get the workspace file for the location
            IFile file = wroot.getFileForLocation(new Path(location));
  
            // Add the match to the search result
            Match match = new Match(file, 
                                    Match.UNIT_LINE, 
                                    WSAAUtil.getIntValue(results.get(i),"DefinitionLine") - 1, //$NON-NLS-1$
                                    1);
            
            // The scope filter is asked only when one was given; without a filter the match is
            // always added.
            if(searchFilter == null || searchFilter.allowMatch(match))
              searchResult.addMatch(match);
  
          } else if (option.references || option.modifications) {
            Asset result = results.get(i);
  
            // References and modifications may both be set. In that case both relationship lists
            // are fetched and their statements are added one after the other.
            if (option.references)
              processStatements(wsaa.getRelatedAssets(result, "StatementsWhereReferenced")); //$NON-NLS-1$
  
            if (option.modifications)
              processStatements(wsaa.getRelatedAssets(result, "StatementsWhereModified")); //$NON-NLS-1$
          }
        } catch (Exception e) {
          // An error on one asset replaces the returned status with one holding the error.io
          // message and the exception, and the loop moves on to the next asset.
          ret_status = new Status(IStatus.OK, "com.ibm.dmh.external.wsed.ui", IStatus.ERROR, DmhUIPlugin.getResourceString("error.io"), e); //$NON-NLS-1$ //$NON-NLS-2$
          e.printStackTrace();
        } 
      }else if(results.get(i).getType().equals("Program")){ //$NON-NLS-1$
        try{

          String location = (new java.io.File(WSAAUtil.getValue(results.get(i),
          "SourceLocation"))).getCanonicalPath(); //$NON-NLS-1$
          
          IFile file = wroot.getFileForLocation(new Path(location));
          
          // A Program yields one match for its whole source file, with offset -1 and length 0
          // rather than a specific line.
          Match match = new Match(file, Match.UNIT_LINE, -1, 0);
          
          if(searchFilter == null || searchFilter.allowMatch(match)){
            searchResult.addMatch(match);
          }
        } catch (Exception e) {
          ret_status = new Status(IStatus.OK, "com.ibm.dmh.external.wsed.ui", IStatus.ERROR, DmhUIPlugin.getResourceString("error.io"), e); //$NON-NLS-1$ //$NON-NLS-2$
          e.printStackTrace();
        }
      }
    }
    
  
    monitor.done();
    // The flag is set only after every match has been added, so the final label's match count is
    // complete.
    SetSearchStatus(true);
    return ret_status;
  }
   
  
  /**
   * Adds one line match per statement asset; a null or empty array adds nothing. Each statement
   * first gets all its attribute values loaded, which supplies FileId and FileLineNumber. An
   * exception stops the remaining statements and reaches run's handler for the current asset.
   */
  private void processStatements(Asset statements[]) throws Exception {
    if (statements == null || statements.length == 0)
      return;
    
    IWorkspaceRoot wroot = ResourcesPlugin.getWorkspace().getRoot();
    
    for (int i = 0; i < statements.length; i++) {
      Asset statement = statements[i];
  
      // Get all attributes for the statement asset so we can get the
      // file line number and the file asset
      wsaa.setAllAttributeValues(statement);
  
      // Get the disk location for the file being referenced
      String location = (new java.io.File(getSourceLocation(statement))).getCanonicalPath();
      
      // The match offset is FileLineNumber minus one, so FileLineNumber 40 becomes line offset 39
      // with a length of 1.
      IFile file = wroot.getFileForLocation(new Path(location));
      
      // Add the match to the search result
      Match match = new Match(file, Match.UNIT_LINE, WSAAUtil.getIntValue(statement,"FileLineNumber") - 1, 1); //$NON-NLS-1$
       
      // Add the match unless the scope filter rejects it
      if(searchFilter == null || searchFilter.allowMatch(match))
        searchResult.addMatch(match);
    } // End FOR loop
  }
  
  
  /**
   * The last attribute named FileId supplies the id. A File asset is built with that id, and the
   * repository is asked for its SourceLocation attribute.
   */
  private String getSourceLocation(Asset statement) throws Exception {
    String fileId = "";
    List values = statement.getAttributeValues(); 
    for (int i = 0; i < values.size(); i++) {
      AttributeValue v = (AttributeValue)values.get(i);
      if ("FileId".equals(v.getName())) { //$NON-NLS-1$
        fileId = v.getValue();
      }
    }
  
    // Get the file source location
    Asset fileAsset = WsaaDataFactory.instance().createAsset();
    fileAsset.setType("File"); //$NON-NLS-1$
    fileAsset.setId(fileId);
    return wsaa.getAttributeValue(fileAsset, "SourceLocation"); //$NON-NLS-1$
  }
  
 
  /**
   * Both answers are false, so the search UI neither reruns this query nor treats it as runnable
   * in the background.
   */
  public boolean canRerun() {
    return false;
  }

  public boolean canRunInBackground() {
    return false;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.ISearchQuery#getLabel()
   */
  public String getLabel() {
    // Picks one of four resource strings, chosen by the done flag (final or in-progress) and by
    // search type. The program form is used only when there are queries and the first is not of
    // DATA_ELEMENT type, so found-asset searches always use the dataElement form. The final forms
    // also insert the current match count; for example, label ABC with 3 matches fills both
    // placeholders.
    if( IsSearchDone())
    if(foundAssets == null && !AssetType.DATA_ELEMENT.equals(queries[0].getType())) //$NON-NLS-1$
      return DmhUIPlugin.getFormattedResourceString("search.label.program", // //$NON-NLS-1$
                                                    new Object[] {label, new Integer(searchResult.getMatchCount())});
    else
      return DmhUIPlugin.getFormattedResourceString("search.label.dataElement", // //$NON-NLS-1$
                                                    new Object[] {label, new Integer(searchResult.getMatchCount())});
    else
      if(foundAssets == null && !AssetType.DATA_ELEMENT.equals(queries[0].getType())) //$NON-NLS-1$
        return DmhUIPlugin.getFormattedResourceString("search.label.program.inprogress", // //$NON-NLS-1$
                                                      new Object[] {label});
      else
        return DmhUIPlugin.getFormattedResourceString("search.label.dataElement.inprogress", // //$NON-NLS-1$
                                                      new Object[] {label});
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.ISearchQuery#getSearchResult()
   */
  public synchronized ISearchResult getSearchResult() {
    return searchResult;
  }

  
}

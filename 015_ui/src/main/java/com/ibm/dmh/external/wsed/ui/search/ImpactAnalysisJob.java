/*
 * Runs an impact analysis as a user-visible Eclipse job and shows the result in a view. The assets
 * come either from an asset query run when the job starts or from an array given up front. Either
 * way they go to the repository's impactAnalysis. The returned project asset gets all attribute
 * values, is renamed, gets its relationships, and is handed to a ShowImpactAnalysisView queued on
 * the UI thread.
 */
package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.impactanalysis.ShowImpactAnalysisView;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class ImpactAnalysisJob extends Job {
  
  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  private WSAA wsaa;
  private AssetQuery query;
  private Asset[] foundAssets;
  
  public ImpactAnalysisJob(String name, WSAA wsaa, AssetQuery query) {
     super(name);
     this.wsaa = wsaa;
     this.query = query;
     // Marks the job as started by the user, so the platform shows its progress.
     setUser(true);
  }
  
  public ImpactAnalysisJob(String name, WSAA wsaa, Asset[] foundAssets){
    super(name);
    this.wsaa = wsaa;
    this.foundAssets = foundAssets;
    setUser(true);
  }
 
  protected IStatus run(IProgressMonitor monitor) {
    monitor.beginTask(getName(), 100);
    monitor.worked(10);
    try {
      Asset[] assets;
      // A non-null query takes precedence over foundAssets; the second constructor leaves query
      // null.
      if(query != null){
        assets = wsaa.getAssets(query);
      }else{
        assets = foundAssets;
      }
      Asset project = wsaa.impactAnalysis(assets);
      getProjectData(project);    
  
      IWorkbench workbench = PlatformUI.getWorkbench();
      Display display = workbench.getDisplay();
      ShowImpactAnalysisView showView = new ShowImpactAnalysisView(project, wsaa);
      // Jobs run outside the UI thread, so the view is queued with asyncExec, and the job finishes
      // without waiting for it.
      display.asyncExec(showView);  
    } catch(Exception e) {
      e.printStackTrace();
      // Any exception skips the view and ends the job with an error status carrying that
      // exception.
      return new Status(IStatus.ERROR, DmhUIPlugin.getResourceString("PLUGIN"), IStatus.ERROR, //$NON-NLS-1$
                        DmhUIPlugin.getResourceString("error.impact.unexpected"),  e); //$NON-NLS-1$
    }
    monitor.done();
    return Status.OK_STATUS;
  }
 
  
  /**
   * Attribute values must be loaded before the loop can find a Name attribute. Every Name
   * attribute is set to Impact Analysis, and then the relationships are loaded.
   */
  private void getProjectData(Asset project) throws Exception {
    // Set the attribute values and relationship targets for the asset
    wsaa.setAllAttributeValues(project);
    
    List values = project.getAttributeValues();  
    
    // Rename the project asset for display
    for (int i = 0; i < values.size(); i++) {
      AttributeValue av = (AttributeValue)values.get(i);
      if ("Name".equals(av.getName())) { //$NON-NLS-1$
        av.setValue("Impact Analysis"); //$NON-NLS-1$
      }
    }
    wsaa.setAllRelationships(project);
  }
  
 
  
}

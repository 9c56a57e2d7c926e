/*
 * Holds the matches of one DmhSearchOperation for the Eclipse search view and serves as its own
 * file and editor match adapter. Matches whose element is an IFile map to that file and to any
 * editor open on it. The label is delegated to the query, which reads this result's match count.
 * addMatch drops a repeated match on the same line of the same remote file when the element is a
 * RemoteFileLocation, tracked in a lazily built map from RemoteFileContainer to line lists. All
 * other elements go straight to the base class.
 */
package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.search.ui.text.IEditorMatchAdapter;
import org.eclipse.search.ui.text.IFileMatchAdapter;
import org.eclipse.search.ui.text.Match;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.FileEditorInput;

public class DmhSearchResult extends AbstractTextSearchResult implements IFileMatchAdapter, IEditorMatchAdapter{
  
  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  /**
   * The query this result belongs to; getLabel and getQuery delegate to it.
   */
  ISearchQuery searchQuery;
  /**
   * Lines already added, per remote file; null until the first RemoteFileLocation match arrives.
   * Keys compare through RemoteFileContainer equals and hashCode, which use only the location.
   */
  private Map filesToMatches;
  
  public DmhSearchResult(ISearchQuery searchQuery){
    this.searchQuery = searchQuery;
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.search.ui.text.ITextSearchResult#getEditorMatchAdapter()
   */
  public IEditorMatchAdapter getEditorMatchAdapter() {
    return this;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.text.ITextSearchResult#getFileMatchAdapter()
   */
  public IFileMatchAdapter getFileMatchAdapter() {
    return this;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.ISearchResult#getLabel()
   */
  public String getLabel() {
    return searchQuery.getLabel();
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.ISearchResult#getTooltip()
   */
  public String getTooltip() {
    return null;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.ISearchResult#getQuery()
   */
  public ISearchQuery getQuery() {
    return searchQuery;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.text.IFileMatchAdapter#computeContainedMatches(org.eclipse.search.ui.text.AbstractTextSearchResult, org.eclipse.core.resources.IFile)
   */
  public Match[] computeContainedMatches(AbstractTextSearchResult result, IFile file) {
    // Matches are stored under their IFile element, so the base class lookup by file answers
    // directly.
    return result.getMatches(file);
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.text.IFileMatchAdapter#getFile(java.lang.Object)
   */
  public IFile getFile(Object element) {
    // Non-file elements give null, so they are tied to no workspace file.
    if (element instanceof IFile)
      return (IFile) element;
    return null;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.text.IEditorMatchAdapter#isShownInEditor(org.eclipse.search.ui.text.Match, org.eclipse.ui.IEditorPart)
   */
  public boolean isShownInEditor(Match match, IEditorPart editor) {
    IEditorInput ei = editor.getEditorInput();
    
    // Only file editor inputs can show these matches; any other editor input gives false.
    if (ei instanceof FileEditorInput) {
      IFileEditorInput fei = (IFileEditorInput)ei;
      if (fei.getFile().equals(match.getElement()))
        return true;
    }
    
    return false;
  }

  /* (non-Javadoc)
   * @see org.eclipse.search.ui.text.IEditorMatchAdapter#computeContainedMatches(org.eclipse.search.ui.text.AbstractTextSearchResult, org.eclipse.ui.IEditorPart)
   */
  public Match[] computeContainedMatches(AbstractTextSearchResult result, IEditorPart editor) {
    IEditorInput ei = editor.getEditorInput();
    
    if (ei instanceof FileEditorInput) {
      IFileEditorInput fei = (IFileEditorInput)ei;
      return result.getMatches(fei.getFile());
    }
    
    // An editor that is not on a workspace file contains no matches.
    return new Match[0];
  }

  public ImageDescriptor getImageDescriptor() {
    return DmhUIPlugin.imageDescriptorFromPlugin( 
            "com.ibm.dmh.external.wsed.ui", //$NON-NLS-1$
            "icons/search.gif" ); //$NON-NLS-1$
  }
  
  public void addMatch(Match match){
    if(alreadyAdded(match)) 
      return;    
    super.addMatch(match);        
  }
 
  /**
   * The match offset is the line key, so two RemoteFileLocation matches with the same file and
   * offset count as one even if their statements differ.
   */
  private boolean alreadyAdded(Match match){
    if(!(match.getElement() instanceof RemoteFileLocation))
      return false;
    RemoteFileLocation rfl = (RemoteFileLocation)match.getElement();
    RemoteFileContainer remoteFile = rfl.getRemoteFile();
    int line = match.getOffset();
    return alreadyAdded(remoteFile,line);
  }
  
  /**
   * Checks and records in one step: the first call for a file and line returns false and remembers
   * the pair, and any later call with the same pair returns true.
   */
  private boolean alreadyAdded(RemoteFileContainer remoteFile,int line){
    if(filesToMatchesContains(remoteFile,line))
      return true;
    else{
      addToFilesToMatches(remoteFile,line);
      return false;
    }
  }
  
  private boolean filesToMatchesContains(RemoteFileContainer remoteFile,int line){
    if(filesToMatches == null)
      return false;
    List l = (List)filesToMatches.get(remoteFile);
    if(l == null)
      return false;
    // line is boxed to an Integer here, so it compares equal to the Integer values stored by
    // addToFilesToMatches.
    return l.contains(line);
  }
  
  private void addToFilesToMatches(RemoteFileContainer remoteFile,int line){
    if(filesToMatches == null)
      filesToMatches = new HashMap();
    
    List lines = (List)filesToMatches.get(remoteFile);
    
    if(lines == null){
      lines = new ArrayList();
      filesToMatches.put(remoteFile,lines);
    }
    lines.add(Integer.valueOf(line));
  }

}

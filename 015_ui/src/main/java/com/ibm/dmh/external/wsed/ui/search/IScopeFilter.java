/*
 * A scope rule for search matches. allowMatch decides a single match, as DmhSearchOperation does
 * before adding each one, and filterMatches handles an array.
 */
package com.ibm.dmh.external.wsed.ui.search;

import org.eclipse.search.ui.text.Match;

public interface IScopeFilter{
  
  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  public boolean allowMatch(Match match);
  
  public Match[] filterMatches(Match[] matches);

}

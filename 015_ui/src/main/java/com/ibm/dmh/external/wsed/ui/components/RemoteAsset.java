package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;

/**
 * Special Asset to keep the corresponding RemoteConnection for subsequent processing
 */
public class RemoteAsset extends Asset
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Server RemoteConnection to use
	private RemoteConnection rc;

	/**
	 * Constructor
	 */
	public RemoteAsset( RemoteConnection rc )
	{
		// Only the connection is added; all Asset state comes from the default constructor.
		super();
		this.rc = rc;
	}

	/**
	 * Returns the RemoteConnection
	 */
	public RemoteConnection getRemoteConnection()
	{
		// Callers use this to reach the server the asset came from.
		return rc;
	}
}

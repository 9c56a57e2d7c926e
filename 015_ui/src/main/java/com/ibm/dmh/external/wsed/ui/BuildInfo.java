package com.ibm.dmh.external.wsed.ui;

/**
 * Contains information about the build
 */
public class BuildInfo {
	
    public static final String fgBuildLevel= "20050512_0300-600Z"; //< current build
    
    public static String level() {
    	return fgBuildLevel;
    }
    
    /**
     * Returns the same value as level(), so either accessor gives the build level.
     */
    public static String getWSABuildLevel() {
    	return fgBuildLevel;
    }
    public static final String copyright = 
    	"Licensed Materials -- Property of Acme\n(c) Copyright Acme, 2001,2003\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
}

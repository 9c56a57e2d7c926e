package com.ibm.team.scm.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Property key namespaces reserved for SCM use.
 */
public interface IScmProperties {

    /**
     * Reserved unitName prefix
     */
    public final static String SCM_NAMESPACE = "scm"; //$NON-NLS-1$

    /**
     * Second reserved namespace; it is also listed in reservedNamespaces.
     */
    public static final String EXPANSION_NAMESPACE = "rtc"; //$NON-NLS-1$

    /*
     * All reserved SCM namespaces for property keys
     */
	public static final Set<String> reservedNamespaces = Collections
			.unmodifiableSet(new HashSet<String>(Arrays.asList(new String[] {
					SCM_NAMESPACE, EXPANSION_NAMESPACE })));

}

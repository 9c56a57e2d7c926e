/*
 * Reads remote connection definitions back from the plug-in's preference store.
 * getRemoteConnections splits the tab-separated name list and builds each connection from the
 * value stored under that name's prefixed key, after passing it through DmhPreferencePage.decode;
 * names whose entry does not parse are skipped.
 */
package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;

public class PreferenceUtility {
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static RemoteConnection getRemoteConnection(String name) {
        IPreferenceStore ps = DmhUIPlugin.getDefault().getPreferenceStore();
        String dataBlock = com.ibm.dmh.external.wsed.ui.DmhPreferencePage.decode(ps.getString(storeKey(name)));

        if (dataBlock == "") {
            return null;
        }
        StringTokenizer tokens = new StringTokenizer(dataBlock, "\t", false);
        // The entry must hold exactly four tab-separated fields: host, user id, port, password.
        // StringTokenizer merges adjacent tabs, so an empty field leaves three tokens and yields
        // null.
        if (tokens.countTokens() != 4) {
            return null;
        }
        RemoteConnection rc = new RemoteConnection();

        rc.setName(name);
        rc.setHost(tokens.nextToken());
        rc.setUserId(tokens.nextToken());
        rc.setPort(tokens.nextToken());
        rc.setPassword(tokens.nextToken());

        return rc;
    }

    public static RemoteConnection[] getRemoteConnections() {
        List l = new ArrayList();
        // An empty name list gives no tokens and so an empty array.
        StringTokenizer st = new StringTokenizer(getRemoteNames(), "\t");
        while (st.hasMoreTokens()) {
            RemoteConnection rc = getRemoteConnection(st.nextToken());
            if (rc != null) {
                l.add(rc);
            }
        }
        return (RemoteConnection[]) l.toArray(new RemoteConnection[l.size()]);
    }
    
    /**
     * For example, name "prod" is stored under "Remote_prod".
     */
    private static String storeKey(String name) {
        return com.ibm.dmh.external.wsed.ui.DmhUIPlugin.REMOTE + name;
    }

    public static String getRemoteNames() {
        return DmhUIPlugin.getDefault().getPreferenceStore().getString(DmhUIPlugin.REMOTE_NAMES);
    }
}

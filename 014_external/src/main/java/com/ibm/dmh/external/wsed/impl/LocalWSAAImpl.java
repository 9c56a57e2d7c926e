package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.services.proxy.WsaaAssetKey;
import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.NotConnectedException;

import java.util.ArrayList;
import java.util.List;

/**
 * WSAA implementation for the server on this machine, which also scans the
 * workspace: it can clear the server's queue of pending scans and tell the
 * lines of a program's dead code.
 */
public class LocalWSAAImpl extends WSAAImpl {
    private static final String ANALYSIS_QUEUE_TYPE = "AnalysisQueue";

    private static final String DEAD_CODE_RELATIONSHIP = "DeadCode";

    private static final String FILE_LINE_NUMBER_ATTRIBUTE = "FileLineNumber";

    public boolean isLocal() {
        return true;
    }

    /**
     * Drops the scans still waiting in the server's analysis queue.
     */
    public void clearQueue() throws Exception {
        // With no proxy there is no server to send the delete to, so the call fails with
        // NotConnectedException.
        if (proxy == null) {
            throw new NotConnectedException();
        }

        // The key names only the queue type, with a null id.
        proxy.delete(token, new WsaaAssetKey(ANALYSIS_QUEUE_TYPE, null));
    }

    /**
     * Returns the source line numbers of the dead statements of a program.
     */
    public Integer[] getDeadCode(Asset program) throws Exception {
        Asset[] statements = getRelatedAssets(program, DEAD_CODE_RELATIONSHIP);
        List<Integer> lines = new ArrayList<Integer>();

        // Statements with no FileLineNumber value are skipped. A value that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        for (int i = 0; i < statements.length; i++) {
            String line = getValue(statements[i], FILE_LINE_NUMBER_ATTRIBUTE);

            if (line != null) {
                lines.add(Integer.valueOf(line));
            }
        }

        // Line numbers keep the order of the related statements, and duplicates are kept.
        return lines.toArray(new Integer[lines.size()]);
    }

    /**
     * Returns the first value with that name, or null when the asset has none.
     */
    private static String getValue(Asset asset, String name) {
        for (int i = 0; i < asset.getAttributeValues().size(); i++) {
            if (name.equals(asset.getAttributeValues().get(i).getName())) {
                return asset.getAttributeValues().get(i).getValue();
            }
        }
        return null;
    }
}

package com.ibm.dmh.core.impactAnalysis;

import com.ibm.dmh.core.asset.AssetTypeId;

/**
 * Each direction carries a one-letter abbreviation; BOTH has the empty string, which is also what
 * any unknown abbreviation maps back to.
 */
public enum TraceDirection {

    BACKWARD("B"),
    BOTH    (""),
    FORWARD ("F"),
    NEITHER ("N");

    private static final String copyright =
        "Licensed Material - Property of Sample Vendor\n"
            + "5655-W57, 5724-V27\n"
            + "Copyright Sample Vendor 2016\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.";

    private String abbreviation;

    /**
     * Method determineTraceDirection
     *
     * Based on the project trace direction, determine the trace direction for a particular item of the path.
     *
     * @param impactInfo: the path element asset with its trace direction and hierarchically identifying information
     * @param projectTraceDirection: the trace direction specified/selected by the user
     * @param traceImpliedSeeds: whether implied seeds are traced both ways
     *
     * @return the effective trace direction
     */
    public static TraceDirection determineTraceDirection(ImpactInfo impactInfo, TraceDirection projectTraceDirection, boolean traceImpliedSeeds) {

        TraceDirection traceDirection = null;

        TraceDirection impactInfosTraceDirection = impactInfo.getTraceDirection();

        // Top asset (seed asset) in path: use this impact info's own trace direction.
        if (impactInfo.getParentImpact() == null) {
            traceDirection = impactInfosTraceDirection;
            return traceDirection;
        }

        int assetTypeId = impactInfo.getAssetTypeId();
        switch (assetTypeId) {

        // For asset types 2 and 14 a direction survives only when both the project and the element
        // allow it, for example project BACKWARD with element BOTH gives BACKWARD, and project
        // FORWARD with element BACKWARD gives NEITHER.
        case AssetTypeId.ID_DATA_ELEMENT:
        case AssetTypeId.ID_SQL_COLUMN_REFERENCE: {

            boolean traceBackward = false;
            boolean traceForward = false;

            if ((projectTraceDirection == TraceDirection.BOTH      || projectTraceDirection == TraceDirection.BACKWARD) &&
                (impactInfosTraceDirection == TraceDirection.BOTH || impactInfosTraceDirection == TraceDirection.BACKWARD)) {
                traceBackward = true;
            }

            if ((projectTraceDirection == TraceDirection.BOTH     || projectTraceDirection == TraceDirection.FORWARD) &&
                (impactInfosTraceDirection == TraceDirection.BOTH || impactInfosTraceDirection == TraceDirection.FORWARD)) {
                traceForward = true;
            }

            // If the impact is not traced both ways, trace it both ways anyway when implied seeds are
            // traced and the length/offset equal the impacted length/offset.
            if (!(traceBackward && traceForward) && traceImpliedSeeds && impactInfo.getLength() == impactInfo.getImpactedLength() && impactInfo.getOffset() == impactInfo.getImpactedOffset()) {
                traceBackward = true;
                traceForward = true;
            }

            if (traceBackward) {
                if (traceForward) {
                    traceDirection = TraceDirection.BOTH;
                } else {
                    traceDirection = TraceDirection.BACKWARD;
                }
            } else {
                if (traceForward) {
                    traceDirection = TraceDirection.FORWARD;
                } else {
                    traceDirection = TraceDirection.NEITHER;
                }
            }
            break;
        }

        // Asset type 12 is only ever traced forward: a BACKWARD project stops it, and otherwise it
        // follows the element's forward permission.
        case AssetTypeId.ID_LITERAL:
            if (projectTraceDirection == TraceDirection.BACKWARD) {
                traceDirection = TraceDirection.NEITHER;
            } else if (impactInfosTraceDirection == TraceDirection.BOTH || impactInfosTraceDirection == TraceDirection.FORWARD) {
                traceDirection = TraceDirection.FORWARD;
            } else {
                traceDirection = TraceDirection.NEITHER;
            }
            break;

        // Any other type keeps its own direction whatever the project direction is.
        default:
            traceDirection = impactInfosTraceDirection;
            break;

        } // switch (assetTypeId)

        return traceDirection;
    }

    TraceDirection(String val) {
        abbreviation = normalizeAbbreviation(val);
    }

    /**
     * Null, blank or unrecognised input gives the empty string; input is trimmed and uppercased,
     * so " f " gives "F". Only single letters pass the check, so the substring step never shortens
     * anything.
     */
    private static String normalizeAbbreviation(String abbrev) {
        abbrev = (abbrev == null) ? "" : abbrev.trim().toUpperCase();
        abbrev = (abbrev.equals("B") || abbrev.equals("F") || abbrev.equals("N")) ? abbrev : ""; // valid values
        abbrev = (abbrev.length() == 0) ? abbrev : abbrev.substring(0, 1); // trim length
        return abbrev;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * Returns the TraceDirection for the specified abbreviation.
     */
    public static TraceDirection valueOfAbbreviation(String abbrev) {
        // Because unknown text normalises to empty, this never throws and falls back to BOTH, for
        // example "X" or null gives BOTH.
        abbrev = normalizeAbbreviation(abbrev);

        if (abbrev.equals("B")) {
            return BACKWARD;
        } else if (abbrev.equals("F")) {
            return FORWARD;
        } else if (abbrev.equals("N")) {
            return NEITHER;
        }

        return BOTH;
    }
}

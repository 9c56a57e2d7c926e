package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.List;

/**
 *
 * This class represents a DMH data set object.
 *
 */
public class DmhDataSet extends DmhImpactAsset
{
    ////////////////////////////////////////////////////////////////////////////
    // Class constants
    ////////////////////////////////////////////////////////////////////////////

    private final static String copyright =
        "Licensed Material - Property of Example Vendor\n" +
        "5724-V27\n" +
        "Copyright Example Vendor 2004, 2012\n" +
        "The source code for this program is not published or otherwise\n"+
        "divested of its trade secrets, irrespective of what has been\n"+
        "deposited with the U.S. Copyright Office.";

    ////////////////////////////////////////////////////////////////////////////
    // Instance fields
    ////////////////////////////////////////////////////////////////////////////

    // Job step impacts collected for this data set
    private List<Impact> _jobStepImpactsCollected = null;

    ////////////////////////////////////////////////////////////////////////////
    // Constructor method
    ////////////////////////////////////////////////////////////////////////////

    public DmhDataSet(AssetKey assetKey)
    {
        super(assetKey);
    }

    ////////////////////////////////////////////////////////////////////////////
    // DmhImpactAsset overridden method(s)
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Impact gathering hook for this data set; no impacts are added.
     *
     * @param iaRunMode          Impact analysis run mode
     * @param programModel       DmhProgramModel object
     * @param parentImpact       Impact info for parent object
     */
    @Override
    public void gatherImpactInfo(IaRunMode     iaRunMode,
                                 DmhProgramModel programModel,
                                 Impact        parentImpact)
    {
        // The direct impact flag is read, but nothing is added for a data set.
        parentImpact.getDirectImpact();

        if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS)
        {
        }
    }


    ////////////////////////////////////////////////////////////////////////////
    // Static methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Creates an ImpactInfo object for this data set.
     *
     * @param name         Name of the data set
     * @param parentImpact Impact info for parent object
     * @param directImpact Indicates if this is a direct impact
     *
     * @return ImpactInfo object for this data set
     */
    public static ImpactInfo makeImpactInfo(AssetKey   assetKey,
                                            String     name,
                                            Impact     parentImpact,
                                            boolean    directImpact)
    {
        // The impact type is always DATASET, whatever key the caller passes.
        ImpactInfo impactInfo = new ImpactInfo(assetKey, name, parentImpact,
                ImpactTypeId.DATASET, directImpact);

        int offset = parentImpact.getOffset();                  // offset into the parent where source identifier was impacted
        int impactedOffset = parentImpact.getImpactedOffset();  // offset into the parent where identifier was impacted
        int impactedLength = parentImpact.getImpactedLength();  // length into the parent where identifier was impacted

        // If the offset is zero (indicating use of parent offset is not required)
        if (offset == 0)
        {
            // An offset of 0 means the parent's impacted offset is already relative and is used as
            // is.
            impactInfo.setImpactedOffset(impactedOffset);
            impactInfo.setImpactedLength(impactedLength);
        }
        // Calculate the relative impacted offset
        else
        {
            // Otherwise the offset is made relative to the parent's start. For example, an
            // impacted offset of 12 with a parent offset of 8 gives 4. The length is not changed.
            impactInfo.setImpactedOffset(impactedOffset - offset);
            impactInfo.setImpactedLength(impactedLength);
        }

        // Set the trace direction on the impactInfo object from the trace
        // direction of the parent: a two-way trace stays two-way, while a
        // one-way trace is reversed.
        if (parentImpact.tracingBoth())
        {
            // A trace that runs both ways stays both ways.
            impactInfo.setTraceDirection(TraceDirection.BOTH);
        }
        else if (parentImpact.tracingBackward())
        {
            // A backward parent becomes forward. Any other one-way parent, including forward,
            // becomes backward.
            impactInfo.setTraceDirection(TraceDirection.FORWARD);
        }
        else
        {
            impactInfo.setTraceDirection(TraceDirection.BACKWARD);
        }

        return impactInfo;
    }
}

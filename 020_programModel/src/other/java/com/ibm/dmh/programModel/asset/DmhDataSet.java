/*
 * Represents a dataset asset in the impact model. gatherImpactInfo gives back a new list on each
 * call. The static makeImpactInfo builds a DATASET impact for a named asset under a parent impact.
 * It rebases the parent's impacted offset so that it is relative to the parent's own offset and
 * keeps the impacted length unchanged.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.List;

public class DmhDataSet extends DmhImpactAsset
{
    private static final String copyright =
            "Licensed Material - Property of Northwind Software\n" +
                    "5724-V27" + "\n" +
                    "Copyright Northwind Software 2004, 2012" + "\n" +
                    "The source code for this program is not published or otherwise" + "\n" +
                    "divested of its trade secrets, irrespective of what has been" + "\n" +
                    "deposited with the U.S. Copyright Office.";

    private List<Impact> _jobStepImpactsCollected = null;

    public DmhDataSet(AssetKey assetKey)
    {
        super(assetKey);
    }

    @Override
    public List<ImpactInfo> gatherImpactInfo(RunMode theRunMode,
                                             DmhProgramModel theModel,
                                             Impact theImpact
                                            )
    {
        List<ImpactInfo> impacts = new ArrayList<ImpactInfo>();
        theImpact.getDirectImpact();

        return impacts;
    }

    /**
     * Example: a parent with offset 10, impacted offset 25 and impacted length 4 yields impacted
     * offset 15 and length 4. With a parent offset of 0, the impacted offset stays 25.
     */
    public static ImpactInfo makeImpactInfo(AssetKey assetKey, String name,
                                            Impact parentImpact, boolean direct)
    {
        ImpactInfo impactInfo = new ImpactInfo(
                assetKey, name, parentImpact, ImpactTypeId.DATASET, direct);
        
        int dsOffset = parentImpact.getOffset();
        int wiOffset = parentImpact.getImpactedOffset();
        int wiLength = parentImpact.getImpactedLength();

        // Both branches store the same length. Only the offset is shifted, and when the parent
        // offset is 0 the subtraction would change nothing anyway.
        if (dsOffset == 0) //DS doesn't have offset
        {
            impactInfo.setImpactedOffset(wiOffset);
            impactInfo.setImpactedLength(wiLength);
        }
        else
        {
            wiOffset -= dsOffset;
            impactInfo.setImpactedOffset(wiOffset);
            impactInfo.setImpactedLength(wiLength);
        }

        return impactInfo;
    }

}

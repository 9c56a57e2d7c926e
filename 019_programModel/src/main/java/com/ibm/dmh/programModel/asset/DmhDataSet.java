package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

/**
 * Impact analysis view of a data set; it adds no impacts of its own, and other assets use
 * makeImpactInfo to describe one.
 */
public class DmhDataSet extends DmhImpactAsset {

    private static final String copyright =
			"Licensed Material - Property of IBM" + '\n' +
	        "5724-V27" + '\n' +
	        "Copyright IBM Corp. 2004, 2012" + '\n' +
	        "The source code for this program is not published or otherwise" + '\n' +
	        "divested of its trade secrets, irrespective of what has been" + '\n' +
	        "deposited with the U.S. Copyright Office.";

    public DmhDataSet(AssetKey assetKey) {
        super(assetKey);
    }

	/**
	 * Gather information about assets impacted by this asset.
	 * No impact information is currently added for data sets.
	 *
	 * @param iaRunMode Impact Analysis run mode indicating the objective in running this request.
	 * @param programModel Program model providing access to relationships and underlying elements
	 * for the application being analyzed.
	 * @param parentImpact Impact (leading to this impact analysis request) which caused this analysis
	 * to be performed.
	 */
    @Override
    public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

    }


	public static ImpactInfo makeImpactInfo(AssetKey assetKey, String name,
			                            Impact parentImpact, boolean directImpact) {

    	ImpactInfo impactInfo =
    		new ImpactInfo(assetKey, name, parentImpact, ImpactTypeId.DATASET, directImpact);

    	// Offsets of the parent are read once so the child's impacted range can be stated relative
    	// to the parent.
    	int parentOffset = parentImpact.getOffset();
    	int impOffset = parentImpact.getImpactedOffset();
    	int impLength = parentImpact.getImpactedLength();

    	// A parent offset of 0 leaves the impacted offset unchanged; otherwise it is rebased, e.g.
    	// parent offset 10 and impacted offset 14 give 4, while the length is kept as is.
    	if (parentOffset == 0) {
    		impactInfo.setImpactedOffset(impOffset);
    		impactInfo.setImpactedLength(impLength);
    	} else {
    		impactInfo.setImpactedOffset(impOffset - parentOffset);
    		impactInfo.setImpactedLength(impLength);
    	} // if

    	// A parent tracing backward yields a child traced forward and any other single direction
    	// yields backward, so the direction is flipped when crossing into the data set; BOTH is
    	// kept.
    	if (parentImpact.tracingBoth())
    		impactInfo.setTraceDirection(TraceDirection.BOTH);
    	else if (parentImpact.tracingBackward())
    		impactInfo.setTraceDirection(TraceDirection.FORWARD);
    	else
    		impactInfo.setTraceDirection(TraceDirection.BACKWARD);

    	return impactInfo;
	}
}

package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Impact Analysis representation of an entry point an application (such as a called program).
 */
public class DmhEntryPoint extends DmhImpactAsset {

	private static final String copyright =
			"Licensed Material - Property of IBM" + '\n' +
	        "5655-D92" + '\n' +
	        "Copyright IBM Corp. 2000, 2017" + '\n' +
	        "The source code for this program is not published or otherwise" + '\n' +
	        "divested of its trade secrets, irrespective of what has been" + '\n' +
	        "deposited with the U.S. Copyright Office.";

	private AssetKey fileAssetKey;
	private AssetKey programAssetKey;
	private String epSymbol;
	private Integer epSymbolId;
	/**
	 * Always non-null, but nothing shown ever adds to it, so callers see an empty list unless they
	 * add to the returned list directly.
	 */
	private List<AssetKey> callerAssetKeys;

	/**
	 * Constructor.
	 *
	 * @param assetKey Key of entry point to be analyzed.
	 */
	public DmhEntryPoint(AssetKey assetKey) {
		super(assetKey);
		this.epSymbol = null;
		// Defaults to 0 until setup supplies the real symbol id; epSymbol and both asset keys stay
		// null until then.
		this.epSymbolId = new Integer(0);
		this.callerAssetKeys = new ArrayList<AssetKey>();
		this.fileAssetKey = null;
		this.programAssetKey = null;
	}

	/**
	 *  Sets up the entry point
	 */
	public void setup(Integer epSymbolId, String epSymbol, AssetKey fileAssetKey, AssetKey programAssetKey) {
		this.epSymbol = epSymbol;
		this.epSymbolId = epSymbolId;
		this.fileAssetKey = fileAssetKey;
		this.programAssetKey = programAssetKey;
	}


	/**
	 * Get list of programs that call this entry point.
	 *
	 * @return List of asset keys for programs that call this entry point.
	 */
	public List<AssetKey> getCallerPrograms() {
		// Returns the live list, not a copy, so changes by the caller alter this entry point's
		// state.
		return callerAssetKeys;
	}


	/**
	 * Get name of entry point.
	 *
	 * @return name of entry point.
	 */
	public String getEpSymbol() {
		return epSymbol;
	}


	/**
	 * Get id of entry point.
	 *
	 * @return id of entry point.
	 */
	public Integer getEpSymbolId() {
		return epSymbolId;
	}


	/** Returns the fileAssetKey containing the entry point.
	 * @return the fileAssetKey.
	 */
	public AssetKey getFileAssetKey() {
		return fileAssetKey;
	}


	/** Returns the programAssetKey containing the entry point.
	 * @return the programAssetKey.
	 */
	public AssetKey getProgramAssetKey() {
		return programAssetKey;
	}


	/** Stubbed out; the setting is ignored.
	 */
	public void setFormalParmSequence(int setting) {
		return;
	}
	/**
	 * Gather information about assets impacted primarily by this asset,
	 * adding such information to the the impact analysis.
	 *
	 * @param iaRunMode Impact Analysis run mode indicating the objective in running this request.
	 * @param programModel Program model providing access to relationships and underlying elements
	 * for the application being analyzed.
	 * @param parentImpact Impact (leading to this impact analysis request) which caused this analysis
	 * to be performed.
	 */
	@Override
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

		// Obtain reference to model entry point.
		DmhEntryPoint modelEntryPoint = programModel.getEntryPoint(this.assetKey);

		// Only a full impact analysis adds the containing program and file; other modes go
		// straight to parameter tracing.
		if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS) {

			// Add dependent program.
			AssetKey fileAssetKey = modelEntryPoint.getFileAssetKey();
			// modelEntryPoint comes from the program model rather than this object, because setup
			// data is held on the model's instance; a null result here raises
			// NullPointerException.
			AssetKey programAssetKey = modelEntryPoint.getProgramAssetKey();
			getProgramAndFileImpactInfos(parentImpact, fileAssetKey, programAssetKey, ImpactTypeId.REF_ASSET);
		}

	    // Add any control transfer impact information.
	    if (parentImpact.isRoot()) {
	        getControlXferImpactInfos(parentImpact);
	    }
	    // Both parameter passes run on every call; each returns early unless the parent trace
	    // direction matches, so at most one of them adds impacts.
	    processCallToEntryUsingArguments(parentImpact, modelEntryPoint);

	    processEntryToCallUsingArguments(parentImpact, modelEntryPoint);

	} // method gatherImpactInfo

	private void getControlXferImpactInfos(Impact parentImpact) {
		// No control transfer impact information is gathered.
	}

	/**
     * Add impacts for the formal parameters of this entry point that receive
     * the argument at the parent impact's parameter sequence.
     *
     * @param parentImpact Impact holding the parameter sequence of the call.
     * @param modelEntryPoint Entry point from the program model.
     */
    public void processCallToEntryUsingArguments(Impact parentImpact, DmhEntryPoint modelEntryPoint) {
        //
        // See if the call to the entry point specified which data elements
        // are modified as a result of the call to this entry point. This
        // information would be associated with a LINKAGE variable in the called
        // program (entry point involving parameter list).
        //
        // The parentImpact containing the formal parameter sequence of the call.

        // Find the LINKAGE variable.
        int parameterSequence = parentImpact.getParameterSequence();
        // Sequence 0 means the call carried no parameter list, so there is no formal parameter to
        // follow.
        if (parameterSequence == 0) {
            return; // No formal parameter sequence associated with CALL.
        }

        // Determine direction of activity in parent impact entry.
        TraceDirection traceDirection = parentImpact.getTraceDirection();
        // Only forward tracing looks for data modified through the call; BACKWARD and BOTH are
        // ignored here.
        if (traceDirection != TraceDirection.FORWARD) {
            return; // Parent impact isn't forward looking for a source of data modification.
        }

        //
        // Locate data elements (formal parameters) associated with this call.
        //
        List<DmhDataElement> callerElements =
               DmhFormalParm.getTargetCUsDEAs(modelEntryPoint.getAssetKey().getId1(), parameterSequence, modelEntryPoint.getEpSymbol());

        for (DmhDataElement element : callerElements) {

            // Each formal parameter becomes a non-direct impact that keeps the parent's parameter
            // sequence and impacted range, so the same bytes are followed into the called program.
            ImpactInfo callerImpactInfo = new ImpactInfo(element.getAssetKey(),
                    element.getName(), parentImpact,
                    ImpactTypeId.MODIFIED_BY_DATA_ELEMENT, false);

            callerImpactInfo.setAssetMemberId(element.getFileId());
            callerImpactInfo.setParameterSequence(parameterSequence);
            callerImpactInfo.setOffset(element.getPhysicalOffset());
            callerImpactInfo.setLength(element.getPhysicalLength());
            callerImpactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
            callerImpactInfo.setImpactedLength(parentImpact.getImpactedLength());
            // Forward direction is kept so further analysis of the formal parameter continues into
            // the called program.
            callerImpactInfo.setTraceDirection(TraceDirection.FORWARD);
            addImpactInfo(callerImpactInfo);

        } // for

    }

    /**
     * Handle backward tracing from this entry point to its callers.
     *
     * @param parentImpact Impact holding the parameter sequence of the call.
     * @param modelEntryPoint Entry point from the program model.
     */
    private void processEntryToCallUsingArguments(Impact parentImpact, DmhEntryPoint modelEntryPoint) {

        // Find the LINKAGE variable.
        int parameterSequence = parentImpact.getParameterSequence();
        if (parameterSequence == 0) {
            return; // No formal parameter sequence associated with CALL.
        }

        // Determine direction of activity in parent impact entry.
        TraceDirection traceDirection = parentImpact.getTraceDirection();
        // Only a backward-looking parent, one searching for where passed data came from, leads
        // back to the callers.
        if (traceDirection != TraceDirection.BACKWARD) {
            return; // Parent impact isn't backward looking.
        }

		modelEntryPoint.setFormalParmSequence(parameterSequence);

		List<AssetKey> callerProgramAssets = modelEntryPoint.getCallerPrograms();
		for (AssetKey assetKey : callerProgramAssets) {
			// Callers are not examined further.
		} // for
	}
}

package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Entry point of a program, identified by its entry point name.
 * 
 */
public class DmhEntryPoint extends DmhImpactAsset {

	private final static String copyright = "Licensed Material - Property of IBM\n5655-D92\nCopyright IBM Corp. 2000, 2017\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * Programs that call this Entry Point
	 */
	private List<AssetKey> callerAssetKeys = new ArrayList<AssetKey>();

	/**
	 * The name of the Entry Point
	 */
	private String epSymbol = null;

	/**
	 * Id of the ENTRY Point.
	 */
	private Integer epSymbolId;

	/**
	 * fileAssetKey - the file asset associated with this entry point
	 */
	private AssetKey fileAssetKey;

	/**
	 * parameterSequence - the impacted formal parameter sequence
	 */
	private int parameterSequence;

	/**
	 * programAssetKey - the asset of the program that contains this entry point.
	 */
	private AssetKey programAssetKey;

	/**
	 * Fields hold placeholders until setup supplies symbol, file and program.
	 */
	public DmhEntryPoint(AssetKey assetKey) {
		super(assetKey);
		this.epSymbolId = new Integer(0);
		this.fileAssetKey = null;
		this.parameterSequence = 0;
		this.programAssetKey = null;
	}

	public void setup(Integer epSymbolId, String epSymbol, AssetKey fileAssetKey, AssetKey programAssetKey) {

		this.epSymbol = epSymbol;
		this.epSymbolId = epSymbolId;
		this.fileAssetKey = fileAssetKey;
		this.programAssetKey = programAssetKey;
	}

	public List<AssetKey> getCallerPrograms() {
		return this.callerAssetKeys;
	}

	public String getEpSymbol() {
		return this.epSymbol;
	}

	public Integer getEpSymbolId() {
		return this.epSymbolId;
	}

	public AssetKey getFileAssetKey() {
		return this.fileAssetKey;
	}

	public AssetKey getProgramAssetKey() {
		return this.programAssetKey;
	}

	/**
	 * Set during a backward trace to the sequence of the impacted parameter.
	 */
	public void setFormalParmSequence(int setting) {
		this.parameterSequence = setting;
	}

	/**
	 * The entry point is fetched from the model by key, so its setup data is read from the model's
	 * instance rather than this one. The parameter handlers run one after the other, but each
	 * returns early unless its trace direction matches.
	 */
	@Override
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

		DmhEntryPoint entryPoint = programModel.getEntryPoint(this.assetKey);

		if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS) {
			AssetKey fileAssetKey = entryPoint.getFileAssetKey();
			AssetKey programAssetKey = entryPoint.getProgramAssetKey();
			this.getProgramAndFileImpactInfos(parentImpact, fileAssetKey, programAssetKey, ImpactTypeId.REF_ASSET);
		}

		// Control transfer impacts are only considered for a root impact.
		if (parentImpact.isRoot()) {
			this.getControlXferImpactInfos(parentImpact);
		}

		processCallToEntryUsingArguments(parentImpact, entryPoint);

		processEntryToCallUsingArguments(parentImpact, entryPoint);
	}

	/**
	 * Get the control transfer impact info; currently adds nothing.
	 * 
	 * @param parentImpact - parent impact
	 */
	private void getControlXferImpactInfos(Impact parentImpact) {
	}

	/*
	 * For a forward trace through an impacted parameter, adds an impact for each
	 * formal parameter of this entry point at that parameter sequence.
	 */
	public void processCallToEntryUsingArguments(Impact parentImpact, DmhEntryPoint entryPoint) {

		// A sequence of 0 means the parent impact is not at a parameter.
		int parameterSequence = parentImpact.getParameterSequence();
		if (parameterSequence == 0) {
			return;
		}
		TraceDirection traceDirection = parentImpact.getTraceDirection();
		if (traceDirection != TraceDirection.FORWARD) {
			return;
		}
		/*
		 * Calling program impact was at this parameter. Get the formal parameters of
		 * the entry point's compunit at that sequence and add a
		 * MODIFIED_BY_DATA_ELEMENT impact for each
		 */
		List<DmhDataElement> formalParameters = DmhFormalParm.getTargetCUsDEAs(entryPoint.getAssetKey().getId1(),
				parameterSequence, entryPoint.getEpSymbol());
		for (Iterator<DmhDataElement> i = formalParameters.iterator(); i.hasNext();) {
			DmhDataElement formalParameter = i.next();

			// Direct impact is always false here, whatever the parent carries. The offset and
			// length come from the formal parameter, while the impacted range is copied from the
			// caller side.
			ImpactInfo impactInfo = new ImpactInfo(formalParameter.getAssetKey(), formalParameter.getName(),
					parentImpact, ImpactTypeId.MODIFIED_BY_DATA_ELEMENT, false);
			impactInfo.setAssetMemberId(formalParameter.getFileId());
			impactInfo.setParameterSequence(parameterSequence);
			impactInfo.setOffset(formalParameter.getPhysicalOffset());
			impactInfo.setLength(formalParameter.getPhysicalLength());
			impactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
			impactInfo.setImpactedLength(parentImpact.getImpactedLength());
			impactInfo.setTraceDirection(TraceDirection.FORWARD);

			this.addImpactInfo(impactInfo);
		}
	}

	/*
	 * For a backward trace through an impacted parameter, records the parameter
	 * sequence on the entry point and walks the programs that call it.
	 */
	private void processEntryToCallUsingArguments(Impact parentImpact, DmhEntryPoint entryPoint) {

		int parameterSequence = parentImpact.getParameterSequence();
		if (parameterSequence == 0)
			return;

		TraceDirection traceDirection = parentImpact.getTraceDirection();
		if (traceDirection != TraceDirection.BACKWARD)
			return;

		// This changes state on the model's entry point, which can differ from this instance.
		entryPoint.setFormalParmSequence(parameterSequence);
		List<AssetKey> callerAssetKeys = entryPoint.getCallerPrograms();
		for (AssetKey key : callerAssetKeys) {
		}

	}

}

package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.programModel.DmhProgramModel;

public class DmhLiteral extends ZosAliasIA {

	private final static String copyright = "Licensed Material - Property of IBM\n5724-V27\nCopyright IBM Corp. 2004, 2018\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * constructor
	 * 
	 * @param assetKey unique key to identify this record
	 */
	public DmhLiteral(AssetKey assetKey) {
		super(assetKey);
	}

	/**
	 * Only full mode adds a file impact. The file id comes from the parent's asset member id, and
	 * 0 or below means none.
	 */
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {
		if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS) {
			int fileId = parentImpact.getAssetMemberId();
			if (fileId > 0) {
				AssetKey assetKey = new AssetKey(9, fileId);
				ImpactInfo impactInfo = new ImpactInfo(assetKey, "", parentImpact, ImpactTypeId.REF_ASSET,
						parentImpact.getDirectImpact());
				this.addImpactInfo(impactInfo);
			}
		}
		return;
	}

	/**
	 * length of this literal in bytes
	 * 
	 * @return the physical length of this literal
	 */
	public int getPhysicalLength() {
		// Always 0; no literal length is computed.
		return 0;
	}

	/**
	 * Test the supplied value for a Cobol figurative constant.
	 * 
	 * @param value the value to check
	 * @return true if value is a figurative constant; false otherwise
	 */
	static public boolean isFigurativeConstant(String value) {

		if (value == null) {
			return false;
		}
		if (!value.equals("HIGH-VALUE") && !value.equals("HIGH-VALUES") && !value.equals("LOW-VALUE")
				&& !value.equals("LOW-VALUES") && !value.equals("NULL") && !value.equals("NULLS")
				&& !value.equals("SPACE") && !value.equals("SPACES") && !value.equals("ZERO") && !value.equals("ZEROES")
				&& !value.equals("ZEROS")) {
			return false;
		}

		return true;
	}

}

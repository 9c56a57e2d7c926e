/*
 * Base for parsers that turn a declaration's level, kind and picture string into
 * DataElementAttributes; it also holds a helper for the logical length of SQL variables.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement.DeclarationType;

abstract class ParsePictureString {

	protected ParsePictureString() {
	}

	abstract DataElementAttributes ImpGetDeaAttributeFromParseTree(int level,
			DeclarationType declarationType, String picString);

	/**
	 * A CLOB of physical length 104 gives 100, a DBCLOB of 104 gives (104 - 4) / 2 = 50, results
	 * above 65535 are capped, and unlisted types give 0.
	 */
	protected int ImpGetLogicalLengthOfSqlVar(String ptty, int ulPhysLength) {

		int logicalLength;

		if (ptty.equals("ROWID")) {
			logicalLength = 40;

		} else if (ptty.equals("CLOB") || ptty.equals("BLOB")) {
			int ulTempLogLength = ulPhysLength - 4;
			if (ulTempLogLength > 65535) {
				logicalLength = 65535;
			} else {
				logicalLength = ulTempLogLength;
			}

		} else if (ptty.equals("DBCLOB")) {
			int ulTempLogLength = (ulPhysLength - 4) / 2;

			if (ulTempLogLength > 65535) {
				logicalLength = 65535;
			} else {
				logicalLength = ulTempLogLength;
			}
		} else {
			logicalLength = 0;
		}

		return logicalLength;
	}

}

/*
 * Base class for picture parsers. Subclasses map a level, declaration type and picture string to
 * DataElementAttributes. The shared helper derives a logical length from an SQL type name and a
 * physical length.
 */
package com.ibm.dmh.programModel.declaration;

abstract class ParsePictureString {

	protected ParsePictureString() {
		super();
	}

	abstract DataElementAttributes ImpGetDeaAttributeFromParseTree(int level,
			DmhSourceDeclaration.DeclarationType declarationType, String picString);

	protected int ImpGetLogicalLengthOfSqlVar(String ptty, int ulPhysLength) {

		int logicalLength;

		// ptty must be non-null. Unmatched type names give 0.
		if (ptty.equals("ROWID")) {
			logicalLength = 40;
		} else if (ptty.equals("CLOB") || ptty.equals("BLOB")) {
			// Subtracts 4 bytes, then caps the result at 65535. For example, a physical length of
			// 100000 gives 99996, which is capped to 65535.
			int ulTempLogLength = ulPhysLength - 4;
			if (ulTempLogLength > 65535) {
				logicalLength = 65535;
			} else {
				logicalLength = ulTempLogLength;
			}
		} else if (ptty.equals("DBCLOB")) {
			// Halves the length after removing 4 bytes, so a physical length of 1004 gives 500.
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

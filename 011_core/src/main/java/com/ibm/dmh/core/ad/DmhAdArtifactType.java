package com.ibm.dmh.core.ad;

import com.ibm.dmh.core.Licenses;

/**
 * A list of code analysis artifact type names.
 * 
 */

public class DmhAdArtifactType {

	private static final String copyright = Licenses.COPYRIGHT_STATEMENT;

	/**
	 * Artifact Type: ADABAS
	 */
	private static final String ADABAS = "ADABAS";
	
	/**
	 * Artifact Type: ADS_DIALOG
	 */
	private static final String ADS_DIALOG = "ADS_DIALOG";
	
	/**
	 * Artifact Type: Assembler Macro
	 */
	public static final String ASSEMBLER_MACRO = "ASSEMBLER_MACRO";
	
	/**
	 * Artifact Type: Assembler
	 */
	public static final String ASSEMBLER = "ASSEMBLER";
  
	/**
	 * Artifact Type: BMS
	 */
	public static final String BMS = "BMS";

	/**
	 * Artifact Type: Cobol.
	 */
	public static final String COBOL = "COBOL";

	/**
	 * Artifact Type: Cobol Copy
	 */
	 public static final String COBOL_COPY = "COBOL_COPY";

	 /**
		 * Artifact Type: Natural Data Area
		 */
		private static final String NATURAL_DATA_AREA = "NATURAL_DATA_AREA";
	 
	 /**
		 * Artifact Type: Natural Include
		 */
		private static final String NATURAL_INCLUDE = "NATURAL_INCLUDE";
			 
		 /**
			 * Artifact Type: Natural Map
			 */
			private static final String NATURAL_MAP = "NATURAL_MAP";
			 
			 /**
				 * Artifact Type: Natural
				 */
				private static final String NATURAL = "NATURAL";
				 
	/**
	 * Artifact Type: DB2.
	 */
	public static final String DB2 = "DB2";

	/**
	 * Artifact Type: File
	 */
	public static final String FILE = "FILE";
	
	/**
	 * Artifact Type: IDMS
	 */
	private static final String IDMS = "IDMS";
	
	/**
	 * Artifact Type: IMS
	 */
	public static final String IMS = "IMS";

	/**
	 * Artifact Type: JCL
	 */
	public static final String JCL = "JCL";
	/**
	 * Artifact Type: PROC
	 */
	public static final String JCL_PROC = "JCL_PROC";
	
	/**
	 * Artifact Type: MFS
	 */
	public static final String MFS = "MFS";
	
	/**
	 * Artifact Type: PL/1
	 */
	public static final String PLI = "PLI";
	
	/**
	 * Artifact Type: PL/1 Include
	 */
	public static final String PLI_INCLUDE = "PLI_INCLUDE";
	
	/**
	 * Artifact Type: PL/1 Macro
	 */
	private static final String PLI_MACRO = "PLI_MACRO";
	
	/**
	 * Artifact Type: RDBMS_TABLE
	 */
	private static final String RDBMS_TABLE = "RDBMS_TABLE";
	
	/**
	 * Artifact Type: Region
	 */
	public static final String REGION = "REGION";
	
	/**
	 * Artifact Type: CICS Transaction.
	 */
	public static final String TRANSACTION = "TRANSACTION";	
	
	/**
	 * Artifact Type: SCHEDULER
	 */
	private static final String SCHEDULER = "SCHEDULER";
	
}

package com.ibm.dmh.programModel.declaration;

/**    
 * VRELTYPE E N U M ================================= 
 */

public enum VRELTYPE {
	/**
	 * Most relations come in pairs, one for each direction, such as DEFINE/DEFINED and
	 * RENAME/RENAMED.
	 */
	VRLTY_DEFINE,
	VRLTY_DEFINED,
	VRLTY_BASE_VAR,
	VRLTY_BASE_POINTER,
	VRLTY_BASED_SHARED,
	VRLTY_IO_RECORD,           /* FD points to record in linkage */
	VRLTY_IO_FILE,             /* record points to fd in file table */
	VRLTY_CONDITION_VAR,
	VRLTY_CONDITION_BASE,
	VRLTY_RENAME,
	VRLTY_RENAMED,
	VRLTY_INDEX_VAR,
	VRLTY_INDEX_BASE,
	VRLTY_LINAGE_COUNTER,
	VRLTY_LINAGE_BASE,
	VRLTY_REPORT,
	VRLTY_REPORT_TO,
	VRLTY_REPORT_GROUP,
	VRLTY_SUM_COUNTER,
	VRLTY_SUM_BASE,
	VRLTY_CD,
	VRLTY_CD_RECORD, /* Communication Description */
	VRLTY_PAGE_COUNTER,
	VRLTY_LINE_COUNTER
}

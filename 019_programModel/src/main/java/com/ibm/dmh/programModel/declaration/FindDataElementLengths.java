package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.Map;

/**
 * Running this class determines the physical length and logical length, physical offset and corresponding
 * variables from the parse tree.
 *
 */
public class FindDataElementLengths {
	private static final short RC_COMPLETE = 0;
	private static final short RC_ERROR = 8;
	private static final int BYTEBIT8 = 8;
	private static final short DWORD = 8;
	private static final short FWORD = 4;
	private static final short HWORD = 2;
	private static final int MAX_PIC = 20;
	/** hash map indexed by data id, containing all the data elements */
	private Map<String, DmhSourceDeclarationDataElement> declarations;
	/** physical offsets of already processed redefine targets */
	private OFFSETLIST LploTop;
	/** set once in constructor **/
	private ParsePictureString parsePictureString;
	/** return code */
	private short usRC;
	/** which language */
	private String languageCd;
	/** variable list */
	private TEMPVARLIST LptvarlHead;
	private TEMPVARLIST LptvarlTail;

	/**
	 * Instantiate object to compute logical and physical length and offsets for the data elements.
	 */
	public FindDataElementLengths(Map<String, DmhSourceDeclarationDataElement> declarations, String languageCd,
			boolean decimalPointIsComma) {
		this.declarations = declarations;
		this.languageCd = languageCd;
		LploTop = null;
		LptvarlHead = null;
		LptvarlTail = null;
		usRC = RC_COMPLETE;
		if (languageCd.equals("COB")) {
			this.parsePictureString = new ParsePictureStringCobol(decimalPointIsComma);
		} else if (languageCd.equals("PLI")) {
			this.parsePictureString = new ParsePictureStringPli();
		} else {
			this.parsePictureString = null;
		}
	}

	private void AscMakeOneVariable(DmhSourceDeclarationDataElement declaration) {
		VARIABLE pvar = new VARIABLE(declaration);
		TEMPVARLIST ptvarlT = new TEMPVARLIST(pvar, pvar.getLevel());
		if (this.LptvarlHead == null) {
			this.LptvarlHead = ptvarlT;
			this.LptvarlTail = ptvarlT;
		} else {
			this.LptvarlTail.setPtvarlSucc(ptvarlT);
			ptvarlT.setPtvarlPred(this.LptvarlTail);
			this.LptvarlTail = ptvarlT;
		}
	}

	public void run() {
		int ulPhysLength = 0;
		this.LploTop = null;
		for (String declarationId : this.declarations.keySet()) {
			DmhSourceDeclarationDataElement declaration = declarations.get(declarationId);
			AscMakeOneVariable(declaration);
		}
		short usRet = AscCreateVariableStruct();
		if (usRet != RC_COMPLETE) {
			usRC = RC_ERROR;
			return;
		}
		usRet = AscSetOffsetMain();
		if (usRet != RC_COMPLETE) {
			usRC = RC_ERROR;
			return;
		}
		int ulMaxOffsetInCurrentStruct = 0;
		int ulPhysicalOffsetCounter = 0;
		ulPhysLength = 0;
		int ulPhysOffset = 0;
		for (TEMPVARLIST ptvarl = this.LptvarlHead; ptvarl != null; ptvarl = ptvarl.getPtvarlSucc()) {
			VARIABLE pVar = ptvarl.getPvar();
			DmhSourceDeclarationDataElement declaration = pVar.getDeclaration();
			boolean specialRegister = declaration.getSpecialRegister();
			int attributes = declaration.getAttributes();
			if (specialRegister == true) {
				// check what the variable name is
				boolean sqlSpecialRegister = ImpGetDeaAttributeOfSpecialRegister(declaration);
				if (!sqlSpecialRegister) {
					// not a SQL special register: section is Working
					declaration.setDefiningSection('W');
				}
				AssetKey oidRedefineTarget = ImpCheckRedefinesOrRenames(pVar);
				if (oidRedefineTarget == null) {
					ulPhysicalOffsetCounter += ulMaxOffsetInCurrentStruct;
					ulMaxOffsetInCurrentStruct = 0;
				}
				oidRedefineTarget = ImpCheckRedefinesOrRenames(pVar);
				if (oidRedefineTarget != null) {
					ulPhysOffset = ImpGetPhysicalOffset(oidRedefineTarget);
					ulPhysLength = pVar.getUlLength() / BYTEBIT8;
				} else {
					ulPhysOffset = ulPhysicalOffsetCounter + (pVar.getUlOffset() / BYTEBIT8);
					ulPhysLength = pVar.getUlLength() / BYTEBIT8;
					if (pVar.getUlOffset() / BYTEBIT8 + ulPhysLength >= ulMaxOffsetInCurrentStruct) {
						ulMaxOffsetInCurrentStruct = pVar.getUlOffset() / BYTEBIT8 + ulPhysLength;
					}
				}
			} else if (((attributes & 0x100) == 0x100)
					|| ((attributes & 2) == 2 && (attributes & 3) != 3 && (attributes & 6) != 6)) {
				declaration.setDataTypeCd("FD");
				declaration.setLogicalLength(0);
				ulPhysLength = 0;
				ulPhysOffset = 0;
			} else if ((attributes & 3) == 3) {
				declaration.setDataTypeCd("RD");
				declaration.setLogicalLength(0);
				ulPhysLength = 0;
				ulPhysOffset = 0;
			} else if ((attributes & 4) == 4 && (attributes & 6) != 6) {
				declaration.setDataTypeCd("SD");
				declaration.setLogicalLength(0);
				ulPhysLength = 0;
				ulPhysOffset = 0;
			} else if ((attributes & 1) == 1) {
				declaration.setDataTypeCd("UNKN");
				declaration.setLogicalLength(0);
				ulPhysLength = 0;
				ulPhysOffset = 0;
			} else if ((attributes & 6) == 6) {
				if (this.languageCd.equals("COB")) {
					declaration.setDataTypeCd("NUMB");
					declaration.setLogicalLength(9);
					// the physical length also advances the offset within the current structure
					ulPhysOffset = ulPhysicalOffsetCounter + ulMaxOffsetInCurrentStruct;
					ulPhysLength = pVar.getUlLength() / BYTEBIT8;
					ulMaxOffsetInCurrentStruct += ulPhysLength;
				} else if (this.languageCd.equals("PLI")) {
					DataElementAttributes dataElementAttributes = this.parsePictureString
							.ImpGetDeaAttributeFromParseTree(pVar.getLevel(), declaration.getDeclarationType(),
									declaration.getPicString());
					if (dataElementAttributes == null) {
						usRC = RC_ERROR;
						return;
					}
					declaration.setDataTypeCd(dataElementAttributes.getDataTypeCd());
					declaration.setLogicalLength(dataElementAttributes.getLogicalLength());
					declaration.setScale(dataElementAttributes.getScale());
					RootParent rootparent = ImpGetDeaHierarchy(pVar);
					if (rootparent.getOidParentVar() == null) {
						// new root
						AssetKey oidRedefineTarget = ImpCheckRedefinesOrRedefined(pVar);
						if (oidRedefineTarget == null) {
							ulPhysicalOffsetCounter += ulMaxOffsetInCurrentStruct;
							ulMaxOffsetInCurrentStruct = 0;
						} else if (ImpCheckTargetAlreadyProcessed(oidRedefineTarget) == false) {
							ulPhysicalOffsetCounter += ulMaxOffsetInCurrentStruct;
							ulMaxOffsetInCurrentStruct = 0;
						}
					}
					ulPhysLength = calculatePhysLength(pVar.getUlLength(),
							attributes);
					AssetKey oidRedefineTarget = ImpCheckRedefinesOrRedefined(pVar);
					if (oidRedefineTarget != null) {
						if (ImpCheckTargetAlreadyProcessed(oidRedefineTarget)) {
							ulPhysOffset = ImpGetPhysicalOffset(oidRedefineTarget);
						} else {
							ulPhysOffset = ulPhysicalOffsetCounter + pVar.getUlOffset() / BYTEBIT8;
							AddToOffsetList(pVar.getOid(), ulPhysOffset);
							if (pVar.getUlOffset() / BYTEBIT8 + ulPhysLength >= ulMaxOffsetInCurrentStruct) {
								ulMaxOffsetInCurrentStruct = pVar.getUlOffset() / BYTEBIT8 + ulPhysLength;
							}
						}
					} else {
						ulPhysOffset = ulPhysicalOffsetCounter + pVar.getUlOffset() / BYTEBIT8;
						if (pVar.getUlOffset() / BYTEBIT8 + ulPhysLength >= ulMaxOffsetInCurrentStruct) {
							ulMaxOffsetInCurrentStruct = pVar.getUlOffset() / BYTEBIT8 + ulPhysLength;
						}
					}
				}
			} else {
				int usLevel = declaration.getLevel();
				DataElementAttributes dataElementAttributes = this.parsePictureString.ImpGetDeaAttributeFromParseTree(
						usLevel, declaration.getDeclarationType(), declaration.getPicString());
				if (dataElementAttributes == null) {
					usRC = RC_ERROR;
					return;
				}
				declaration.setDataTypeCd(dataElementAttributes.getDataTypeCd());
				declaration.setLogicalLength(dataElementAttributes.getLogicalLength());
				declaration.setScale(dataElementAttributes.getScale());
				if (usLevel == 88) {
					// we are condition, we need to assign the physical values of the parent
					RootParent rootParent = ImpGetDeaHierarchyCond(pVar);
					AssetKey parentAssetKey = rootParent.getOidParentVar();
					VARIABLE pVarParent = findVariable(parentAssetKey.getId());
					ulPhysOffset = pVarParent.getUlOffset() / BYTEBIT8 + ulPhysicalOffsetCounter;
					ulPhysLength = pVarParent.getUlLength() / BYTEBIT8;
				} else {
					if (usLevel == 66) {
						ImpGetDeaHierarchyCond(pVar);
						AssetKey oidRenameTarget = ImpCheckRedefinesOrRenames(pVar);
						ulPhysOffset = ImpGetPhysicalOffset(oidRenameTarget);
						ulPhysLength = pVar.getUlLength() / BYTEBIT8;
					}

					else {
						RootParent rootparent = ImpGetDeaHierarchy(pVar);
						if (rootparent.getOidParentVar() == null) {
							// new root
							AssetKey oidRedefineTarget = ImpCheckRedefinesOrRedefined(pVar);
							if (oidRedefineTarget == null) {
								ulPhysicalOffsetCounter += ulMaxOffsetInCurrentStruct;
								ulMaxOffsetInCurrentStruct = 0;
							} else if (ImpCheckTargetAlreadyProcessed(oidRedefineTarget) == false) {
								ulPhysicalOffsetCounter += ulMaxOffsetInCurrentStruct;
								ulMaxOffsetInCurrentStruct = 0;
							}
						}
						ulPhysLength = calculatePhysLength(pVar.getUlLength(),
								attributes);
						AssetKey oidRedefineTarget = ImpCheckRedefinesOrRedefined(pVar);
						if (oidRedefineTarget != null) {
							if (ImpCheckTargetAlreadyProcessed(oidRedefineTarget)) {
								ulPhysOffset = ImpGetPhysicalOffset(oidRedefineTarget);
							} else {
								ulPhysOffset = ulPhysicalOffsetCounter + pVar.getUlOffset() / BYTEBIT8;
								AddToOffsetList(pVar.getOid(), ulPhysOffset);
								if (pVar.getUlOffset() / BYTEBIT8 + ulPhysLength >= ulMaxOffsetInCurrentStruct) {
									ulMaxOffsetInCurrentStruct = pVar.getUlOffset() / BYTEBIT8 + ulPhysLength;
								}
							}
						} else {
							ulPhysOffset = ulPhysicalOffsetCounter	+ pVar.getUlOffset() / BYTEBIT8;
							if (pVar.getUlOffset() / BYTEBIT8 + ulPhysLength >= ulMaxOffsetInCurrentStruct) {
								ulMaxOffsetInCurrentStruct = pVar.getUlOffset() / BYTEBIT8 + ulPhysLength;
							}
						}
					}
				}
			}
			declaration.setPhysOffset(ulPhysOffset);
			declaration.setPhysLength(ulPhysLength);
		}
	}

	private VARIABLE findVariable(String id) {
		VARIABLE matchedVar = null;
		for (TEMPVARLIST ptvarl = this.LptvarlHead; ptvarl != null; ptvarl = ptvarl.getPtvarlSucc()) {
			VARIABLE var = ptvarl.getPvar();
			if (var.getDeclaration().getId().equals(id)) {
				matchedVar = var;
				break;
			}
		}
		return matchedVar;
	}
	
	/**
	 * Calculate the physical length in bytes from a length in bits; rounds up when attribute bits 5 are set.
	 */
	private int calculatePhysLength(int LengthInBits, int attributes) {
		if ((attributes & 5) == 5) {
			return (LengthInBits + BYTEBIT8-1) / BYTEBIT8;
		}
		return LengthInBits / BYTEBIT8;
	}

	private boolean ImpGetDeaAttributeOfSpecialRegister(DmhSourceDeclarationDataElement declaration) {
		boolean sqlSpecialRegister = false;
		String name = declaration.getName();
		if (name.equals("DEBUG-CONTENTS")) {
			declaration.setDataTypeCd("CHAR");
		} else if (name.equals("DEBUG-ITEM")) {
			declaration.setDataTypeCd("GRP");
		} else if (name.equals("DEBUG-LINE")) {
			declaration.setDataTypeCd("CHAR");
			declaration.setLogicalLength(6);
		} else if (name.equals("DEBUG-NAME")) {
			declaration.setDataTypeCd("CHAR");
			declaration.setLogicalLength(30);
		} else if (name.equals("DEBUG-SUB-1") || name.equals("DEBUG-SUB-2") || name.equals("DEBUG-SUB-3")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(4);
		} else if (name.equals("LINAGE-COUNTER")) {
			declaration.setDataTypeCd("NUMB");
		} else if (name.equals("RETURN-CODE") || name.equals("XML-CODE")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(4);
		} else if (name.equals("SHIFT-OUT")) {
			declaration.setDataTypeCd("CHAR");
			declaration.setLogicalLength(1);
		} else if (name.equals("SHIFT-IN")) {
			declaration.setDataTypeCd("CHAR");
			declaration.setLogicalLength(1);
		} else if (name.equals("SORT-CONTROL")) {
			declaration.setDataTypeCd("CHAR");
			declaration.setLogicalLength(8);
		} else if (name.equals("SORT-CORE-SIZE")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(8);
		} else if (name.equals("SORT-FILE-SIZE")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(8);
		} else if (name.equals("SORT-MESSAGE")) {
			declaration.setDataTypeCd("CHAR");
			declaration.setLogicalLength(8);
		} else if (name.equals("SORT-MODE-SIZE")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(5);
		} else if (name.equals("SORT-RETURN")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(4);
		} else if (name.equals("TALLY")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(5);
		} else if (name.equals("WHEN-COMPILED")) {
			declaration.setDataTypeCd("NUMB");
			declaration.setLogicalLength(16);
		}
		if (name.equals("USER")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT DATE")) {
			declaration.setLogicalLength(10);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT LC_CTYPE")) {
			declaration.setLogicalLength(50);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT PATH")) {
			declaration.setLogicalLength(254);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT TIME")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT TIMESTAMP")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT OPTIMZATION HINT")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT PRECISION")) {
			declaration.setLogicalLength(5);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT DEGREE")) {
			declaration.setLogicalLength(3);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT PACKAGESET")) {
			declaration.setLogicalLength(18);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT RULES")) {
			declaration.setLogicalLength(3);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT SERVER")) {
			declaration.setLogicalLength(16);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT SQLID")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT TIMEZONE")) {
			declaration.setLogicalLength(3);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT MEMBER")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		} else if (name.equals("CURRENT APPLICATION ENCODING SCHEME")) {
			declaration.setLogicalLength(8);
			sqlSpecialRegister = true;
		}
		return sqlSpecialRegister;
	}

	private int inspectPictureStringCharacters(String picString, PictureSize pictureSize, char cobolUsageClause) {
		if (picString == null) {
			return 0;
		} else {
			int lAllPicLen = 0;
			int lPicLen = -1;
			char[] picStringChars = picString.toCharArray();
			for (int lIndex = 0; lIndex < picString.length(); lIndex++) {
				switch (picStringChars[lIndex]) {
				case ')':
				case ';':
				case '=':
				case '"':
				case '\'':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8': {
					throw new RuntimeException("Found unsupported syntax: " + picString);
				}
				case '(': {
					if (lPicLen > 0) {
						lIndex--;
						break;
					} else {
						throw new RuntimeException("Found unsupported syntax: " + picString);
					}
				}
				case 'A':
				case 'X':
				case 'Z':
				case '9':
				case ',':
				case '.':
				case '+':
				case '-':
				case '*':
				case '/':
				case '\\':
				case '$':
				case 'E':
				case '0': {
					lPicLen = 1;
					break;
				}
				case 'B': {
					// usage code 5 (DISPLAY-1) counts 'B' as two bytes, otherwise one
					if (cobolUsageClause == DeclarationHintFromCobolAST.USAGE_DISPLAY1) {
						lPicLen = 2;
					} else {
						lPicLen = 1;
					}
					break;
				}
				case 'D':
				case 'C': {
					lIndex++;
					lPicLen = 2;
					break;
				}
				case 'G':
				case 'N': {
					lPicLen = 2;
					break;
				}
				case 'P':
				case 'V': {
					lPicLen = 0;
					break;
				}
				case 'S': {
					pictureSize.setSign();
					lPicLen = 0;
					break;
				}
				default: {
					lPicLen = 1;
				}
				}
				if (lIndex + 1 < picString.length() && picStringChars[lIndex + 1] == '(') {
					StringBuffer szLength = new StringBuffer();
					lIndex += 2;
					int lLengthIndex = 0;
					for (; lIndex < picString.length() && picStringChars[lIndex] != ')' && lLengthIndex < MAX_PIC; lIndex++, lLengthIndex++) {
						if (picStringChars[lIndex] >= '0' && picStringChars[lIndex] <= '9') {
							szLength.append(picStringChars[lIndex]);
						} else {
							throw new RuntimeException("Found unsupported syntax: " + picString);
						}
					}
					if (lLengthIndex >= MAX_PIC) {
						throw new RuntimeException("AES1009E: Stack overflow.");
					} else {
						if (lIndex == picString.length()) {
							throw new RuntimeException("Found unsupported syntax: " + picString);
						}
					}
					int lCount = Integer.valueOf(szLength.toString());
					if (lCount <= 0) {
						throw new RuntimeException("Found unsupported syntax: " + picString);
					}
					lAllPicLen = lAllPicLen + lPicLen * lCount;
				} else {
					lAllPicLen += lPicLen;
				}

			}
			return lAllPicLen;
		}
	}

	private void AddToOffsetList(AssetKey oid, int ulOffset) {
		OFFSETLIST ploNew = new OFFSETLIST(oid, ulOffset);
		ploNew.setPloNext(this.LploTop);
		this.LploTop = ploNew;
	}

	private int ImpGetPhysicalOffset(AssetKey oidTarget) {
		int ulOffset = 0;
		for (OFFSETLIST ploCur = this.LploTop; ploCur != null; ploCur = ploCur.getPloNext()) {
			if (ploCur.getOid().equals(oidTarget)) {
				ulOffset = ploCur.getUlOffset();
				break;
			}
		}
		return ulOffset;
	}

	private boolean ImpCheckTargetAlreadyProcessed(AssetKey oidTarget) {
		boolean targetAlreadyProcessed = false;
		for (OFFSETLIST ploCur = this.LploTop; ploCur != null; ploCur = ploCur.getPloNext()) {
			if (ploCur.getOid().equals(oidTarget)) {
				targetAlreadyProcessed = true;
				break;
			}
		}
		return targetAlreadyProcessed;
	}

	private AssetKey ImpCheckRedefinesOrRenames(VARIABLE pVar) {
		AssetKey oidTarget = null;
		VREL pVrel = null;
		for (pVrel = pVar.getPvrl(); pVrel != null; pVrel = pVrel.getPvrlNext()) {
			VRELTYPE vrlty = pVrel.getVrlty();
			if (vrlty == VRELTYPE.VRLTY_DEFINED || vrlty == VRELTYPE.VRLTY_RENAMED) {
				oidTarget = pVrel.getOidRelated();
				break;
			}
		}
		return oidTarget;
	}

	private AssetKey ImpCheckRedefinesOrRedefined(VARIABLE pVar) {
		AssetKey poidTarget = null;
		VREL pVrel = null;
		for (pVrel = pVar.getPvrl(); pVrel != null; pVrel = pVrel.getPvrlNext()) {
			VRELTYPE vrlty = pVrel.getVrlty();
			if (vrlty == VRELTYPE.VRLTY_DEFINED || vrlty == VRELTYPE.VRLTY_RENAMED || vrlty == VRELTYPE.VRLTY_DEFINE
					|| vrlty == VRELTYPE.VRLTY_RENAME || vrlty == VRELTYPE.VRLTY_BASED_SHARED) {
				poidTarget = pVrel.getOidRelated();
				break;
			}
		}
		return poidTarget;
	}

	private RootParent ImpGetDeaHierarchy(VARIABLE pVar) {
		RootParent rootParent = new RootParent();	
		if (pVar.getPvarUpper() != null) {
			rootParent.setOidParentVar(pVar.getPvarUpper().getOid());
			while (pVar.getPvarUpper() != null) {
				pVar = pVar.getPvarUpper();
			}
			rootParent.setOidRootVar(pVar.getOid());
		}
		return rootParent;
	}
	
	private RootParent ImpGetDeaHierarchyCond(VARIABLE pVar) {
		RootParent rootParent = new RootParent();	
		VREL pVrel = pVar.getPvrl();
		while (pVrel != null) {
			if (pVrel.getVrlty() == VRELTYPE.VRLTY_CONDITION_BASE) {
				rootParent.setOidParentVar(pVrel.getOidRelated());
				return rootParent;
			}
			pVrel = pVrel.getPvrlNext();
		}
		return rootParent;
	}

	private short AscCreateVariableStruct() {
		AssetKey oidTop = null;
		char currentDefiningSection = 'U';
		VARIABLE pvarBase = null;
		for (TEMPVARLIST ptvarl = this.LptvarlHead; ptvarl != null; ptvarl = ptvarl.getPtvarlSucc()) {
			VARIABLE pvar = ptvarl.getPvar();
			char definingSection = pvar.getVarsec();
			if (definingSection != currentDefiningSection) {
				pvarBase = null;
				currentDefiningSection = definingSection;
			}
			if (definingSection == 'X') {
				continue;
			} else {
				int attributes = pvar.getDeclaration().getAttributes();
				if (((attributes & 1) == 1
						|| (attributes & 3) == 3
						|| (attributes & 2) == 2
						|| (attributes & 4) == 4) && (attributes & 6) != 6) {
					pvarBase = pvar;
					continue;
				} else if ((attributes & 6) == 6) {
					// an index is tied to the first item after it that is not an index
					TEMPVARLIST ptvarlFind;
					for (ptvarlFind = ptvarl.getPtvarlSucc(); ptvarlFind != null; ptvarlFind = ptvarlFind
							.getPtvarlSucc()) {
						if ((ptvarlFind.getPvar().getDeclaration().getAttributes() & 6) != 6) {
							break;
						}
					}
					if (ptvarlFind == null) {
						return RC_ERROR;
					}
					AscAddVrelRelation(ptvarlFind.getPvar(), pvar, VRELTYPE.VRLTY_INDEX_VAR);
					continue;
				}
				int usLevel = ptvarl.getUsLevel();
				switch (usLevel) {
				case 1:
					pvar.setPvarUpper(null);
					short usRC;
					if (pvarBase != null) {
						usRC = AscSetRelationBetweenFileAnd01(pvarBase, pvar);
					} else {
						usRC = AscCheckAndCreateRedefineRelation(ptvarl);
					}
					if (usRC != 0) {
						return RC_ERROR;
					}
					VREL pvrl = AscSearchVrelType(pvar, VRELTYPE.VRLTY_DEFINED);
					if (pvrl == null) {
						oidTop = pvar.getOid();
					} else {
						pvar.setOidTop(oidTop);
					}
					if (pvarBase != null && (pvarBase.getDeclaration().getAttributes() & 3) == 3) {
						usRC = AscCheckAndCreateSumCounterRelation(pvar);
						if (usRC != 0) {
							return RC_ERROR;
						}
					}
					break;
				case 66:
					pvar.setPvarUpper(null);
					usRC = AscCreateRenameRelation(ptvarl);
					if (usRC != 0) {
						return RC_ERROR;
					}
					pvar.setOidTop(oidTop);
					break;
				case 77:
					pvar.setPvarUpper(null);
					usRC = AscCheckAndCreateRedefineRelation(ptvarl);
					if (usRC != 0) {
						return RC_ERROR;
					}
					pvrl = AscSearchVrelType(pvar, VRELTYPE.VRLTY_DEFINED);
					if (pvrl == null) {
						oidTop = pvar.getOid();
					} else {
						pvar.setOidTop(oidTop);
					}
					break;
				case 88:
					pvar.setPvarUpper(null);
					AscCreateConditionRelation(ptvarl);
					pvar.setOidTop(oidTop);
					break;
				default:
					AscSearchAndSetUpperLower(ptvarl, usLevel);
					usRC = AscCheckAndCreateRedefineRelation(ptvarl);
					if (usRC != 0) {
						return RC_ERROR;
					}
					pvar.setOidTop(oidTop);
					if (pvarBase != null && (pvarBase.getDeclaration().getAttributes() & 3) == 3) {
						usRC = AscCheckAndCreateSumCounterRelation(pvar);
						if (usRC != 0) {
							return RC_ERROR;
						}
					}
					break;
				}
			}
		}
		return RC_COMPLETE;
	}

	private short AscSetOffsetMain() {
		VREL pvrlDefine = null;
		for (TEMPVARLIST ptvarl = this.LptvarlHead; ptvarl != null; ptvarl = ptvarl.getPtvarlSucc()) {
			VARIABLE pvarTarget = ptvarl.getPvar();
			if ((pvarTarget.getDeclaration().getAttributes() & 6) == 6) {
				pvarTarget.setUlOffset(0);
				// fixed length of 32 bits
				pvarTarget.setUlLength(4 * BYTEBIT8);
				continue;
			}
			pvrlDefine = AscSearchVrelType(pvarTarget, VRELTYPE.VRLTY_DEFINED);
			int usLevel = ptvarl.getUsLevel();
			switch (usLevel) {
			case 1:
			case 77:
				break;
			default:
				if (pvrlDefine != null) {
					break;
				}
				if (usLevel == 66) {
					short usRet = AscSetLevel66Length(pvarTarget);
					if (usRet != 0) {
						return RC_ERROR;
					}
					continue;
				} else if (usLevel == 88) {
					pvarTarget.setUlOffset(0);
					pvarTarget.setUlLength(0);
					continue;
				}
				continue;
			}
			// Only levels 01 and 77 and redefining items get here
			int ulOffset = 0;
			boolean fSynchronized = false;
			short usSyncWord = 0;
			short usSlackBytes = 0;
			if (usLevel == 1
					&& (pvarTarget.getDeclaration().getAttributes() & 0x20) == 0x20) {
				fSynchronized = true;
			}
			if (pvrlDefine != null) {
				VARIABLE pvarDefined = findVariable(pvrlDefine.getOidRelated().getId());
				if (pvarDefined == null) {
					return RC_ERROR;
				}
				ulOffset = pvarDefined.getUlOffset() / BYTEBIT8;
			}
			int lLengthWork;
			OffsetSyncSlack offsetSyncSlack = new OffsetSyncSlack(ulOffset, usSyncWord, usSlackBytes);
			lLengthWork = AscSetOffset(pvarTarget, fSynchronized, offsetSyncSlack);
			ulOffset = offsetSyncSlack.getOffset();
			usSyncWord = offsetSyncSlack.getSyncWord();
			usSlackBytes = offsetSyncSlack.getSlackBytes();
			if (lLengthWork == -1) {
				return RC_ERROR;
			}
		}
		return RC_COMPLETE;
	}

	public short getRC() {
		return this.usRC;
	}

	private short AscSetLevel66Length(VARIABLE pvarTarget) {
		DmhSourceDeclarationDataElement declaration = pvarTarget.getDeclaration();
		DeclarationHintFromAST declarationHintFromAST = declaration.getDeclarationHintFromAST();
		String renamesNameId2 = declarationHintFromAST.getRenamesNameId2();
		String thruDeclarationId = declarationHintFromAST.getRenamesNameId3();
		VARIABLE pvarRenames = findVariable(renamesNameId2);
		if (renamesNameId2 == null) {
			return RC_ERROR;
		}
		if (pvarRenames == null) {
			return RC_ERROR;
		}
		if (thruDeclarationId != null) {
			VARIABLE pvarThru = findVariable(thruDeclarationId);
			if (pvarThru == null) {
				return RC_ERROR;
			} else {
				pvarTarget.setUlLength(pvarThru.getUlOffset() - pvarRenames.getUlOffset() + pvarThru.getUlLength());
			}
		} else {
			pvarTarget.setUlLength(pvarRenames.getUlLength());
		}
		pvarTarget.setUlOffset(pvarRenames.getUlOffset());
		return RC_COMPLETE;
	}

	private void AscCreateConditionRelation(TEMPVARLIST ptvarl) {
		VARIABLE pvar = ptvarl.getPvar();
		// get the parent of the condition-name variable
		for (ptvarl = ptvarl.getPtvarlPred(); ptvarl != null; ptvarl = ptvarl.getPtvarlPred()) {
			if (ptvarl.getUsLevel() != 88) {
				break;
			}
		}
		if (ptvarl == null) {
			throw new RuntimeException("Found unsupported syntax: " + pvar.getName());
		}
		AscAddVrelRelation(ptvarl.getPvar(), pvar, VRELTYPE.VRLTY_CONDITION_VAR);
	}

	/**
	 * Creates a VREL between two variables.
	 */
	private short AscAddVrelRelation(VARIABLE pvarBase, VARIABLE pvarTarget, VRELTYPE vrlty) {
		VRELTYPE relationship;
		switch (vrlty) {
		case VRLTY_BASED_SHARED:
			relationship = VRELTYPE.VRLTY_BASED_SHARED;
			break;
		case VRLTY_DEFINE:
			relationship = VRELTYPE.VRLTY_DEFINED;
			break;
		case VRLTY_BASE_POINTER:
			relationship = VRELTYPE.VRLTY_BASE_VAR;
			break;
		case VRLTY_IO_RECORD:
			relationship = VRELTYPE.VRLTY_IO_FILE;
			break;
		case VRLTY_CONDITION_VAR:
			relationship = VRELTYPE.VRLTY_CONDITION_BASE;
			break;
		case VRLTY_RENAME:
			relationship = VRELTYPE.VRLTY_RENAMED;
			break;
		case VRLTY_INDEX_VAR:
			relationship = VRELTYPE.VRLTY_INDEX_BASE;
			break;
		case VRLTY_LINAGE_COUNTER:
			relationship = VRELTYPE.VRLTY_LINAGE_BASE;
			break;
		case VRLTY_REPORT_TO:
		case VRLTY_REPORT_GROUP:
		case VRLTY_PAGE_COUNTER:
		case VRLTY_LINE_COUNTER:
			relationship = VRELTYPE.VRLTY_REPORT;
			break;
		case VRLTY_SUM_COUNTER:
			relationship = VRELTYPE.VRLTY_SUM_BASE;
			break;
		case VRLTY_CD_RECORD:
			relationship = VRELTYPE.VRLTY_CD;
			break;
		default:
			return RC_ERROR;
		}
		VREL pvrlBase = new VREL(pvarBase.getOid(), relationship);
		VREL pvrlTarget = new VREL(pvarTarget.getOid(), vrlty);
		if (pvarBase.getPvrl() != null) {
			VREL pvrl = pvarBase.getPvrl();
			while (pvrl.getPvrlNext() != null) {
				pvrl = pvrl.getPvrlNext();
			}
			pvrl.setPvrlNext(pvrlTarget);
		} else {
			pvarBase.setPvrl(pvrlTarget);
		}
		if (pvarTarget.getPvrl() != null) {
			VREL pvrl = pvarTarget.getPvrl();
			while (pvrl.getPvrlNext() != null) {
				pvrl = pvrl.getPvrlNext();
			}
			pvrl.setPvrlNext(pvrlBase);
		} else {
			pvarTarget.setPvrl(pvrlBase);
		}
		return RC_COMPLETE;
	}

	/**
	 * Add redefine relation if exists.
	 */
	private short AscCheckAndCreateRedefineRelation(TEMPVARLIST ptvarl) {
		VARIABLE pvar = ptvarl.getPvar();
		DmhSourceDeclarationDataElement dataElement = pvar.getDeclaration();	
		DeclarationHintFromAST hint = dataElement.getDeclarationHintFromAST();
		if (hint == null) {
			return RC_COMPLETE;
		}
		String redefinesNameId2 = hint.getRedefinesNameId2(); 
		if (redefinesNameId2 == null) {
			return RC_COMPLETE;
		}
		VARIABLE pvarRedefines = findVariable(redefinesNameId2);
		if (pvarRedefines == null) {
			return RC_COMPLETE;
		}
		//redefined
		return AscAddVrelRelation(pvarRedefines, pvar, VRELTYPE.VRLTY_DEFINE);
	}

	private short AscSetRelationBetweenFileAnd01(VARIABLE pvarBase, VARIABLE pvar01) {
		int usRC;
		int attributes = pvarBase.getDeclaration().getAttributes();
		if (((attributes & 2) == 2)
				|| ((attributes & 4) == 4)) {
			VREL pvrl = AscSearchVrelType(pvarBase, VRELTYPE.VRLTY_IO_RECORD);
			if (pvrl != null) {
				VARIABLE pvar = findVariable(pvrl.getOidRelated().getId());
				if (pvar == null) {
					return RC_ERROR;
				}
				usRC = AscAddVrelRelation(pvar, pvar01, VRELTYPE.VRLTY_DEFINE);
				if (usRC != 0) {
					return RC_ERROR;
				}
			}
			usRC = AscAddVrelRelation(pvarBase, pvar01, VRELTYPE.VRLTY_IO_RECORD);
		} else if ((attributes & 3) == 3) {
			usRC = AscAddVrelRelation(pvarBase, pvar01, VRELTYPE.VRLTY_REPORT_GROUP);
		} else if ((attributes & 1) == 1) {
			VREL pvrl = AscSearchVrelType(pvarBase, VRELTYPE.VRLTY_IO_RECORD);
			if (pvrl != null) {
				VARIABLE pvar = findVariable(pvrl.getOidRelated().getId());
				if (pvar == null) {
					return RC_ERROR;
				}
				usRC = AscAddVrelRelation(pvar, pvar01, VRELTYPE.VRLTY_DEFINE);
			} else {
				usRC = AscAddVrelRelation(pvarBase, pvar01, VRELTYPE.VRLTY_CD_RECORD);
			}
		} else {
			// Invalid definition
			return RC_ERROR;
		}
		if (usRC != 0) {
			return RC_ERROR;
		}
		return RC_COMPLETE;
	}

	/**
	 * Search a V_REL with the given values.
	 */
	private VREL AscSearchVrelType(VARIABLE pvar, VRELTYPE vrlty) {
		VREL pvrl = pvar.getPvrl();
		while (pvrl != null) {
			if (pvrl.getVrlty() == vrlty) {
				return pvrl;
			}
			pvrl = pvrl.getPvrlNext();
		}
		return pvrl;
	}

	private short AscCheckAndCreateSumCounterRelation(VARIABLE pvar) {
		int usRC;
		VARIABLE pvarMaster = null;
		if (pvarMaster == null) {
			return RC_ERROR;
		}
		if (pvarMaster == null) {
			return RC_ERROR;
		}
		usRC = AscAddVrelRelation(pvarMaster, pvar, VRELTYPE.VRLTY_SUM_COUNTER);
		if (usRC != 0) {
			return RC_ERROR;
		}
		return RC_COMPLETE;
	}

	private short AscCreateRenameRelation(TEMPVARLIST ptvarl) {
		VARIABLE pvar = ptvarl.getPvar();
		DmhSourceDeclarationDataElement declaration = pvar.getDeclaration();
		DeclarationHintFromAST hint = declaration.getDeclarationHintFromAST();
		String renamesNameId2 = hint.getRenamesNameId2();
		if (renamesNameId2 == null) {
			return RC_COMPLETE;
		}
		VARIABLE pvarRenames = findVariable(renamesNameId2);
		if (pvarRenames == null) {
			return RC_ERROR;
		}
		VARIABLE pvarRenamesThrough = null;
		String renamesNameId3 = hint.getRenamesNameId3();
		if (renamesNameId3 != null) {
			pvarRenamesThrough = findVariable(renamesNameId3);
			if (pvarRenamesThrough == null) {
				return RC_ERROR;
			}
		}
		return AscAddVrelRelation(pvarRenames, pvar, VRELTYPE.VRLTY_RENAME);
	}

	private void AscSearchAndSetUpperLower(TEMPVARLIST ptvarl, int usLevel) {
		VARIABLE pvarUpper = null;
		VARIABLE pvar = ptvarl.getPvar();
		TEMPVARLIST ptvarlT;
		for (ptvarlT = ptvarl.getPtvarlPred(); ptvarlT != null; ptvarlT = ptvarlT.getPtvarlPred()) {
			if (ptvarlT.getUsLevel() < usLevel) {
				pvarUpper = ptvarlT.getPvar();
				break;
			}
		}
		if (ptvarlT == null) {
			throw new RuntimeException("Found unsupported syntax: " + pvar.getName());
		}
		AscSetUpperLower(pvarUpper, pvar);
	}
	
	private void AscSetUpperLower(VARIABLE pvarUpper, VARIABLE pvarLower) {
		VARIABLELIST plvarT;
		pvarLower.setPvarUpper(pvarUpper);
		VARIABLELIST plvar = new VARIABLELIST(pvarLower);
		if (pvarUpper.getPlvarLower() != null) {
			plvarT = pvarUpper.getPlvarLower();
			while (plvarT.getPlvarNext() != null) {
				plvarT = plvarT.getPlvarNext();
			}
			plvarT.setPlvarNext(plvar);
		} else {
			pvarUpper.setPlvarLower(plvar);
		}
	}

	/**
	 * Calculate the offset of this variable and its sub-variables
	 * recursively, starting at the offset held in the given OffsetSyncSlack.
	 */
	private int AscSetOffset(VARIABLE pvarTarget, boolean fSynchronized, OffsetSyncSlack iOffsetSyncSlack) {
		short usMaxSyncWord = 0;
		short usTopSlackBytes = 0;
		/**
		 * If the variable has no sub-variables, then set the offset and
		 * length of this variable according to the size of the data.
		 * Otherwise, the length of this variable is the sum of the
		 * lengths of its sub-variables.
		 */
		pvarTarget.setUlOffset(iOffsetSyncSlack.getOffset() * BYTEBIT8);
		int lTotalLength;
		if (pvarTarget.getPlvarLower() != null) {
			// group
			lTotalLength = 0;
			usMaxSyncWord = 0;
			usTopSlackBytes = 0;
			AscSearchVrelType(pvarTarget, VRELTYPE.VRLTY_DEFINED);
			VARIABLELIST plvarWork = pvarTarget.getPlvarLower();
			while (plvarWork != null) {
				VARIABLE pvarWork = plvarWork.getPvar();
				VREL pvrlDefine = AscSearchVrelType(pvarWork, VRELTYPE.VRLTY_DEFINED);
				if (pvrlDefine == null) {
					short usSyncWord = 0;
					short usSlackBytes = 0;
					int lLengthWork;
					OffsetSyncSlack offsetSyncSlack = new OffsetSyncSlack(iOffsetSyncSlack.getOffset(), usSyncWord, usSlackBytes);
					lLengthWork = AscSetOffset(pvarWork, fSynchronized, offsetSyncSlack);
					if (lLengthWork == -1) {
						return -1;
					}
					iOffsetSyncSlack.setOffset(offsetSyncSlack.getOffset());
					usSyncWord = offsetSyncSlack.getSyncWord();
					usSlackBytes = offsetSyncSlack.getSlackBytes();
					if (usSyncWord  > 0) {
						if (usSlackBytes > 0) {
							pvarWork.setUlOffset(pvarWork.getUlOffset() + usSlackBytes * BYTEBIT8);
							iOffsetSyncSlack.setOffset(iOffsetSyncSlack.getOffset() + usSlackBytes);
							if (plvarWork == pvarTarget.getPlvarLower()) {
								// First child
								usTopSlackBytes = usSlackBytes;
							} else {
								lLengthWork += usSlackBytes;
							}
						}// end if usSlackBytes
						if(usSyncWord > usMaxSyncWord) {
							usMaxSyncWord = usSyncWord;
						}
					}// end if
					lTotalLength += lLengthWork;
				} // end if
				plvarWork = plvarWork.getPlvarNext();
			} // while sub-variables
			iOffsetSyncSlack.setSyncWord(usMaxSyncWord);
			iOffsetSyncSlack.setSlackBytes(usTopSlackBytes);
			DeclarationHintFromAST declarationHintFromAST = pvarTarget.getDeclarationHintFromAST();
			if (declarationHintFromAST != null) {
				int occurs = declarationHintFromAST.getOccurs();
				if (occurs != 0) {
					if (usMaxSyncWord > 0) {
						if (lTotalLength % usMaxSyncWord != 0) {
							short usSlackBytesWork = (short) (usMaxSyncWord - lTotalLength % (int) usMaxSyncWord);
							lTotalLength += usSlackBytesWork;
							iOffsetSyncSlack.setOffset(iOffsetSyncSlack.getOffset() + usSlackBytesWork);
						}
					}
					pvarTarget.setUlArraySize(lTotalLength * BYTEBIT8);
					lTotalLength = pvarTarget.getUlArraySize() / BYTEBIT8 * occurs;
					iOffsetSyncSlack.setOffset(iOffsetSyncSlack.getOffset() + lTotalLength - pvarTarget.getUlArraySize() / BYTEBIT8);
				}
			}
			pvarTarget.setUlLength(lTotalLength * BYTEBIT8);
			return lTotalLength;
		} // if instances below group
		OffsetSyncSlack offsetSyncSlack = new OffsetSyncSlack(iOffsetSyncSlack.getOffset(), usMaxSyncWord, usTopSlackBytes);
		short usRet = AscGetLengthData(pvarTarget, fSynchronized, offsetSyncSlack);
		if(usRet != 0) {
			return -1;
		}
		iOffsetSyncSlack.setOffset(offsetSyncSlack.getOffset());
		usMaxSyncWord = offsetSyncSlack.getSyncWord();
		usTopSlackBytes = offsetSyncSlack.getSlackBytes();
		pvarTarget.setUlOffset(iOffsetSyncSlack.getOffset() * BYTEBIT8);
		lTotalLength = pvarTarget.getUlLength() / BYTEBIT8;
		iOffsetSyncSlack.setOffset(iOffsetSyncSlack.getOffset() + lTotalLength);
		iOffsetSyncSlack.setSyncWord(usMaxSyncWord);
		iOffsetSyncSlack.setSlackBytes(usTopSlackBytes);
		return lTotalLength;
	}

	private short AscGetLengthData(VARIABLE pvarTarget, boolean fSynchronized, OffsetSyncSlack offsetSyncSlack) {
		int attributes = pvarTarget.getDeclaration().getAttributes();
		boolean pptSynchronized = false;
		if (!fSynchronized
				&& (attributes & 0x20) == 0x20) {
			pptSynchronized = true;
		}
		PictureSize pictureSize = new PictureSize();
		short usRet = AscSetElementaryItemLength(pvarTarget, pictureSize);
		if(usRet != 0) {
			return RC_ERROR;
		}
		if ((fSynchronized || pptSynchronized)) {
			short usSyncWord = pictureSize.getSyncWord();
			offsetSyncSlack.setSyncWord(usSyncWord);
			if (usSyncWord == 0 || offsetSyncSlack.getOffset() % usSyncWord == 0) {
				offsetSyncSlack.setSlackBytes((short) 0);
			} else {
				offsetSyncSlack.setSlackBytes((short) (usSyncWord - offsetSyncSlack.getOffset() % (int) usSyncWord));
			}
		} else {
			offsetSyncSlack.setSyncWord((short) 0);
			offsetSyncSlack.setSlackBytes((short) 0);
		}
		if (pvarTarget.getUlLength() == 0) { //at least 1 byte
			pvarTarget.setUlLength(BYTEBIT8);
		}
		return RC_COMPLETE;
	}

	/**
	 * Sets the length (and array size for OCCURS) of an elementary item from its picture size.
	 */
	private short AscSetElementaryItemLength(VARIABLE pvarTarget, PictureSize iPictureSize) {
		DeclarationHintFromAST declarationHintFromAST = pvarTarget.getDeclarationHintFromAST();
		PictureSize pictureSize = AscGetPictureSize(declarationHintFromAST);
		if (pictureSize == null) {
			return RC_ERROR;
		}
		int lPicLen = pictureSize.getSize();
		iPictureSize.setSyncWord(pictureSize.getSyncWord());
		pvarTarget.setUlLength(lPicLen * BYTEBIT8);
		int occurs = declarationHintFromAST == null ? 0 : declarationHintFromAST.getOccurs();
		if (occurs != 0) {
			pvarTarget.setUlArraySize(pvarTarget.getUlLength());
			pvarTarget.setUlLength(pvarTarget.getUlLength() * occurs);
		}
		return RC_COMPLETE;
	}

	private PictureSize AscGetPictureSize(DeclarationHintFromAST declarationHintFromAST) {
		char sign;
		char usage;
		String picString;
		if (declarationHintFromAST == null) {
			sign = DeclarationHintFromCobolAST.SIGN_NONE;
			usage = DeclarationHintFromCobolAST.USAGE_DISPLAY;
			picString = null;
		} else {
			sign = declarationHintFromAST.getSign();
			usage = declarationHintFromAST.getUsage();
			picString = declarationHintFromAST.getPicture();
		}
		PictureSize pictureSize = new PictureSize();
		// usages with a fixed size
		switch (usage) {
		case DeclarationHintFromCobolAST.USAGE_COMP1:
		case DeclarationHintFromCobolAST.USAGE_POINTER:
		case DeclarationHintFromCobolAST.USAGE_INDEX:
			pictureSize.setSyncWord(FWORD);
			pictureSize.setSize(FWORD);
			return pictureSize;
		case DeclarationHintFromCobolAST.USAGE_COMP2:
		case DeclarationHintFromCobolAST.USAGE_PROC_PTR:
			pictureSize.setSyncWord(DWORD);
			pictureSize.setSize(DWORD);
			return pictureSize;
		default: {
			int lAllPicLen = inspectPictureStringCharacters(picString, pictureSize, usage);
			if (usage == DeclarationHintFromCobolAST.USAGE_BINARY) {
				// halfword, fullword or doubleword depending on the number of digits
				if (lAllPicLen <= 4) {
					pictureSize.setSyncWord(HWORD);
					pictureSize.setSize(HWORD);
				} else {
					pictureSize.setSyncWord(FWORD);
					if (lAllPicLen <= 9) {
						pictureSize.setSize(FWORD);
					} else {
						pictureSize.setSize(DWORD);
					}
				}
			} else if (usage == DeclarationHintFromCobolAST.USAGE_PACKED_DECIMAL) {
				pictureSize.setSize((lAllPicLen + 1) / 2 + (lAllPicLen + 1) % 2);
			} else {
				// no sync word
				if (pictureSize.getSign()) {
					// sign codes 2 and 4 take one extra byte
					if (sign != DeclarationHintFromCobolAST.SIGN_IS_LEADING_SEP && sign != DeclarationHintFromCobolAST.SIGN_IS_TRAILING_SEP) {
						pictureSize.setSize(lAllPicLen);
					} else {
						pictureSize.setSize(lAllPicLen + 1);
					}
				} else {
					pictureSize.setSize(lAllPicLen);
				}
			}
			return pictureSize;
		}
		}
	}
	
	
	
	private class PictureSize {
		private boolean sign;
		private int size;
		private short syncWord;
		
		private PictureSize() {
			this.sign = false;
			this.size = 0;
			this.syncWord = 0;
		}
		
		private boolean getSign() {
			return sign;
		}

		private int getSize() {
			return size;
		}

		private short getSyncWord() {
			return syncWord;
		}

		private void setSign() {
			this.sign = true;
		}

		private void setSize(int setting) {
			this.size = setting;
		}

		private void setSyncWord(short setting) {
			this.syncWord = setting;
		}
		
		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();
			sb.append("sign(").append(sign).append(")");
			sb.append(" size(").append(size).append(")");
			sb.append(" syncWord(").append(syncWord).append(")");
			return sb.toString();
		}

	}
	
	private class RootParent {
		AssetKey oidParentVar;
		AssetKey oidRootVar;

		private RootParent() {
			this.oidParentVar = null;
			this.oidRootVar = null;
		}

		private AssetKey getOidParentVar() {
			return oidParentVar;
		}

		private AssetKey getOidRootVar() {
			return oidRootVar;
		}

		private void setOidParentVar(AssetKey setting) {
			this.oidParentVar = setting;
		}

		private void setOidRootVar(AssetKey setting) {
			this.oidRootVar = setting;
		}
	}
	
	private class OffsetSyncSlack {
		
		private int offset;
		private short slackBytes;
		private short syncWord;
		
		private OffsetSyncSlack(int offset, short syncWord, short slackBytes) {
			this.offset = offset;
			this.slackBytes = slackBytes;
			this.syncWord = syncWord;
		}
		
		private int getOffset() {
			return this.offset;
		}

		private short getSlackBytes() {
			return this.slackBytes;
		}

		private short getSyncWord() {
			return this.syncWord;
		}

		
		private void setOffset(int setting) {
			this.offset = setting;
		}

		private void setSlackBytes(short setting) {
			this.slackBytes = setting;
		}

		private void setSyncWord(short setting) {
			this.syncWord = setting;
		}

	}

}

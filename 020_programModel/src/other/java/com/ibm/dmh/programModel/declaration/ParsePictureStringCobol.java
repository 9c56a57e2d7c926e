package com.ibm.dmh.programModel.declaration;

import java.util.ArrayList;
import java.util.List;

/**
 * COBOL picture parser; the decimal-point setting decides whether '.' or ',' starts the scale
 * digits.
 */
public class ParsePictureStringCobol extends ParsePictureString {

	public static final int		LEVEL01									= 01;
	public static final int		LEVEL66									= 66;
	public static final int		LEVEL77									= 77;
	public static final int		LEVEL88									= 88;

	private boolean				decimalPointIsComma;

	public ParsePictureStringCobol(boolean decimalPointIsComma) {
		super();
		this.decimalPointIsComma = decimalPointIsComma;
	}

	@Override
	public DataElementAttributes ImpGetDeaAttributeFromParseTree(int level,
			DmhSourceDeclaration.DeclarationType declarationType, String picString) {

		DataElementAttributes dataElementAttributes = new DataElementAttributes();

		if (declarationType == DmhSourceDeclaration.DeclarationType.PICTURE) {

			// Levels 66 and 88 are never parsed, so any picture passed with them is ignored.
			if ((level == LEVEL66) || (level == LEVEL88)) {

				// Some variables such as renames level 66 or condition names
				// level 88 have no PIC string
				dataElementAttributes.setDataTypeCd("UNKN");

			} else {

				this.ImpCountLogicalLengthOfPicture(dataElementAttributes, picString);
			}
		} else if (declarationType == DmhSourceDeclaration.DeclarationType.COBOL_POINTER) {

			dataElementAttributes.setDataTypeCd("PTR");

		} else if (declarationType == DmhSourceDeclaration.DeclarationType.COBOL_PROCEDURE_POINTER) {

			dataElementAttributes.setDataTypeCd("PTR");

		} else if (declarationType == DmhSourceDeclaration.DeclarationType.STRUCTURE) {

			dataElementAttributes.setDataTypeCd("GRP");

		}
		return dataElementAttributes;
	}

	/*
	 * Calculates the logical length of a COBOL PIC data element.
	 */
	private void ImpCountLogicalLengthOfPicture(DataElementAttributes dataElementAttributes, String picString) {

		// A PICTURE entry with no picture string is treated as a group item.
		if (picString == null) {
			dataElementAttributes.setDataTypeCd("GRP");
			return;
		} else {
			this.DmhCountCobolPIC(dataElementAttributes, picString);
		}
	}

	/*
	 * Count the Length of a COBOL PICture.
	 * fills in the logical length, scale and data type of the DataElementAttributes.
	 */
	private void DmhCountCobolPIC(DataElementAttributes dataElementAttributes, String picString) {

		boolean hasScale = false;
		boolean isSpecial = false;

		int usLen = 0;
		int scale = 0;
		boolean isNumeric = true;
		int iNum;

		// Symbols are matched case-sensitively, so lowercase picture characters fall to the
		// default branch and are not counted.
		char[] pch = picString.toCharArray();
		for (int i = 0; i < pch.length; i++) {
			/*
			 * isNumeric is set to false if there is a: A, B (not of DB), X, G or /
			 */
			switch (pch[i]) {
			case '$': /* floating insertion string */
				usLen++;
				isSpecial = true;
				break;
			// The character before "(" was already counted once, so n-1 is added; e.g. "9(05)"
			// gives 1+4=5. A missing ")" runs past the array end, and a non-numeric count throws
			// NumberFormatException.
			case '(':
				/*
				 * Add the repeat count and subtract 1 since the preceding
				 * character was already counted.
				 */
				i++;
				StringBuffer szNumStr = new StringBuffer();
				while (pch[i] != ')') {
					szNumStr.append(pch[i]);
					i++;
				}
				iNum = Integer.parseInt(szNumStr.toString());
				usLen = usLen + iNum - 1;
				// Only the repeat of a digit after the decimal marker adds to scale; e.g. "9V9(3)"
				// gives scale 3.
				if (hasScale) {
					scale = scale + iNum - 1;
				}
				break;
			case '*': /* check protection */
				usLen++;
				break;
			case '+': /* floating insertion string, for sign */
				usLen++;
				isSpecial = true;
				break;
			// With decimalPointIsComma the comma marks the decimal point and starts scale, and a
			// period is only an insertion character; neither adds to the length.
			case ',': /* special insertion character */
				if (this.decimalPointIsComma)
					hasScale = true;
				break;
			case '-': /* floating insertion string, for sign */
				usLen++;
				isSpecial = true;
				break;
			case '.': /* special insertion character */
				if (!this.decimalPointIsComma)
					hasScale = true;
				break;
			case 'B': /* blank, except the B of the DB debit symbol */
				if (i > 0 && pch[i - 1] == 'D')
					break;
			case '/': /* special insertion character */
			case 'A': /* alphabetic */
			case 'G': /* DBCS */
			case 'X': /* alphanumeric */
				++usLen;
				isNumeric = false;
				break;
			case '0':
				++usLen;
				if (hasScale) {
					++scale;
				}
				break;
			case '9':
				++usLen;
				if (hasScale) {
					++scale;
				}
				break;
			// Consumes everything after E, so exponent characters add nothing to length or scale.
			case 'E': /* rest is exponent */
				while (i < pch.length && pch[i] != '\0') {
					i++;
				}
				break;
			case 'V': /* assumed decimal point */
				hasScale = true;
				break;
			case 'Z': /* zero suppression */
				++usLen;
				break;
			default:
				break;
			}
		}

		// Only numeric edited pictures lose one from the length; e.g. "+++++" counts 5 and yields
		// 4. A "$" in a picture with X still counts fully.
		if (isSpecial && isNumeric) {
			/* one floating insertion character is not counted */
			usLen--;
		}

		dataElementAttributes.setLogicalLength(usLen);
		dataElementAttributes.setScale(scale);

		// Any A, B (not of DB), G, X or / marks the item CHAR; otherwise it is NUMB even when it contains
		// editing symbols.
		if (isNumeric) {
			dataElementAttributes.setDataTypeCd("NUMB");
		} else {
			dataElementAttributes.setDataTypeCd("CHAR");
		}
	}

	/**
	 * Prints the parsed attributes for a set of sample pictures with period as the decimal point,
	 * for checking counts by eye.
	 */
	public static void main(String[] args) {

		boolean decimalIsComma = false;

		ParsePictureStringCobol parsePictureString = new ParsePictureStringCobol(decimalIsComma);

		List<String> pictures = new ArrayList<String>();

		pictures.add("$$$$,$$$.99");
		pictures.add("$$$,$$$.99");
		pictures.add("$$,$$$,$$$.99");
		pictures.add("$***,***.99");
		pictures.add("$**,***.99");
		pictures.add("$**,**9.99");
		pictures.add("$*,***,***.99");
		pictures.add("$*,***.99");
		pictures.add("$ZZ,ZZ9.99");
		pictures.add("$ZZ9.99");
		pictures.add("$ZZZ,ZZZ.99");
		pictures.add("*(4)9.99");
		pictures.add("+++++");
		pictures.add("+++,+++.99");
		pictures.add("+Z,ZZ9.99");
		pictures.add("+Z,ZZZ.99");
		pictures.add("+ZZ,ZZ9");
		pictures.add("--,---.99");
		pictures.add("--,--9.99");
		pictures.add("-ZZ9.99");
		pictures.add("9(05)");
		pictures.add("99/99/9(4)");
		pictures.add("9999.99");
		pictures.add("S999V99");
		pictures.add("X(3)BX(3)BX(3)");
		pictures.add("Z,ZZ9-");
		pictures.add("Z,ZZ9.99");
		pictures.add("Z,ZZ9.99CR");
		pictures.add("Z,ZZ9.99DB");
		pictures.add("Z,ZZ9CR");
		pictures.add("Z9.99");
		pictures.add("ZZ9");
		pictures.add("ZZ9.99");

		for (String picture : pictures) {
			DataElementAttributes dataElementAttributes = parsePictureString.ImpGetDeaAttributeFromParseTree(LEVEL01,
					DmhSourceDeclaration.DeclarationType.PICTURE, picture);

			System.out.println("picture:" + String.format("%15s", picture) + " " + dataElementAttributes.toString());
		}
	}
}

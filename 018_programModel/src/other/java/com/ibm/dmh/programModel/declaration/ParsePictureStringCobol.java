/*
 * Works out the data type code, logical length and scale of a COBOL data item from its declaration
 * kind and picture string. ImpGetDeaAttributeFromParseTree picks the case and passes ordinary
 * pictures through ImpCountLogicalLengthOfPicture. DmhCountCobolPIC then scans the picture once,
 * counting positions and the digits after the decimal point. The only state is whether ',' or '.'
 * marks the decimal point, fixed at construction; main prints the results for a set of sample
 * pictures.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement.DeclarationType;

import java.util.ArrayList;
import java.util.List;

public class ParsePictureStringCobol extends ParsePictureString {

	public static final int LEVEL01 = 1;
	public static final int LEVEL66 = 66;
	public static final int LEVEL77 = 77;
	public static final int LEVEL88 = 88;

	private boolean decimalPointIsComma;
	
	public ParsePictureStringCobol(boolean decimalPointIsComma) {
		this.decimalPointIsComma = decimalPointIsComma;
	}
	
	@Override
	public DataElementAttributes ImpGetDeaAttributeFromParseTree(int level, DeclarationType declarationType, String picString) {

		DataElementAttributes dataElementAttributes = new DataElementAttributes();

		// Kinds not handled below, such as the SQL and PL/I ones, keep the default "UNKN" code
		// with length and scale 0.
		if (declarationType == DeclarationType.PICTURE) {

			// Level 66 and 88 entries are not counted and get "UNKN" with length 0.
			if (level == this.LEVEL66 || level == this.LEVEL88) {
				dataElementAttributes.setDataTypeCd("UNKN");

			} else {
				ImpCountLogicalLengthOfPicture(dataElementAttributes, picString);
			}

		} else if (declarationType == DeclarationType.COBOL_POINTER) {
			dataElementAttributes.setDataTypeCd("PTR");

		} else if (declarationType == DeclarationType.COBOL_PROCEDURE_POINTER) {
			dataElementAttributes.setDataTypeCd("PTR");

		} else if (declarationType == DeclarationType.STRUCTURE) {
			dataElementAttributes.setDataTypeCd("GRP");
		}

		return dataElementAttributes;
	}

	private void ImpCountLogicalLengthOfPicture(DataElementAttributes dataElementAttributes, String picString) {
		
		// A PICTURE declaration with no picture string is treated as a group item with length 0.
		if (picString == null) {
			dataElementAttributes.setDataTypeCd("GRP");

		} else {
			DmhCountCobolPIC(dataElementAttributes, picString);
		}
	}

	/**
	 * Example: "$ZZ9.99" counts $, Z, Z, 9, 9 and 9 for 6 positions, and the '.' starts scale
	 * counting so the last two 9s give scale 2. The currency adjustment at the end then gives NUMB
	 * with length 5.
	 */
	private void DmhCountCobolPIC(DataElementAttributes dataElementAttributes, String picString) {

		boolean hasScale = false;
		boolean isSpecial = false;
		// Picture characters not listed below, such as 'S', 'C' or 'R', fall to the default case
		// and add no length; so does the DB debit symbol.
		int usLen = 0;
		int scale = 0;
		// Stays true unless an X, A, G, B or slash symbol is seen; 'Z', '*', signs and '$' keep a
		// picture numeric.
		boolean isNumeric = true;

		char[] pch = picString.toCharArray();
		for (int i = 0; i < pch.length; i++) {

			switch (pch[i]) {
			
			case '9':
			case '0':
				usLen++;
				if (hasScale)
					scale++;
				break;

			// "X(3)BX(3)BX(3)" counts 3 + 1 + 3 + 1 + 3 = 11 positions and ends as CHAR.
			case 'G':
			case 'X':
			case 'A':
			case 'B':
			case '/':
				usLen++;
				isNumeric = false;
				break;

			case 'Z':
				usLen++;
				break;

			case '*':
				usLen++;
				break;

			case '+':
			case '-':
				usLen++;
				isSpecial = true;
				break;

			case '$':
				usLen++;
				isSpecial = true;
				break;

			case '(':
				// repetition factor, e.g. 9(05); the repeated symbol was already counted once
				i++;
				StringBuffer szNumStr = new StringBuffer();
				while (pch[i] != ')')
					szNumStr.append(pch[i++]);

				// Example: "9(05)" counts the 9 once, then adds 5 - 1, giving length 5; after a
				// decimal point the same amount goes to the scale.
				int iNum = Integer.parseInt(szNumStr.toString());
				usLen = usLen + iNum - 1;
				if (hasScale)
					scale = scale + iNum - 1;
				break;

			case 'V':
				hasScale = true;
				break;

			// Decimal point symbols only switch on scale counting and add no length, so "9999.99"
			// yields length 6 and scale 2.
			case ',':
				if (decimalPointIsComma)
					hasScale = true;
				break;

			case '.':
				if (!decimalPointIsComma)
					hasScale = true;
				break;

			case 'E':
				// ignore the rest of the picture
				while (i < pch.length && pch[i] != '\0')
					i++;
				break;

			case 'D':
				// the B of the DB debit symbol is no blank
				if (i + 1 < pch.length && pch[i + 1] == 'B')
					i++;
				break;

			default:
				break;
			}
		}

		// a numeric picture with an editing sign or currency symbol counts one position less
		if (isSpecial && isNumeric)
			usLen--;

		dataElementAttributes.setLogicalLength(usLen);
		dataElementAttributes.setScale(scale);

		if (isNumeric)
			dataElementAttributes.setDataTypeCd("NUMB");
		else
			dataElementAttributes.setDataTypeCd("CHAR");
	}

	/**
	 * Parses each sample picture as a level 1 PICTURE item with '.' as the decimal point, and
	 * prints the picture right-aligned in 15 columns next to the resulting attributes.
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
			
			DataElementAttributes dataElementAttributes = parsePictureString.ImpGetDeaAttributeFromParseTree(1, DeclarationType.PICTURE, picture);
			
			System.out.println("picture:" + String.format("%15s",picture) + " " + dataElementAttributes.toString());
		}
	}
}
